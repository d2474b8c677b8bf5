/*
 * Writes an OptionConfiguration into the given serializer as a form-URL struct named
 * OptionConfiguration. Each call builds its field descriptors, registers them on an object
 * descriptor and then writes every non-null property through them, so null properties produce no
 * output at all. The three list properties name each element with their collection name, and
 * option settings are handed to serializeOptionSettingDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOptionConfigurationDocument(serializer: Serializer, input: OptionConfiguration) {
    // The FormUrlCollectionName argument supplies the name used for each list element, here
    // DBSecurityGroupName for every membership string.
    val DBSECURITYGROUPMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("DBSecurityGroupMemberships"), FormUrlCollectionName("DBSecurityGroupName"))
    val OPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionName"))
    val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionSettings"), FormUrlCollectionName("OptionSetting"))
    val OPTIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionVersion"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val VPCSECURITYGROUPMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupMemberships"), FormUrlCollectionName("VpcSecurityGroupId"))
    // Every descriptor written inside serializeStruct below is registered here, and the trait sets
    // the struct's own serial name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("OptionConfiguration"))
        field(DBSECURITYGROUPMEMBERSHIPS_DESCRIPTOR)
        field(OPTIONNAME_DESCRIPTOR)
        field(OPTIONSETTINGS_DESCRIPTOR)
        field(OPTIONVERSION_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(VPCSECURITYGROUPMEMBERSHIPS_DESCRIPTOR)
    }
    // Fields are emitted in the order of these calls, not in the order they were registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.optionName?.let { field(OPTIONNAME_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.optionVersion?.let { field(OPTIONVERSION_DESCRIPTOR, it) }
        // A null list writes nothing, while an empty list still opens a listField that holds no
        // elements.
        if (input.dbSecurityGroupMemberships != null) {
            listField(DBSECURITYGROUPMEMBERSHIPS_DESCRIPTOR) {
                for (element0 in input.dbSecurityGroupMemberships) {
                    serializeString(element0)
                }
            }
        }
        if (input.vpcSecurityGroupMemberships != null) {
            listField(VPCSECURITYGROUPMEMBERSHIPS_DESCRIPTOR) {
                for (element0 in input.vpcSecurityGroupMemberships) {
                    serializeString(element0)
                }
            }
        }
        if (input.optionSettings != null) {
            listField(OPTIONSETTINGS_DESCRIPTOR) {
                for (element0 in input.optionSettings) {
                    // Each OptionSetting is wrapped so that this same serializer writes it as a
                    // nested struct through serializeOptionSettingDocument.
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeOptionSettingDocument))
                }
            }
        }
    }
}
