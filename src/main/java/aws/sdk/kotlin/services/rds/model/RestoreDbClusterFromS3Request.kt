/*
 * Carries the inputs of a restore-cluster-from-S3 call as a read-only object. A caller fills a
 * Builder inside the lambda passed to the companion invoke, which builds it once. The private
 * constructor then copies all 32 builder fields a single time, so the request no longer changes
 * with the builder. Every field is nullable and starts null, and nothing here checks whether any
 * field is present or agrees with another.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input to RestoreDBClusterFromS3.
 */
public class RestoreDbClusterFromS3Request private constructor(builder: Builder) {
    /**
     * This field and the other three list fields, enableCloudwatchLogsExports, tags and
     * vpcSecurityGroupIds, keep the builder's list references, so a mutable list changed after
     * build shows the change.
     */
    public val availabilityZones: kotlin.collections.List<kotlin.String>? = builder.availabilityZones
    /**
     * backtrackWindow is the only Long among the numeric fields; backupRetentionPeriod and port
     * are Int?. None of them has a range check.
     */
    public val backtrackWindow: kotlin.Long? = builder.backtrackWindow
    public val backupRetentionPeriod: kotlin.Int? = builder.backupRetentionPeriod
    public val characterSetName: kotlin.String? = builder.characterSetName
    /**
     * This flag and the other Boolean? fields, deletionProtection, enableIamDatabaseAuthentication
     * and storageEncrypted, keep three states: true, false and null for not set. This differs from
     * the non-null flags of Option.
     */
    public val copyTagsToSnapshot: kotlin.Boolean? = builder.copyTagsToSnapshot
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier
    public val dbClusterParameterGroupName: kotlin.String? = builder.dbClusterParameterGroupName
    public val dbSubnetGroupName: kotlin.String? = builder.dbSubnetGroupName
    public val databaseName: kotlin.String? = builder.databaseName
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    /**
     * domain and domainIamRoleName are separate optional strings, and nothing links them, so
     * either may be set alone.
     */
    public val domain: kotlin.String? = builder.domain
    public val domainIamRoleName: kotlin.String? = builder.domainIamRoleName
    public val enableCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = builder.enableCloudwatchLogsExports
    public val enableIamDatabaseAuthentication: kotlin.Boolean? = builder.enableIamDatabaseAuthentication
    /**
     * engine and engineVersion are stored apart from sourceEngine and sourceEngineVersion below,
     * and nothing here compares the two pairs.
     */
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val masterUserPassword: kotlin.String? = builder.masterUserPassword
    public val masterUsername: kotlin.String? = builder.masterUsername
    public val optionGroupName: kotlin.String? = builder.optionGroupName
    public val port: kotlin.Int? = builder.port
    public val preferredBackupWindow: kotlin.String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    /**
     * s3BucketName, s3IngestionRoleArn and s3Prefix are three independent strings; nothing here
     * joins the bucket and prefix into a path.
     */
    public val s3BucketName: kotlin.String? = builder.s3BucketName
    public val s3IngestionRoleArn: kotlin.String? = builder.s3IngestionRoleArn
    public val s3Prefix: kotlin.String? = builder.s3Prefix
    /**
     * Holds the same ServerlessV2ScalingConfiguration object the builder held, not a copy.
     */
    public val serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration? = builder.serverlessV2ScalingConfiguration
    public val sourceEngine: kotlin.String? = builder.sourceEngine
    public val sourceEngineVersion: kotlin.String? = builder.sourceEngineVersion
    public val storageEncrypted: kotlin.Boolean? = builder.storageEncrypted
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags
    public val vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * For example, invoke { dbClusterIdentifier = "c1"; port = 3306 } returns a request with
         * those two fields set and the other 30 left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Request = Builder().apply(block).build()
    }

    public class Builder {
        public var availabilityZones: kotlin.collections.List<kotlin.String>? = null
        public var backtrackWindow: kotlin.Long? = null
        public var backupRetentionPeriod: kotlin.Int? = null
        public var characterSetName: kotlin.String? = null
        public var copyTagsToSnapshot: kotlin.Boolean? = null
        public var dbClusterIdentifier: kotlin.String? = null
        public var dbClusterParameterGroupName: kotlin.String? = null
        public var dbSubnetGroupName: kotlin.String? = null
        public var databaseName: kotlin.String? = null
        public var deletionProtection: kotlin.Boolean? = null
        public var domain: kotlin.String? = null
        public var domainIamRoleName: kotlin.String? = null
        public var enableCloudwatchLogsExports: kotlin.collections.List<kotlin.String>? = null
        public var enableIamDatabaseAuthentication: kotlin.Boolean? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var masterUserPassword: kotlin.String? = null
        public var masterUsername: kotlin.String? = null
        public var optionGroupName: kotlin.String? = null
        public var port: kotlin.Int? = null
        public var preferredBackupWindow: kotlin.String? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var s3BucketName: kotlin.String? = null
        public var s3IngestionRoleArn: kotlin.String? = null
        public var s3Prefix: kotlin.String? = null
        public var serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration? = null
        public var sourceEngine: kotlin.String? = null
        public var sourceEngineVersion: kotlin.String? = null
        public var storageEncrypted: kotlin.Boolean? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Request = RestoreDbClusterFromS3Request(this)
    }
}
