/*
 * Builds the HTTP request for the describe-website-certificate-authority operation. It is a POST
 * to a fixed path that takes nothing from the input, with the serialized input as a byte body and
 * a JSON Content-Type.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWebsiteCertificateAuthorityOperationSerializer : HttpSerialize<DescribeWebsiteCertificateAuthorityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeWebsiteCertificateAuthorityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/describeWebsiteCertificateAuthority"
        }
        // The body is always wrapped in ByteArrayContent, whatever bytes the body serializer
        // returns.
        builder.body = ByteArrayContent(serializeDescribeWebsiteCertificateAuthorityOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
