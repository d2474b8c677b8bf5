/*
 * Parses the HTTP reply to DescribeDBSnapshots into a response with the returned snapshots and the
 * Marker string. The class method checks the status first, routing failures to the shared RDS
 * error thrower. It then reads the whole body and hands it to the top-level parser, which walks
 * the result element and builds each snapshot through deserializeDbSnapshotDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSnapshot
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DescribeDBSnapshotsOperationDeserializer : HttpDeserialize<DescribeDbSnapshotsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbSnapshotsResponse {
        if (!response.status.isSuccess()) {
            throwDescribeDbSnapshotsError(context, response)
        }
        val builder = DescribeDbSnapshotsResponse.Builder()
        // No body means no parsing: the response is built with dbSnapshots and marker unset.
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBSnapshotsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbSnapshotsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBSnapshotsOperationBody(builder: DescribeDbSnapshotsResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBSnapshots")
    // Each list item is read as a DBSnapshot element inside the DBSnapshots wrapper.
    val DBSNAPSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBSnapshots"), XmlCollectionName("DBSnapshot"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBSnapshotsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSNAPSHOTS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBSNAPSHOTS_DESCRIPTOR.index -> builder.dbSnapshots = deserializer.deserializeList(DBSNAPSHOTS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbSnapshot>()
                    while (hasNextElement()) {
                        // nextHasValue separates real items from nil ones; for example, items [A,
                        // nil, B] give dbSnapshots = [A, B].
                        if (nextHasValue()) col0.add(deserializeDbSnapshotDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // A null index ends the loop at the close of the result element. Children not
                // declared in OBJ_DESCRIPTOR fall to the else branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
