/*
 * Encodes a DescribeDbParameterGroupsRequest as a form-url body for the DescribeDBParameterGroups
 * query action. The object descriptor supplies the fixed Action and Version pairs. serializeStruct
 * then writes the group name, filters, marker and record limit in that order when each is set,
 * handing each filter to serializeFilterDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the form-url body for the DescribeDBParameterGroups query action. Null input members are left out.
 */
internal fun serializeDescribeDBParameterGroupsOperationBody(context: ExecutionContext, input: DescribeDbParameterGroupsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBParameterGroupName"))
    // FormUrlCollectionName gives each list entry the name Filter under Filters.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBParameterGroupsMessage"))
        trait(QueryLiteral("Action", "DescribeDBParameterGroups"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBPARAMETERGROUPNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dbParameterGroupName?.let { field(DBPARAMETERGROUPNAME_DESCRIPTOR, it) }
        // The explicit null check is needed because the list is walked inside the listField block.
        // An empty list enters listField but writes no entries.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // Example: with only dbParameterGroupName and maxRecords = 20 set, the body holds those
        // two pairs plus Action and Version.
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
