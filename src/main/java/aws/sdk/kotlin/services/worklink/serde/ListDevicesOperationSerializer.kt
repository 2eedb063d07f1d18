/*
 * Builds the HTTP request for ListDevices: a POST to a fixed path whose body is a JSON object
 * holding whichever of the three request fields are set.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListDevicesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListDevicesOperationSerializer : HttpSerializer.NonStreaming<ListDevicesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDevicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/listDevices"
        // The body is serialized before the headers are decided, because the Content-Type check
        // depends on it.
        val payload = serializeListDevicesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already on
        // the headers.
        if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListDevicesOperationBody(context: ExecutionContext, input: ListDevicesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Fields are written in the order listed and null fields are left out, so an input with only
    // fleetArn set serializes to {"FleetArn":"..."} with no MaxResults or NextToken keys.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    .endStruct()
        // The bytes returned here become the request body through HttpBody.fromBytes in serialize.
        return serializer.toByteArray()
}
