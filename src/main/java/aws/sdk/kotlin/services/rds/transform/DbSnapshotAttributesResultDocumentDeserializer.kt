/*
 * Reads one DBSnapshotAttributesResult element into a DbSnapshotAttributesResult. Its
 * DBSnapshotAttributes wrapper is walked item by item. Each DBSnapshotAttribute item is handed to
 * deserializeDbSnapshotAttributeDocument, which opens its own struct on the same deserializer and
 * returns a finished DbSnapshotAttribute. The results go into a list that the builder receives
 * along with the snapshot identifier.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSnapshotAttribute
import aws.sdk.kotlin.services.rds.model.DbSnapshotAttributesResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBSnapshotAttributesResult element.
 */
internal fun deserializeDbSnapshotAttributesResultDocument(deserializer: Deserializer): DbSnapshotAttributesResult {
    val builder = DbSnapshotAttributesResult.Builder()
    val DBSNAPSHOTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBSnapshotAttributes"), XmlCollectionName("DBSnapshotAttribute"))
    val DBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSnapshotIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBSnapshotAttributesResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSNAPSHOTATTRIBUTES_DESCRIPTOR)
        field(DBSNAPSHOTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of the wrapper yields a new list, so a repeated wrapper replaces
                // the earlier list rather than extending it.
                DBSNAPSHOTATTRIBUTES_DESCRIPTOR.index -> builder.dbSnapshotAttributes = deserializer.deserializeList(DBSNAPSHOTATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<DbSnapshotAttribute>()
                    while (hasNextElement()) {
                        // Empty items are consumed and not added. For instance, four items with
                        // one of them empty give three attributes.
                        if (nextHasValue()) col0.add(deserializeDbSnapshotAttributeDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                DBSNAPSHOTIDENTIFIER_DESCRIPTOR.index -> builder.dbSnapshotIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
