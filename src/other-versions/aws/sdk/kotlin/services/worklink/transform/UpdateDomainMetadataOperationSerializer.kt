/*
 * Builds the HTTP POST to /updateDomainMetadata for an UpdateDomainMetadataRequest. All input goes
 * into a JSON body made by serializeUpdateDomainMetadataOperationBody, and none goes into the URL.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDomainMetadataOperationSerializer : HttpSerialize<UpdateDomainMetadataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDomainMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/updateDomainMetadata"
        }

        // The serialized JSON is wrapped as an in-memory byte array before the header check below.
        builder.body = ByteArrayContent(serializeUpdateDomainMetadataOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type already set on the builder is kept, and only a missing one is set to
            // application/json.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
