/*
 * Builds the DELETE request for UntagResource. The resource ARN becomes a path segment after tags,
 * and each tag key becomes a repeated tagKeys query parameter.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            // resourceArn is a path label, so a null value fails here with
            // IllegalArgumentException before any request is sent.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            // Each segment is encoded before it is added, because encodedSegments takes text that
            // is already encoded.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null or empty list adds no parameter; for keys a and b the query gets
                // tagKeys=a&tagKeys=b.
                input.tagKeys?.takeIf { it.isNotEmpty() }
                    ?.also { addAll("tagKeys", it) }
            }
        }

        return builder
    }
}
