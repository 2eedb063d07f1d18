/*
 * Builds the HTTP request for the audit-stream update call. It is a POST to a fixed path, and its
 * body is the JSON bytes from serializeUpdateAuditStreamConfigurationOperationBody. A JSON content
 * type is added only if the builder does not already carry one.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAuditStreamConfigurationOperationSerializer : HttpSerialize<UpdateAuditStreamConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAuditStreamConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/updateAuditStreamConfiguration"
        }
        builder.body = ByteArrayContent(serializeUpdateAuditStreamConfigurationOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder instead of overwriting it. This
        // check only skips the header when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
