/*
 * Holds one IAM role link of a DB cluster as three nullable strings. The private constructor reads
 * them from a Builder once, so changing the builder later never alters a built object.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An IAM role associated with a DB cluster.
 */
public class DbClusterRole private constructor(builder: Builder) {
    public val featureName: kotlin.String? = builder.featureName
    public val roleArn: kotlin.String? = builder.roleArn
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var featureName: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbClusterRole = DbClusterRole(this)
    }
}
