/*
 * A request built through the companion's lambda builder. The two Long fields are non-null and
 * default to 0L, while every other field is nullable and stays null when unset.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the DescribeDBLogFiles operation.
 */
public class DescribeDbLogFilesRequest private constructor(builder: Builder) {
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    /**
     * Because fileLastWritten and fileSize cannot be null, a request built without them still
     * carries 0L for both. That is the same result as setting 0 explicitly.
     */
    public val fileLastWritten: kotlin.Long = builder.fileLastWritten
    public val fileSize: kotlin.Long = builder.fileSize
    public val filenameContains: kotlin.String? = builder.filenameContains
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    /**
     * Takes the resume value from an earlier DescribeDbLogFilesResponse.marker.
     */
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbInstanceIdentifier: kotlin.String? = null
        public var fileLastWritten: kotlin.Long = 0L
        public var fileSize: kotlin.Long = 0L
        public var filenameContains: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesRequest = DescribeDbLogFilesRequest(this)
    }
}
