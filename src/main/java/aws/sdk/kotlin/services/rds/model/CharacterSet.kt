/*
 * Holds a character set's name and description as read-only nullable values, copied from a Builder
 * that a block fills in.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A character set that a DB engine version supports.
 */
public class CharacterSet private constructor(builder: Builder) {
    public val characterSetDescription: kotlin.String? = builder.characterSetDescription
    public val characterSetName: kotlin.String? = builder.characterSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CharacterSet = Builder().apply(block).build()
    }

    public class Builder {
        public var characterSetDescription: kotlin.String? = null
        public var characterSetName: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CharacterSet = CharacterSet(this)
    }
}
