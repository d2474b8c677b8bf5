/*
 * Encodes a DescribeDbSecurityGroupsRequest as a form-url body for the DescribeDBSecurityGroups
 * query action. Descriptors name each member, and the object descriptor adds the fixed Action and
 * Version pairs. serializeStruct writes the set members in declaration order, with filters
 * delegated to serializeFilterDocument, and each call uses a fresh serializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsRequest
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
 * Builds the form-url body for the DescribeDBSecurityGroups query action. Null input members are left out.
 */
internal fun serializeDescribeDBSecurityGroupsOperationBody(context: ExecutionContext, input: DescribeDbSecurityGroupsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSecurityGroupName"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBSecurityGroupsMessage"))
        trait(QueryLiteral("Action", "DescribeDBSecurityGroups"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBSECURITYGROUPNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null group name drops its pair; the request then carries only whichever of filters,
        // marker and maxRecords are set.
        input.dbSecurityGroupName?.let { field(DBSECURITYGROUPNAME_DESCRIPTOR, it) }
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // Each filter is wrapped so the list serializer can call serializeFilterDocument
                // on it; two filters give two Filter entries, in list order.
                for (el0 in input.filters) serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    // toByteArray returns everything written into this serializer, which holds only this request's
    // pairs.
    return serializer.toByteArray()
}
