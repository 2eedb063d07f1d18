/*
 * Writes a delete fleet request as a JSON object with one possible key, FleetArn. The key comes
 * from a field descriptor that is registered in an object descriptor on each call.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteFleetOperationBody(context: ExecutionContext, input: DeleteFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
    }
    // fleetArn "f" gives {"FleetArn":"f"}; a null fleetArn gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    // These bytes become the body set by DeleteFleetOperationSerializer.
    return serializer.toByteArray()
}
