/*
 * Turns the HTTP response of the RDS CreateCustomDBEngineVersion operation into either a
 * CreateCustomDbEngineVersionResponse or a thrown exception. The deserializer class checks the
 * status first: non-success responses go to throwCreateCustomDbEngineVersionError, which reads the
 * XML error body, picks an exception by error code and throws it. Successful bodies go to
 * deserializeCreateCustomDBEngineVersionOperationBody, which unwraps the response and result
 * elements and then copies each recognised child element into the response builder. Nested
 * structures and list elements are handed to shared document helpers that read from the same
 * XmlDeserializer, so these helpers depend on the reader's position after each element.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionResponse
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Never returns normally, as its Nothing return type requires, so callers can treat a call to it
 * as the end of their success path; every route ends in a throw, including a failure to parse the
 * error body.
 */
internal suspend fun throwCreateCustomDbEngineVersionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The whole body is read once here, and later steps work only from this byte array and the
    // wrapped response built from it.
    val payload = response.body.readAll()
    // The per-code deserializers below and setAseErrorMetadata receive this wrapped response, so
    // they work from the same payload bytes already read here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        // An absent body makes checkNotNull throw IllegalStateException; the catch below turns
        // that, and any parse failure, into an RdsException with the original error as its cause.
        val nonNullPayload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(nonNullPayload)
    } catch (ex: Exception) {
        // No ErrorDetails exist yet at this point, so the metadata is set with null details.
        throw RdsException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Only the three listed error codes get their own exception types; any other code, including
    // one the service adds later, becomes a plain RdsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedResponse)
        "CustomDBEngineVersionAlreadyExistsFault" -> CustomDbEngineVersionAlreadyExistsFaultDeserializer().deserialize(context, wrappedResponse)
        "CustomDBEngineVersionQuotaExceededFault" -> CustomDbEngineVersionQuotaExceededFaultDeserializer().deserialize(context, wrappedResponse)
        else -> RdsException(errorDetails.message)
    }

    // Attaches the response and parsed details to whichever exception was chosen, so a specific
    // type and the generic fallback carry the same metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

/**
 * Fills the builder in place from a successful XML body and returns nothing; elements that never
 * appear leave their builder property unassigned, and a repeated element overwrites the earlier
 * value because each branch assigns rather than appends.
 */
