/*
 * Builds the HTTP request for the update-company-network-configuration call. It sends a POST to a
 * fixed path, with a JSON body produced by
 * serializeUpdateCompanyNetworkConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateCompanyNetworkConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateCompanyNetworkConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCompanyNetworkConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/updateCompanyNetworkConfiguration"
        }
        // Every input property goes into the body, and nothing is bound to the path, query or
        // headers.
        val payload = serializeUpdateCompanyNetworkConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing keeps any value already
        // placed in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
