/*
 * A response page with a nullable list of DbInstance records and a nullable marker. Both are fixed
 * when build() runs the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBInstances operation.
 */
public class DescribeDbInstancesResponse private constructor(builder: Builder) {
    public val dbInstances: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstance>? = builder.dbInstances
    /**
     * Feed this into DescribeDbInstancesRequest.marker to continue the listing.
     */
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbInstances: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstance>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbInstancesResponse = DescribeDbInstancesResponse(this)
    }
}
