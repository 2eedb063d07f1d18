/*
 * Writes an UpdateCompanyNetworkConfigurationRequest as a JSON object. Two string fields and two
 * string-list fields are described by field descriptors and collected in one object descriptor.
 * They are then emitted through serializeStruct, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCompanyNetworkConfigurationOperationBody(context: ExecutionContext, input: UpdateCompanyNetworkConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    
        val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
        val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
        val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
        val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLEETARN_DESCRIPTOR)
            field(SECURITYGROUPIDS_DESCRIPTOR)
            field(SUBNETIDS_DESCRIPTOR)
            field(VPCID_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
            // A null list is omitted. A non-null empty list is still written as an empty JSON
            // array, because listField opens and closes the array even when the loop never runs.
            input.securityGroupIds?.let {
                listField(SECURITYGROUPIDS_DESCRIPTOR) {
                    // Elements are written in list order; for example, a list of two ids becomes a
                    // two-element array in the same order.
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            input.subnetIds?.let {
                listField(SUBNETIDS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            // The order of these calls sets member order in the output: FleetArn,
            // SecurityGroupIds, SubnetIds, then VpcId, each present only if non-null.
            input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
        }
    
    return serializer.toByteArray()
}
