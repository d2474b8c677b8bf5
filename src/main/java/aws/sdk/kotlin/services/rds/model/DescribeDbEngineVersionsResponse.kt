/*
 * A response page holding a nullable list of engine versions and a nullable marker. Both are
 * assigned once from Builder when build() runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of the DescribeDBEngineVersions action.
 */
public class DescribeDbEngineVersionsResponse private constructor(builder: Builder) {
    public val dbEngineVersions: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbEngineVersion>? = builder.dbEngineVersions
    /**
     * Setting the next request's marker to this value continues the listing.
     */
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbEngineVersions: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbEngineVersion>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsResponse = DescribeDbEngineVersionsResponse(this)
    }
}
