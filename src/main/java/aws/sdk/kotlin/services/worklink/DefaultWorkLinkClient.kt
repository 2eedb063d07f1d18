/*
 * Turns each WorkLink operation into one HTTP exchange, using the JDK HTTP client as transport.
 * Every public operation passes its request object, with new serializer and deserializer
 * instances, to execute. execute serializes the input into an HttpRequestBuilder, has send rebuild
 * it as a java.net.http request against config.endpointUrl, and gives the buffered answer to the
 * deserializer. The only state shared across calls is the single httpClient and the immutable
 * config, so concurrent operations on one instance interfere only through that shared client. Each
 * call gets its own ExecutionContext, and nothing carries over from one operation to the next.
 */
package aws.sdk.kotlin.services.worklink

import aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest
import aws.sdk.kotlin.services.worklink.model.AssociateDomainResponse
import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderRequest
import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderResponse
import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityRequest
import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse
import aws.sdk.kotlin.services.worklink.model.CreateFleetRequest
import aws.sdk.kotlin.services.worklink.model.CreateFleetResponse
import aws.sdk.kotlin.services.worklink.model.DeleteFleetRequest
import aws.sdk.kotlin.services.worklink.model.DeleteFleetResponse
import aws.sdk.kotlin.services.worklink.model.DescribeDeviceRequest
import aws.sdk.kotlin.services.worklink.model.DescribeDeviceResponse
import aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationRequest
import aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest
import aws.sdk.kotlin.services.worklink.model.DescribeDomainResponse
import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataRequest
import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse
import aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest
import aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityRequest
import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse
import aws.sdk.kotlin.services.worklink.model.DisassociateDomainRequest
import aws.sdk.kotlin.services.worklink.model.DisassociateDomainResponse
import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest
import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderResponse
import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityRequest
import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityResponse
import aws.sdk.kotlin.services.worklink.model.ListDevicesRequest
import aws.sdk.kotlin.services.worklink.model.ListDevicesResponse
import aws.sdk.kotlin.services.worklink.model.ListDomainsRequest
import aws.sdk.kotlin.services.worklink.model.ListDomainsResponse
import aws.sdk.kotlin.services.worklink.model.ListFleetsRequest
import aws.sdk.kotlin.services.worklink.model.ListFleetsResponse
import aws.sdk.kotlin.services.worklink.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.worklink.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.worklink.model.RestoreDomainAccessRequest
import aws.sdk.kotlin.services.worklink.model.RestoreDomainAccessResponse
import aws.sdk.kotlin.services.worklink.model.RevokeDomainAccessRequest
import aws.sdk.kotlin.services.worklink.model.RevokeDomainAccessResponse
import aws.sdk.kotlin.services.worklink.model.SignOutUserRequest
import aws.sdk.kotlin.services.worklink.model.SignOutUserResponse
import aws.sdk.kotlin.services.worklink.model.TagResourceRequest
import aws.sdk.kotlin.services.worklink.model.TagResourceResponse
import aws.sdk.kotlin.services.worklink.model.UntagResourceRequest
import aws.sdk.kotlin.services.worklink.model.UntagResourceResponse
import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest
import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest
import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest
import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataRequest
import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataResponse
import aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataRequest
import aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataResponse
import aws.sdk.kotlin.services.worklink.serde.AssociateDomainOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.AssociateDomainOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.AssociateWebsiteAuthorizationProviderOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.AssociateWebsiteAuthorizationProviderOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.AssociateWebsiteCertificateAuthorityOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.AssociateWebsiteCertificateAuthorityOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.CreateFleetOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.CreateFleetOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DeleteFleetOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DeleteFleetOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDeviceOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDeviceOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDevicePolicyConfigurationOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDevicePolicyConfigurationOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDomainOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeDomainOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeFleetMetadataOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeFleetMetadataOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeIdentityProviderConfigurationOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeIdentityProviderConfigurationOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DescribeWebsiteCertificateAuthorityOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DescribeWebsiteCertificateAuthorityOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateDomainOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateDomainOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateWebsiteAuthorizationProviderOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateWebsiteAuthorizationProviderOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateWebsiteCertificateAuthorityOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.DisassociateWebsiteCertificateAuthorityOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.ListDevicesOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.ListDevicesOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.ListDomainsOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.ListDomainsOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.ListFleetsOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.ListFleetsOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.RestoreDomainAccessOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.RestoreDomainAccessOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.RevokeDomainAccessOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.RevokeDomainAccessOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.SignOutUserOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.SignOutUserOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UpdateAuditStreamConfigurationOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UpdateAuditStreamConfigurationOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UpdateCompanyNetworkConfigurationOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UpdateCompanyNetworkConfigurationOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UpdateDevicePolicyConfigurationOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UpdateDevicePolicyConfigurationOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UpdateDomainMetadataOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UpdateDomainMetadataOperationDeserializer
import aws.sdk.kotlin.services.worklink.serde.UpdateFleetMetadataOperationSerializer
import aws.sdk.kotlin.services.worklink.serde.UpdateFleetMetadataOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

