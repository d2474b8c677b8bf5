// Stand-in for the runtime's deserializer interfaces and the call forms this client's deserializers use.
package aws.smithy.kotlin.runtime.serde

public interface Deserializer {
    /**
     * Steps into the next struct and iterates over its fields.
     */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /**
     * Steps into the next list and iterates over its elements.
     */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

    public interface PrimitiveDeserializer {
        public fun deserializeString(): String
        public fun deserializeInt(): Int = deserializeString().trim().toInt()
        public fun deserializeLong(): Long = deserializeString().trim().toLong()
        public fun deserializeDouble(): Double = deserializeString().trim().toDouble()
        public fun deserializeBoolean(): Boolean = deserializeString().trim().toBooleanStrict()
    }

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field's descriptor, [UNKNOWN_FIELD] for an element no descriptor names, or null
         * at the end of the struct.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        /**
         * False for a nil or empty element, which [deserializeNull] then steps over.
         */
        public fun nextHasValue(): Boolean
        public fun deserializeNull(): Nothing?
    }
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
