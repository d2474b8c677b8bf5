/*
 * Encodes a DeleteDbClusterRequest as a form-url query body. Descriptors name each member, the
 * object descriptor adds the fixed Action and Version pairs, and serializeStruct writes the
 * present members before toByteArray returns the bytes. One function holds all of it and keeps no
 * state between calls.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the form-url body for the DeleteDBCluster query action. Null fields are left out.
 */
internal fun serializeDeleteDBClusterOperationBody(context: ExecutionContext, input: DeleteDbClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val FINALDBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("FinalDBSnapshotIdentifier"))
    val SKIPFINALSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("SkipFinalSnapshot"))
    // The two QueryLiteral traits carry the fixed Action and Version pairs for this call; they
    // come from the descriptor, not from the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteDBClusterMessage"))
        trait(QueryLiteral("Action", "DeleteDBCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(FINALDBSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(SKIPFINALSNAPSHOT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nullable member is written only when set. For example, with only
        // dbClusterIdentifier set, the body holds that pair plus the Action and Version literals.
        input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.finalDbSnapshotIdentifier?.let { field(FINALDBSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
        // skipFinalSnapshot is a plain Boolean, so it is sent only when true.
        if (input.skipFinalSnapshot) field(SKIPFINALSNAPSHOT_DESCRIPTOR, input.skipFinalSnapshot)
    }
    return serializer.toByteArray()
}
