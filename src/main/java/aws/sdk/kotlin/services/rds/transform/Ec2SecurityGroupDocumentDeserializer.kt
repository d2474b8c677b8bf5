/*
 * Builds an Ec2SecurityGroup from one XML element in the RDS namespace. Its four string children
 * are matched by element name, read in whatever order they arrive and stored through the builder,
 * which build() then turns into the model.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Ec2SecurityGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one EC2SecurityGroup element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeEc2SecurityGroupDocument(deserializer: Deserializer): Ec2SecurityGroup {
    val builder = Ec2SecurityGroup.Builder()
    // Element names are matched as written, with EC2 in capitals, which differs from the Kotlin
    // property spelling ec2SecurityGroupId.
    val EC2SECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EC2SecurityGroupId"))
    val EC2SECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EC2SecurityGroupName"))
    val EC2SECURITYGROUPOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EC2SecurityGroupOwnerId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EC2SecurityGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(EC2SECURITYGROUPID_DESCRIPTOR)
        field(EC2SECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPOWNERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one child: a known child is read as a string, an unknown one is
            // skipped, and null ends the loop. For example, <Status>authorized</Status><Other/>
            // sets status to authorized and skips Other.
            when (findNextFieldIndex()) {
                EC2SECURITYGROUPID_DESCRIPTOR.index -> builder.ec2SecurityGroupId = deserializeString()
                EC2SECURITYGROUPNAME_DESCRIPTOR.index -> builder.ec2SecurityGroupName = deserializeString()
                EC2SECURITYGROUPOWNERID_DESCRIPTOR.index -> builder.ec2SecurityGroupOwnerId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
