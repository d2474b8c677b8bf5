/*
 * Reads the HTTP response of DescribeDBInstanceAutomatedBackups into a response object. The class
 * checks the status first and hands any failure to throwRdsError. On success it fills a builder
 * from the body through deserializeDescribeDBInstanceAutomatedBackupsOperationBody and then builds
 * the response. The body function maps the backup list and the paging marker by field index and
 * skips any other element.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.sdk.kotlin.services.rds.model.DbInstanceAutomatedBackup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DescribeDBInstanceAutomatedBackupsOperationDeserializer : HttpDeserialize<DescribeDbInstanceAutomatedBackupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbInstanceAutomatedBackupsResponse {
        // Any non-success status ends here, because the error helper returns Nothing and never
        // falls through to parsing.
        if (!response.status.isSuccess()) {
            throwDescribeDbInstanceAutomatedBackupsError(context, response)
        }

        val builder = DescribeDbInstanceAutomatedBackupsResponse.Builder()

        // If readAll yields null, no field is set and the response is built from an untouched
        // builder.
        response.body.readAll()?.let { payload -> deserializeDescribeDBInstanceAutomatedBackupsOperationBody(builder, payload) }

        return builder.build()
    }
}

internal suspend fun throwDescribeDbInstanceAutomatedBackupsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBInstanceAutomatedBackupsOperationBody(builder: DescribeDbInstanceAutomatedBackupsResponse.Builder, payload: ByteArray) {
    // queryResultDeserializer is given the payload and the operation name; the descriptors below
    // describe the result element that is read from it.
    val deserializer = queryResultDeserializer(payload, "DescribeDBInstanceAutomatedBackups")
    val DBINSTANCEAUTOMATEDBACKUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBInstanceAutomatedBackups"), XmlCollectionName("DBInstanceAutomatedBackup"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBInstanceAutomatedBackupsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBINSTANCEAUTOMATEDBACKUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, so they may arrive in any order,
        // and unknown elements are skipped rather than causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBINSTANCEAUTOMATEDBACKUPS_DESCRIPTOR.index -> builder.dbInstanceAutomatedBackups = deserializer.deserializeList(DBINSTANCEAUTOMATEDBACKUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbInstanceAutomatedBackup>()
                    while (hasNextElement()) {
                        // A null element is consumed and dropped, so three elements with one null
                        // among them give a list of two.
                        if (nextHasValue()) col0.add(deserializeDbInstanceAutomatedBackupDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A repeated Marker element overwrites the earlier value, and a repeated list
                // element replaces the whole list in the same way.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
