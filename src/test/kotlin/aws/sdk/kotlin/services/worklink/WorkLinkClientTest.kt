/*
 * Checks WorkLinkClient end to end against a LocalWorkLinkService. JUnit makes a new instance per
 * test method by default, so each test starts its own service, points a client at its URL and
 * stops the service afterwards. Tests create fleets through the fleet helper. They then chain
 * calls so that each later call checks the state left by earlier ones: creation, listing, updates,
 * status changes and removals.
 */
package aws.sdk.kotlin.services.worklink

import aws.sdk.kotlin.services.worklink.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.LocalWorkLinkService

/** Each group of operations, through WorkLinkClient against the service stand-in. */
class WorkLinkClientTest {
    /**
     * start() runs when the instance is built, so the service is already listening when the client
     * reads service.url.
     */
    private val service = LocalWorkLinkService().start()
    private val client = WorkLinkClient { endpointUrl = service.url }

    /**
     * Runs after every test so that no service started by that test is left running.
     */
    @AfterEach
    fun stop() = service.stop()

    /**
     * Creates a fleet with display name "<name> fleet" and returns its ARN. The !! makes the test
     * fail with a NullPointerException if no ARN comes back.
     */
    private suspend fun fleet(name: String): String =
        client.createFleet(CreateFleetRequest { fleetName = name; displayName = "$name fleet" }).fleetArn!!

    @Test
    fun fleets(): Unit = runBlocking {
        val first = client.createFleet(CreateFleetRequest {
            fleetName = "first"; displayName = "First"; optimizeForEndUserLocation = false; tags = mapOf("team" to "a")
        }).fleetArn!!
        val second = fleet("second")

        val described = client.describeFleetMetadata(DescribeFleetMetadataRequest { fleetArn = first })
        assertEquals("first", described.fleetName)
        assertEquals("First", described.displayName)
        assertEquals(false, described.optimizeForEndUserLocation)
        assertEquals(FleetStatus.Active, described.fleetStatus)
        assertEquals(mapOf("team" to "a"), described.tags)
        assertNotNull(described.createdTime)

        // maxResults = 1 pages through the two fleets in creation order. page1 holds first and a
        // token, and page2 holds second and no token.
        val page1 = client.listFleets(ListFleetsRequest { maxResults = 1 })
        assertEquals(listOf(first), page1.fleetSummaryList!!.map { it.fleetArn })
        val page2 = client.listFleets(ListFleetsRequest { maxResults = 1; nextToken = page1.nextToken!! })
        assertEquals(listOf(second), page2.fleetSummaryList!!.map { it.fleetArn })
        assertNull(page2.nextToken)

        client.updateFleetMetadata(UpdateFleetMetadataRequest { fleetArn = first; displayName = "Renamed"; optimizeForEndUserLocation = true })
        val updated = client.describeFleetMetadata(DescribeFleetMetadataRequest { fleetArn = first })
        assertEquals("Renamed", updated.displayName)
        assertEquals(true, updated.optimizeForEndUserLocation)

        // After deletion only "second" is left, returned in one page when maxResults is not set.
        client.deleteFleet(DeleteFleetRequest { fleetArn = first })
        assertEquals(listOf("second"), client.listFleets(ListFleetsRequest {}).fleetSummaryList!!.map { it.fleetName })
    }

