/*
 * Converts the HTTP reply to DescribeDBInstances into a response holding the returned DB instances
 * and the Marker string. The class method first routes any non-success status through the shared
 * RDS error thrower. It then reads the full body and passes it to the top-level parser, which
 * walks the result element with one deserializer and builds each instance through
 * deserializeDbInstanceDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbInstance
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesResponse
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

/**
 * The builder is created only after the status check, so an error reply never produces a partial
 * response.
 */
class DescribeDBInstancesOperationDeserializer : HttpDeserialize<DescribeDbInstancesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbInstancesResponse {
        if (!response.status.isSuccess()) {
            throwDescribeDbInstancesError(context, response)
        }
        val builder = DescribeDbInstancesResponse.Builder()
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBInstancesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbInstancesError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBInstancesOperationBody(builder: DescribeDbInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBInstances")
    // Items are read as DBInstance elements inside DBInstances, per XmlCollectionName.
    val DBINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBInstances"), XmlCollectionName("DBInstance"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBInstancesResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBINSTANCES_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is rebuilt from scratch on each DBInstances element, so if that element
                // appeared twice, the later list would replace the earlier one on the builder.
                DBINSTANCES_DESCRIPTOR.index -> builder.dbInstances = deserializer.deserializeList(DBINSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<DbInstance>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDbInstanceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // The loop ends only when findNextFieldIndex reports no more fields; any member
                // not declared in OBJ_DESCRIPTOR is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
