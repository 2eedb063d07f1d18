/*
 * Builds the HTTP request for the company-network update call. It is a POST to
 * /updateCompanyNetworkConfiguration, and its body is the bytes from
 * serializeUpdateCompanyNetworkConfigurationOperationBody. It follows the same steps as the
 * audit-stream serializer, differing only in path, input type and body function.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCompanyNetworkConfigurationOperationSerializer : HttpSerialize<UpdateCompanyNetworkConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCompanyNetworkConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/updateCompanyNetworkConfiguration"
        }
        builder.body = ByteArrayContent(serializeUpdateCompanyNetworkConfigurationOperationBody(context, input))
        // The JSON content type is set only when the body is not HttpBody.Empty and no
        // Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
