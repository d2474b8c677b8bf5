/*
 * Describes one engine version that a DB instance may be upgraded to: the engine name, the
 * version, a description and several capability flags, all copied from a Builder at build time.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A DB engine version to which a DB instance can be upgraded.
 */
public class UpgradeTarget private constructor(builder: Builder) {
    public val autoUpgrade: kotlin.Boolean = builder.autoUpgrade
    /**
     * The string members stay null when not set, so callers must handle a missing description,
     * engine or version.
     */
    public val description: kotlin.String? = builder.description
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val isMajorVersionUpgrade: kotlin.Boolean = builder.isMajorVersionUpgrade
    public val supportsBabelfish: kotlin.Boolean = builder.supportsBabelfish
    public val supportsGlobalDatabases: kotlin.Boolean = builder.supportsGlobalDatabases
    public val supportsParallelQuery: kotlin.Boolean = builder.supportsParallelQuery

    public class Builder {
        /**
         * Every flag defaults to false, so a flag that was never set reads the same as an explicit
         * false.
         */
        public var autoUpgrade: kotlin.Boolean = false
        public var description: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var isMajorVersionUpgrade: kotlin.Boolean = false
        public var supportsBabelfish: kotlin.Boolean = false
        public var supportsGlobalDatabases: kotlin.Boolean = false
        public var supportsParallelQuery: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.UpgradeTarget = UpgradeTarget(this)
    }
}
