/*
 * Describes the outer ModifyCustomDBEngineVersionResponse element as an object with exactly one
 * field, the passed-in result descriptor. This lets deserialization step from the wrapper into the
 * nested result.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyWrapperDescriptorClosure(
        val resultDescriptor: SdkFieldDescriptor,
    ) : (SdkObjectDescriptor.DslBuilder) -> Unit  {
    override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
        builder.trait(XmlSerialName("ModifyCustomDBEngineVersionResponse"))
        builder.field(resultDescriptor)

    }

}
