/*
 * Carries an optional device CA certificate chain as one string in an immutable response value
 * built only through the nested Builder. The companion invoke starts from an empty Builder, and
 * copy starts from one pre-filled with this instance's value. Both end in build, which hands the
 * Builder to the private constructor. Equality and hash use only that field, so they stay
 * consistent with each other.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDevicePolicyConfigurationResponse private constructor(builder: Builder) {
    /**
     * The certificate chain, including intermediate certificates and the root certificate authority certificate used to issue device certificates.
     */
    public val deviceCaCertificate: kotlin.String? = builder.deviceCaCertificate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDevicePolicyConfigurationResponse(")
        append("deviceCaCertificate=$deviceCaCertificate")
        append(")")
    }

    override fun hashCode(): Int {
        // A null certificate hashes to 0, so every response without a certificate has hash 0.
        var result = deviceCaCertificate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeDevicePolicyConfigurationResponse

        if (deviceCaCertificate != other.deviceCaCertificate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The certificate chain, including intermediate certificates and the root certificate authority certificate used to issue device certificates.
         */
        public var deviceCaCertificate: kotlin.String? = null

        // Pre-fills the Builder from an existing response so copy changes only what its block
        // sets; the original stays as it was.
        @PublishedApi internal constructor(x: DescribeDevicePolicyConfigurationResponse) : this() {
            this.deviceCaCertificate = x.deviceCaCertificate
        }

        @PublishedApi internal fun build(): DescribeDevicePolicyConfigurationResponse = DescribeDevicePolicyConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
