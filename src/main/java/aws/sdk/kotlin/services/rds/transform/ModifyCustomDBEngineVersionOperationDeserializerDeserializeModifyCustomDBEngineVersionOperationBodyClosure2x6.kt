/*
 * Reads a list of CharacterSet values: the iterator steps through the elements and checks each for
 * a value, while each present element's contents are parsed by deserializeCharacterSetDocument
 * through the XmlDeserializer held from construction rather than through the iterator itself.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CharacterSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyClosure2x6(
    private val deserializer: XmlDeserializer,
) : suspend (Deserializer.ElementIterator) -> List<CharacterSet> {

    override suspend fun invoke(iter: Deserializer.ElementIterator): List<CharacterSet> {
        val col0 = mutableListOf<CharacterSet>()
        while (iter.hasNextElement()) {
            if (iter.nextHasValue()) {
                val el0 = deserializeCharacterSetDocument(deserializer)
                col0.add(el0)
            } else {
                // Null elements are consumed and skipped, so the result can hold fewer entries
                // than the element count.
                iter.deserializeNull()
            }
        }
        return col0
    }
}
