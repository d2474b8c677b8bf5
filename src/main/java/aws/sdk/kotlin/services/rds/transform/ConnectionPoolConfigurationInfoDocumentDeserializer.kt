/*
 * Reads a ConnectionPoolConfigurationInfo XML element. It sets three integer members, the init
 * query and the list of session pinning filters from matching children, and skips unknown
 * children. The list is read with a nested list deserializer that builds a new mutable list of
 * strings.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ConnectionPoolConfigurationInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one ConnectionPoolConfigurationInfo element.
 */
internal fun deserializeConnectionPoolConfigurationInfoDocument(deserializer: Deserializer): ConnectionPoolConfigurationInfo {
    val builder = ConnectionPoolConfigurationInfo.Builder()
    // The three Integer descriptors pair with deserializeInt below, and the String descriptor
    // pairs with deserializeString.
    val CONNECTIONBORROWTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ConnectionBorrowTimeout"))
    val INITQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("InitQuery"))
    val MAXCONNECTIONSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxConnectionsPercent"))
    val MAXIDLECONNECTIONSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxIdleConnectionsPercent"))
    val SESSIONPINNINGFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SessionPinningFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ConnectionPoolConfigurationInfo"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CONNECTIONBORROWTIMEOUT_DESCRIPTOR)
        field(INITQUERY_DESCRIPTOR)
        field(MAXCONNECTIONSPERCENT_DESCRIPTOR)
        field(MAXIDLECONNECTIONSPERCENT_DESCRIPTOR)
        field(SESSIONPINNINGFILTERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the element text as an Int. If the element is repeated, the
                // later value replaces the earlier one.
                CONNECTIONBORROWTIMEOUT_DESCRIPTOR.index -> builder.connectionBorrowTimeout = deserializeInt()
                INITQUERY_DESCRIPTOR.index -> builder.initQuery = deserializeString()
                MAXCONNECTIONSPERCENT_DESCRIPTOR.index -> builder.maxConnectionsPercent = deserializeInt()
                MAXIDLECONNECTIONSPERCENT_DESCRIPTOR.index -> builder.maxIdleConnectionsPercent = deserializeInt()
                // deserializeList is called on the outer deserializer with the same descriptor.
                // The last expression in the block, col0, is what gets stored on the builder.
                SESSIONPINNINGFILTERS_DESCRIPTOR.index -> builder.sessionPinningFilters = deserializer.deserializeList(SESSIONPINNINGFILTERS_DESCRIPTOR) {
                    // A new list is made for each occurrence, so a second SessionPinningFilters
                    // element replaces the first list instead of adding to it.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Elements without a value are consumed but not added, so a, nil, b comes
                        // back as [a, b]. A list element with no entries yields an empty list, not
                        // null.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built once the struct loop has ended and every child has been handled.
    return builder.build()
}