const val ServiceApiVersion = "2018-09-25"

/**
 * The client that [WorkLinkClient.invoke] creates: each operation serializes its input with the serde
 * serializer, sends it, and hands the answer to the serde deserializer.
 */
internal class DefaultWorkLinkClient(private val config: WorkLinkClient.Config) : WorkLinkClient {
    /**
     * One JDK client is built when the object is constructed and reused by every operation, so
     * connections can be pooled across calls. newHttpClient uses the JDK defaults, which include a
     * redirect policy of NEVER, so a redirect status reaches the deserializer as it is instead of
     * being followed.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Every operation below has this shape: the request passes straight to execute, paired with a
     * serializer and deserializer named after the same operation. The pair is created fresh on
     * each call rather than stored, so no serde state outlives one call. Adding an operation means
     * pairing the matching serializer and deserializer here; a mismatched pair would still compile
     * whenever the generic types line up.
     */
    override suspend fun associateDomain(input: AssociateDomainRequest): AssociateDomainResponse =
        execute(input, AssociateDomainOperationSerializer(), AssociateDomainOperationDeserializer())

    override suspend fun associateWebsiteAuthorizationProvider(input: AssociateWebsiteAuthorizationProviderRequest): AssociateWebsiteAuthorizationProviderResponse =
        execute(input, AssociateWebsiteAuthorizationProviderOperationSerializer(), AssociateWebsiteAuthorizationProviderOperationDeserializer())

    override suspend fun associateWebsiteCertificateAuthority(input: AssociateWebsiteCertificateAuthorityRequest): AssociateWebsiteCertificateAuthorityResponse =
        execute(input, AssociateWebsiteCertificateAuthorityOperationSerializer(), AssociateWebsiteCertificateAuthorityOperationDeserializer())

    override suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse =
        execute(input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())

    override suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse =
        execute(input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())

    override suspend fun describeDevice(input: DescribeDeviceRequest): DescribeDeviceResponse =
        execute(input, DescribeDeviceOperationSerializer(), DescribeDeviceOperationDeserializer())

    override suspend fun describeDevicePolicyConfiguration(input: DescribeDevicePolicyConfigurationRequest): DescribeDevicePolicyConfigurationResponse =
        execute(input, DescribeDevicePolicyConfigurationOperationSerializer(), DescribeDevicePolicyConfigurationOperationDeserializer())

    override suspend fun describeDomain(input: DescribeDomainRequest): DescribeDomainResponse =
        execute(input, DescribeDomainOperationSerializer(), DescribeDomainOperationDeserializer())

    override suspend fun describeFleetMetadata(input: DescribeFleetMetadataRequest): DescribeFleetMetadataResponse =
        execute(input, DescribeFleetMetadataOperationSerializer(), DescribeFleetMetadataOperationDeserializer())

    override suspend fun describeIdentityProviderConfiguration(input: DescribeIdentityProviderConfigurationRequest): DescribeIdentityProviderConfigurationResponse =
        execute(input, DescribeIdentityProviderConfigurationOperationSerializer(), DescribeIdentityProviderConfigurationOperationDeserializer())

    override suspend fun describeWebsiteCertificateAuthority(input: DescribeWebsiteCertificateAuthorityRequest): DescribeWebsiteCertificateAuthorityResponse =
        execute(input, DescribeWebsiteCertificateAuthorityOperationSerializer(), DescribeWebsiteCertificateAuthorityOperationDeserializer())

    /**
     * Disassociate operations use the same pattern as the associate ones, and each has its own
     * serde pair rather than sharing one with its counterpart.
     */
    override suspend fun disassociateDomain(input: DisassociateDomainRequest): DisassociateDomainResponse =
        execute(input, DisassociateDomainOperationSerializer(), DisassociateDomainOperationDeserializer())

    override suspend fun disassociateWebsiteAuthorizationProvider(input: DisassociateWebsiteAuthorizationProviderRequest): DisassociateWebsiteAuthorizationProviderResponse =
        execute(input, DisassociateWebsiteAuthorizationProviderOperationSerializer(), DisassociateWebsiteAuthorizationProviderOperationDeserializer())

    override suspend fun disassociateWebsiteCertificateAuthority(input: DisassociateWebsiteCertificateAuthorityRequest): DisassociateWebsiteCertificateAuthorityResponse =
        execute(input, DisassociateWebsiteCertificateAuthorityOperationSerializer(), DisassociateWebsiteCertificateAuthorityOperationDeserializer())

    /**
     * List operations return one response per call; this class does not loop over pages, so
     * callers follow any continuation values in the response themselves.
     */
    override suspend fun listDevices(input: ListDevicesRequest): ListDevicesResponse =
        execute(input, ListDevicesOperationSerializer(), ListDevicesOperationDeserializer())

    override suspend fun listDomains(input: ListDomainsRequest): ListDomainsResponse =
        execute(input, ListDomainsOperationSerializer(), ListDomainsOperationDeserializer())

