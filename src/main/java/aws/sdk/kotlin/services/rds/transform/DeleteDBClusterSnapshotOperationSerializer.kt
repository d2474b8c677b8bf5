/*
 * Encodes a DeleteDbClusterSnapshotRequest as a form-url body whose one member is the snapshot
 * identifier, alongside the fixed Action and Version literals taken from the object descriptor.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the form-url body for the DeleteDBClusterSnapshot query action. A null identifier is left out.
 */
internal fun serializeDeleteDBClusterSnapshotOperationBody(context: ExecutionContext, input: DeleteDbClusterSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterSnapshotIdentifier"))
    // The descriptor's traits fix the Action and Version pairs for every call; the single field
    // entry registers the identifier descriptor used below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteDBClusterSnapshotMessage"))
        trait(QueryLiteral("Action", "DeleteDBClusterSnapshot"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null identifier the struct still serializes, but holds no
        // DBClusterSnapshotIdentifier pair.
        input.dbClusterSnapshotIdentifier?.let { field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
