/*
 * Builds a List of Timezone values, using the iterator only to step through elements and test for
 * values, and handing each present element to deserializeTimezoneDocument with the stored
 * XmlDeserializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Timezone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyClosure2x7(
    private val deserializer: XmlDeserializer,
) : suspend (Deserializer.ElementIterator) -> List<Timezone> {

    override suspend fun invoke(iter: Deserializer.ElementIterator): List<Timezone> {
        // Starts empty, so an input with no elements returns an empty list.
        val col0 = mutableListOf<Timezone>()
        while (iter.hasNextElement()) {
            if (iter.nextHasValue()) {
                val el0 = deserializeTimezoneDocument(deserializer)
                col0.add(el0)
            } else {
                iter.deserializeNull()
            }
        }
        return col0
    }
}
