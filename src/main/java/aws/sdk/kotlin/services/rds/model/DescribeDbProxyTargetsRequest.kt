/*
 * Carries the optional inputs of a describe-proxy-targets call as a read-only object built in one
 * step. A caller fills a Builder inside the lambda passed to the companion invoke, which calls
 * build once. The private constructor then reads each builder field a single time, so edits made
 * to that builder afterwards never reach the request.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the DescribeDBProxyTargets operation.
 */
public class DescribeDbProxyTargetsRequest private constructor(builder: Builder) {
    public val dbProxyName: kotlin.String? = builder.dbProxyName
    /**
     * The list reference is kept as handed over, not copied, so a mutable list changed after build
     * is also seen through this field.
     */
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val targetGroupName: kotlin.String? = builder.targetGroupName

    public companion object {
        /**
         * Any field the lambda leaves alone stays null; invoke { dbProxyName = "p" } yields a
         * request whose other four fields are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbProxyName: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var targetGroupName: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsRequest = DescribeDbProxyTargetsRequest(this)
    }
}
