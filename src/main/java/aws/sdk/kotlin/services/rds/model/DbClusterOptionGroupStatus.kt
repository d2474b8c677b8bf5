/*
 * Two-field status record: the private constructor reads the Builder's nullable
 * dbClusterOptionGroupName and status once when the internal build() runs, and both stay null if
 * never set.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The status of an option group membership of a DB cluster.
 */
public class DbClusterOptionGroupStatus private constructor(builder: Builder) {
    public val dbClusterOptionGroupName: kotlin.String? = builder.dbClusterOptionGroupName
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var dbClusterOptionGroupName: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbClusterOptionGroupStatus = DbClusterOptionGroupStatus(this)
    }
}
