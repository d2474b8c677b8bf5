/*
 * A request with four nullable fields, built by calling DescribeDbInstancesRequest { ... }. The
 * companion turns that call into Builder().apply(block).build().
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the DescribeDBInstances operation.
 */
public class DescribeDbInstancesRequest private constructor(builder: Builder) {
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    /**
     * The filter list is held by reference.
     */
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    /**
     * Takes the marker of an earlier DescribeDbInstancesResponse, to continue from that point.
     */
    public val marker: kotlin.String? = builder.marker
    /**
     * A nullable page size, where leaving it null is not the same as setting 0.
     */
    public val maxRecords: kotlin.Int? = builder.maxRecords

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbInstanceIdentifier: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest = DescribeDbInstancesRequest(this)
    }
}
