/*
 * A setting of an option, shared by the input type OptionConfiguration and the returned type
 * Option, so callers can build one through the companion invoke. Every field is nullable and
 * starts null. Only the fields a caller or a response sets carry values.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A setting of an option: sent inside an OptionConfiguration and read back inside an Option.
 */
public class OptionSetting private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value
    public val defaultValue: kotlin.String? = builder.defaultValue
    public val description: kotlin.String? = builder.description
    public val applyType: kotlin.String? = builder.applyType
    public val dataType: kotlin.String? = builder.dataType
    /**
     * allowedValues is one string, not a list; nothing here splits or checks it.
     */
    public val allowedValues: kotlin.String? = builder.allowedValues
    /**
     * OptionGroupOptionSetting's modifiable flag defaults to false, but these two flags are
     * Boolean? and stay null when unset.
     */
    public val isModifiable: kotlin.Boolean? = builder.isModifiable
    public val isCollection: kotlin.Boolean? = builder.isCollection

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.OptionSetting = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null
        public var defaultValue: kotlin.String? = null
        public var description: kotlin.String? = null
        public var applyType: kotlin.String? = null
        public var dataType: kotlin.String? = null
        public var allowedValues: kotlin.String? = null
        public var isModifiable: kotlin.Boolean? = null
        public var isCollection: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionSetting = OptionSetting(this)
    }
}
