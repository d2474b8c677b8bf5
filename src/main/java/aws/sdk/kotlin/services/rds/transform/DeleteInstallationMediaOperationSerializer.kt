/*
 * Builds the form-url request body for the DeleteInstallationMedia query action from a
 * DeleteInstallationMediaRequest, writing the fixed Action and Version literals and the media ID
 * when it is set.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Takes the request and returns the encoded bytes. A fresh serializer and fresh descriptors are
 * built on each call, so no state carries over between requests.
 */
internal fun serializeDeleteInstallationMediaOperationBody(context: ExecutionContext, input: DeleteInstallationMediaRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val INSTALLATIONMEDIAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstallationMediaId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteInstallationMediaMessage"))
        trait(QueryLiteral("Action", "DeleteInstallationMedia"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(INSTALLATIONMEDIAID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null installationMediaId drops its pair, leaving only the literal pairs in the body.
        input.installationMediaId?.let { field(INSTALLATIONMEDIAID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
