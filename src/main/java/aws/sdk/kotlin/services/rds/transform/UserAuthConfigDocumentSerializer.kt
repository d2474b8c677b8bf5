/*
 * Writes a UserAuthConfig as a form-URL-encoded structure. Five string field descriptors carry the
 * wire names, and an object descriptor groups them under the name UserAuthConfig. serializeStruct
 * then emits each property that is set.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.UserAuthConfig
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUserAuthConfigDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: UserAuthConfig) {
    // Each descriptor pairs a string kind with the form-URL name that the property is written
    // under; the local val names never reach the wire.
    val AUTHSCHEME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("AuthScheme"))
    val DESCRIPTION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("Description"))
    val IAMAUTH_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("IAMAuth"))
    val SECRETARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("SecretArn"))
    val USERNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("UserAuthConfig"))
        field(AUTHSCHEME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMAUTH_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property emits nothing at all, so an input with only userName set yields a single
        // UserName field.
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.userName?.also { field(USERNAME_DESCRIPTOR, it) }
        // Enum-typed properties are written as their value string, not as their Kotlin name.
        input.authScheme?.also { field(AUTHSCHEME_DESCRIPTOR, it.value) }
        input.secretArn?.also { field(SECRETARN_DESCRIPTOR, it) }
        input.iamAuth?.also { field(IAMAUTH_DESCRIPTOR, it.value) }
    }
}
