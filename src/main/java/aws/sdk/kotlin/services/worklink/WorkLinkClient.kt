/*
 * Declares the suspend operations of a WorkLink client and the configuration a client is built
 * from. A caller passes a block to the companion invoke, which fills a Config.Builder, builds a
 * Config and hands it to DefaultWorkLinkClient; that instance is returned as this interface. Each
 * operation takes one request model, built with that model's own builder block, and returns the
 * matching response model. The fleetArn returned by createFleet is the value the shown fleet,
 * domain and website requests take back as their fleetArn. The operations are suspend functions,
 * so they must be called from a coroutine, as the example does with runBlocking.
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
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client for the WorkLink service. Each operation sends one request to [Config.endpointUrl] and returns the
 * service's answer, or throws the service's error as a WorkLinkException or one of its subclasses.
 */
public interface WorkLinkClient {
    /**
     * AssociateDomainRequest carries acmCertificateArn, displayName, domainName and fleetArn, all
     * nullable; the request type itself checks none of them, so a missing value is only caught by
     * whatever answers the call.
     */
    public suspend fun associateDomain(input: AssociateDomainRequest): AssociateDomainResponse

    /**
     * The request names a fleet and a domain plus an AuthorizationProviderType; the response's
     * only field is the nullable authorizationProviderId.
     */
    public suspend fun associateWebsiteAuthorizationProvider(input: AssociateWebsiteAuthorizationProviderRequest): AssociateWebsiteAuthorizationProviderResponse

    /**
     * The request sends the root certificate as a string along with displayName and fleetArn; the
     * response's only field is the nullable websiteCaId.
     */
    public suspend fun associateWebsiteCertificateAuthority(input: AssociateWebsiteCertificateAuthorityRequest): AssociateWebsiteCertificateAuthorityResponse

    /**
     * CreateFleetResponse holds only fleetArn, and it is nullable; the example passes it straight
     * on to associateDomain, describeFleetMetadata and listDomains without a null check.
     */
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse

    /**
     * DeleteFleetRequest carries only fleetArn, the same value createFleet returned for that
     * fleet.
     */
    public suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse

    public suspend fun describeDevice(input: DescribeDeviceRequest): DescribeDeviceResponse

    public suspend fun describeDevicePolicyConfiguration(input: DescribeDevicePolicyConfigurationRequest): DescribeDevicePolicyConfigurationResponse

    public suspend fun describeDomain(input: DescribeDomainRequest): DescribeDomainResponse

    /**
     * The example calls this with an ARN that no fleet it created has, and catches
     * ResourceNotFoundException from it.
     */
    public suspend fun describeFleetMetadata(input: DescribeFleetMetadataRequest): DescribeFleetMetadataResponse

    public suspend fun describeIdentityProviderConfiguration(input: DescribeIdentityProviderConfigurationRequest): DescribeIdentityProviderConfigurationResponse

    public suspend fun describeWebsiteCertificateAuthority(input: DescribeWebsiteCertificateAuthorityRequest): DescribeWebsiteCertificateAuthorityResponse

    public suspend fun disassociateDomain(input: DisassociateDomainRequest): DisassociateDomainResponse

    public suspend fun disassociateWebsiteAuthorizationProvider(input: DisassociateWebsiteAuthorizationProviderRequest): DisassociateWebsiteAuthorizationProviderResponse

    public suspend fun disassociateWebsiteCertificateAuthority(input: DisassociateWebsiteCertificateAuthorityRequest): DisassociateWebsiteCertificateAuthorityResponse

    public suspend fun listDevices(input: ListDevicesRequest): ListDevicesResponse

    /**
     * The example sets only fleetArn and reads domains from the response, treating null as an
     * empty list.
     */
    public suspend fun listDomains(input: ListDomainsRequest): ListDomainsResponse

    /**
     * ListFleetsRequest can be built from an empty block; the example reads fleetSummaryList and
     * treats null as no fleets.
     */
    public suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    public suspend fun restoreDomainAccess(input: RestoreDomainAccessRequest): RestoreDomainAccessResponse

    public suspend fun revokeDomainAccess(input: RevokeDomainAccessRequest): RevokeDomainAccessResponse

    public suspend fun signOutUser(input: SignOutUserRequest): SignOutUserResponse

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    public suspend fun updateAuditStreamConfiguration(input: UpdateAuditStreamConfigurationRequest): UpdateAuditStreamConfigurationResponse

    public suspend fun updateCompanyNetworkConfiguration(input: UpdateCompanyNetworkConfigurationRequest): UpdateCompanyNetworkConfigurationResponse

    public suspend fun updateDevicePolicyConfiguration(input: UpdateDevicePolicyConfigurationRequest): UpdateDevicePolicyConfigurationResponse

    public suspend fun updateDomainMetadata(input: UpdateDomainMetadataRequest): UpdateDomainMetadataResponse

    public suspend fun updateFleetMetadata(input: UpdateFleetMetadataRequest): UpdateFleetMetadataResponse

    /**
     * The constructor is private and Builder.build is internal, so code outside this module gets a
     * Config only through the companion invoke. The endpointUrl initializer calls requireNotNull,
     * so build throws IllegalArgumentException with the message "endpointUrl must be set" when it
     * is unset.
     */
    public class Config private constructor(builder: Builder) {
        /** The base URL of the service, for example http://127.0.0.1:8080. */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        @SdkDsl
        public class Builder {
            /**
             * Starts as null and must be set inside the block given to invoke. It is read once
             * when build runs, so later changes to the builder do not reach a Config that has
             * already been built.
             */
            public var endpointUrl: String? = null

            /**
             * Kept internal so that outside the module the companion invoke is the only way to
             * create a Config.
             */
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * The invoke operator lets WorkLinkClient { ... } read like a constructor call on the
     * interface. The block runs on a fresh Builder before build, so a missing endpointUrl makes
     * this call throw before any client exists.
     */
    public companion object {
        /** Creates a client, for example WorkLinkClient { endpointUrl = "http://127.0.0.1:8080" }. */
        public operator fun invoke(block: Config.Builder.() -> Unit): WorkLinkClient =
            DefaultWorkLinkClient(Config.Builder().apply(block).build())
    }
}
