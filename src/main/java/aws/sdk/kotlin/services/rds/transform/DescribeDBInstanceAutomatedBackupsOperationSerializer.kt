/*
 * Encodes a DescribeDbInstanceAutomatedBackupsRequest into a form-url query body. Field
 * descriptors name each member, and the object descriptor adds the fixed Action and Version pairs.
 * serializeStruct then writes the set members in order, delegating each filter entry to
 * serializeFilterDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Builds the form-url body for the DescribeDBInstanceAutomatedBackups query action. Null input fields
 * are left out.
 */
internal fun serializeDescribeDBInstanceAutomatedBackupsOperationBody(context: ExecutionContext, input: DescribeDbInstanceAutomatedBackupsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBInstanceIdentifier"))
    val DBIRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DbiResourceId"))
    // FormUrlCollectionName gives each list entry the member name Filter beneath Filters.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBInstanceAutomatedBackupsMessage"))
        trait(QueryLiteral("Action", "DescribeDBInstanceAutomatedBackups"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBIRESOURCEID_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dbInstanceIdentifier?.let { field(DBINSTANCEIDENTIFIER_DESCRIPTOR, it) }
        input.dbiResourceId?.let { field(DBIRESOURCEID_DESCRIPTOR, it) }
        // A plain null check is used because the list is walked inside the listField block. An
        // empty non-null list still enters listField, with the loop writing nothing.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // asSdkSerializable pairs each filter with serializeFilterDocument so the list
                // serializer can write it as a nested struct. With two filters, that function runs
                // twice, once per entry, in list order.
                for (el0 in input.filters) serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // For example, maxRecords = 50 adds a MaxRecords pair of 50, while null leaves the pair
        // out.
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
