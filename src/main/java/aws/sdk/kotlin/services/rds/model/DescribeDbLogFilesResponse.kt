/*
 * A response page of log file entries plus a nullable marker, assigned once from Builder by the
 * internal build().
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBLogFiles operation.
 */
public class DescribeDbLogFilesResponse private constructor(builder: Builder) {
    /**
     * A nullable list reference from the builder, where null and empty are distinct.
     */
    public val describeDbLogFiles: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesDetails>? = builder.describeDbLogFiles
    /**
     * Copy this into the next request's marker to continue.
     */
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var describeDbLogFiles: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesDetails>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesResponse = DescribeDbLogFilesResponse(this)
    }
}
