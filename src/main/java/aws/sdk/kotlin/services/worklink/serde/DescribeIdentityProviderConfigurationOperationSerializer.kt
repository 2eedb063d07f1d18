/*
 * Builds the HTTP request for the describe-identity-provider-configuration call. It is a POST to a
 * fixed path, with a JSON body produced by
 * serializeDescribeIdentityProviderConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DescribeIdentityProviderConfiguration operation
 */
class DescribeIdentityProviderConfigurationOperationSerializer() :
        HttpSerializer.NonStreaming<aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest> { override fun serialize(context: ExecutionContext, input: aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and takes no values from the input. The input only reaches the
            // request through the body.
            path.encoded = "/describeIdentityProviderConfiguration"
        }
        builder.body = HttpBody.fromBytes(serializeDescribeIdentityProviderConfigurationOperationBody(context, input))
        // Content-Type is only added when the body is not HttpBody.Empty. setMissing leaves any
        // value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
