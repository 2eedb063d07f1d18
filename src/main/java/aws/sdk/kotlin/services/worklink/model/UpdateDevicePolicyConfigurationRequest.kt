/*
 * Carries the two inputs of the device policy update call as immutable, nullable values. A Builder
 * collects the values, either fresh through the companion invoke or seeded from an existing
 * request in copy. build passes the Builder to the private constructor, which reads each property
 * once. equals, hashCode and toString all cover both members in the same order.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDevicePolicyConfigurationRequest private constructor(builder: Builder) {
    /**
     * The certificate chain, including intermediate certificates and the root certificate authority certificate used to issue device certificates.
     */
    public val deviceCaCertificate: kotlin.String? = builder.deviceCaCertificate
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDevicePolicyConfigurationRequest(")
        append("deviceCaCertificate=$deviceCaCertificate,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    /**
     * Nulls count as 0 and each step multiplies by 31; with deviceCaCertificate null and fleetArn
     * "a", the result is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = deviceCaCertificate?.hashCode() ?: 0
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as UpdateDevicePolicyConfigurationRequest

        if (deviceCaCertificate != other.deviceCaCertificate) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    /**
     * Builder(this) starts from this request's values, so the block only needs to set what
     * changes; the default empty block gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The certificate chain, including intermediate certificates and the root certificate authority certificate used to issue device certificates.
         */
        public var deviceCaCertificate: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        @PublishedApi internal constructor(x: UpdateDevicePolicyConfigurationRequest) : this() {
            this.deviceCaCertificate = x.deviceCaCertificate
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): UpdateDevicePolicyConfigurationRequest = UpdateDevicePolicyConfigurationRequest(this)

        // Changes nothing and returns the same Builder, so it can sit in a call chain before
        // build.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