    @Test
    fun domains(): Unit = runBlocking {
        val arn = fleet("f")
        client.associateDomain(AssociateDomainRequest {
            fleetArn = arn; domainName = "a.example.com"; displayName = "A"; acmCertificateArn = "arn:aws:acm:::certificate/a"
        })
        val described = client.describeDomain(DescribeDomainRequest { fleetArn = arn; domainName = "a.example.com" })
        assertEquals("arn:aws:acm:::certificate/a", described.acmCertificateArn)
        assertEquals(DomainStatus.Active, described.domainStatus)

        client.updateDomainMetadata(UpdateDomainMetadataRequest { fleetArn = arn; domainName = "a.example.com"; displayName = "Renamed" })
        // Revoking access makes the domain Inactive but keeps it listed with its renamed display
        // name; restoreDomainAccess later sets it Active again.
        client.revokeDomainAccess(RevokeDomainAccessRequest { fleetArn = arn; domainName = "a.example.com" })
        val listed = client.listDomains(ListDomainsRequest { fleetArn = arn }).domains!!.single()
        assertEquals("Renamed", listed.displayName)
        assertEquals(DomainStatus.Inactive, listed.domainStatus)

        client.restoreDomainAccess(RestoreDomainAccessRequest { fleetArn = arn; domainName = "a.example.com" })
        assertEquals(DomainStatus.Active, client.describeDomain(DescribeDomainRequest { fleetArn = arn; domainName = "a.example.com" }).domainStatus)

        client.disassociateDomain(DisassociateDomainRequest { fleetArn = arn; domainName = "a.example.com" })
        // Disassociation is expected to leave an empty domain list, not null.
        assertEquals(emptyList<DomainSummary>(), client.listDomains(ListDomainsRequest { fleetArn = arn }).domains)
    }

    @Test
    fun devices(): Unit = runBlocking {
        val arn = fleet("f")
        // Devices are enrolled through the service object rather than the client. Each call
        // returns the new device ID, and listing returns devices in enrollment order.
        val phone = service.enrollDevice(arn, "ana", manufacturer = "Acme", model = "A1", operatingSystem = "Droid", operatingSystemVersion = "14", patchLevel = "p3")
        val tablet = service.enrollDevice(arn, "ana")
        val other = service.enrollDevice(arn, "bo")

        val listed = client.listDevices(ListDevicesRequest { fleetArn = arn }).devices!!
        assertEquals(listOf(phone, tablet, other), listed.map { it.deviceId })
        assertTrue(listed.all { it.deviceStatus == DeviceStatus.Active })

        val described = client.describeDevice(DescribeDeviceRequest { fleetArn = arn; deviceId = phone })
        assertEquals("ana", described.username)
        assertEquals("Acme", described.manufacturer)
        assertEquals("A1", described.model)
        assertEquals("Droid", described.operatingSystem)
        assertEquals("14", described.operatingSystemVersion)
        assertEquals("p3", described.patchLevel)
        assertNotNull(described.firstAccessedTime)

        // signOutUser acts on every device of the named user: ana's phone and tablet become
        // SignedOut while bo's device stays Active.
        client.signOutUser(SignOutUserRequest { fleetArn = arn; username = "ana" })
        val statuses = client.listDevices(ListDevicesRequest { fleetArn = arn }).devices!!.associate { it.deviceId to it.deviceStatus }
        assertEquals(mapOf(phone to DeviceStatus.SignedOut, tablet to DeviceStatus.SignedOut, other to DeviceStatus.Active), statuses)
    }

