/*
 * Describes the outer CreateCustomDBEngineVersionResponse XML element, which wraps the result
 * body.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.DslBuilder
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class CreateCustomDBEngineVersionOperationDeserializerDeserializeCreateCustomDBEngineVersionOperationBodyWrapperDescriptorClosure(
    val resultDescriptor: SdkFieldDescriptor
) : (DslBuilder) -> Unit {
    override fun invoke(builder: DslBuilder) {
        builder.trait(XmlSerialName("CreateCustomDBEngineVersionResponse"))
        // Only the result descriptor is registered, so it is the one child field this wrapper
        // describes.
        builder.field(resultDescriptor)
    }
}
