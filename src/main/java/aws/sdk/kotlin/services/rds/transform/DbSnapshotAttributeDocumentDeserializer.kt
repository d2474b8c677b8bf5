/*
 * Reads one DBSnapshotAttribute element into a DbSnapshotAttribute. It takes the AttributeName
 * text and an AttributeValues wrapper whose AttributeValue items are gathered into a list of
 * strings. Both are stored on a builder that is built at the end.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSnapshotAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBSnapshotAttribute element.
 */
internal fun deserializeDbSnapshotAttributeDocument(deserializer: Deserializer): DbSnapshotAttribute {
    val builder = DbSnapshotAttribute.Builder()
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AttributeName"))
    // The collection name marks AttributeValue as the tag of each item inside the AttributeValues
    // wrapper.
    val ATTRIBUTEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AttributeValues"), XmlCollectionName("AttributeValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBSnapshotAttribute"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(ATTRIBUTEVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTENAME_DESCRIPTOR.index -> builder.attributeName = deserializeString()
                // A fresh list is built for each AttributeValues wrapper. An empty wrapper gives
                // an empty list, and a repeated wrapper replaces the earlier list.
                ATTRIBUTEVALUES_DESCRIPTOR.index -> builder.attributeValues = deserializer.deserializeList(ATTRIBUTEVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Valueless items are consumed and dropped, so two values plus one empty
                        // item give a two-element list.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
