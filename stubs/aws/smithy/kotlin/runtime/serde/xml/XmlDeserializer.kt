// Stand-in for the runtime's XML deserializer, over the JDK's StAX reader.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants

public data class XmlSerialName(val name: String) : FieldTrait

/**
 * The element name of each list member; without it members are `<member>`.
 */
public data class XmlCollectionName(val element: String) : FieldTrait

public data class XmlNamespace(val uri: String) : FieldTrait

/**
 * Marks the struct of an error: it is the `<Error>` element, found inside an `<ErrorResponse>` root.
 */
public object XmlError : FieldTrait

/**
 * Reads a document through one shared position: nested struct and list readers handed this same instance go on
 * from where it stands. Elements are matched by local name; text is kept only inside leaf elements.
 */
public class XmlDeserializer(payload: ByteArray) : Deserializer {
    private sealed class Token {
        class Begin(val name: String, val nil: Boolean) : Token()
        class Text(val value: String) : Token()
        object End : Token()
    }

    private val tokens: List<Token> = tokenize(payload)
    private var pos = 0

    private fun peek(): Token? = tokens.getOrNull(pos)

    private fun begin(): Token.Begin =
        tokens.getOrNull(pos++) as? Token.Begin ?: throw DeserializationException("expected a start element at token ${pos - 1}")

    /** Consumes one leaf element and returns its text ("" when it is empty). */
    private fun readText(): String {
        begin()
        val text = (peek() as? Token.Text)?.value?.also { pos++ } ?: ""
        if (tokens.getOrNull(pos++) !is Token.End) throw DeserializationException("expected text only in a leaf element")
        return text
    }

    /** Consumes the whole element that starts at the current position. */
    private fun skipElement() {
        var depth = 0
        do {
            when (tokens.getOrNull(pos++)) {
                is Token.Begin -> depth++
                Token.End -> depth--
                null -> return
                else -> {}
            }
        } while (depth > 0)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (descriptor.traits.contains(XmlError)) {
            while ((peek() as? Token.Begin)?.name.let { it != null && it != "Error" }) pos++
        }
        begin()
        return FieldReader(descriptor)
    }

    /**
     * A list is always read as a wrapping element around its members, which begin() consumes
     * first; this stub has nothing like the runtime's Flattened trait for members that sit
     * directly in their parent.
     */
    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        begin()
        return ElementReader(descriptor.findTrait<XmlCollectionName>()?.element ?: "member")
    }

    private abstract inner class LeafReader : Deserializer.PrimitiveDeserializer {
        override fun deserializeString(): String = readText()
    }

    private inner class FieldReader(private val descriptor: SdkObjectDescriptor) : LeafReader(), Deserializer.FieldIterator {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = peek()) {
                    is Token.Begin -> return descriptor.fields.firstOrNull { it.findTrait<XmlSerialName>()?.name == token.name }?.index
                        ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                    Token.End -> { pos++; return null }
                    null -> return null
                    is Token.Text -> pos++
                }
            }
        }

        override fun skipValue(): Unit = skipElement()
    }

    private inner class ElementReader(private val member: String) : LeafReader(), Deserializer.ElementIterator {
        override fun hasNextElement(): Boolean {
            while (true) {
                when (val token = peek()) {
                    is Token.Begin -> if (token.name == member) return true else skipElement()
                    Token.End -> { pos++; return false }
                    null -> return false
                    is Token.Text -> pos++
                }
            }
        }

        override fun nextHasValue(): Boolean {
            val token = peek() as? Token.Begin ?: return false
            return !token.nil && tokens.getOrNull(pos + 1) != Token.End
        }

        override fun deserializeNull(): Nothing? {
            skipElement()
            return null
        }
    }

    private companion object {
        val factory: XMLInputFactory = XMLInputFactory.newInstance().apply { setProperty(XMLInputFactory.IS_COALESCING, true) }

        fun tokenize(payload: ByteArray): List<Token> {
            val reader = factory.createXMLStreamReader(payload.inputStream())
            val tokens = mutableListOf<Token>()
            val text = StringBuilder()
            while (reader.hasNext()) {
                when (reader.next()) {
                    XMLStreamConstants.START_ELEMENT -> {
                        text.clear()
                        // Only the nil attribute is kept; every other attribute is dropped here,
                        // so no field can be read from an attribute, unlike the runtime with its
                        // XmlAttribute trait.
                        val nil = (0 until reader.attributeCount).any { reader.getAttributeLocalName(it) == "nil" && reader.getAttributeValue(it) == "true" }
                        tokens += Token.Begin(reader.localName, nil)
                    }
                    XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA -> text.append(reader.text)
                    XMLStreamConstants.END_ELEMENT -> {
                        if (tokens.last() is Token.Begin && text.isNotEmpty()) tokens += Token.Text(text.toString())
                        text.clear()
                        tokens += Token.End
                    }
                }
            }
            return tokens
        }
    }
}
