/*
 * Reads a UserAuthConfigInfo from XML in the RDS namespace into a builder. Field descriptors map
 * element names to indices, and deserializeStruct walks the struct's child fields one at a time.
 * Each matched index stores its value into the builder. build runs only after the loop exits.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.AuthScheme
import aws.sdk.kotlin.services.rds.model.IamAuthMode
import aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeUserAuthConfigInfoDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): UserAuthConfigInfo {
    val builder = UserAuthConfigInfo.builder()
    val AUTHSCHEME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("AuthScheme"))
    val DESCRIPTION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("Description"))
    val IAMAUTH_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("IAMAuth"))
    val SECRETARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("SecretArn"))
    val USERNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("UserName"))
    // The namespace trait ties the struct to the RDS XML namespace, and the field calls register
    // the five descriptors that findNextFieldIndex matches against.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("UserAuthConfigInfo"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(AUTHSCHEME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMAUTH_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns the index of the next recognised child element, or null
            // when the struct ends. Any other value is an unexpected element, which is skipped so
            // that parsing goes on.
            when (findNextFieldIndex()) {
                // The element text is converted with AuthScheme.fromValue; the IAMAuth branch
                // below does the same with IamAuthMode.
                AUTHSCHEME_DESCRIPTOR.index -> builder.authScheme = deserializeString().let { AuthScheme.fromValue(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IAMAUTH_DESCRIPTOR.index -> builder.iamAuth = deserializeString().let { IamAuthMode.fromValue(it) }
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
