/*
 * Turns a run of string elements from an element iterator into a list, returning an empty list
 * when none are present.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.serde.Deserializer

internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyClosure2x5 :
    suspend (Deserializer.ElementIterator) -> List<String> {

    override suspend fun invoke(iter: Deserializer.ElementIterator): List<String> {
        val col0 = mutableListOf<String>()
        while (iter.hasNextElement()) {
            if (iter.nextHasValue()) {
                val el0 = iter.deserializeString()
                col0.add(el0)
            } else {
                // A null element is consumed but not added, so the elements a, null, b yield [a,
                // b].
                iter.deserializeNull()
            }
        }
        return col0
    }
}
