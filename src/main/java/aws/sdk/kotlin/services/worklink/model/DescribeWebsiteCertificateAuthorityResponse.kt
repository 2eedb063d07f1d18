/*
 * Carries the result of describing a website certificate authority: a root certificate, a creation
 * instant and a display name, each nullable. Values are immutable and come only from the nested
 * Builder, either through the companion invoke or through copy, which seeds a Builder from an
 * existing instance before the caller's block runs.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWebsiteCertificateAuthorityResponse private constructor(builder: Builder) {
    /**
     * The root certificate of the certificate authority.
     */
    public val certificate: kotlin.String? = builder.certificate
    /**
     * The time that the resource was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName

    public companion object {
        /**
         * Starts from an empty Builder, so any property the block does not set stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWebsiteCertificateAuthorityResponse(")
        append("certificate=$certificate,")
        append("createdTime=$createdTime,")
        append("displayName=$displayName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0; with only displayName set, the first two steps give 31*0+0 = 0,
        // so the result is just displayName's own hash.
        var result = certificate?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeWebsiteCertificateAuthorityResponse

        if (certificate != other.certificate) return false
        if (createdTime != other.createdTime) return false
        if (displayName != other.displayName) return false

        return true
    }

    /**
     * The source object is left as it is; the Builder takes its field values, the block overrides
     * some, and build makes a new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The root certificate of the certificate authority.
         */
        public var certificate: kotlin.String? = null
        /**
         * The time that the resource was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null

        @PublishedApi internal constructor(x: DescribeWebsiteCertificateAuthorityResponse) : this() {
            this.certificate = x.certificate
            this.createdTime = x.createdTime
            this.displayName = x.displayName
        }

        // Marked PublishedApi because the public inline copy must call it, and Kotlin lets public
        // inline code reach internal members only through that annotation.
        @PublishedApi internal fun build(): DescribeWebsiteCertificateAuthorityResponse = DescribeWebsiteCertificateAuthorityResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
