/*
 * Read-only snapshot of a DB cluster's details, built either through the companion invoke DSL or
 * by module code calling the internal build() on a filled Builder. The private constructor reads
 * every Builder field once into a val, so the object does not change after construction. Fields
 * fall into two groups. References, Instants and lists are nullable and default to null. Int, Long
 * and Boolean fields are non-null with defaults of 0, 0L or false, so for those a missing value
 * and a real zero or false cannot be told apart. Several names and types differ from
 * CreateDbClusterRequest in this package.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The details of a DB cluster.
 */
public class DbCluster private constructor(builder: Builder) {
    public val activityStreamKinesisStreamName: kotlin.String? = builder.activityStreamKinesisStreamName
    public val activityStreamKmsKeyId: kotlin.String? = builder.activityStreamKmsKeyId
    public val activityStreamMode: aws.sdk.kotlin.services.rds.model.ActivityStreamMode? = builder.activityStreamMode
    public val activityStreamStatus: aws.sdk.kotlin.services.rds.model.ActivityStreamStatus? = builder.activityStreamStatus
    /**
     * Non-null Int with a builder default of 0, so a cluster built without setting it reports 0.
     * The request type's field of the same name is Int?, so its null has no counterpart here.
     */
    public val allocatedStorage: kotlin.Int = builder.allocatedStorage
    /**
     * List fields like this one keep the builder's reference without copying it; null means not
     * set, and an empty list means set with no entries.
     */
    public val associatedRoles: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterRole>? = builder.associatedRoles
    public val autoMinorVersionUpgrade: kotlin.Boolean = builder.autoMinorVersionUpgrade
    /**
     * Instant fields stay nullable, so an absent time is null rather than some default instant.
     */
    public val automaticRestartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.automaticRestartTime
    public val availabilityZones: kotlin.collections.List<kotlin.String>? = builder.availabilityZones
    /**
     * Long fields here default to 0L. For example, a builder that sets only backtrackWindow =
     * 3600L yields backtrackWindow 3600 and backtrackConsumedChangeRecords 0.
     */
    public val backtrackConsumedChangeRecords: kotlin.Long = builder.backtrackConsumedChangeRecords
    public val backtrackWindow: kotlin.Long = builder.backtrackWindow
    public val backupRetentionPeriod: kotlin.Int = builder.backupRetentionPeriod
    /**
     * Int with a default of 0; nothing here checks the range, so a negative value passes through
     * as set.
     */
    public val capacity: kotlin.Int = builder.capacity
    public val characterSetName: kotlin.String? = builder.characterSetName
    public val cloneGroupId: kotlin.String? = builder.cloneGroupId
    public val clusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.clusterCreateTime
    /**
     * Boolean with a default of false: a cluster built with copyTagsToSnapshot unset reads false,
     * the same as one built with it set to false.
     */
    public val copyTagsToSnapshot: kotlin.Boolean = builder.copyTagsToSnapshot
    public val crossAccountClone: kotlin.Boolean = builder.crossAccountClone
    public val customEndpoints: kotlin.collections.List<kotlin.String>? = builder.customEndpoints
    public val dbClusterArn: kotlin.String? = builder.dbClusterArn
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier
    public val dbClusterInstanceClass: kotlin.String? = builder.dbClusterInstanceClass
    /**
     * Holds DbClusterMember entries. Each entry's isClusterWriter and promotionTier are non-null,
     * so they read false and 0 when unset.
     */
    public val dbClusterMembers: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterMember>? = builder.dbClusterMembers
    /**
     * The element type is DbClusterOptionGroupStatus from this package, which carries a nullable
     * name and status.
     */
    public val dbClusterOptionGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterOptionGroupStatus>? = builder.dbClusterOptionGroupMemberships
    /**
     * A plain String name, whereas the request uses the name dbClusterParameterGroupName.
     */
    public val dbClusterParameterGroup: kotlin.String? = builder.dbClusterParameterGroup
    public val dbSubnetGroup: kotlin.String? = builder.dbSubnetGroup
    public val databaseName: kotlin.String? = builder.databaseName
    public val dbClusterResourceId: kotlin.String? = builder.dbClusterResourceId
    public val deletionProtection: kotlin.Boolean = builder.deletionProtection
    public val domainMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DomainMembership>? = builder.domainMemberships
    public val earliestBacktrackTime: aws.smithy.kotlin.runtime.time.Instant? = builder.earliestBacktrackTime
    public val earliestRestorableTime: aws.smithy.kotlin.runtime.time.Instant? = builder.earliestRestorableTime
    /**
     * Named enabledCloudwatchLogsExports here; the request field is enableCloudwatchLogsExports,
     * without the d.
     */
    public val enabledCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = builder.enabledCloudwatchLogsExports
    public val endpoint: kotlin.String? = builder.endpoint
    public val engine: kotlin.String? = builder.engine
    public val engineMode: kotlin.String? = builder.engineMode
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * A Boolean flag paired with a separate nullable WriteForwardingStatus: the flag reads false
     * when unset, while the status reads null.
     */
    public val globalWriteForwardingRequested: kotlin.Boolean = builder.globalWriteForwardingRequested
    public val globalWriteForwardingStatus: aws.sdk.kotlin.services.rds.model.WriteForwardingStatus? = builder.globalWriteForwardingStatus
    public val hostedZoneId: kotlin.String? = builder.hostedZoneId
    public val httpEndpointEnabled: kotlin.Boolean = builder.httpEndpointEnabled
    public val iamDatabaseAuthenticationEnabled: kotlin.Boolean = builder.iamDatabaseAuthenticationEnabled
    /**
     * Non-null Int with a default of 0, unlike the request's Int? iops. For example, an unset
     * value reads 0 here but null on the request.
     */
    public val iops: kotlin.Int = builder.iops
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val latestRestorableTime: aws.smithy.kotlin.runtime.time.Instant? = builder.latestRestorableTime
    public val masterUsername: kotlin.String? = builder.masterUsername
    public val monitoringInterval: kotlin.Int = builder.monitoringInterval
    public val monitoringRoleArn: kotlin.String? = builder.monitoringRoleArn
    public val multiAz: kotlin.Boolean = builder.multiAz
    public val pendingModifiedValues: aws.sdk.kotlin.services.rds.model.ClusterPendingModifiedValues? = builder.pendingModifiedValues
    /**
     * A String rather than a number, so it is passed through as given, and any numeric use needs
     * parsing first.
     */
    public val percentProgress: kotlin.String? = builder.percentProgress
    public val performanceInsightsEnabled: kotlin.Boolean = builder.performanceInsightsEnabled
    public val performanceInsightsKmsKeyId: kotlin.String? = builder.performanceInsightsKmsKeyId
    /**
     * Int with a default of 0, so an unset retention period and an explicit 0 read the same.
     */
    public val performanceInsightsRetentionPeriod: kotlin.Int = builder.performanceInsightsRetentionPeriod
    /**
     * Non-null Int with a default of 0, while the request's port is Int?, so code reading a
     * cluster cannot tell whether a port of 0 was reported or missing.
     */
    public val port: kotlin.Int = builder.port
    public val preferredBackupWindow: kotlin.String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: kotlin.Boolean = builder.publiclyAccessible
    public val readReplicaIdentifiers: kotlin.collections.List<kotlin.String>? = builder.readReplicaIdentifiers
    public val readerEndpoint: kotlin.String? = builder.readerEndpoint
    public val replicationSourceIdentifier: kotlin.String? = builder.replicationSourceIdentifier
    /**
     * Typed ScalingConfigurationInfo, a distinct type from the one the request accepts, so copying
     * between the two needs an explicit mapping.
     */
    public val scalingConfigurationInfo: aws.sdk.kotlin.services.rds.model.ScalingConfigurationInfo? = builder.scalingConfigurationInfo
    /**
     * Same name as the request field but typed ServerlessV2ScalingConfigurationInfo; null when
     * unset.
     */
    public val serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfigurationInfo? = builder.serverlessV2ScalingConfiguration
    public val status: kotlin.String? = builder.status
    public val storageEncrypted: kotlin.Boolean = builder.storageEncrypted
    public val storageType: kotlin.String? = builder.storageType
    /**
     * The Tag list is named tagList here; the request class names its Tag list tags.
     */
    public val tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tagList
    /**
     * Holds VpcSecurityGroupMembership objects, while the request takes vpcSecurityGroupIds as
     * plain Strings.
     */
    public val vpcSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * For example, DbCluster { status = "x"; port = 1 } builds a cluster with those two
         * values, null in every reference field, and 0 or false in every other primitive field.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DbCluster = Builder().apply(block).build()
    }

    public class Builder {
        public var activityStreamKinesisStreamName: kotlin.String? = null
        public var activityStreamKmsKeyId: kotlin.String? = null
        public var activityStreamMode: aws.sdk.kotlin.services.rds.model.ActivityStreamMode? = null
        public var activityStreamStatus: aws.sdk.kotlin.services.rds.model.ActivityStreamStatus? = null
        /**
         * Primitive builder defaults such as this 0 become the cluster's value whenever the block
         * does not assign the field.
         */
        public var allocatedStorage: kotlin.Int = 0
        public var associatedRoles: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterRole>? = null
        public var autoMinorVersionUpgrade: kotlin.Boolean = false
        public var automaticRestartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var availabilityZones: kotlin.collections.List<kotlin.String>? = null
        public var backtrackConsumedChangeRecords: kotlin.Long = 0L
        public var backtrackWindow: kotlin.Long = 0L
        public var backupRetentionPeriod: kotlin.Int = 0
        public var capacity: kotlin.Int = 0
        public var characterSetName: kotlin.String? = null
        public var cloneGroupId: kotlin.String? = null
        public var clusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var copyTagsToSnapshot: kotlin.Boolean = false
        public var crossAccountClone: kotlin.Boolean = false
        public var customEndpoints: kotlin.collections.List<kotlin.String>? = null
        public var dbClusterArn: kotlin.String? = null
        public var dbClusterIdentifier: kotlin.String? = null
        public var dbClusterInstanceClass: kotlin.String? = null
        public var dbClusterMembers: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterMember>? = null
        public var dbClusterOptionGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbClusterOptionGroupStatus>? = null
        public var dbClusterParameterGroup: kotlin.String? = null
        public var dbSubnetGroup: kotlin.String? = null
        public var databaseName: kotlin.String? = null
        public var dbClusterResourceId: kotlin.String? = null
        public var deletionProtection: kotlin.Boolean = false
        public var domainMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DomainMembership>? = null
        public var earliestBacktrackTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var earliestRestorableTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var enabledCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = null
        public var endpoint: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineMode: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var globalWriteForwardingRequested: kotlin.Boolean = false
        public var globalWriteForwardingStatus: aws.sdk.kotlin.services.rds.model.WriteForwardingStatus? = null
        public var hostedZoneId: kotlin.String? = null
        public var httpEndpointEnabled: kotlin.Boolean = false
        public var iamDatabaseAuthenticationEnabled: kotlin.Boolean = false
        public var iops: kotlin.Int = 0
        public var kmsKeyId: kotlin.String? = null
        public var latestRestorableTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var masterUsername: kotlin.String? = null
        public var monitoringInterval: kotlin.Int = 0
        public var monitoringRoleArn: kotlin.String? = null
        public var multiAz: kotlin.Boolean = false
        public var pendingModifiedValues: aws.sdk.kotlin.services.rds.model.ClusterPendingModifiedValues? = null
        public var percentProgress: kotlin.String? = null
        public var performanceInsightsEnabled: kotlin.Boolean = false
        public var performanceInsightsKmsKeyId: kotlin.String? = null
        public var performanceInsightsRetentionPeriod: kotlin.Int = 0
        public var port: kotlin.Int = 0
        public var preferredBackupWindow: kotlin.String? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var publiclyAccessible: kotlin.Boolean = false
        public var readReplicaIdentifiers: kotlin.collections.List<kotlin.String>? = null
        public var readerEndpoint: kotlin.String? = null
        public var replicationSourceIdentifier: kotlin.String? = null
        public var scalingConfigurationInfo: aws.sdk.kotlin.services.rds.model.ScalingConfigurationInfo? = null
        public var serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfigurationInfo? = null
        public var status: kotlin.String? = null
        public var storageEncrypted: kotlin.Boolean = false
        public var storageType: kotlin.String? = null
        public var tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var vpcSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbCluster = DbCluster(this)
    }
}