    @Test
    fun websiteCertificateAuthorities(): Unit = runBlocking {
        val arn = fleet("f")
        val id = client.associateWebsiteCertificateAuthority(AssociateWebsiteCertificateAuthorityRequest {
            fleetArn = arn; certificate = "-----BEGIN CERTIFICATE-----"; displayName = "Root"
        }).websiteCaId!!
        val described = client.describeWebsiteCertificateAuthority(DescribeWebsiteCertificateAuthorityRequest { fleetArn = arn; websiteCaId = id })
        assertEquals("-----BEGIN CERTIFICATE-----", described.certificate)
        assertEquals("Root", described.displayName)

        client.disassociateWebsiteCertificateAuthority(DisassociateWebsiteCertificateAuthorityRequest { fleetArn = arn; websiteCaId = id })
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking inside
        // it.
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.describeWebsiteCertificateAuthority(DescribeWebsiteCertificateAuthorityRequest { fleetArn = arn; websiteCaId = id }) }
        }
    }

    @Test
    fun websiteAuthorizationProviders(): Unit = runBlocking {
        val arn = fleet("f")
        val id = client.associateWebsiteAuthorizationProvider(AssociateWebsiteAuthorizationProviderRequest {
            fleetArn = arn; authorizationProviderType = AuthorizationProviderType.Saml; domainName = "a.example.com"
        }).authorizationProviderId!!
        client.disassociateWebsiteAuthorizationProvider(DisassociateWebsiteAuthorizationProviderRequest { fleetArn = arn; authorizationProviderId = id })
        // A second disassociation of the same provider is expected to fail with
        // ResourceNotFoundException instead of succeeding quietly.
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.disassociateWebsiteAuthorizationProvider(DisassociateWebsiteAuthorizationProviderRequest { fleetArn = arn; authorizationProviderId = id }) }
        }
    }

    @Test
    fun fleetConfiguration(): Unit = runBlocking {
        val arn = fleet("f")
        client.updateAuditStreamConfiguration(UpdateAuditStreamConfigurationRequest { fleetArn = arn; auditStreamArn = "arn:aws:kinesis:::stream/audit" })
        client.updateCompanyNetworkConfiguration(UpdateCompanyNetworkConfigurationRequest {
            fleetArn = arn; vpcId = "vpc-1"; subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1")
        })
        // The device CA certificate is null until updateDevicePolicyConfiguration sets it.
        assertNull(client.describeDevicePolicyConfiguration(DescribeDevicePolicyConfigurationRequest { fleetArn = arn }).deviceCaCertificate)
        client.updateDevicePolicyConfiguration(UpdateDevicePolicyConfigurationRequest { fleetArn = arn; deviceCaCertificate = "CA" })
        assertEquals("CA", client.describeDevicePolicyConfiguration(DescribeDevicePolicyConfigurationRequest { fleetArn = arn }).deviceCaCertificate)

        val identity = client.describeIdentityProviderConfiguration(DescribeIdentityProviderConfigurationRequest { fleetArn = arn })
        assertEquals(IdentityProviderType.Saml, identity.identityProviderType)
        // The identity provider is expected to be SAML, with service provider metadata that
        // contains the fleet ARN.
        assertTrue(identity.serviceProviderSamlMetadata!!.contains(arn))
    }

    @Test
    fun tags(): Unit = runBlocking {
        val arn = fleet("f")
        // Keys with a space and a slash check that tag keys survive the round trip through path
        // and query. Untagging "cost center" leaves only "team".
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("team" to "a", "cost center" to "1/2") })
        assertEquals(mapOf("team" to "a", "cost center" to "1/2"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("cost center") })
        assertEquals(mapOf("team" to "a"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }

    @Test
    fun serviceErrors(): Unit = runBlocking {
        // A fresh service has no fleet with this ARN, so describing it must fail.
        val unknown = "arn:aws:worklink::000000000000:fleet/none"
        val notFound = assertThrows<ResourceNotFoundException> {
            runBlocking { client.describeFleetMetadata(DescribeFleetMetadataRequest { fleetArn = unknown }) }
        }
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.errorCode)
        // The exception message must equal the metadata message and must not be null.
        assertEquals(notFound.message, notFound.sdkErrorMetadata.errorMessage)
        assertNotNull(notFound.message)

        // A listDomains request without fleetArn is expected to come back from the service as
        // InvalidRequestException, with that code in the metadata.
        val invalid = assertThrows<InvalidRequestException> { runBlocking { client.listDomains(ListDomainsRequest {}) } }
        assertEquals("InvalidRequestException", invalid.sdkErrorMetadata.errorCode)

        // Creating a second fleet named "f" must fail with ResourceAlreadyExistsException.
        fleet("f")
        assertThrows<ResourceAlreadyExistsException> { runBlocking { fleet("f") } }
    }
}
