package aws.sdk.kotlin.services.rds.model

/**
 * A time zone that a DB engine version supports.
 */
public class Timezone private constructor(builder: Builder) {
    public val timezoneName: kotlin.String? = builder.timezoneName

    public class Builder {
        public var timezoneName: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.Timezone = Timezone(this)
    }
}