internal fun deserializeCreateCustomDBEngineVersionOperationBody(builder: CreateCustomDbEngineVersionResponse.Builder, payload: ByteArray) {
    // This single deserializer is shared by the wrapper step, the field loop, every list and every
    // nested document helper, so each step continues from where the previous one stopped.
    val deserializer = XmlDeserializer(payload)

    // unwrap expected root node (i.e. `<CreateCustomDBEngineVersionResponse><CreateCustomDBEngineVersionResult>...</CreateCustomDBEngineVersionResult></CreateCustomDBEngineVersionResponse>`)
    run {
        // Describes the one expected child of the outer response element; it is only used to check
        // that the body starts with the result element.
        val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateCustomDBEngineVersionResult"))
        val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("CreateCustomDBEngineVersionResponse"))
            field(RESULT_DESCRIPTOR)
        }
        // Opening the wrapper struct moves the reader past the outer response element so the
        // result element becomes the next candidate field.
        val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
        // If the first field is the result element, reading continues inside it below; a missing
        // result element or any other first element both throw the same DeserializationException.
        when (wrapper.findNextFieldIndex()) {
            RESULT_DESCRIPTOR.index -> {} // continue on to real parsing below
            null -> throw DeserializationException("failed to unwrap CreateCustomDBEngineVersion response")
            else -> throw DeserializationException("failed to unwrap CreateCustomDBEngineVersion response")
        }
    }

    // Each descriptor pairs an XML element name with the kind of value expected; the index that
    // the loop below matches on is only usable once the descriptor is registered through field in
    // OBJ_DESCRIPTOR.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateTime"))
    val DBENGINEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineDescription"))
    val DBENGINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionArn"))
    val DBENGINEVERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionDescription"))
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupFamily"))
    val DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3BucketName"))
    val DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3Prefix"))
    // A struct kind: its value is read by deserializeCharacterSetDocument instead of through
    // fields.
    val DEFAULTCHARACTERSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DefaultCharacterSet"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val EXPORTABLELOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ExportableLogTypes"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KMSKeyId"))
    val MAJORENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MajorEngineVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // For lists declared with XmlCollectionName, the list elements are expected under that member
    // element name; lists without it use the default member naming of the XML deserializer.
    val SUPPORTEDCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedCharacterSets"), XmlCollectionName("CharacterSet"))
    val SUPPORTEDENGINEMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedEngineModes"))
    val SUPPORTEDFEATURENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedFeatureNames"))
    val SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedNcharCharacterSets"), XmlCollectionName("CharacterSet"))
    val SUPPORTEDTIMEZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedTimezones"), XmlCollectionName("Timezone"))
    val SUPPORTSBABELFISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsBabelfish"))
    val SUPPORTSGLOBALDATABASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsGlobalDatabases"))
    val SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsLogExportsToCloudwatchLogs"))
    val SUPPORTSPARALLELQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsParallelQuery"))
    val SUPPORTSREADREPLICA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsReadReplica"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val VALIDUPGRADETARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ValidUpgradeTarget"), XmlCollectionName("UpgradeTarget"))
    // Only elements registered here are recognised by findNextFieldIndex; an element with a name
    // not registered here is reported as an unknown index and skipped by the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("CreateCustomDBEngineVersionResult"))
        field(CREATETIME_DESCRIPTOR)
        field(DBENGINEDESCRIPTION_DESCRIPTOR)
        field(DBENGINEVERSIONARN_DESCRIPTOR)
        field(DBENGINEVERSIONDESCRIPTION_DESCRIPTOR)
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR)
        field(DEFAULTCHARACTERSET_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(EXPORTABLELOGTYPES_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAJORENGINEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUPPORTEDCHARACTERSETS_DESCRIPTOR)
        field(SUPPORTEDENGINEMODES_DESCRIPTOR)
        field(SUPPORTEDFEATURENAMES_DESCRIPTOR)
        field(SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR)
        field(SUPPORTEDTIMEZONES_DESCRIPTOR)
        field(SUPPORTSBABELFISH_DESCRIPTOR)
        field(SUPPORTSGLOBALDATABASES_DESCRIPTOR)
        field(SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR)
        field(SUPPORTSPARALLELQUERY_DESCRIPTOR)
        field(SUPPORTSREADREPLICA_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(VALIDUPGRADETARGET_DESCRIPTOR)
    }

    // Starts reading the children of the result element that the wrapper step left the reader
    // positioned at.
    val fields = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    // Reads fields one at a time, in whatever order they appear in the XML, until
    // findNextFieldIndex reports no further field.
    loop@while (true) {
        when (fields.findNextFieldIndex()) {
            CREATETIME_DESCRIPTOR.index -> {
                // The timestamp arrives as text and is parsed as ISO 8601; text in any other
                // format makes Instant.fromIso8601 throw, which propagates out of this function.
                builder.createTime = fields.deserializeString().let { Instant.fromIso8601(it) }
            }
            DBENGINEDESCRIPTION_DESCRIPTOR.index -> {
                builder.dbEngineDescription = fields.deserializeString()
            }
            DBENGINEVERSIONARN_DESCRIPTOR.index -> {
                builder.dbEngineVersionArn = fields.deserializeString()
            }
            DBENGINEVERSIONDESCRIPTION_DESCRIPTOR.index -> {
                builder.dbEngineVersionDescription = fields.deserializeString()
            }
            DBPARAMETERGROUPFAMILY_DESCRIPTOR.index -> {
                builder.dbParameterGroupFamily = fields.deserializeString()
            }
            DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR.index -> {
                builder.databaseInstallationFilesS3BucketName = fields.deserializeString()
            }
            DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR.index -> {
                builder.databaseInstallationFilesS3Prefix = fields.deserializeString()
            }
            DEFAULTCHARACTERSET_DESCRIPTOR.index -> {
                // Nested struct: the helper reads from the shared deserializer rather than from
                // fields, and leaves the reader after the element for the next findNextFieldIndex
                // call.
                builder.defaultCharacterSet = deserializeCharacterSetDocument(deserializer)
            }
            ENGINE_DESCRIPTOR.index -> {
                builder.engine = fields.deserializeString()
            }
            ENGINEVERSION_DESCRIPTOR.index -> {
                builder.engineVersion = fields.deserializeString()
            }
            EXPORTABLELOGTYPES_DESCRIPTOR.index -> {
                builder.exportableLogTypes =
                    buildList {
                        // Opens the list element on the shared deserializer; col0 then walks that
                        // list's members.
                        val col0 = deserializer.deserializeList(EXPORTABLELOGTYPES_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            // Members without a value are consumed with deserializeNull and not
                            // added, so a list of three members with one empty produces a two-item
                            // list that keeps the order of the other two.
                            if (col0.nextHasValue()) {
                                val el0 = col0.deserializeString()
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            KMSKEYID_DESCRIPTOR.index -> {
                builder.kmsKeyId = fields.deserializeString()
            }
            MAJORENGINEVERSION_DESCRIPTOR.index -> {
                builder.majorEngineVersion = fields.deserializeString()
            }
            STATUS_DESCRIPTOR.index -> {
                builder.status = fields.deserializeString()
            }
            SUPPORTEDCHARACTERSETS_DESCRIPTOR.index -> {
                builder.supportedCharacterSets =
                    buildList {
                        val col0 = deserializer.deserializeList(SUPPORTEDCHARACTERSETS_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                // Each character set member is a struct, so it is read by the
                                // shared document helper instead of deserializeString; null
                                // members are dropped as in the other lists.
                                val el0 = deserializeCharacterSetDocument(deserializer)
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            SUPPORTEDENGINEMODES_DESCRIPTOR.index -> {
                builder.supportedEngineModes =
                    buildList {
                        val col0 = deserializer.deserializeList(SUPPORTEDENGINEMODES_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                val el0 = col0.deserializeString()
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            SUPPORTEDFEATURENAMES_DESCRIPTOR.index -> {
                builder.supportedFeatureNames =
                    buildList {
                        val col0 = deserializer.deserializeList(SUPPORTEDFEATURENAMES_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                val el0 = col0.deserializeString()
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR.index -> {
                builder.supportedNcharCharacterSets =
                    buildList {
                        val col0 = deserializer.deserializeList(SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                // Same element handling as SupportedCharacterSets, with its own
                                // descriptor, so the two lists fill separate builder properties.
                                val el0 = deserializeCharacterSetDocument(deserializer)
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            SUPPORTEDTIMEZONES_DESCRIPTOR.index -> {
                builder.supportedTimezones =
                    buildList {
                        val col0 = deserializer.deserializeList(SUPPORTEDTIMEZONES_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                // Each Timezone member is decoded by deserializeTimezoneDocument
                                // from the shared reader.
                                val el0 = deserializeTimezoneDocument(deserializer)
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            SUPPORTSBABELFISH_DESCRIPTOR.index -> {
                // The element text is parsed as a boolean; text that is not a boolean makes
                // deserializeBoolean throw and ends the whole deserialization.
                builder.supportsBabelfish = fields.deserializeBoolean()
            }
            SUPPORTSGLOBALDATABASES_DESCRIPTOR.index -> {
                builder.supportsGlobalDatabases = fields.deserializeBoolean()
            }
            SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR.index -> {
                builder.supportsLogExportsToCloudwatchLogs = fields.deserializeBoolean()
            }
            SUPPORTSPARALLELQUERY_DESCRIPTOR.index -> {
                builder.supportsParallelQuery = fields.deserializeBoolean()
            }
            SUPPORTSREADREPLICA_DESCRIPTOR.index -> {
                builder.supportsReadReplica = fields.deserializeBoolean()
            }
            TAGLIST_DESCRIPTOR.index -> {
                builder.tagList =
                    buildList {
                        val col0 = deserializer.deserializeList(TAGLIST_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                // Each Tag member is decoded as a struct by
                                // deserializeTagDocument; the resulting list replaces any tagList
                                // set by an earlier TagList element.
                                val el0 = deserializeTagDocument(deserializer)
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            VALIDUPGRADETARGET_DESCRIPTOR.index -> {
                builder.validUpgradeTarget =
                    buildList {
                        val col0 = deserializer.deserializeList(VALIDUPGRADETARGET_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (col0.nextHasValue()) {
                                // UpgradeTarget members are structs read by
                                // deserializeUpgradeTargetDocument; empty members are skipped like
                                // in the other lists.
                                val el0 = deserializeUpgradeTargetDocument(deserializer)
                                add(el0)
                            } else col0.deserializeNull()
                        }
                    }
            }
            // A null index means the result element has no more children and ends the loop; any
            // unrecognised index falls to skipValue, which consumes that element so the loop can
            // move past it.
            null -> break@loop
            else -> fields.skipValue()
        }
    }
}

/**
 * Implements HttpDeserialize for this operation; deserialize either throws through the error
 * function or returns a response built from the body.
 */
class CreateCustomDBEngineVersionOperationDeserializer : HttpDeserialize<CreateCustomDbEngineVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCustomDbEngineVersionResponse {
        // The error function never returns, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwCreateCustomDbEngineVersionError(context, response)
        }
        val builder = CreateCustomDbEngineVersionResponse.Builder()
        // With no body, no field is assigned and the builder is built as it was created.
        response.body.readAll()?.let { payload ->
            deserializeCreateCustomDBEngineVersionOperationBody(builder, payload)
        }
        // Builds the response from whatever properties the body deserializer assigned; elements
        // absent from the body leave their properties unassigned.
        return builder.build()
    }
}
