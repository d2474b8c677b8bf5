// Stand-in for the runtime's form-url serializer: writes the query form of a request body.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.net.URLEncoder

public data class FormUrlSerialName(val name: String) : FieldTrait

public data class FormUrlCollectionName(val name: String) : FieldTrait

/**
 * A fixed `key=value` pair that a struct writes before its fields (`Action`, `Version`).
 */
public data class QueryLiteral(val key: String, val value: String) : FieldTrait

/**
 * Writes `Name=v`, a nested struct as `Name.Field=v` and a list as `Name.Member.N=v` (`Name.member.N` when the
 * list has no collection name), in the order they are written, url-encoded.
 */
public class FormUrlSerializer private constructor(
    private val params: MutableList<Pair<String, String>>,
    private val prefix: String,
) : Serializer {
    public constructor() : this(mutableListOf(), "")

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { params += it.key to it.value }
        return StructWriter()
    }

    public fun toByteArray(): ByteArray =
        params.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }.encodeToByteArray()

    private fun encode(text: String): String = URLEncoder.encode(text, Charsets.UTF_8)

    private val SdkFieldDescriptor.serialName: String
        get() = requireNotNull(findTrait<FormUrlSerialName>()) { "field without a FormUrlSerialName" }.name

    private inner class StructWriter : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            params += prefix + descriptor.serialName to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = field(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
            value.serialize(FormUrlSerializer(params, "$prefix${descriptor.serialName}."))
        }

        /**
         * Every list is written with a member segment, as in `Name.member.1`; this stub has
         * nothing like the runtime's FormUrlFlattened trait, which drops that segment.
         */
        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val member = descriptor.findTrait<FormUrlCollectionName>()?.name ?: "member"
            ListWriter("$prefix${descriptor.serialName}.$member.").apply(block)
        }

        override fun endStruct() {}
    }

    private inner class ListWriter(private val listPrefix: String) : ListSerializer {
        private var count = 0

        override fun serializeString(value: String) {
            params += "$listPrefix${++count}" to value
        }

        override fun serializeSdkSerializable(value: SdkSerializable) {
            value.serialize(FormUrlSerializer(params, "$listPrefix${++count}."))
        }
    }
}
