/*
 * Reads a CharacterSet XML element into its model. It matches the CharacterSetName and
 * CharacterSetDescription children by name and passes over any other child with skipValue.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CharacterSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one CharacterSet element.
 */
internal fun deserializeCharacterSetDocument(deserializer: Deserializer): CharacterSet {
    val builder = CharacterSet.Builder()
    val CHARACTERSETDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CharacterSetDescription"))
    val CHARACTERSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CharacterSetName"))
    // The object descriptor ties the element name and namespace to the two fields. Each field's
    // index comes from the order in which it is added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CharacterSet"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CHARACTERSETDESCRIPTION_DESCRIPTOR)
        field(CHARACTERSETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children may arrive in either order, because matching is by descriptor index and not
            // by position. The loop ends when findNextFieldIndex returns null.
            when (findNextFieldIndex()) {
                CHARACTERSETDESCRIPTION_DESCRIPTOR.index -> builder.characterSetDescription = deserializeString()
                CHARACTERSETNAME_DESCRIPTOR.index -> builder.characterSetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a child is absent, its builder field keeps its default. If a child is repeated, the last
    // value wins.
    return builder.build()
}
