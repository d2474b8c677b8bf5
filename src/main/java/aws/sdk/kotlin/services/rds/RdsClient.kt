/*
 * Declares the public RDS client contract: awsUserAgentMetadata, which the default user-agent
 * closure in DefaultRdsClient sets, and an interface of suspend methods that each take one request
 * model and return its response model. Callers get an instance from the companion's invoke, which
 * applies their block to a fresh Config.Builder, validates it into a Config and wraps that in
 * DefaultRdsClient. The endpoint URL is the only setting and it is mandatory. Every method
 * suspends, so it must be called from a coroutine, as runBlocking provides in the example.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest
import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotResponse
import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupRequest
import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupResponse
import aws.sdk.kotlin.services.rds.model.CopyDbSnapshotRequest
import aws.sdk.kotlin.services.rds.model.CopyDbSnapshotResponse
import aws.sdk.kotlin.services.rds.model.CopyOptionGroupRequest
import aws.sdk.kotlin.services.rds.model.CopyOptionGroupResponse
import aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionRequest
import aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionResponse
import aws.sdk.kotlin.services.rds.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.rds.model.CreateDbClusterResponse
import aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneRequest
import aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneResponse
import aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionRequest
import aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionResponse
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse
import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaRequest
import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse
import aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupRequest
import aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupResponse
import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeRequest
import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeResponse
import aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Request
import aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Response

/**
 * The user-agent metadata every operation sends.
 */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata(serviceId = "RDS", version = "2014-10-31")

/**
 * A client for the RDS query API. Each call sends one form-url POST to the configured endpoint and returns the
 * parsed answer, or throws the modelled fault or an [aws.sdk.kotlin.services.rds.model.RdsException].
 */
public interface RdsClient {
    // invoke lets callers write RdsClient { endpointUrl = ... }; because build() is internal, code
    // outside this module can get a Config and a client only through this function.
    public companion object {
        /**
         * `RdsClient { endpointUrl = "http://127.0.0.1:8080" }`
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): RdsClient = DefaultRdsClient(Config.Builder().apply(block).build())
    }

    // The constructor is private and reads the builder once, so changing the builder afterwards
    // does not affect a Config that already exists.
    public class Config private constructor(builder: Builder) {
        /**
         * requireNotNull throws IllegalArgumentException with the message endpointUrl is required
         * when the builder value is null, so no Config, and so no client, exists without an
         * endpoint.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl is required" }

        /**
         * The mutable holder that the invoke block writes into; it starts with no endpoint, so a
         * block that sets nothing fails in build.
         */
        public class Builder {
            public var endpointUrl: String? = null

            /**
             * Internal, and called only from invoke in the code shown.
             */
            internal fun build(): Config = Config(this)
        }
    }

    // Each method below is overridden in DefaultRdsClient, in the same order, by one roundTrip
    // call. Adding an operation therefore takes a declaration here plus an override there that
    // names its serializer and deserializer. This one's response holds the copied snapshot in a
    // nullable dbClusterSnapshot.
    public suspend fun copyDbClusterSnapshot(input: CopyDbClusterSnapshotRequest): CopyDbClusterSnapshotResponse
    // The response holds the copied snapshot in a nullable dbSnapshot, so callers must handle
    // null.
    public suspend fun copyDbSnapshot(input: CopyDbSnapshotRequest): CopyDbSnapshotResponse
    // The one operation whose implementation also installs header middleware.
    public suspend fun createCustomDbEngineVersion(input: CreateCustomDbEngineVersionRequest): CreateCustomDbEngineVersionResponse
    public suspend fun createDbCluster(input: CreateDbClusterRequest): CreateDbClusterResponse
    public suspend fun deleteCustomAvailabilityZone(input: DeleteCustomAvailabilityZoneRequest): DeleteCustomAvailabilityZoneResponse
    public suspend fun deleteCustomDbEngineVersion(input: DeleteCustomDbEngineVersionRequest): DeleteCustomDbEngineVersionResponse
    public suspend fun describeDbEngineVersions(input: DescribeDbEngineVersionsRequest): DescribeDbEngineVersionsResponse
    public suspend fun describeDbLogFiles(input: DescribeDbLogFilesRequest): DescribeDbLogFilesResponse
    public suspend fun describeDbProxyTargets(input: DescribeDbProxyTargetsRequest): DescribeDbProxyTargetsResponse
    public suspend fun modifyDbProxyTargetGroup(input: ModifyDbProxyTargetGroupRequest): ModifyDbProxyTargetGroupResponse
    public suspend fun restoreDbClusterFromS3(input: RestoreDbClusterFromS3Request): RestoreDbClusterFromS3Response
    // The response holds the copy in a nullable dbParameterGroup.
    public suspend fun copyDbParameterGroup(input: CopyDbParameterGroupRequest): CopyDbParameterGroupResponse
    public suspend fun copyOptionGroup(input: CopyOptionGroupRequest): CopyOptionGroupResponse
    public suspend fun deleteInstallationMedia(input: DeleteInstallationMediaRequest): DeleteInstallationMediaResponse
    public suspend fun describeDbInstanceAutomatedBackups(input: DescribeDbInstanceAutomatedBackupsRequest): DescribeDbInstanceAutomatedBackupsResponse
    public suspend fun describeDbParameterGroups(input: DescribeDbParameterGroupsRequest): DescribeDbParameterGroupsResponse
    public suspend fun describeDbSecurityGroups(input: DescribeDbSecurityGroupsRequest): DescribeDbSecurityGroupsResponse
    public suspend fun modifyDbSnapshotAttribute(input: ModifyDbSnapshotAttributeRequest): ModifyDbSnapshotAttributeResponse
    public suspend fun deleteDbCluster(input: DeleteDbClusterRequest): DeleteDbClusterResponse
    public suspend fun deleteDbClusterSnapshot(input: DeleteDbClusterSnapshotRequest): DeleteDbClusterSnapshotResponse
    public suspend fun describeDbSnapshots(input: DescribeDbSnapshotsRequest): DescribeDbSnapshotsResponse
    public suspend fun describeDbInstances(input: DescribeDbInstancesRequest): DescribeDbInstancesResponse
}
