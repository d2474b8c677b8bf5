package aws.sdk.kotlin.services.rds.model

/**
 * A filter name and the values it matches, used to narrow the results of a describe call.
 */
public class Filter private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val values: kotlin.collections.List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.Filter = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.Filter = Filter(this)
    }
}
