// Stand-in, not the real service: an in-memory local replacement for the WorkLink web service,
// which cannot be had here. The example and the tests talk to it over HTTP on 127.0.0.1.
package stubs.service

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every fleet ARN here shares this one fixed prefix, so the account part never varies and the ARN
 * depends only on FleetName. The service builds the ARN from the caller's own account.
 */
private const val FLEET_ARN_PREFIX = "arn:aws:worklink::000000000000:fleet/"

private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

private fun invalid(message: String) = ServiceError(400, "InvalidRequestException", message)
private fun notFound(message: String) = ServiceError(404, "ResourceNotFoundException", message)

/** Epoch seconds with millisecond precision, written as a plain JSON number. */
private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

private fun xml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private class Domain(val certificateArn: String, var displayName: String?, val createdTime: BigDecimal) {
    /**
     * A domain is ACTIVE as soon as associateDomain stores it. The service instead passes a new
     * domain through states such as ASSOCIATING before reporting it ACTIVE.
     */
    var status = "ACTIVE"
}

private class Network(val vpcId: String, val subnetIds: List<String>, val securityGroupIds: List<String>)

private class WebsiteCa(val certificate: String, val displayName: String?, val createdTime: BigDecimal)

private class Device(
    val username: String, val manufacturer: String?, val model: String?, val operatingSystem: String?,
    val operatingSystemVersion: String?, val patchLevel: String?, val firstAccessedTime: BigDecimal,
) {
    /**
     * Set once at enrolment and never updated, so describeDevice always reports LastAccessedTime
     * equal to FirstAccessedTime. In the service this value follows the device's latest access.
     */
    val lastAccessedTime = firstAccessedTime
    var status = "ACTIVE"
}

private class Fleet(val arn: String, val name: String, var displayName: String?, var optimize: Boolean) {
    val companyCode = (1..10).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")
    val createdTime = now()
    var lastUpdatedTime = createdTime
    val tags = LinkedHashMap<String, String>()
    val domains = LinkedHashMap<String, Domain>()
    val websiteCas = LinkedHashMap<String, WebsiteCa>()
    val authorizationProviders = LinkedHashMap<String, String?>() // id -> DomainName; the type is always SAML
    val devices = LinkedHashMap<String, Device>()
    var auditStreamArn: String? = null
    var network: Network? = null
    var deviceCaCertificate: String? = null
    /**
     * Built locally from a fixed template that varies only by fleet ARN and name. The document is
     * only shaped like SAML service-provider metadata and carries no signing keys or endpoints
     * that the service would issue.
     */
    val serviceProviderSamlMetadata =
        """<md:EntityDescriptor xmlns:md="urn:oasis:names:tc:SAML:2.0:metadata" """ +
            """entityID="${xml(arn)}"><md:SPSSODescriptor protocolSupportEnumeration="urn:oasis:names:tc:SAML:2.0:protocol">""" +
            """<md:AssertionConsumerService Binding="urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST" """ +
            """Location="https://${xml(name)}.worklink.example/saml" index="0"/></md:SPSSODescriptor></md:EntityDescriptor>"""
}

// Reading request members; a member of the wrong JSON type is always an InvalidRequestException.
private fun JsonNode.member(name: String): JsonNode? = get(name)?.takeUnless { it.isNull }

private fun JsonNode.str(name: String): String? =
    member(name)?.let { if (it.isTextual) it.asText() else throw invalid("$name must be a string") }

/**
 * Checks only that the member is a non-blank string. The length and pattern limits the service
 * places on members such as FleetName and ARNs are not applied, so values the service would reject
 * are accepted here.
 */
private fun JsonNode.req(name: String): String =
    str(name)?.takeIf { it.isNotBlank() } ?: throw invalid("$name is required")

private fun JsonNode.bool(name: String): Boolean? =
    member(name)?.let { if (it.isBoolean) it.asBoolean() else throw invalid("$name must be a boolean") }

private fun JsonNode.int(name: String): Int? =
    member(name)?.let { if (it.isIntegralNumber && it.canConvertToInt()) it.asInt() else throw invalid("$name must be an integer") }

private fun JsonNode.reqList(name: String): List<String> {
    val n = member(name) ?: throw invalid("$name is required")
    if (!n.isArray || !n.all { it.isTextual }) throw invalid("$name must be a list of strings")
    return n.map { it.asText() }
}

private fun JsonNode.strMap(name: String): Map<String, String>? = member(name)?.let { n ->
    if (!n.isObject || !n.all { it.isTextual }) throw invalid("$name must be a map of strings")
    n.properties().associate { it.key to it.value.asText() }
}

