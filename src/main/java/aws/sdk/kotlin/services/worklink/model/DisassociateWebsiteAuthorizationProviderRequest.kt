/*
 * Carries the inputs for removing a website authorization provider from a fleet: the provider
 * identifier and the fleet ARN, both nullable. Construction goes only through the nested Builder,
 * since the primary constructor is private. equals and hashCode compare and mix the two fields in
 * declaration order, so equal requests always hash alike.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateWebsiteAuthorizationProviderRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the authorization provider.
     */
    public val authorizationProviderId: kotlin.String? = builder.authorizationProviderId
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateWebsiteAuthorizationProviderRequest(")
        append("authorizationProviderId=$authorizationProviderId,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With authorizationProviderId null and fleetArn set, the result is 31*0 plus the ARN's
        // hash, which is just the ARN's hash.
        var result = authorizationProviderId?.hashCode() ?: 0
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DisassociateWebsiteAuthorizationProviderRequest

        if (authorizationProviderId != other.authorizationProviderId) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    /**
     * Returns a new request; for example copy { fleetArn = other } keeps authorizationProviderId
     * and replaces only the ARN.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * A unique identifier for the authorization provider.
         */
        public var authorizationProviderId: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        @PublishedApi internal constructor(x: DisassociateWebsiteAuthorizationProviderRequest) : this() {
            this.authorizationProviderId = x.authorizationProviderId
            this.fleetArn = x.fleetArn
        }

        // Reads the Builder's current vars once, so later changes to the Builder do not reach the
        // built request.
        @PublishedApi internal fun build(): DisassociateWebsiteAuthorizationProviderRequest = DisassociateWebsiteAuthorizationProviderRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
