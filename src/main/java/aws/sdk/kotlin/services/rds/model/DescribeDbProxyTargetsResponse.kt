/*
 * Holds what a describe-proxy-targets call returned, a target list and a marker string, both null
 * unless set. Since build is internal and there is no public factory, only code inside this module
 * can create one.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBProxyTargets operation.
 */
public class DescribeDbProxyTargetsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Stored by reference, so null and an empty list stay distinct to the reader.
     */
    public val targets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbProxyTarget>? = builder.targets

    public class Builder {
        public var marker: kotlin.String? = null
        public var targets: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbProxyTarget>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsResponse = DescribeDbProxyTargetsResponse(this)
    }
}