class LocalWorkLinkService {
    private val lock = Any()
    private val mapper = ObjectMapper().configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true)
    private val fleets = LinkedHashMap<String, Fleet>() // by FleetArn, in creation order
    private var server: HttpServer? = null
    private var port = -1

    val url: String
        get() = if (port < 0) error("service not started") else "http://127.0.0.1:$port"

    fun start(port: Int = 0): LocalWorkLinkService {
        check(server == null) { "service already started" }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool()
        s.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        s.start()
        server = s
        this.port = s.address.port
        return this
    }

    fun stop() {
        server?.let { it.stop(0); (it.executor as ExecutorService).shutdownNow() }
        server = null
    }

    // Stands for the mobile app's sign-in: enrols a device of `username` in the fleet, returns its new DeviceId.
    fun enrollDevice(
        fleetArn: String, username: String, manufacturer: String? = null, model: String? = null,
        operatingSystem: String? = null, operatingSystemVersion: String? = null, patchLevel: String? = null,
    ): String = synchronized(lock) {
        val fleet = fleets[fleetArn] ?: throw IllegalArgumentException("Unknown fleet: $fleetArn")
        val id = UUID.randomUUID().toString()
        fleet.devices[id] = Device(username, manufacturer, model, operatingSystem, operatingSystemVersion, patchLevel, now())
        id
    }

    /**
     * Requests are neither authenticated nor authorized: no request header is ever read, including
     * any SigV4 Authorization header. The service rejects unsigned or wrongly signed requests.
     */
    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        var errorCode: String? = null
        val (status, out) = try {
            200 to synchronized(lock) {
                route(exchange.requestMethod, exchange.requestURI.rawPath, exchange.requestURI.rawQuery, body)
            }
        } catch (e: ServiceError) {
            errorCode = e.code
            e.status to obj("Message" to e.message)
        } catch (e: Exception) {
            errorCode = "InternalServerErrorException"
            500 to obj("Message" to e.toString())
        }
        val bytes = mapper.writeValueAsBytes(out)
        exchange.responseHeaders.add("Content-Type", "application/json")
        errorCode?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parse(raw: ByteArray): JsonNode {
        if (raw.isEmpty() || String(raw, Charsets.UTF_8).isBlank()) return mapper.createObjectNode()
        val node = try { mapper.readTree(raw) } catch (e: JsonProcessingException) { throw invalid("Request body is not valid JSON") }
        return node?.takeIf { it.isObject } ?: throw invalid("Request body must be a JSON object")
    }

    /** Runs one operation; one that has nothing to return answers `{}`. */
    private fun route(method: String, path: String, query: String?, raw: ByteArray): ObjectNode {
        val b by lazy { parse(raw) }
        if (path == "/tags" || path.startsWith("/tags/")) return tags(method, path.removePrefix("/tags").removePrefix("/"), query) { b }
        if (method != "POST") throw unknownOperation(method, path)
        val result: Any? = when (path) {
            "/createFleet" -> {
                val name = b.req("FleetName")
                val f = Fleet(FLEET_ARN_PREFIX + name, name, b.str("DisplayName"), b.bool("OptimizeForEndUserLocation") ?: true)
                b.strMap("Tags")?.let { f.tags.putAll(it) }
                if (f.arn in fleets) throw ServiceError(400, "ResourceAlreadyExistsException", "Fleet $name already exists")
                // A new fleet is usable at once and is always reported with FleetStatus ACTIVE.
                // The service creates fleets asynchronously and reports CREATING first. Likewise,
                // deleteFleet here removes the fleet at once rather than passing through a
                // DELETING state.
                fleets[f.arn] = f
                obj("FleetArn" to f.arn)
            }
            "/describeFleetMetadata" -> fleet(b.req("FleetArn")).let { f ->
                obj("CompanyCode" to f.companyCode, "CreatedTime" to f.createdTime, "DisplayName" to f.displayName,
                    "FleetName" to f.name, "FleetStatus" to "ACTIVE", "LastUpdatedTime" to f.lastUpdatedTime,
                    "OptimizeForEndUserLocation" to f.optimize, "Tags" to f.tags)
            }
            "/listFleets" -> page(b, "FleetSummaryList", { fleets.values.toList() }) { f ->
                obj("CompanyCode" to f.companyCode, "CreatedTime" to f.createdTime, "DisplayName" to f.displayName,
                    "FleetArn" to f.arn, "FleetName" to f.name, "FleetStatus" to "ACTIVE",
                    "LastUpdatedTime" to f.lastUpdatedTime, "Tags" to f.tags)
            }
            "/updateFleetMetadata" -> {
                val f = fleet(b.req("FleetArn"))
                b.str("DisplayName")?.let { f.displayName = it }
                b.bool("OptimizeForEndUserLocation")?.let { f.optimize = it }
                f.lastUpdatedTime = now()
            }
            "/deleteFleet" -> fleets.remove(fleet(b.req("FleetArn")).arn)
            "/associateDomain" -> {
                val arn = b.req("FleetArn")
                val name = b.req("DomainName")
                val domain = Domain(b.req("AcmCertificateArn"), b.str("DisplayName"), now())
                val f = fleet(arn)
                if (name in f.domains) throw ServiceError(400, "ResourceAlreadyExistsException", "Domain $name already in fleet $arn")
                f.domains[name] = domain
            }
            "/describeDomain" -> domain(b).let { (_, name, d) ->
                obj("AcmCertificateArn" to d.certificateArn, "CreatedTime" to d.createdTime, "DisplayName" to d.displayName,
                    "DomainName" to name, "DomainStatus" to d.status)
            }
            "/listDomains" -> {
                val arn = b.req("FleetArn")
                page(b, "Domains", { fleet(arn).domains.entries.toList() }) { (name, d) ->
                    obj("CreatedTime" to d.createdTime, "DisplayName" to d.displayName, "DomainName" to name, "DomainStatus" to d.status)
                }
            }
            "/updateDomainMetadata" -> {
                val displayName = b.str("DisplayName")
                domain(b).third.let { d -> displayName?.let { d.displayName = it } }
            }
            "/revokeDomainAccess" -> domain(b).third.status = "INACTIVE"
            "/restoreDomainAccess" -> domain(b).third.status = "ACTIVE"
            "/disassociateDomain" -> domain(b).let { (f, name) -> f.domains.remove(name) }
            "/listDevices" -> {
                val arn = b.req("FleetArn")
                page(b, "Devices", { fleet(arn).devices.entries.toList() }) { (id, d) -> obj("DeviceId" to id, "DeviceStatus" to d.status) }
            }
            "/describeDevice" -> {
                val arn = b.req("FleetArn")
                val id = b.req("DeviceId")
                val d = fleet(arn).devices[id] ?: throw notFound("Device $id not found in fleet $arn")
                obj("FirstAccessedTime" to d.firstAccessedTime, "LastAccessedTime" to d.lastAccessedTime,
                    "Manufacturer" to d.manufacturer, "Model" to d.model, "OperatingSystem" to d.operatingSystem,
                    "OperatingSystemVersion" to d.operatingSystemVersion, "PatchLevel" to d.patchLevel,
                    "Status" to d.status, "Username" to d.username)
            }
            "/signOutUser" -> {
                val arn = b.req("FleetArn")
                val user = b.req("Username")
                val devices = fleet(arn).devices.values.filter { it.username == user }
                if (devices.isEmpty()) throw notFound("User $user has no device in fleet $arn")
                devices.forEach { it.status = "SIGNED_OUT" }
            }
            "/associateWebsiteCertificateAuthority" -> {
                val arn = b.req("FleetArn")
                val ca = WebsiteCa(b.req("Certificate"), b.str("DisplayName"), now())
                val id = UUID.randomUUID().toString()
                fleet(arn).websiteCas[id] = ca
                obj("WebsiteCaId" to id)
            }
            "/describeWebsiteCertificateAuthority" -> {
                val arn = b.req("FleetArn")
                val id = b.req("WebsiteCaId")
                val ca = fleet(arn).websiteCas[id] ?: throw notFound("Website certificate authority $id not found")
                obj("Certificate" to ca.certificate, "CreatedTime" to ca.createdTime, "DisplayName" to ca.displayName)
            }
            "/disassociateWebsiteCertificateAuthority" -> {
                val arn = b.req("FleetArn")
                val id = b.req("WebsiteCaId")
                fleet(arn).websiteCas.remove(id) ?: throw notFound("Website certificate authority $id not found")
            }
            "/associateWebsiteAuthorizationProvider" -> {
                val arn = b.req("FleetArn")
                if (b.req("AuthorizationProviderType") != "SAML") throw invalid("AuthorizationProviderType must be SAML")
                val domainName = b.str("DomainName")
                val id = UUID.randomUUID().toString()
                fleet(arn).authorizationProviders[id] = domainName
                obj("AuthorizationProviderId" to id)
            }
            "/disassociateWebsiteAuthorizationProvider" -> {
                val arn = b.req("FleetArn")
                val id = b.req("AuthorizationProviderId")
                val providers = fleet(arn).authorizationProviders
                if (id !in providers) throw notFound("Authorization provider $id not found")
                providers.remove(id)
            }
            "/updateAuditStreamConfiguration" -> {
                val arn = b.req("FleetArn")
                val streamArn = b.str("AuditStreamArn")
                fleet(arn).auditStreamArn = streamArn
            }
            "/updateCompanyNetworkConfiguration" -> {
                val arn = b.req("FleetArn")
                val network = Network(b.req("VpcId"), b.reqList("SubnetIds"), b.reqList("SecurityGroupIds"))
                fleet(arn).network = network
            }
            "/describeDevicePolicyConfiguration" -> obj("DeviceCaCertificate" to fleet(b.req("FleetArn")).deviceCaCertificate)
            "/updateDevicePolicyConfiguration" -> {
                val arn = b.req("FleetArn")
                val certificate = b.str("DeviceCaCertificate")
                fleet(arn).deviceCaCertificate = certificate
            }
            "/describeIdentityProviderConfiguration" -> fleet(b.req("FleetArn")).let { f ->
                obj("IdentityProviderType" to "SAML", "ServiceProviderSamlMetadata" to f.serviceProviderSamlMetadata)
            }
            else -> throw unknownOperation(method, path)
        }
        return result as? ObjectNode ?: obj()
    }

    private fun unknownOperation(method: String, path: String) =
        ServiceError(404, "UnknownOperationException", "Unknown operation: $method $path")

    private fun fleet(arn: String) = fleets[arn] ?: throw notFound("Fleet $arn not found")

    /** The fleet, name and domain addressed by FleetArn + DomainName. */
    private fun domain(b: JsonNode): Triple<Fleet, String, Domain> {
        val arn = b.req("FleetArn")
        val name = b.req("DomainName")
        val f = fleet(arn)
        return Triple(f, name, f.domains[name] ?: throw notFound("Domain $name not found in fleet $arn"))
    }

    /** POST/GET/DELETE /tags/{resourceArn}; the only error these model is InvalidRequestException. */
    private fun tags(method: String, rawArn: String, query: String?, body: () -> JsonNode): ObjectNode {
        if (method !in setOf("POST", "GET", "DELETE")) throw unknownOperation(method, "/tags/$rawArn")
        val arn = decode(rawArn)
        if (arn.isBlank()) throw invalid("resourceArn is required")
        when (method) {
            "POST" -> {
                val tags = body().strMap("Tags") ?: throw invalid("Tags is required")
                taggedFleet(arn).tags.putAll(tags)
            }
            "GET" -> return obj("Tags" to taggedFleet(arn).tags)
            else -> {
                val keys = query.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
                    .filter { decode(it[0]) == "tagKeys" }.map { decode(it.getOrElse(1) { "" }) }
                if (keys.isEmpty()) throw invalid("tagKeys is required")
                taggedFleet(arn).tags.keys.removeAll(keys.toSet())
            }
        }
        return obj()
    }

    private fun taggedFleet(arn: String) = fleets[arn] ?: throw invalid("Resource $arn not found")

    private fun decode(s: String): String =
        try { URLDecoder.decode(s, Charsets.UTF_8) } catch (e: IllegalArgumentException) { throw invalid("Bad percent-encoding: $s") }

    /** One page of a list: MaxResults (default all), NextToken = decimal start offset, returned only if more remain. */
    private fun <T> page(b: JsonNode, member: String, items: () -> List<T>, item: (T) -> ObjectNode): ObjectNode {
        val max = b.int("MaxResults")
        if (max != null && max < 1) throw invalid("MaxResults must be at least 1")
        val token = b.str("NextToken")
        val start = if (token == null) 0 else token.toIntOrNull() ?: throw invalid("Invalid NextToken")
        val all = items()
        if (start !in 0..all.size) throw invalid("Invalid NextToken")
        val end = if (max == null || max >= all.size - start) all.size else start + max
        return obj(member to all.subList(start, end).map(item), "NextToken" to if (end < all.size) end.toString() else null)
    }

    /** A JSON object of the given members, leaving out nulls. */
    private fun obj(vararg members: Pair<String, Any?>): ObjectNode {
        val node = mapper.createObjectNode()
        for ((name, value) in members) if (value != null) node.set<JsonNode>(name, mapper.valueToTree(value))
        return node
    }
}

fun main(args: Array<String>) {
    val service = LocalWorkLinkService().start(args.firstOrNull()?.toInt() ?: 0)
    println(service.url)
    Thread.currentThread().join()
}
