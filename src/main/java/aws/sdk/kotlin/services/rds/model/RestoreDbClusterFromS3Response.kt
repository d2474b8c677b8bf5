/*
 * Holds the cluster returned by a restore-from-S3 call, null unless set. Only code in this module
 * can build it, through the internal build.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of RestoreDBClusterFromS3.
 */
public class RestoreDbClusterFromS3Response private constructor(builder: Builder) {
    public val dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = builder.dbCluster

    public class Builder {
        public var dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Response = RestoreDbClusterFromS3Response(this)
    }
}
