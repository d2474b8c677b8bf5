package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeDBParameterGroupsOperationDeserializer : HttpDeserialize<DescribeDbParameterGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbParameterGroupsResponse {
        // A non-success status goes to the error handler before any of the body is read.
        if (!response.status.isSuccess()) {
            throwDescribeDbParameterGroupsError(context, response)
        }

        val builder = DescribeDbParameterGroupsResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves every member at its builder default instead of failing.
        if (payload != null) {
            deserializeDescribeDBParameterGroupsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwDescribeDbParameterGroupsError(context: aws.smithy.kotlin.runtime.client.ExecutionContext, response: aws.smithy.kotlin.runtime.http.response.HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBParameterGroupsOperationBody(builder: aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBParameterGroups")
    val DBPARAMETERGROUPS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("DBParameterGroups"), aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName("DBParameterGroup"))
    val MARKER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("DescribeDBParameterGroupsResult"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBPARAMETERGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBPARAMETERGROUPS_DESCRIPTOR.index -> builder.dbParameterGroups = deserializer.deserializeList(DBPARAMETERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.rds.model.DbParameterGroup>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDbParameterGroupDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
