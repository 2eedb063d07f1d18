/*
 * Builds the HTTP request for DescribeWebsiteCertificateAuthority: a POST to a fixed path whose
 * body is the JSON from serializeDescribeWebsiteCertificateAuthorityOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWebsiteCertificateAuthorityOperationSerializer : HttpSerializer.NonStreaming<DescribeWebsiteCertificateAuthorityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeWebsiteCertificateAuthorityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/describeWebsiteCertificateAuthority"
        val payload = serializeDescribeWebsiteCertificateAuthorityOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
