/*
 * Describes one log file with a nullable name and two non-null Long fields. Both Long fields fall
 * back to 0L when the builder leaves them unset.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * One log file of a DB instance, as returned by DescribeDBLogFiles.
 */
public class DescribeDbLogFilesDetails private constructor(builder: Builder) {
    /**
     * A 0 here can mean either a real value or a builder field that was never set.
     */
    public val lastWritten: kotlin.Long = builder.lastWritten
    public val logFileName: kotlin.String? = builder.logFileName
    public val size: kotlin.Long = builder.size

    public class Builder {
        public var lastWritten: kotlin.Long = 0L
        public var logFileName: kotlin.String? = null
        public var size: kotlin.Long = 0L

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesDetails = DescribeDbLogFilesDetails(this)
    }
}
