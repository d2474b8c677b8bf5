/*
 * A request with four nullable fields, created as DescribeDbParameterGroupsRequest { ... }. The
 * companion makes a new Builder, runs the block on it and builds the request.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the DescribeDBParameterGroups action.
 */
public class DescribeDbParameterGroupsRequest private constructor(builder: Builder) {
    public val dbParameterGroupName: kotlin.String? = builder.dbParameterGroupName
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    public val maxRecords: kotlin.Int? = builder.maxRecords
    /**
     * Takes the marker from an earlier DescribeDbParameterGroupsResponse, to continue that
     * listing.
     */
    public val marker: kotlin.String? = builder.marker

    public companion object {
        /**
         * An empty block yields a request with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbParameterGroupName: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var maxRecords: kotlin.Int? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsRequest = DescribeDbParameterGroupsRequest(this)
    }
}
