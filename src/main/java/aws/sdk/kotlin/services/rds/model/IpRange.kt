/*
 * Holds one IP range entry as two optional strings, status and cidrip, both null unless set. Only
 * code in this module can build it.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An IP range authorized in a DB security group.
 */
public class IpRange private constructor(builder: Builder) {
    public val status: kotlin.String? = builder.status
    public val cidrip: kotlin.String? = builder.cidrip

    public class Builder {
        public var status: kotlin.String? = null
        public var cidrip: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.IpRange = IpRange(this)
    }
}
