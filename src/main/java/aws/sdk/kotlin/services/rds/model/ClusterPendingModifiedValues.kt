/*
 * Read-only copy of four builder fields. The constructor is private and there is no public invoke,
 * so instances come only from build inside the module.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Changes to a DB cluster that are pending.
 */
public class ClusterPendingModifiedValues private constructor(builder: Builder) {
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * Unlike the other fields, this flag is non-null and defaults to false, so an unset value
     * reads as false, never null.
     */
    public val iamDatabaseAuthenticationEnabled: kotlin.Boolean = builder.iamDatabaseAuthenticationEnabled
    public val masterUserPassword: kotlin.String? = builder.masterUserPassword

    public class Builder {
        public var dbClusterIdentifier: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var iamDatabaseAuthenticationEnabled: kotlin.Boolean = false
        public var masterUserPassword: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ClusterPendingModifiedValues = ClusterPendingModifiedValues(this)
    }
}
