// Stand-in for the runtime's serde descriptors: a field's kind and traits, and a struct's traits and fields.
package aws.smithy.kotlin.runtime.serde

/**
 * A trait of a field or struct: its serial name, collection name, namespace, a query literal.
 */
public interface FieldTrait

public enum class SerialKind { Boolean, String, Integer, Long, Double, Timestamp, List, Struct }

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /**
     * The field's place in the struct that registers it with `field(...)`.
     */
    public var index: Int = 0
        internal set

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

public class SdkObjectDescriptor private constructor(
    public val traits: List<FieldTrait>,
    public val fields: List<SdkFieldDescriptor>,
) {
    public class DslBuilder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) {
            traits += trait
        }

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()

        public operator fun invoke(block: DslBuilder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

public class DeserializationException(message: String?) : RuntimeException(message)
