/*
 * Carries the inputs for removing a website certificate authority from a fleet: the fleet ARN and
 * the certificate identifier, both nullable. Immutable instances come from the nested Builder
 * through the companion invoke. copy rebuilds through a Builder preloaded from an existing
 * request, so the original request is not changed.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateWebsiteCertificateAuthorityRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * A unique identifier for the certificate.
     */
    public val websiteCaId: kotlin.String? = builder.websiteCaId

    public companion object {
        /**
         * Nothing is validated on build, so a request with neither field set is still produced.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateWebsiteCertificateAuthorityRequest(")
        append("fleetArn=$fleetArn,")
        append("websiteCaId=$websiteCaId")
        append(")")
    }

    override fun hashCode(): Int {
        // fleetArn is mixed in first, so swapping the two field values generally changes the hash
        // even though the same strings are used.
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (websiteCaId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means null and any other type return false
        // here.
        if (other?.javaClass != this.javaClass) return false

        other as DisassociateWebsiteCertificateAuthorityRequest

        if (fleetArn != other.fleetArn) return false
        if (websiteCaId != other.websiteCaId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * A unique identifier for the certificate.
         */
        public var websiteCaId: kotlin.String? = null

        @PublishedApi internal constructor(x: DisassociateWebsiteCertificateAuthorityRequest) : this() {
            this.fleetArn = x.fleetArn
            this.websiteCaId = x.websiteCaId
        }

        // Kept PublishedApi so that the inline copy, expanded in caller code, can reach it.
        @PublishedApi internal fun build(): DisassociateWebsiteCertificateAuthorityRequest = DisassociateWebsiteCertificateAuthorityRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
