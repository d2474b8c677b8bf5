package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDBSecurityGroupsOperationDeserializer : HttpDeserialize<DescribeDbSecurityGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbSecurityGroupsResponse {
        // Any status outside 2xx goes to the error path before the body is read as a success
        // response.
        if (!response.status.isSuccess()) {
            throwDescribeDbSecurityGroupsError(context, response)
        }

        val builder = DescribeDbSecurityGroupsResponse.Builder()
        // A null body leaves the builder untouched, so every field stays unset.
        response.body.readAll()?.let { deserializeDescribeDBSecurityGroupsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbSecurityGroupsError(context: aws.smithy.kotlin.runtime.client.ExecutionContext, response: aws.smithy.kotlin.runtime.http.response.HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBSecurityGroupsOperationBody(builder: aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBSecurityGroups")
    val DBSECURITYGROUPS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("DBSecurityGroups"), aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName("DBSecurityGroup"))
    val MARKER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("DescribeDBSecurityGroupsResult"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSECURITYGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBSECURITYGROUPS_DESCRIPTOR.index -> builder.dbSecurityGroups = deserializer.deserializeList(DBSECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.rds.model.DbSecurityGroup>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDbSecurityGroupDocument(deserializer)) else deserializeNull()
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
