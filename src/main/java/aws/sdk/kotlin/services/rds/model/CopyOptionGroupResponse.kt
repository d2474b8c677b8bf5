/*
 * Immutable result holder: the Builder collects one optional OptionGroup, and the internal build()
 * passes the builder to the private constructor, which reads that reference once.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the CopyOptionGroup action.
 */
public class CopyOptionGroupResponse private constructor(builder: Builder) {
    public val optionGroup: aws.sdk.kotlin.services.rds.model.OptionGroup? = builder.optionGroup

    public class Builder {
        public var optionGroup: aws.sdk.kotlin.services.rds.model.OptionGroup? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyOptionGroupResponse = CopyOptionGroupResponse(this)
    }
}
