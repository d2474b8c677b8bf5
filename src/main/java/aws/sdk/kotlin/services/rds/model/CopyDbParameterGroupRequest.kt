/*
 * Holds the source and target parameter group identifiers, the target description and tags, all
 * nullable. invoke applies the caller's block to a fresh Builder and build copies the four fields.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the CopyDBParameterGroup action.
 */
public class CopyDbParameterGroupRequest private constructor(builder: Builder) {
    public val sourceDbParameterGroupIdentifier: kotlin.String? = builder.sourceDbParameterGroupIdentifier
    public val targetDbParameterGroupIdentifier: kotlin.String? = builder.targetDbParameterGroupIdentifier
    public val targetDbParameterGroupDescription: kotlin.String? = builder.targetDbParameterGroupDescription
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags

    public companion object {
        /**
         * No field is required, so an empty block yields a request with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var sourceDbParameterGroupIdentifier: kotlin.String? = null
        public var targetDbParameterGroupIdentifier: kotlin.String? = null
        public var targetDbParameterGroupDescription: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupRequest = CopyDbParameterGroupRequest(this)
    }
}
