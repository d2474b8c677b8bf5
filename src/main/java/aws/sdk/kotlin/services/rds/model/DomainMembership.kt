/*
 * Holds one domain membership as four optional strings, all null unless set. It has no public
 * factory, so only code in this module creates instances, through the internal build.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An Active Directory domain membership record.
 */
public class DomainMembership private constructor(builder: Builder) {
    public val domain: kotlin.String? = builder.domain
    public val fqdn: kotlin.String? = builder.fqdn
    public val iamRoleName: kotlin.String? = builder.iamRoleName
    /**
     * status is free text; nothing here limits it to a fixed set of values.
     */
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var domain: kotlin.String? = null
        public var fqdn: kotlin.String? = null
        public var iamRoleName: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DomainMembership = DomainMembership(this)
    }
}
