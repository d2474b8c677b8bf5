/*
 * Holds one immutable record describing a database engine version: nullable text, lists and a
 * character set, plus five flags that are never null. A value can only be made through the nested
 * Builder, either from scratch with the companion `invoke` or pre-filled from an existing value
 * with `copy`. `build()` passes the builder to the private constructor, which reads each property
 * once. `equals`, `hashCode` and `toString` each cover every property in the same declaration
 * order, so two values are equal exactly when all fields match.
 */
package aws.sdk.kotlin.services.rds.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so every instance comes from `Builder.build()`. Fields are read from
 * the builder only at construction time, so changing the builder afterwards does not alter an
 * instance already built.
 */
public class DbEngineVersion private constructor(builder: Builder) {
    public val createTime: Instant? = builder.createTime

    public val databaseInstallationFilesS3BucketName: String? = builder.databaseInstallationFilesS3BucketName

    public val databaseInstallationFilesS3Prefix: String? = builder.databaseInstallationFilesS3Prefix

    public val dbEngineDescription: String? = builder.dbEngineDescription

    public val dbEngineVersionArn: String? = builder.dbEngineVersionArn

    public val dbEngineVersionDescription: String? = builder.dbEngineVersionDescription

    public val dbParameterGroupFamily: String? = builder.dbParameterGroupFamily

    public val defaultCharacterSet: CharacterSet? = builder.defaultCharacterSet

    public val engine: String? = builder.engine

    public val engineVersion: String? = builder.engineVersion

    /**
     * The list is kept as the same reference the builder held, and this code makes no copy of it.
     * If a caller sets a mutable list and mutates it later, the change shows through this field
     * and through `equals`/`hashCode`.
     */
    public val exportableLogTypes: List<String>? = builder.exportableLogTypes

    public val kmsKeyId: String? = builder.kmsKeyId

    public val majorEngineVersion: String? = builder.majorEngineVersion

    public val status: String? = builder.status

    public val supportedCharacterSets: List<CharacterSet>? = builder.supportedCharacterSets

    public val supportedEngineModes: List<String>? = builder.supportedEngineModes

    public val supportedFeatureNames: List<String>? = builder.supportedFeatureNames

    public val supportedNcharCharacterSets: List<CharacterSet>? = builder.supportedNcharCharacterSets

    public val supportedTimezones: List<Timezone>? = builder.supportedTimezones

    /**
     * This flag is non-nullable and the builder defaults it to false, so a value that was never
     * set cannot be told apart from an explicit false.
     */
    public val supportsBabelfish: Boolean = builder.supportsBabelfish

    public val supportsGlobalDatabases: Boolean = builder.supportsGlobalDatabases

    public val supportsLogExportsToCloudwatchLogs: Boolean = builder.supportsLogExportsToCloudwatchLogs

    public val supportsParallelQuery: Boolean = builder.supportsParallelQuery

    public val supportsReadReplica: Boolean = builder.supportsReadReplica

    public val tagList: List<Tag>? = builder.tagList

    public val validUpgradeTarget: List<UpgradeTarget>? = builder.validUpgradeTarget

