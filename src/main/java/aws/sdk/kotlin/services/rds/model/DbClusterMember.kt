/*
 * Cluster member record whose Builder fields are read once into vals by the private constructor
 * when the internal build() runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An instance that is part of a DB cluster.
 */
public class DbClusterMember private constructor(builder: Builder) {
    public val dbClusterParameterGroupStatus: kotlin.String? = builder.dbClusterParameterGroupStatus
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    /**
     * Non-null with a builder default of false, so a member built without this flag reads false.
     */
    public val isClusterWriter: kotlin.Boolean = builder.isClusterWriter
    /**
     * Defaults to 0, so an unset tier and an explicit 0 look the same.
     */
    public val promotionTier: kotlin.Int = builder.promotionTier

    public class Builder {
        public var dbClusterParameterGroupStatus: kotlin.String? = null
        public var dbInstanceIdentifier: kotlin.String? = null
        public var isClusterWriter: kotlin.Boolean = false
        public var promotionTier: kotlin.Int = 0

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbClusterMember = DbClusterMember(this)
    }
}
