/*
 * Maps one DBParameterGroup XML element onto a DbParameterGroup through a builder. Four string
 * field descriptors name the expected children, and OBJ_DESCRIPTOR groups them with the element's
 * own name and namespace. A single forward pass over the children fills the builder before it is
 * built. Every member here is plain text, so each matched child is read with deserializeString.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbParameterGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBParameterGroup element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeDbParameterGroupDocument(deserializer: Deserializer): DbParameterGroup {
    val builder = DbParameterGroup.Builder()
    val DBPARAMETERGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupArn"))
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupFamily"))
    val DBPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // The loop can only recognise children whose descriptor is registered here with field(...).
    // Adding a member therefore needs a descriptor, a registration and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBParameterGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBPARAMETERGROUPARN_DESCRIPTOR)
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DBPARAMETERGROUPNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the element's children.
    // Children may arrive in any order, because matching is by index and not by position. A child
    // that appears twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBPARAMETERGROUPARN_DESCRIPTOR.index -> builder.dbParameterGroupArn = deserializeString()
                DBPARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.dbParameterGroupFamily = deserializeString()
                DBPARAMETERGROUPNAME_DESCRIPTOR.index -> builder.dbParameterGroupName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
