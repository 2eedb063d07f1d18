package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes the request only. Nothing is sent from here, and the result carries a method and a
 * path but no body or headers.
 */
internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // resourceArn fills a path label, so a null value is rejected before any request is built.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            // GET /tags/{resourceArn}, with the ARN encoded as one label segment; there is no body.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // SmithyLabel encoding also escapes ':' and '/'. For example
                // "arn:aws:worklink::1:fleet/f" becomes the single segment
                // "arn%3Aaws%3Aworklink%3A%3A1%3Afleet%2Ff".
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        return builder
    }
}
