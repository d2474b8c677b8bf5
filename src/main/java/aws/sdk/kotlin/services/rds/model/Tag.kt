package aws.sdk.kotlin.services.rds.model

/**
 * Metadata assigned to an Amazon RDS resource consisting of a key-value pair.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * A key is the name of the tag.
     */
    public val key: kotlin.String? = builder.key

    /**
     * A value is the optional value of the tag.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.rds.model.Tag = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode()  ?: 0
        // The multiply-by-31 step mixes in each field, and a null counts as 0. For example, key
        // "a" (hash 97) with a null value gives 31 * 97 + 0 = 3007.
        result = 31 * result + (value?.hashCode()  ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        // This checks the same fields as hashCode, so equal tags always hash alike.
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builder(this) starts with this tag's key and value, so the block sets only what changes.
     * This tag is left as it is.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.rds.model.Tag = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A key is the name of the tag.
         */
        public var key: kotlin.String? = null

        /**
         * A value is the optional value of the tag.
         */
        public var value: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.Tag = Tag(this)
    }
}