    override suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse =
        execute(input, ListFleetsOperationSerializer(), ListFleetsOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun restoreDomainAccess(input: RestoreDomainAccessRequest): RestoreDomainAccessResponse =
        execute(input, RestoreDomainAccessOperationSerializer(), RestoreDomainAccessOperationDeserializer())

    override suspend fun revokeDomainAccess(input: RevokeDomainAccessRequest): RevokeDomainAccessResponse =
        execute(input, RevokeDomainAccessOperationSerializer(), RevokeDomainAccessOperationDeserializer())

    override suspend fun signOutUser(input: SignOutUserRequest): SignOutUserResponse =
        execute(input, SignOutUserOperationSerializer(), SignOutUserOperationDeserializer())

    /**
     * Tag operations go through the same execute path, so tagging gets no special transport
     * handling.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    override suspend fun updateAuditStreamConfiguration(input: UpdateAuditStreamConfigurationRequest): UpdateAuditStreamConfigurationResponse =
        execute(input, UpdateAuditStreamConfigurationOperationSerializer(), UpdateAuditStreamConfigurationOperationDeserializer())

    override suspend fun updateCompanyNetworkConfiguration(input: UpdateCompanyNetworkConfigurationRequest): UpdateCompanyNetworkConfigurationResponse =
        execute(input, UpdateCompanyNetworkConfigurationOperationSerializer(), UpdateCompanyNetworkConfigurationOperationDeserializer())

    override suspend fun updateDevicePolicyConfiguration(input: UpdateDevicePolicyConfigurationRequest): UpdateDevicePolicyConfigurationResponse =
        execute(input, UpdateDevicePolicyConfigurationOperationSerializer(), UpdateDevicePolicyConfigurationOperationDeserializer())

    override suspend fun updateDomainMetadata(input: UpdateDomainMetadataRequest): UpdateDomainMetadataResponse =
        execute(input, UpdateDomainMetadataOperationSerializer(), UpdateDomainMetadataOperationDeserializer())

    /**
     * Last operation; any new method must also be declared in WorkLinkClient because each of these
     * is an override.
     */
    override suspend fun updateFleetMetadata(input: UpdateFleetMetadataRequest): UpdateFleetMetadataResponse =
        execute(input, UpdateFleetMetadataOperationSerializer(), UpdateFleetMetadataOperationDeserializer())

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context per call is shared by the serialize and deserialize steps, so anything the
        // serializer stores in it can be read back while the response is decoded.
        val context = ExecutionContext()
        // Serialization happens before any network activity, so an exception here means nothing
        // was sent.
        val request = serializer.serialize(context, input)
        // Exceptions from send, such as a malformed URI or a failed exchange, propagate out of
        // execute unchanged and the deserializer is never called.
        val call = send(request)
        // execute does not check the status code itself: the whole call, with status, headers and
        // body, goes to the deserializer. The body is already a byte array built in send, so
        // bytesOrNull can hand over those bytes without further I/O.
        return deserializer.deserialize(context, call, call.response.body.bytesOrNull())
    }

    /** Sends the request to the endpoint and reads the whole answer into memory. */
    private suspend fun send(request: HttpRequestBuilder): HttpCall {
        // The query string is taken in its encoded form, so java.net.URI does not have to escape
        // anything again.
        val query = request.url.parameters.encoded
        // trimEnd removes every trailing slash from the endpoint before the encoded path is
        // appended. For example, an endpoint ending "host//" with path "/fleets" and query "a=1"
        // becomes "host/fleets?a=1". With an empty query no "?" is added. The single-argument URI
        // constructor throws URISyntaxException if the joined string is not a valid URI.
        val uri = URI(config.endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // The request body is read fully into memory. If bytesOrNull returns null, the request is
        // sent with no body rather than an empty array.
        val body = request.body.bytesOrNull()
        // The method name is passed through as the serializer set it. The JDK builder rejects
        // names that are not valid HTTP tokens with IllegalArgumentException.
        val builder = HttpRequest.newBuilder(uri)
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        // Each value of a header is added on its own, so a header with several values is sent as
        // repeated header lines. The JDK builder throws IllegalArgumentException for header names
        // it restricts, such as Host or Content-Length, so the serializer must not set them. The
        // JDK computes those itself from the URI and the body publisher.
        request.headers.entries().forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        // sendAsync with await suspends the coroutine instead of blocking a thread while the
        // exchange runs. BodyHandlers.ofByteArray buffers the entire response, so memory use grows
        // with response size. If the exchange fails, await throws and the failure reaches the
        // caller of the operation.
        val answer = httpClient.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // The response headers are copied into a new smithy Headers object because the
        // deserializer works with the smithy types, not the JDK response.
        val headers = Headers()
        // Every value of every header is appended, so multi-valued response headers keep all their
        // values instead of only the last one.
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        // The raw status integer is wrapped without range checks, so any code the server returns
        // reaches the deserializer. The body is wrapped from the buffered bytes, which lets the
        // bytesOrNull call in execute return them directly. The returned call is built only from
        // this response.
        return HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
    }
}
