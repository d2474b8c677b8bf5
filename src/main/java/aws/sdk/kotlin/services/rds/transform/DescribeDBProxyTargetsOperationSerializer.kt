/*
 * Builds the form-URL-encoded request body for the DescribeDBProxyTargets query call. Field
 * descriptors give each request member its wire name, and an object descriptor adds fixed Action
 * and Version pairs. serializeStruct then writes each non-null member in declaration order,
 * encoding every Filters element through serializeFilterDocument, and the accumulated bytes are
 * returned.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsRequest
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
 * The context parameter is not read in this function; the output depends only on input.
 */
internal fun serializeDescribeDBProxyTargetsOperationBody(context: ExecutionContext, input: DescribeDbProxyTargetsRequest): ByteArray {
    val serializer = FormUrlSerializer()
        val DBPROXYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBProxyName"))
    // FormUrlCollectionName gives the per-element name "Filter" used under the "Filters" key for
    // each list entry.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val TARGETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBProxyTargetsRequest"))
        // QueryLiteral traits are written into every body whatever the input holds, so each
        // request carries the same Action and Version values.
        trait(QueryLiteral("Action", "DescribeDBProxyTargets"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBPROXYNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(TARGETGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so unset members are left out of the body
        // instead of being sent empty.
        input.dbProxyName?.let { field(DBPROXYNAME_DESCRIPTOR, it) }
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) {
                // Filters are written in list order, each wrapped as an SdkSerializable so
                // serializeFilterDocument emits its nested fields; an empty list still opens
                // listField but adds no elements.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.targetGroupName?.let { field(TARGETGROUPNAME_DESCRIPTOR, it) }
    }

    // Returns everything written by the struct block above as one byte array.
    return serializer.toByteArray()
}
