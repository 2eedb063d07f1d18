/*
 * Stands for the empty reply to removing a website certificate authority: no properties,
 * construction only through the builder that the companion invoke drives, and identity defined by
 * class alone.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateWebsiteCertificateAuthorityResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateWebsiteCertificateAuthorityResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("DisassociateWebsiteCertificateAuthorityResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Identity short-circuit first, then an exact class comparison; a cast instance has no fields
     * to compare, so the method ends at true. Example: two separately built instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DisassociateWebsiteCertificateAuthorityResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): DisassociateWebsiteCertificateAuthorityResponse = DisassociateWebsiteCertificateAuthorityResponse(this)

        @PublishedApi
        internal constructor(x: DisassociateWebsiteCertificateAuthorityResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
