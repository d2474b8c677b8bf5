/*
 * Implements RdsClient by sending every operation through one private helper. Each public method
 * pairs its request type with a serialize function and a fresh deserializer, and roundTrip builds
 * an SdkHttpOperation from them, installs user-agent and optional header middleware, and sends it
 * over one engine held for the client's lifetime. FormUrlOperationSerializer turns the body bytes
 * into a POST to the configured endpoint, so nothing but the body and the deserializer tells one
 * operation's request from another's. Operations that pass no user-agent closure fall back to one
 * that sets the shared awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.rds.model.*
import aws.sdk.kotlin.services.rds.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Writes an operation's form-url body, from its serialize...OperationBody function, as a POST to the endpoint.
 */
internal class FormUrlOperationSerializer<I>(
    private val endpointUrl: String,
    private val serializeBody: (ExecutionContext, I) -> ByteArray,
) : HttpSerialize<I> {
    /**
     * A fresh builder is made on every call; the method, the URL (the endpoint exactly as
     * configured, with nothing appended) and the content type never depend on the input, only the
     * body does.
     */
    override suspend fun serialize(context: ExecutionContext, input: I): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "POST"
        url = endpointUrl
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        // serializeBody gets the same execution context the operation runs with, plus the caller's
        // input.
        body = serializeBody(context, input)
    }
}

/**
 * RdsClient's invoke creates this from a Config whose endpointUrl has already been checked for
 * null.
 */
internal class DefaultRdsClient(private val config: RdsClient.Config) : RdsClient {
    /**
     * One engine per client, created with the instance and shared by every operation it sends.
     */
    private val engine = HttpClientEngine()

    /**
     * Runs one operation: installs the user-agent middleware with the operation's own closure (a shared one where
     * it has none) and, where given, the header middleware; sends; and returns the answer or throws.
     */
    private suspend fun <I, O> roundTrip(
        input: I,
        serializeBody: (ExecutionContext, I) -> ByteArray,
        deserializer: HttpDeserialize<O>,
        userAgent: (UserAgent.Config) -> Unit = { it.staticMetadata = awsUserAgentMetadata },
        mutateHeaders: ((MutateHeaders) -> Unit)? = null,
    ): O {
        // A new operation is built on every call, so the middleware installed below applies to
        // this call alone and does not build up across calls.
        val op = SdkHttpOperation(FormUrlOperationSerializer(config.endpointUrl, serializeBody), deserializer)
        // The user-agent middleware is always installed. The default closure sets staticMetadata
        // to awsUserAgentMetadata, while a closure passed by an operation takes the default's
        // place entirely.
        op.install(UserAgent, userAgent)
        // Header middleware is installed only when a closure is passed; of the operations here,
        // only createCustomDbEngineVersion passes one.
        mutateHeaders?.let { op.install(MutateHeaders, it) }
        // Suspends while the operation serializes the input, sends it through the shared engine
        // and deserializes the answer.
        return op.roundTrip(engine, input)
    }

    /**
     * Passes its own user-agent closure instead of the default, as copyDbSnapshot,
     * createCustomDbEngineVersion, createDbCluster, copyDbParameterGroup and copyOptionGroup also
     * do.
     */
    override suspend fun copyDbClusterSnapshot(input: CopyDbClusterSnapshotRequest): CopyDbClusterSnapshotResponse =
        roundTrip(input, ::serializeCopyDBClusterSnapshotOperationBody, CopyDBClusterSnapshotOperationDeserializer(), OperationMiddlewareRegisterCopyDbClusterSnapshotMiddlewareClosure1x4)

    override suspend fun copyDbSnapshot(input: CopyDbSnapshotRequest): CopyDbSnapshotResponse =
        roundTrip(input, ::serializeCopyDBSnapshotOperationBody, CopyDBSnapshotOperationDeserializer(), OperationMiddlewareRegisterCopyDbSnapshotMiddlewareClosure1x4)

    /**
     * The only call that passes five arguments: the fifth maps by position to mutateHeaders, so
     * this operation also gets header middleware.
     */
    override suspend fun createCustomDbEngineVersion(input: CreateCustomDbEngineVersionRequest): CreateCustomDbEngineVersionResponse =
        roundTrip(
            input, ::serializeCreateCustomDBEngineVersionOperationBody, CreateCustomDBEngineVersionOperationDeserializer(),
            OperationMiddlewareRegisterCreateCustomDbEngineVersionMiddlewareClosure1x4, OperationMiddlewareRegisterCreateCustomDbEngineVersionMiddlewareClosure1x3,
        )

    override suspend fun createDbCluster(input: CreateDbClusterRequest): CreateDbClusterResponse =
        roundTrip(input, ::serializeCreateDBClusterOperationBody, CreateDBClusterOperationDeserializer(), OperationMiddlewareRegisterCreateDbClusterMiddlewareClosure1x4)

    /**
     * Like most operations below, this one passes no closures, so it sends the default user-agent
     * metadata and installs no header middleware.
     */
    override suspend fun deleteCustomAvailabilityZone(input: DeleteCustomAvailabilityZoneRequest): DeleteCustomAvailabilityZoneResponse =
        roundTrip(input, ::serializeDeleteCustomAvailabilityZoneOperationBody, DeleteCustomAvailabilityZoneOperationDeserializer())

