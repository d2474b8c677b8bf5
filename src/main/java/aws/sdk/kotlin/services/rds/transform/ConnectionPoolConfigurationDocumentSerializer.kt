/*
 * Writes the members of a ConnectionPoolConfiguration into the form-url serializer it is handed,
 * as part of an enclosing request body. Each non-null scalar is written with field, and the string
 * list is written with listField. Null members add no key at all, so the server sees them as
 * absent rather than empty.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Writes a ConnectionPoolConfiguration as nested form fields. Null members are left out.
 */
internal fun serializeConnectionPoolConfigurationDocument(serializer: Serializer, input: ConnectionPoolConfiguration) {
    // The Integer kind writes the number as its decimal text; for example, a timeout of 120
    // becomes the value 120.
    val CONNECTIONBORROWTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ConnectionBorrowTimeout"))
    val INITQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InitQuery"))
    val MAXCONNECTIONSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxConnectionsPercent"))
    val MAXIDLECONNECTIONSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxIdleConnectionsPercent"))
    // No collection name, so each element is written as SessionPinningFilters.member.N.
    val SESSIONPINNINGFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("SessionPinningFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ConnectionPoolConfiguration"))
        field(CONNECTIONBORROWTIMEOUT_DESCRIPTOR)
        field(INITQUERY_DESCRIPTOR)
        field(MAXCONNECTIONSPERCENT_DESCRIPTOR)
        field(MAXIDLECONNECTIONSPERCENT_DESCRIPTOR)
        field(SESSIONPINNINGFILTERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in a fixed order, whichever of them are set. The let calls run only
        // for non-null values.
        input.connectionBorrowTimeout?.let { field(CONNECTIONBORROWTIMEOUT_DESCRIPTOR, it) }
        input.initQuery?.let { field(INITQUERY_DESCRIPTOR, it) }
        input.maxConnectionsPercent?.let { field(MAXCONNECTIONSPERCENT_DESCRIPTOR, it) }
        input.maxIdleConnectionsPercent?.let { field(MAXIDLECONNECTIONSPERCENT_DESCRIPTOR, it) }
        // A null list is skipped entirely. A non-null list goes through listField even when it is
        // empty.
        if (input.sessionPinningFilters != null) {
            listField(SESSIONPINNINGFILTERS_DESCRIPTOR) {
                // Elements keep the list's order, so the first filter becomes member.1 and the
                // second becomes member.2.
                for (el0 in input.sessionPinningFilters) serializeString(el0)
            }
        }
    }
}
