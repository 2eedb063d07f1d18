/*
 * Holds the answer to associating a website certificate authority, and its one field is the
 * nullable websiteCaId. Instances come from the companion invoke or from copy. equals, hashCode
 * and toString use only that field.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateWebsiteCertificateAuthorityResponse private constructor(builder: Builder) {
    /**
     * A unique identifier for the certificate.
     */
    public val websiteCaId: kotlin.String? = builder.websiteCaId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse = Builder().apply(block).build()
    }

    /**
     * When websiteCaId is unset, this prints
     * AssociateWebsiteCertificateAuthorityResponse(websiteCaId=null).
     */
    override fun toString(): String = buildString {
        append("AssociateWebsiteCertificateAuthorityResponse(")
        append("websiteCaId=$websiteCaId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = websiteCaId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The other object must have exactly this class; a null other fails this check.
        if (other?.javaClass != this.javaClass) return false

        other as AssociateWebsiteCertificateAuthorityResponse

        if (websiteCaId != other.websiteCaId) return false

        return true
    }

    /**
     * copy seeds a Builder with websiteCaId, so a block that sets nothing returns an equal,
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * A unique identifier for the certificate.
         */
        public var websiteCaId: kotlin.String? = null

        @PublishedApi internal constructor(x: AssociateWebsiteCertificateAuthorityResponse) : this() {
            this.websiteCaId = x.websiteCaId
        }

        @PublishedApi internal fun build(): AssociateWebsiteCertificateAuthorityResponse = AssociateWebsiteCertificateAuthorityResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
