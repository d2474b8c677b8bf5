/*
 * A request naming an engine and an engine version as nullable strings. It is built with the
 * companion's trailing lambda, for example DeleteCustomDbEngineVersionRequest { engine = e;
 * engineVersion = v }.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input of the DeleteCustomDBEngineVersion action.
 */
public class DeleteCustomDbEngineVersionRequest private constructor(builder: Builder) {
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion

    public companion object {
        /**
         * Nothing here requires both fields, so omitting one leaves it null in the built request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionRequest = DeleteCustomDbEngineVersionRequest(this)
    }
}
