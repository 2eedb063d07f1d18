/*
 * Holds the request for associating a website certificate authority: the root certificate as a
 * string, a display name and a fleet ARN, all nullable. Instances come from the companion invoke
 * or from copy. copy seeds a Builder with all three fields, applies the block and builds, leaving
 * this instance unchanged. equals, hashCode and toString all go over certificate, displayName and
 * fleetArn in that order.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateWebsiteCertificateAuthorityRequest private constructor(builder: Builder) {
    /**
     * The root certificate of the certificate authority.
     */
    public val certificate: kotlin.String? = builder.certificate
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityRequest = Builder().apply(block).build()
    }

    /**
     * toString includes the full certificate text, so its output grows with the length of the
     * certificate.
     */
    override fun toString(): String = buildString {
        append("AssociateWebsiteCertificateAuthorityRequest(")
        append("certificate=$certificate,")
        append("displayName=$displayName,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: with only certificate set and the other two fields null, the result is
        // 31 * 31 = 961 times the certificate's hash, and Int overflow wraps.
        var result = certificate?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as AssociateWebsiteCertificateAuthorityRequest

        if (certificate != other.certificate) return false
        if (displayName != other.displayName) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The root certificate of the certificate authority.
         */
        public var certificate: kotlin.String? = null
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        // Copies every field. A field added to the class must also be copied here, or copy would
        // drop it.
        @PublishedApi internal constructor(x: AssociateWebsiteCertificateAuthorityRequest) : this() {
            this.certificate = x.certificate
            this.displayName = x.displayName
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): AssociateWebsiteCertificateAuthorityRequest = AssociateWebsiteCertificateAuthorityRequest(this)

        // The apply block is empty, so correctErrors leaves every field as it was.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
