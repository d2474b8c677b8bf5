/*
 * Result holder for one optional DbCluster: the private constructor reads the Builder's single
 * field once when the internal build() runs, and the value stays fixed after that.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of CreateDBCluster.
 */
public class CreateDbClusterResponse private constructor(builder: Builder) {
    public val dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = builder.dbCluster

    public class Builder {
        public var dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CreateDbClusterResponse = CreateDbClusterResponse(this)
    }
}
