/*
 * Builds the TagResource HTTP request: a POST to the tags path followed by the resource ARN, with
 * the tag map sent as a JSON body.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ARN is part of the URI, so a null value fails here with IllegalArgumentException
            // before any path or body is built.
            if (input.resourceArn == null) throw IllegalArgumentException("resourceArn is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // The literal segment uses path encoding while the ARN uses label encoding, and
                // the two segments together form /tags/ followed by the encoded ARN.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
