/*
 * Gathers Tag entries into a list: for each element the iterator reports as non-null,
 * deserializeTagDocument parses it through the XmlDeserializer supplied at construction, and
 * entries keep their input order.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyClosure2x8(
    private val deserializer: XmlDeserializer,
) : suspend (Deserializer.ElementIterator) -> List<Tag> {

    override suspend fun invoke(iter: Deserializer.ElementIterator): List<Tag> {
        val col0 = mutableListOf<Tag>()
        while (iter.hasNextElement()) {
            if (iter.nextHasValue()) {
                val el0 = deserializeTagDocument(deserializer)
                col0.add(el0)
            } else {
                // Consumes a null entry so the loop can move on; nothing is added to the list.
                iter.deserializeNull()
            }
        }
        return col0
    }
}
