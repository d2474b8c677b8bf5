/*
 * Collects the child elements of an XML list into a list of UpgradeTarget values. The caller
 * supplies the element iterator, and the closure keeps the XmlDeserializer it was built with.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.UpgradeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal class CreateCustomDBEngineVersionOperationDeserializerDeserializeCreateCustomDBEngineVersionOperationBodyClosure2x9(
    val deserializer: XmlDeserializer
) : suspend (Deserializer.ElementIterator) -> List<UpgradeTarget> {
    override suspend fun invoke(iterator: Deserializer.ElementIterator): List<UpgradeTarget> {
        val col0 = mutableListOf<UpgradeTarget>()
        while (iterator.hasNextElement()) {
            // null entries are consumed and left out of the result
            if (!iterator.nextHasValue()) {
                iterator.deserializeNull()
                continue
            }
            // Each value is read through the captured deserializer, not the iterator. The iterator
            // only says whether another element remains and whether it holds a value.
            col0.add(deserializeUpgradeTargetDocument(deserializer))
        }
        // When there are no elements or every entry is null, the result is an empty list, not
        // null.
        return col0
    }
}
