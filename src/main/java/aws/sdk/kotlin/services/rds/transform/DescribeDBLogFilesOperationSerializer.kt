/*
 * Encodes a DescribeDBLogFiles request as a form-url-encoded body. Field descriptors and an object
 * descriptor are built on each call. The object descriptor's traits add the Action and Version
 * pairs, and each input property is then written only when it is set. Filter items are encoded by
 * serializeFilterDocument, and the collected bytes are returned.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDBLogFilesOperationBody(context: ExecutionContext, input: DescribeDbLogFilesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each FormUrlSerialName is the key written for that field, and the SerialKind tells the
    // serializer how to encode its value.
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBInstanceIdentifier"))
    val FILELASTWRITTEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("FileLastWritten"))
    val FILESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("FileSize"))
    val FILENAMECONTAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("FilenameContains"))
    // FormUrlCollectionName gives the per-element name "Filter" used for members of the Filters
    // list.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBLogFilesMessage"))
        // These QueryLiteral traits attach fixed Action and Version pairs, so they are encoded
        // whatever the input holds.
        trait(QueryLiteral("Action", "DescribeDBLogFiles"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(FILELASTWRITTEN_DESCRIPTOR)
        field(FILESIZE_DESCRIPTOR)
        field(FILENAMECONTAINS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dbInstanceIdentifier?.let { field(DBINSTANCEIDENTIFIER_DESCRIPTOR, it) }
        // fileLastWritten and fileSize are non-null Longs, so 0 stands for "not set": a request
        // with fileSize = 0 sends no FileSize key at all.
        if (input.fileLastWritten != 0L) field(FILELASTWRITTEN_DESCRIPTOR, input.fileLastWritten)
        if (input.fileSize != 0L) field(FILESIZE_DESCRIPTOR, input.fileSize)
        input.filenameContains?.let { field(FILENAMECONTAINS_DESCRIPTOR, it) }
        // A null filters list leaves Filters out of the body.
        input.filters?.let { filtersList ->
            listField(FILTERS_DESCRIPTOR) {
                for (filtersItem in filtersList) {
                    // Each filter is wrapped so its members are written by serializeFilterDocument
                    // inside this list.
                    serializeSdkSerializable(filtersItem.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    // Called after serializeStruct returns, so the bytes include every field written above.
    return serializer.toByteArray()
}
