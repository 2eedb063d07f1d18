/*
 * Names a device by its identifier within a fleet in an immutable request, with both values
 * optional and fixed at construction from a Builder. Callers fill the Builder through the
 * companion invoke or through copy, and build hands it to the private constructor. toString,
 * hashCode and equals all walk the fields in the same order: deviceId, then fleetArn.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeviceRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for a registered user's device.
     */
    public val deviceId: kotlin.String? = builder.deviceId
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeDeviceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeviceRequest(")
        // The trailing comma separates entries, so an empty request prints as
        // DescribeDeviceRequest(deviceId=null,fleetArn=null).
        append("deviceId=$deviceId,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        // Folds the fields with multiplier 31, counting null as 0. For example, deviceId hashing
        // to 1 and fleetArn to 2 gives 31 * 1 + 2 = 33, while swapping the values gives 63, so
        // field order matters.
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeDeviceRequest

        if (deviceId != other.deviceId) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeDeviceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * A unique identifier for a registered user's device.
         */
        public var deviceId: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        @PublishedApi internal constructor(x: DescribeDeviceRequest) : this() {
            this.deviceId = x.deviceId
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): DescribeDeviceRequest = DescribeDeviceRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