    /**
     * Each property is printed as `name=value` in declaration order, and null fields print as
     * `null`. The last entry carries the closing parenthesis instead of a trailing comma.
     */
    override fun toString(): String = buildString {
        append("DbEngineVersion(")
        append("createTime=$createTime,")
        append("databaseInstallationFilesS3BucketName=$databaseInstallationFilesS3BucketName,")
        append("databaseInstallationFilesS3Prefix=$databaseInstallationFilesS3Prefix,")
        append("dbEngineDescription=$dbEngineDescription,")
        append("dbEngineVersionArn=$dbEngineVersionArn,")
        append("dbEngineVersionDescription=$dbEngineVersionDescription,")
        append("dbParameterGroupFamily=$dbParameterGroupFamily,")
        append("defaultCharacterSet=$defaultCharacterSet,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("exportableLogTypes=$exportableLogTypes,")
        append("kmsKeyId=$kmsKeyId,")
        append("majorEngineVersion=$majorEngineVersion,")
        append("status=$status,")
        append("supportedCharacterSets=$supportedCharacterSets,")
        append("supportedEngineModes=$supportedEngineModes,")
        append("supportedFeatureNames=$supportedFeatureNames,")
        append("supportedNcharCharacterSets=$supportedNcharCharacterSets,")
        append("supportedTimezones=$supportedTimezones,")
        append("supportsBabelfish=$supportsBabelfish,")
        append("supportsGlobalDatabases=$supportsGlobalDatabases,")
        append("supportsLogExportsToCloudwatchLogs=$supportsLogExportsToCloudwatchLogs,")
        append("supportsParallelQuery=$supportsParallelQuery,")
        append("supportsReadReplica=$supportsReadReplica,")
        append("tagList=$tagList,")
        append("validUpgradeTarget=$validUpgradeTarget)")
    }

    /**
     * The hash is built with the usual multiply-by-31 fold, where a null field contributes 0 and
     * Int overflow simply wraps. For example, if every nullable field before the flags is null,
     * `result` stays 0 through `supportedTimezones`; a false `supportsBabelfish` then gives 31*0 +
     * 1237 = 1237, since that is the JVM hash of false.
     */
    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (databaseInstallationFilesS3BucketName?.hashCode() ?: 0)
        result = 31 * result + (databaseInstallationFilesS3Prefix?.hashCode() ?: 0)
        result = 31 * result + (dbEngineDescription?.hashCode() ?: 0)
        result = 31 * result + (dbEngineVersionArn?.hashCode() ?: 0)
        result = 31 * result + (dbEngineVersionDescription?.hashCode() ?: 0)
        result = 31 * result + (dbParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (defaultCharacterSet?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (exportableLogTypes?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (majorEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (supportedCharacterSets?.hashCode() ?: 0)
        result = 31 * result + (supportedEngineModes?.hashCode() ?: 0)
        result = 31 * result + (supportedFeatureNames?.hashCode() ?: 0)
        result = 31 * result + (supportedNcharCharacterSets?.hashCode() ?: 0)
        result = 31 * result + (supportedTimezones?.hashCode() ?: 0)
        // The flags can never be null, so they are hashed directly without the `?: 0` fallback
        // used for nullable fields.
        result = 31 * result + supportsBabelfish.hashCode()
        result = 31 * result + supportsGlobalDatabases.hashCode()
        result = 31 * result + supportsLogExportsToCloudwatchLogs.hashCode()
        result = 31 * result + supportsParallelQuery.hashCode()
        result = 31 * result + supportsReadReplica.hashCode()
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (validUpgradeTarget?.hashCode() ?: 0)
        return result
    }

    /**
     * The fields are compared with `!=`, which calls `equals` and is null-safe. Lists therefore
     * compare element by element in order: the same tags in a different order make two values
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type. The class is final by Kotlin
        // default, so there is no subclass case to handle.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check above; it smart-casts `other` so its fields
        // can be read.
        other as DbEngineVersion

        if (createTime != other.createTime) return false
        if (databaseInstallationFilesS3BucketName != other.databaseInstallationFilesS3BucketName) return false
        if (databaseInstallationFilesS3Prefix != other.databaseInstallationFilesS3Prefix) return false
        if (dbEngineDescription != other.dbEngineDescription) return false
        if (dbEngineVersionArn != other.dbEngineVersionArn) return false
        if (dbEngineVersionDescription != other.dbEngineVersionDescription) return false
        if (dbParameterGroupFamily != other.dbParameterGroupFamily) return false
        if (defaultCharacterSet != other.defaultCharacterSet) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (exportableLogTypes != other.exportableLogTypes) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (majorEngineVersion != other.majorEngineVersion) return false
        if (status != other.status) return false
        if (supportedCharacterSets != other.supportedCharacterSets) return false
        if (supportedEngineModes != other.supportedEngineModes) return false
        if (supportedFeatureNames != other.supportedFeatureNames) return false
        if (supportedNcharCharacterSets != other.supportedNcharCharacterSets) return false
        if (supportedTimezones != other.supportedTimezones) return false
        if (supportsBabelfish != other.supportsBabelfish) return false
        if (supportsGlobalDatabases != other.supportsGlobalDatabases) return false
        if (supportsLogExportsToCloudwatchLogs != other.supportsLogExportsToCloudwatchLogs) return false
        if (supportsParallelQuery != other.supportsParallelQuery) return false
        if (supportsReadReplica != other.supportsReadReplica) return false
        if (tagList != other.tagList) return false
        if (validUpgradeTarget != other.validUpgradeTarget) return false

        return true
    }

    /**
     * `Builder(this)` pre-fills every field from this instance, then `block` overrides only what
     * it assigns, and `build()` returns a new object. The receiver is never changed. With the
     * default empty block, the result equals this instance but is a distinct object.
     */
    public inline fun copy(block: DbEngineVersion.Builder.() -> Unit = {}): DbEngineVersion {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * This enables `DbEngineVersion { engine = ... }` syntax. Fields the block does not assign
         * stay null, or false for the flags.
         */
        public inline operator fun invoke(block: DbEngineVersion.Builder.() -> Unit): DbEngineVersion = Builder().apply(block).build()
    }

    /**
     * This is a mutable staging object with one settable property per field of the outer class. It
     * can be reused, because each `build()` takes a fresh snapshot.
     */
    public class Builder {
        public var createTime: Instant? = null

        public var databaseInstallationFilesS3BucketName: String? = null

        public var databaseInstallationFilesS3Prefix: String? = null

        public var dbEngineDescription: String? = null

        public var dbEngineVersionArn: String? = null

        public var dbEngineVersionDescription: String? = null

        public var dbParameterGroupFamily: String? = null

        public var defaultCharacterSet: CharacterSet? = null

        public var engine: String? = null

        public var engineVersion: String? = null

        public var exportableLogTypes: List<String>? = null

        public var kmsKeyId: String? = null

        public var majorEngineVersion: String? = null

        public var status: String? = null

        public var supportedCharacterSets: List<CharacterSet>? = null

        public var supportedEngineModes: List<String>? = null

        public var supportedFeatureNames: List<String>? = null

        public var supportedNcharCharacterSets: List<CharacterSet>? = null

        public var supportedTimezones: List<Timezone>? = null

        /**
         * The flags start as false rather than null, which is why the built value exposes non-null
         * Booleans.
         */
        public var supportsBabelfish: Boolean = false

        public var supportsGlobalDatabases: Boolean = false

        public var supportsLogExportsToCloudwatchLogs: Boolean = false

        public var supportsParallelQuery: Boolean = false

        public var supportsReadReplica: Boolean = false

        public var tagList: List<Tag>? = null

        public var validUpgradeTarget: List<UpgradeTarget>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DbEngineVersion) : this() {
            this.createTime = x.createTime
            this.databaseInstallationFilesS3BucketName = x.databaseInstallationFilesS3BucketName
            this.databaseInstallationFilesS3Prefix = x.databaseInstallationFilesS3Prefix
            this.dbEngineDescription = x.dbEngineDescription
            this.dbEngineVersionArn = x.dbEngineVersionArn
            this.dbEngineVersionDescription = x.dbEngineVersionDescription
            this.dbParameterGroupFamily = x.dbParameterGroupFamily
            this.defaultCharacterSet = x.defaultCharacterSet
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.exportableLogTypes = x.exportableLogTypes
            this.kmsKeyId = x.kmsKeyId
            this.majorEngineVersion = x.majorEngineVersion
            this.status = x.status
            this.supportedCharacterSets = x.supportedCharacterSets
            this.supportedEngineModes = x.supportedEngineModes
            this.supportedFeatureNames = x.supportedFeatureNames
            this.supportedNcharCharacterSets = x.supportedNcharCharacterSets
            this.supportedTimezones = x.supportedTimezones
            this.supportsBabelfish = x.supportsBabelfish
            this.supportsGlobalDatabases = x.supportsGlobalDatabases
            this.supportsLogExportsToCloudwatchLogs = x.supportsLogExportsToCloudwatchLogs
            this.supportsParallelQuery = x.supportsParallelQuery
            this.supportsReadReplica = x.supportsReadReplica
            this.tagList = x.tagList
            this.validUpgradeTarget = x.validUpgradeTarget
        }

        @PublishedApi
        internal fun build(): DbEngineVersion = DbEngineVersion(this)

        /**
         * This builds a fresh `CharacterSet` from the nested block and replaces the whole
         * `defaultCharacterSet`. Any earlier value is discarded rather than merged with the new
         * one.
         */
        public inline fun defaultCharacterSet(block: CharacterSet.Builder.() -> Unit) {
            this.defaultCharacterSet = CharacterSet.invoke(block)
        }
    }
}
