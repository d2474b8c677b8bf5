/*
 * Turns a DescribeDbEngineVersionsRequest into a form-URL-encoded request body. Field descriptors
 * give each request property its wire name. The object descriptor groups them and adds the Action
 * and Version query literals. serializeStruct then writes only the properties that are set, and
 * the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsRequest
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
 * The descriptors are local and rebuilt on each call, so the wire names and field order are
 * defined only here; the context parameter is not read.
 */
internal fun serializeDescribeDBEngineVersionsOperationBody(context: ExecutionContext, input: DescribeDbEngineVersionsRequest): ByteArray {
  val serializer = FormUrlSerializer()
  val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBParameterGroupFamily"))
  val DEFAULTONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DefaultOnly"))
  val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
  val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
  // Filters is a list whose members are written under the collection name Filter, with each
  // element encoded by serializeFilterDocument.
  val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
  val INCLUDEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IncludeAll"))
  val LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ListSupportedCharacterSets"))
  val LISTSUPPORTEDTIMEZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ListSupportedTimezones"))
  val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
  val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
  // The QueryLiteral traits add fixed Action and Version pairs to every body whether or not any
  // request field is set, so even an empty request yields those two pairs.
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
      trait(FormUrlSerialName("DescribeDBEngineVersionsMessage"))
      trait(QueryLiteral("Action", "DescribeDBEngineVersions"))
      trait(QueryLiteral("Version", "2014-10-31"))
      field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
      field(DEFAULTONLY_DESCRIPTOR)
      field(ENGINE_DESCRIPTOR)
      field(ENGINEVERSION_DESCRIPTOR)
      field(FILTERS_DESCRIPTOR)
      field(INCLUDEALL_DESCRIPTOR)
      field(LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR)
      field(LISTSUPPORTEDTIMEZONES_DESCRIPTOR)
      field(MARKER_DESCRIPTOR)
      field(MAXRECORDS_DESCRIPTOR)
  }
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Nullable properties are written only when non-null, so an unset property leaves no key in
    // the body.
    input.dbParameterGroupFamily?.let { field(DBPARAMETERGROUPFAMILY_DESCRIPTOR, it) }
    // defaultOnly is a plain Boolean, so false and unset look the same: only true is written,
    // giving DefaultOnly=true, while false adds nothing.
    if (input.defaultOnly) field(DEFAULTONLY_DESCRIPTOR, input.defaultOnly)
    input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
    input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
    // An empty but non-null filters list still enters listField, but its loop runs zero times and
    // no element is encoded.
    input.filters?.let { listField(FILTERS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument)) } } }
    input.includeAll?.let { field(INCLUDEALL_DESCRIPTOR, it) }
    input.listSupportedCharacterSets?.let { field(LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR, it) }
    input.listSupportedTimezones?.let { field(LISTSUPPORTEDTIMEZONES_DESCRIPTOR, it) }
    input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
  }
  // This runs only after serializeStruct's block has finished, so the bytes hold the complete
  // body.
  return serializer.toByteArray()
}