    override suspend fun deleteCustomDbEngineVersion(input: DeleteCustomDbEngineVersionRequest): DeleteCustomDbEngineVersionResponse =
        roundTrip(input, ::serializeDeleteCustomDBEngineVersionOperationBody, DeleteCustomDBEngineVersionOperationDeserializer())

    /**
     * Each call creates a new deserializer instance, so calls never share one.
     */
    override suspend fun describeDbEngineVersions(input: DescribeDbEngineVersionsRequest): DescribeDbEngineVersionsResponse =
        roundTrip(input, ::serializeDescribeDBEngineVersionsOperationBody, DescribeDBEngineVersionsOperationDeserializer())

    override suspend fun describeDbLogFiles(input: DescribeDbLogFilesRequest): DescribeDbLogFilesResponse =
        roundTrip(input, ::serializeDescribeDBLogFilesOperationBody, DescribeDBLogFilesOperationDeserializer())

    override suspend fun describeDbProxyTargets(input: DescribeDbProxyTargetsRequest): DescribeDbProxyTargetsResponse =
        roundTrip(input, ::serializeDescribeDBProxyTargetsOperationBody, DescribeDBProxyTargetsOperationDeserializer())

    override suspend fun modifyDbProxyTargetGroup(input: ModifyDbProxyTargetGroupRequest): ModifyDbProxyTargetGroupResponse =
        roundTrip(input, ::serializeModifyDBProxyTargetGroupOperationBody, ModifyDBProxyTargetGroupOperationDeserializer())

    override suspend fun restoreDbClusterFromS3(input: RestoreDbClusterFromS3Request): RestoreDbClusterFromS3Response =
        roundTrip(input, ::serializeRestoreDBClusterFromS3OperationBody, RestoreDBClusterFromS3OperationDeserializer())

    /**
     * Unlike the describe and delete calls around them, parameter-group and option-group copies
     * carry their own user-agent closure.
     */
    override suspend fun copyDbParameterGroup(input: CopyDbParameterGroupRequest): CopyDbParameterGroupResponse =
        roundTrip(input, ::serializeCopyDBParameterGroupOperationBody, CopyDBParameterGroupOperationDeserializer(), OperationMiddlewareRegisterCopyDbParameterGroupMiddlewareClosure1x4)

    override suspend fun copyOptionGroup(input: CopyOptionGroupRequest): CopyOptionGroupResponse =
        roundTrip(input, ::serializeCopyOptionGroupOperationBody, CopyOptionGroupOperationDeserializer(), OperationMiddlewareRegisterCopyOptionGroupMiddlewareClosure1x4)

    override suspend fun deleteInstallationMedia(input: DeleteInstallationMediaRequest): DeleteInstallationMediaResponse =
        roundTrip(input, ::serializeDeleteInstallationMediaOperationBody, DeleteInstallationMediaOperationDeserializer())

    override suspend fun describeDbInstanceAutomatedBackups(input: DescribeDbInstanceAutomatedBackupsRequest): DescribeDbInstanceAutomatedBackupsResponse =
        roundTrip(input, ::serializeDescribeDBInstanceAutomatedBackupsOperationBody, DescribeDBInstanceAutomatedBackupsOperationDeserializer())

    override suspend fun describeDbParameterGroups(input: DescribeDbParameterGroupsRequest): DescribeDbParameterGroupsResponse =
        roundTrip(input, ::serializeDescribeDBParameterGroupsOperationBody, DescribeDBParameterGroupsOperationDeserializer())

    override suspend fun describeDbSecurityGroups(input: DescribeDbSecurityGroupsRequest): DescribeDbSecurityGroupsResponse =
        roundTrip(input, ::serializeDescribeDBSecurityGroupsOperationBody, DescribeDBSecurityGroupsOperationDeserializer())

    override suspend fun modifyDbSnapshotAttribute(input: ModifyDbSnapshotAttributeRequest): ModifyDbSnapshotAttributeResponse =
        roundTrip(input, ::serializeModifyDBSnapshotAttributeOperationBody, ModifyDBSnapshotAttributeOperationDeserializer())

    override suspend fun deleteDbCluster(input: DeleteDbClusterRequest): DeleteDbClusterResponse =
        roundTrip(input, ::serializeDeleteDBClusterOperationBody, DeleteDBClusterOperationDeserializer())

    override suspend fun deleteDbClusterSnapshot(input: DeleteDbClusterSnapshotRequest): DeleteDbClusterSnapshotResponse =
        roundTrip(input, ::serializeDeleteDBClusterSnapshotOperationBody, DeleteDBClusterSnapshotOperationDeserializer())

    override suspend fun describeDbSnapshots(input: DescribeDbSnapshotsRequest): DescribeDbSnapshotsResponse =
        roundTrip(input, ::serializeDescribeDBSnapshotsOperationBody, DescribeDBSnapshotsOperationDeserializer())

    override suspend fun describeDbInstances(input: DescribeDbInstancesRequest): DescribeDbInstancesResponse =
        roundTrip(input, ::serializeDescribeDBInstancesOperationBody, DescribeDBInstancesOperationDeserializer())
}
