/*
 * Turns a run of XML child elements into a list of UpgradeTarget values. Each present element is
 * parsed by deserializeUpgradeTargetDocument through the XmlDeserializer the closure holds.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.UpgradeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

// Reads a list of upgrade targets; null elements are consumed and skipped.
internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyClosure2x9(
        val deserializer: XmlDeserializer,
    ) : suspend (Deserializer.ElementIterator) -> List<UpgradeTarget> {
    override suspend fun invoke(iterator: Deserializer.ElementIterator): List<UpgradeTarget> {
        val col0 = mutableListOf<UpgradeTarget>()
        while(iterator.hasNextElement()) {
            if (iterator.nextHasValue()) {
                // The iterator only reports whether a value is present; the element itself is read
                // from the held deserializer.
                val el0 = deserializeUpgradeTargetDocument(deserializer)
                col0.add(el0)
            } else {
                iterator.deserializeNull()
            }
        }
        // Input with no elements, or with only null ones, yields an empty list, not null.
        return col0
    }

}
