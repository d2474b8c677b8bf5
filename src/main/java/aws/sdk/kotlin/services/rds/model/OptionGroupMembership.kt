package aws.sdk.kotlin.services.rds.model

/**
 * An option group that a DB instance belongs to, with the membership status.
 */
public class OptionGroupMembership private constructor(builder: Builder) {
    public val optionGroupName: kotlin.String? = builder.optionGroupName
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var optionGroupName: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionGroupMembership = OptionGroupMembership(this)
    }
}
