/*
 * Drives WorkLinkClient against a JDK HttpServer on a loopback port. Before each call, answer sets
 * the status, body and headers that the handler will send back. The handler records each request's
 * method, raw path, raw query and body in received. Tests can therefore check both what the client
 * wrote and how it read the reply. Each test method gets a new server and client, and @AfterEach
 * stops the server.
 */
package aws.sdk.kotlin.services.worklink

import aws.sdk.kotlin.services.worklink.model.*
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetSocketAddress

/** How requests are written and responses and errors read, through WorkLinkClient against a local server that answers as each test sets. */
class WorkLinkSerdeTest {
    private class Received(val method: String, val path: String, val query: String?, val body: String)

    private var status = 200
    private var headers = mapOf<String, String>()
    private var answer = "{}"
    private val received = mutableListOf<Received>()
    /**
     * Port 0 lets the system pick a free port, which the client reads back from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // rawPath and rawQuery keep the percent-encoding, so tests can assert the exact
            // encoded forms.
            received += Received(exchange.requestMethod, uri.rawPath, uri.rawQuery, exchange.requestBody.readBytes().decodeToString())
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = answer.encodeToByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = WorkLinkClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }

    @AfterEach
    fun stop() = server.stop(0)

    private fun answer(status: Int, body: String, headers: Map<String, String> = emptyMap()) {
        this.status = status
        this.answer = body
        this.headers = headers
    }

    /**
     * assertThrows also accepts subclasses, so any modeled exception passes here, and callers then
     * check the exact class.
     */
    private fun createFleetError(): WorkLinkException = assertThrows<WorkLinkException> {
        runBlocking { client.createFleet(CreateFleetRequest { fleetName = "f" }) }
    }

