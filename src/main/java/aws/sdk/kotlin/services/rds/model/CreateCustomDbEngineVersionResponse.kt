/*
 * Read-only view of a custom engine version: the Builder is filled field by field, and build()
 * passes it to the private constructor, which reads every field once into a val. Reference-typed
 * fields stay null when unset. The five Boolean flags are non-null and default to false, so an
 * unset flag and a reported false look the same. There is no companion invoke here, so an instance
 * comes only from this module's code that reaches the internal build().
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of the CreateCustomDBEngineVersion action: the new custom engine version.
 */
public class CreateCustomDbEngineVersionResponse private constructor(builder: Builder) {
    /**
     * Nullable Instant: null means no time was supplied, which stays distinct from any real time
     * value.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime
    public val databaseInstallationFilesS3BucketName: kotlin.String? = builder.databaseInstallationFilesS3BucketName
    public val databaseInstallationFilesS3Prefix: kotlin.String? = builder.databaseInstallationFilesS3Prefix
    public val dbEngineDescription: kotlin.String? = builder.dbEngineDescription
    public val dbEngineVersionArn: kotlin.String? = builder.dbEngineVersionArn
    public val dbEngineVersionDescription: kotlin.String? = builder.dbEngineVersionDescription
    public val dbParameterGroupFamily: kotlin.String? = builder.dbParameterGroupFamily
    /**
     * A single CharacterSet, whereas supportedCharacterSets and supportedNcharCharacterSets below
     * hold lists of the same type.
     */
    public val defaultCharacterSet: aws.sdk.kotlin.services.rds.model.CharacterSet? = builder.defaultCharacterSet
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val exportableLogTypes: kotlin.collections.List<kotlin.String>? = builder.exportableLogTypes
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val majorEngineVersion: kotlin.String? = builder.majorEngineVersion
    public val status: kotlin.String? = builder.status
    /**
     * List fields keep the builder's reference, and nothing here copies them; null and an empty
     * list remain two different states.
     */
    public val supportedCharacterSets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.CharacterSet>? = builder.supportedCharacterSets
    public val supportedEngineModes: kotlin.collections.List<kotlin.String>? = builder.supportedEngineModes
    public val supportedFeatureNames: kotlin.collections.List<kotlin.String>? = builder.supportedFeatureNames
    public val supportedNcharCharacterSets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.CharacterSet>? = builder.supportedNcharCharacterSets
    public val supportedTimezones: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Timezone>? = builder.supportedTimezones
    /**
     * This flag and the four after it are plain Boolean values read from builder fields that start
     * at false. For example, a response built without setting supportsReadReplica reports false
     * rather than null.
     */
    public val supportsBabelfish: kotlin.Boolean = builder.supportsBabelfish
    public val supportsGlobalDatabases: kotlin.Boolean = builder.supportsGlobalDatabases
    public val supportsLogExportsToCloudwatchLogs: kotlin.Boolean = builder.supportsLogExportsToCloudwatchLogs
    public val supportsParallelQuery: kotlin.Boolean = builder.supportsParallelQuery
    public val supportsReadReplica: kotlin.Boolean = builder.supportsReadReplica
    /**
     * Named tagList here, while the request type in this package names its Tag list tags, so
     * mapping code must use the right name for each class.
     */
    public val tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tagList
    public val validUpgradeTarget: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.UpgradeTarget>? = builder.validUpgradeTarget

    public class Builder {
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var databaseInstallationFilesS3BucketName: kotlin.String? = null
        public var databaseInstallationFilesS3Prefix: kotlin.String? = null
        public var dbEngineDescription: kotlin.String? = null
        public var dbEngineVersionArn: kotlin.String? = null
        public var dbEngineVersionDescription: kotlin.String? = null
        public var dbParameterGroupFamily: kotlin.String? = null
        public var defaultCharacterSet: aws.sdk.kotlin.services.rds.model.CharacterSet? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var exportableLogTypes: kotlin.collections.List<kotlin.String>? = null
        public var kmsKeyId: kotlin.String? = null
        public var majorEngineVersion: kotlin.String? = null
        public var status: kotlin.String? = null
        public var supportedCharacterSets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.CharacterSet>? = null
        public var supportedEngineModes: kotlin.collections.List<kotlin.String>? = null
        public var supportedFeatureNames: kotlin.collections.List<kotlin.String>? = null
        public var supportedNcharCharacterSets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.CharacterSet>? = null
        public var supportedTimezones: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Timezone>? = null
        /**
         * This false default feeds the non-null supportsBabelfish val, so only an explicit
         * assignment of true makes it read true.
         */
        public var supportsBabelfish: kotlin.Boolean = false
        public var supportsGlobalDatabases: kotlin.Boolean = false
        public var supportsLogExportsToCloudwatchLogs: kotlin.Boolean = false
        public var supportsParallelQuery: kotlin.Boolean = false
        public var supportsReadReplica: kotlin.Boolean = false
        public var tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var validUpgradeTarget: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.UpgradeTarget>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionResponse = CreateCustomDbEngineVersionResponse(this)
    }
}
