/*
 * A response page holding a nullable list of DbParameterGroup records and a nullable marker. Both
 * are read once from Builder by the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBParameterGroups action.
 */
public class DescribeDbParameterGroupsResponse private constructor(builder: Builder) {
    public val dbParameterGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbParameterGroup>? = builder.dbParameterGroups
    /**
     * Set the next request's marker to this value to continue the listing.
     */
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbParameterGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbParameterGroup>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse = DescribeDbParameterGroupsResponse(this)
    }
}
