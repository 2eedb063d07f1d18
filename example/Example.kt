// Example: runs the WorkLink client against the in-memory service stand-in (stubs/service) and prints what
// comes back. Run it with: mvn -B -q compile exec:java
package example

import aws.sdk.kotlin.services.worklink.WorkLinkClient
import aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest
import aws.sdk.kotlin.services.worklink.model.CreateFleetRequest
import aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest
import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataRequest
import aws.sdk.kotlin.services.worklink.model.ListDomainsRequest
import aws.sdk.kotlin.services.worklink.model.ListFleetsRequest
import aws.sdk.kotlin.services.worklink.model.ResourceNotFoundException
import kotlinx.coroutines.runBlocking
import stubs.service.LocalWorkLinkService

/**
 * runBlocking lets main call the suspend client operations; each call below finishes before the
 * next one starts.
 */
fun main(): Unit = runBlocking {
    // The service is started first because its url is needed for endpointUrl. The finally block
    // stops it even when a call throws.
    val service = LocalWorkLinkService().start()
    try {
        // Config requires endpointUrl; without it this line throws and no request is sent.
        val client = WorkLinkClient { endpointUrl = service.url }

        // fleetArn is nullable and the ARNs are passed on as they are, so a null value would reach
        // the later requests unchanged.
        val salesArn = client.createFleet(CreateFleetRequest { fleetName = "sales"; displayName = "Sales team" }).fleetArn
        val supportArn = client.createFleet(CreateFleetRequest { fleetName = "support"; displayName = "Support team" }).fleetArn
        println("Created fleet: $salesArn")
        println("Created fleet: $supportArn")

        client.associateDomain(AssociateDomainRequest {
            fleetArn = salesArn
            domainName = "intranet.example.com"
            displayName = "Intranet"
            acmCertificateArn = "arn:aws:acm:us-east-1:000000000000:certificate/intranet"
        })
        println("Associated domain: intranet.example.com with $salesArn")

        // fleetSummaryList may be null; with ?.forEach a null list prints nothing instead of
        // throwing. The domains list below is handled the same way.
        client.listFleets(ListFleetsRequest {}).fleetSummaryList?.forEach {
            println("Listed fleet: ${it.fleetName} (${it.displayName}), ${it.fleetStatus?.value}")
        }
        val sales = client.describeFleetMetadata(DescribeFleetMetadataRequest { fleetArn = salesArn })
        println("Described fleet: ${sales.fleetName}, company code ${sales.companyCode}, created ${sales.createdTime}")

        client.listDomains(ListDomainsRequest { fleetArn = salesArn }).domains?.forEach {
            println("Listed domain: ${it.domainName} (${it.displayName}), ${it.domainStatus?.value}")
        }
        val domain = client.describeDomain(DescribeDomainRequest { fleetArn = salesArn; domainName = "intranet.example.com" })
        println("Described domain: ${domain.domainName}, ${domain.domainStatus?.value}, certificate ${domain.acmCertificateArn}")

        // None of the fleets created above has this ARN. If the call throws
        // ResourceNotFoundException, it is caught and printed and the run goes on. Any other
        // exception goes through the finally block.
        try {
            client.describeFleetMetadata(DescribeFleetMetadataRequest { fleetArn = "arn:aws:worklink::000000000000:fleet/none" })
        } catch (e: ResourceNotFoundException) {
            println("ResourceNotFoundException: ${e.message} (error code ${e.sdkErrorMetadata.errorCode})")
        }
    } finally {
        service.stop()
    }
}
