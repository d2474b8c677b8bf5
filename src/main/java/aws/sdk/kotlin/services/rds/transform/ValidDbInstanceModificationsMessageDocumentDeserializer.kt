/*
 * Reads a ValidDbInstanceModificationsMessage from RDS XML, where both fields are lists. The
 * struct loop dispatches by field index. For each list it calls deserializeList and passes the
 * same deserializer, element by element, to the element type's own document deserializer. The
 * results are collected into a fresh list, which is then assigned to the builder.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ValidDbInstanceModificationsMessage
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeValidDbInstanceModificationsMessageDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): ValidDbInstanceModificationsMessage {
    val builder = ValidDbInstanceModificationsMessage.Builder()
    // XmlSerialName names the wrapping element and XmlCollectionName names each member element, so
    // Storage holds ValidStorageOptions children.
    val STORAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("Storage"), aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName("ValidStorageOptions"))
    val VALIDPROCESSORFEATURES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("ValidProcessorFeatures"), aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName("AvailableProcessorFeature"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("ValidDbInstanceModificationsMessage"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(STORAGE_DESCRIPTOR)
        field(VALIDPROCESSORFEATURES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // A repeated Storage element would replace the earlier list, because the builder
                // property is assigned rather than appended to.
                STORAGE_DESCRIPTOR.index -> builder.storage = deserializer.deserializeList(STORAGE_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.rds.model.ValidStorageOptions>()
                    while (hasNextElement()) {
                        // An element with no value is consumed by deserializeNull and then skipped
                        // by continue, so nil entries are dropped and the list can be shorter than
                        // the XML member count. For example, three members with one nil give two
                        // entries.
                        val el0 = if (nextHasValue()) {
                            aws.sdk.kotlin.services.rds.transform.deserializeValidStorageOptionsDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VALIDPROCESSORFEATURES_DESCRIPTOR.index -> builder.validProcessorFeatures = deserializer.deserializeList(VALIDPROCESSORFEATURES_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.rds.model.AvailableProcessorFeature>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            aws.sdk.kotlin.services.rds.transform.deserializeAvailableProcessorFeatureDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // A list that is absent from the XML is never assigned, so it stays as the builder held it.
    return builder.build()
}