    @Test
    fun errorCodesChooseTheException() {
        val modeled = mapOf(
            "InvalidRequestException" to InvalidRequestException::class,
            "ResourceAlreadyExistsException" to ResourceAlreadyExistsException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "UnauthorizedException" to UnauthorizedException::class,
            "TooManyRequestsException" to TooManyRequestsException::class,
            "InternalServerErrorException" to InternalServerErrorException::class,
        )
        for ((code, type) in modeled) {
            // The X-Amzn-ErrorType header names the code. Each code must map to its class and
            // carry the body's Message as both the exception message and the metadata message.
            answer(400, """{"Message":"m $code"}""", mapOf("X-Amzn-ErrorType" to code))
            val e = createFleetError()
            assertEquals(type, e::class)
            assertEquals("m $code", e.message)
            assertEquals(code, e.sdkErrorMetadata.errorCode)
            assertEquals("m $code", e.sdkErrorMetadata.errorMessage)
            assertEquals(400, (e.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
        }
        // The loop's last answer, InternalServerErrorException with status 400, is still set. So
        // errorType is Server even though the status is a 4xx.
        assertEquals(ServiceException.ErrorType.Server, createFleetError().sdkErrorMetadata.errorType)

        // Without the header the code comes from the body, namespace and suffix dropped.
        answer(404, """{"__type":"com.amazonaws.worklink#ResourceNotFoundException:http://internal","message":"gone"}""")
        val fromBody = createFleetError()
        assertEquals(ResourceNotFoundException::class, fromBody::class)
        assertEquals("gone", fromBody.sdkErrorMetadata.errorMessage)
        // The body's lowercase message key supplies the metadata message, and
        // ResourceNotFoundException is typed Client.
        assertEquals(ServiceException.ErrorType.Client, fromBody.sdkErrorMetadata.errorType)

        // An unmodeled code falls back to a plain WorkLinkException but keeps the code and
        // message.
        answer(409, """{"Message":"busy"}""", mapOf("X-Amzn-ErrorType" to "ConflictException"))
        val unknown = createFleetError()
        assertEquals(WorkLinkException::class, unknown::class)
        assertEquals("busy", unknown.message)
        assertEquals("ConflictException", unknown.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unreadableErrorBodyKeepsTheParseFailureAsCause() {
        // A non-JSON body cannot be parsed as a restJson1 error. The exception wraps the parse
        // failure, has no code and still records the 502 response.
        answer(502, "<html>Bad gateway</html>")
        val e = createFleetError()
        assertEquals(WorkLinkException::class, e::class)
        assertNotNull(e.cause)
        assertNull(e.sdkErrorMetadata.errorCode)
        assertEquals(502, (e.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
    }

    @Test
    fun responseBodiesSkipUnknownFieldsNullsAndKeepUnknownEnumValues() = runBlocking {
        // The body mixes an unknown nested key, a null list element, an unknown enum value,
        // fractional epoch seconds, a null map value and null members.
        answer(200, """{"Extra":{"a":[1,{"b":null}]},"FleetSummaryList":[null,{"FleetName":"a","Unknown":true,
            "FleetStatus":"PAUSED","CreatedTime":1600000000.25,"Tags":{"k":"v","gone":null},"DisplayName":null}],"NextToken":null}""")
        val response = client.listFleets(ListFleetsRequest {})
        val fleet = response.fleetSummaryList!!.single()
        assertEquals("a", fleet.fleetName)
        assertEquals(FleetStatus.SdkUnknown("PAUSED"), fleet.fleetStatus)
        // 1600000000.25 seconds is read as 1600000000 seconds plus 250,000,000 nanoseconds.
        assertEquals(Instant(1600000000, 250_000_000), fleet.createdTime)
        // The null "gone" entry is dropped from the map rather than kept as null.
        assertEquals(mapOf("k" to "v"), fleet.tags)
        assertNull(fleet.displayName)
        assertNull(response.nextToken)
    }

    @Test
    fun requestBodiesLeaveOutNullMembers(): Unit = runBlocking {
        client.createFleet(CreateFleetRequest { fleetName = "f" })
        client.updateCompanyNetworkConfiguration(UpdateCompanyNetworkConfigurationRequest { fleetArn = "a"; subnetIds = listOf("s1", "s2") })
        client.associateWebsiteAuthorizationProvider(AssociateWebsiteAuthorizationProviderRequest { authorizationProviderType = AuthorizationProviderType.Saml })
        // Each request body holds only the members that were set, and
        // AuthorizationProviderType.Saml is written as "SAML".
        assertEquals(
            listOf("""{"FleetName":"f"}""", """{"FleetArn":"a","SubnetIds":["s1","s2"]}""", """{"AuthorizationProviderType":"SAML"}"""),
            received.map { it.body },
        )
    }

    @Test
    fun tagOperationsPutTheArnInThePathAndTheKeysInTheQuery(): Unit = runBlocking {
        val arn = "arn:aws:worklink::1:fleet/f"
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("k" to "v") })
        client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn })
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("a b", "c/d") })
        // The whole ARN is a single encoded path segment: each colon becomes %3A and the slash
        // becomes %2F.
        val path = "/tags/arn%3Aaws%3Aworklink%3A%3A1%3Afleet%2Ff"
        // Tag keys go in repeated tagKeys query parameters, with the space encoded as %20 and the
        // slash as %2F. Only TagResource sends a body.
        assertEquals(listOf("POST $path null", "GET $path null", "DELETE $path tagKeys=a%20b&tagKeys=c%2Fd"), received.map { "${it.method} ${it.path} ${it.query}" })
        assertEquals(listOf("""{"Tags":{"k":"v"}}""", "", ""), received.map { it.body })
    }

    @Test
    fun tagOperationsWithoutAnArnFailBeforeSending() {
        // Each tag operation needs resourceArn for its path, so leaving it out throws
        // IllegalArgumentException.
        assertThrows<IllegalArgumentException> { runBlocking { client.tagResource(TagResourceRequest { tags = mapOf("k" to "v") }) } }
        assertThrows<IllegalArgumentException> { runBlocking { client.untagResource(UntagResourceRequest { tagKeys = listOf("k") }) } }
        assertThrows<IllegalArgumentException> { runBlocking { client.listTagsForResource(ListTagsForResourceRequest {}) } }
        // No request reached the server, so the check happens before anything is sent.
        assertEquals(0, received.size)
    }
}
