/*
 * Input value for creating a DB cluster, assembled with a Kotlin DSL: the companion invoke makes a
 * Builder, applies the caller's block, then build() passes the builder to the private constructor,
 * which reads all of its fields into vals. Every field is nullable and starts as null, including
 * the Int, Long and Boolean ones. An option the caller never touched therefore stays null and can
 * be told apart from an explicit 0 or false. No field is checked here for presence, range or
 * combination.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input to CreateDBCluster.
 */
public class CreateDbClusterRequest private constructor(builder: Builder) {
    /**
     * Nullable Int: null means not set, and an explicit 0 is kept as 0. DbCluster in this package
     * reports the same name as a non-null Int that defaults to 0.
     */
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    public val autoMinorVersionUpgrade: kotlin.Boolean? = builder.autoMinorVersionUpgrade
    public val availabilityZones: kotlin.collections.List<kotlin.String>? = builder.availabilityZones
    /**
     * Long, unlike most numeric fields here, which are Int. For example, a value above 2147483647
     * fits in this field but would not fit in backupRetentionPeriod.
     */
    public val backtrackWindow: kotlin.Long? = builder.backtrackWindow
    public val backupRetentionPeriod: kotlin.Int? = builder.backupRetentionPeriod
    public val characterSetName: kotlin.String? = builder.characterSetName
    /**
     * Boolean? gives three states: true, false, and null for not set. Each Boolean field in this
     * class follows that pattern.
     */
    public val copyTagsToSnapshot: kotlin.Boolean? = builder.copyTagsToSnapshot
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier
    public val dbClusterInstanceClass: kotlin.String? = builder.dbClusterInstanceClass
    public val dbClusterParameterGroupName: kotlin.String? = builder.dbClusterParameterGroupName
    public val dbSubnetGroupName: kotlin.String? = builder.dbSubnetGroupName
    public val databaseName: kotlin.String? = builder.databaseName
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    public val domain: kotlin.String? = builder.domain
    public val domainIamRoleName: kotlin.String? = builder.domainIamRoleName
    public val enableCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = builder.enableCloudwatchLogsExports
    public val enableGlobalWriteForwarding: kotlin.Boolean? = builder.enableGlobalWriteForwarding
    public val enableHttpEndpoint: kotlin.Boolean? = builder.enableHttpEndpoint
    public val enableIamDatabaseAuthentication: kotlin.Boolean? = builder.enableIamDatabaseAuthentication
    public val enablePerformanceInsights: kotlin.Boolean? = builder.enablePerformanceInsights
    public val engine: kotlin.String? = builder.engine
    public val engineMode: kotlin.String? = builder.engineMode
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val globalClusterIdentifier: kotlin.String? = builder.globalClusterIdentifier
    public val iops: kotlin.Int? = builder.iops
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val masterUserPassword: kotlin.String? = builder.masterUserPassword
    public val masterUsername: kotlin.String? = builder.masterUsername
    public val monitoringInterval: kotlin.Int? = builder.monitoringInterval
    public val monitoringRoleArn: kotlin.String? = builder.monitoringRoleArn
    public val optionGroupName: kotlin.String? = builder.optionGroupName
    public val performanceInsightsKmsKeyId: kotlin.String? = builder.performanceInsightsKmsKeyId
    public val performanceInsightsRetentionPeriod: kotlin.Int? = builder.performanceInsightsRetentionPeriod
    public val port: kotlin.Int? = builder.port
    public val preSignedUrl: kotlin.String? = builder.preSignedUrl
    public val preferredBackupWindow: kotlin.String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: kotlin.Boolean? = builder.publiclyAccessible
    public val replicationSourceIdentifier: kotlin.String? = builder.replicationSourceIdentifier
    /**
     * Takes ScalingConfiguration, while DbCluster exposes scalingConfigurationInfo of type
     * ScalingConfigurationInfo; the two are separate types.
     */
    public val scalingConfiguration: aws.sdk.kotlin.services.rds.model.ScalingConfiguration? = builder.scalingConfiguration
    /**
     * The request side uses ServerlessV2ScalingConfiguration, but DbCluster's field of the same
     * name is typed ServerlessV2ScalingConfigurationInfo, so a value cannot be passed directly
     * from one to the other.
     */
    public val serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration? = builder.serverlessV2ScalingConfiguration
    public val storageEncrypted: kotlin.Boolean? = builder.storageEncrypted
    public val storageType: kotlin.String? = builder.storageType
    /**
     * The list reference is stored as given, with no copy made here, so changes to a mutable list
     * after build are visible through this field.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags
    public val vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * For example, CreateDbClusterRequest { port = 5000 } yields a request whose port is 5000
         * and whose other fields are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CreateDbClusterRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Each builder var starts at null, matching the nullable val it feeds; assigning null
         * after a value clears it again before build.
         */
        public var allocatedStorage: kotlin.Int? = null
        public var autoMinorVersionUpgrade: kotlin.Boolean? = null
        public var availabilityZones: kotlin.collections.List<kotlin.String>? = null
        public var backtrackWindow: kotlin.Long? = null
        public var backupRetentionPeriod: kotlin.Int? = null
        public var characterSetName: kotlin.String? = null
        public var copyTagsToSnapshot: kotlin.Boolean? = null
        public var dbClusterIdentifier: kotlin.String? = null
        public var dbClusterInstanceClass: kotlin.String? = null
        public var dbClusterParameterGroupName: kotlin.String? = null
        public var dbSubnetGroupName: kotlin.String? = null
        public var databaseName: kotlin.String? = null
        public var deletionProtection: kotlin.Boolean? = null
        public var domain: kotlin.String? = null
        public var domainIamRoleName: kotlin.String? = null
        public var enableCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = null
        public var enableGlobalWriteForwarding: kotlin.Boolean? = null
        public var enableHttpEndpoint: kotlin.Boolean? = null
        public var enableIamDatabaseAuthentication: kotlin.Boolean? = null
        public var enablePerformanceInsights: kotlin.Boolean? = null
        public var engine: kotlin.String? = null
        public var engineMode: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var globalClusterIdentifier: kotlin.String? = null
        public var iops: kotlin.Int? = null
        public var kmsKeyId: kotlin.String? = null
        public var masterUserPassword: kotlin.String? = null
        public var masterUsername: kotlin.String? = null
        public var monitoringInterval: kotlin.Int? = null
        public var monitoringRoleArn: kotlin.String? = null
        public var optionGroupName: kotlin.String? = null
        public var performanceInsightsKmsKeyId: kotlin.String? = null
        public var performanceInsightsRetentionPeriod: kotlin.Int? = null
        public var port: kotlin.Int? = null
        public var preSignedUrl: kotlin.String? = null
        public var preferredBackupWindow: kotlin.String? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var publiclyAccessible: kotlin.Boolean? = null
        public var replicationSourceIdentifier: kotlin.String? = null
        public var scalingConfiguration: aws.sdk.kotlin.services.rds.model.ScalingConfiguration? = null
        public var serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration? = null
        public var storageEncrypted: kotlin.Boolean? = null
        public var storageType: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CreateDbClusterRequest = CreateDbClusterRequest(this)
    }
}
