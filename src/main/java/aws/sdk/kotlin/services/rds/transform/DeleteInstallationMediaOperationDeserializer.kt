/*
 * Turns an RDS DeleteInstallationMedia HTTP response into a DeleteInstallationMediaResponse, or
 * raises the service error. The class checks the status first and sends failures to
 * throwDeleteInstallationMediaError, which hands off to the shared RDS error handling. Successful
 * bodies are read in full and passed with a fresh builder to
 * deserializeDeleteInstallationMediaOperationBody, which copies the seven string fields of
 * DeleteInstallationMediaResult into it.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DeleteInstallationMediaOperationDeserializer : HttpDeserialize<DeleteInstallationMediaResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteInstallationMediaResponse {

        // The status check comes before any body read, so an error payload is never parsed as a
        // result; the Nothing return type means control cannot continue past this call.
        if (!response.status.isSuccess()) {
            throwDeleteInstallationMediaError(context, response)
        }

        val builder = DeleteInstallationMediaResponse.Builder()

        val payload = response.body.readAll()
        // With no body, nothing is parsed and build() returns a response whose fields are all
        // unset.
        if (payload != null) {
            deserializeDeleteInstallationMediaOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Declared as Nothing, so it can only end by throwing, which lets the caller skip any else branch.
 */
internal suspend fun throwDeleteInstallationMediaError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDeleteInstallationMediaOperationBody(builder: DeleteInstallationMediaResponse.Builder, payload: ByteArray) {
    // The operation name goes to the shared query-result helper along with the raw bytes, and the
    // deserializer it returns is the one the struct read below runs on.
    val deserializer = queryResultDeserializer(payload, "DeleteInstallationMedia")
    val CUSTOMAVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomAvailabilityZoneId"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEINSTALLATIONMEDIAPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineInstallationMediaPath"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val INSTALLATIONMEDIAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("InstallationMediaId"))
    val OSINSTALLATIONMEDIAPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OSInstallationMediaPath"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // The XML namespace trait ties the result element to the RDS 2014-10-31 schema, the same
    // version sent in the requests.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteInstallationMediaResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CUSTOMAVAILABILITYZONEID_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEINSTALLATIONMEDIAPATH_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(INSTALLATIONMEDIAID_DESCRIPTOR)
        field(OSINSTALLATIONMEDIAPATH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the index of the next element that matches a declared descriptor;
            // fields that never appear stay null on the builder.
            when (findNextFieldIndex()) {
                CUSTOMAVAILABILITYZONEID_DESCRIPTOR.index -> builder.customAvailabilityZoneId = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEINSTALLATIONMEDIAPATH_DESCRIPTOR.index -> builder.engineInstallationMediaPath = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                INSTALLATIONMEDIAID_DESCRIPTOR.index -> builder.installationMediaId = deserializeString()
                OSINSTALLATIONMEDIAPATH_DESCRIPTOR.index -> builder.osInstallationMediaPath = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Null means the result element has no more children, which is the only way this
                // loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
