/*
 * Holds the four nullable CopyOptionGroup inputs, with the same shape as
 * CopyDbParameterGroupRequest but for option groups. invoke applies the caller's block to a fresh
 * Builder and build fixes the values.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the CopyOptionGroup action.
 */
public class CopyOptionGroupRequest private constructor(builder: Builder) {
    public val sourceOptionGroupIdentifier: kotlin.String? = builder.sourceOptionGroupIdentifier
    public val targetOptionGroupIdentifier: kotlin.String? = builder.targetOptionGroupIdentifier
    /**
     * The description is given to the target option group, not the source.
     */
    public val targetOptionGroupDescription: kotlin.String? = builder.targetOptionGroupDescription
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags

    public companion object {
        /**
         * Every field is optional, so an empty block builds a request with all four fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CopyOptionGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var sourceOptionGroupIdentifier: kotlin.String? = null
        public var targetOptionGroupIdentifier: kotlin.String? = null
        public var targetOptionGroupDescription: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyOptionGroupRequest = CopyOptionGroupRequest(this)
    }
}
