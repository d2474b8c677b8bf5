/*
 * Reads a ValidStorageOptions element into its model, taking StorageType as text and
 * SupportsStorageAutoscaling as a boolean. Each child is matched by descriptor index and stored on
 * a builder that is built at the end.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ValidStorageOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one ValidStorageOptions element.
 */
internal fun deserializeValidStorageOptionsDocument(deserializer: Deserializer): ValidStorageOptions {
    val builder = ValidStorageOptions.Builder()
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StorageType"))
    val SUPPORTSSTORAGEAUTOSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsStorageAutoscaling"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ValidStorageOptions"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(STORAGETYPE_DESCRIPTOR)
        field(SUPPORTSSTORAGEAUTOSCALING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Either child may be absent, leaving its property null, so a missing
                // SupportsStorageAutoscaling is null, not false. Elements outside these two are
                // skipped, and null from findNextFieldIndex ends the loop.
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = deserializeString()
                SUPPORTSSTORAGEAUTOSCALING_DESCRIPTOR.index -> builder.supportsStorageAutoscaling = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
