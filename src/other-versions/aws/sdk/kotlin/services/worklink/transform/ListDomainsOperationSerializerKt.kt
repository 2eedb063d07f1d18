/*
 * Encodes a ListDomainsRequest as a JSON object with optional FleetArn, MaxResults and NextToken
 * keys, returned as bytes for the request serializer to place in the HTTP body.
 */
package aws.sdk.kotlin.services.worklink.transform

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
    val FLEETARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val MAXRESULTS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor lists the three fields the struct serializer may write; the JSON key
    // names come from each JsonSerialName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted entirely, so a request with only fleetArn "x" serializes to
        // {"FleetArn":"x"}, and one with all three null gives an empty object.
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
