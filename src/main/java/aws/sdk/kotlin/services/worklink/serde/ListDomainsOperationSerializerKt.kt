/*
 * Encodes a ListDomainsRequest as one JSON object with FleetArn, MaxResults and NextToken. Each
 * member is written only when it is set. The descriptors give each field its JSON key and kind.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListDomainsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListDomainsOperationBody(context: ExecutionContext, input: ListDomainsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null members are left out rather than written as JSON null. A request with only fleetArn set
    // becomes a one-field object, and one with nothing set becomes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetArn?.let {
            field(FLEETARN_DESCRIPTOR, it)
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }

    // The finished JSON bytes go back to ListDomainsOperationSerializer, which wraps them as the
    // request body.
    return serializer.toByteArray()
}
