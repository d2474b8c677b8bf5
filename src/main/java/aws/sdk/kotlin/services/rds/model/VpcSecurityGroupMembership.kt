/*
 * Holds a VPC security group identifier and its membership status as nullable strings copied from
 * a Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A VPC security group membership and its status.
 */
public class VpcSecurityGroupMembership private constructor(builder: Builder) {
    /**
     * The status is a plain string rather than a sealed type, so any status text is kept
     * unchanged.
     */
    public val status: kotlin.String? = builder.status
    public val vpcSecurityGroupId: kotlin.String? = builder.vpcSecurityGroupId

    public class Builder {
        public var status: kotlin.String? = null
        public var vpcSecurityGroupId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership = VpcSecurityGroupMembership(this)
    }
}
