/*
 * Reads one log-file detail record from the XML stream into a DescribeDbLogFilesDetails.
 * Descriptors name the three child elements and the object descriptor groups them. A loop inside
 * deserializeStruct then sends each matched child to its builder setter until the element ends.
 * Members that are absent from the XML stay unset in the builder.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DescribeDBLogFilesDetails element.
 */
internal fun deserializeDescribeDbLogFilesDetailsDocument(deserializer: Deserializer): DescribeDbLogFilesDetails {
    val builder = DescribeDbLogFilesDetails.Builder()
    val LASTWRITTEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("LastWritten"))
    val LOGFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LogFileName"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("Size"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBLogFilesDetails"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(LASTWRITTEN_DESCRIPTOR)
        field(LOGFILENAME_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null when the element closes. An unknown child is consumed
            // by skipValue so the stream stays aligned. A child that repeats overwrites the
            // earlier value, so the last one wins.
            when (findNextFieldIndex()) {
                LASTWRITTEN_DESCRIPTOR.index -> builder.lastWritten = deserializeLong()
                LOGFILENAME_DESCRIPTOR.index -> builder.logFileName = deserializeString()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
