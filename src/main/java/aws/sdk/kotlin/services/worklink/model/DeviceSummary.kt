/*
 * Pairs a device identifier with its DeviceStatus, both nullable, as an immutable value built
 * through the nested Builder. The companion invoke starts from an empty Builder, while copy starts
 * from one filled by the internal constructor from an existing instance.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceSummary private constructor(builder: Builder) {
    /**
     * A unique identifier for a registered user's device.
     */
    public val deviceId: kotlin.String? = builder.deviceId
    /**
     * The status of the device.
     */
    public val deviceStatus: DeviceStatus? = builder.deviceStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DeviceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceSummary(")
        append("deviceId=$deviceId,")
        append("deviceStatus=$deviceStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // deviceStatus hashes through its variant: the known status objects use identity hashes,
        // while SdkUnknown, a data class, hashes by its raw string.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check rejects null and other types before the cast below, so the cast cannot
        // fail.
        if (other?.javaClass != this.javaClass) return false

        other as DeviceSummary

        if (deviceId != other.deviceId) return false
        if (deviceStatus != other.deviceStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DeviceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * A unique identifier for a registered user's device.
         */
        public var deviceId: kotlin.String? = null
        /**
         * The status of the device.
         */
        public var deviceStatus: DeviceStatus? = null

        @PublishedApi internal constructor(x: DeviceSummary) : this() {
            // Copies references field by field; later changes to the new Builder's vars leave x
            // unchanged.
            this.deviceId = x.deviceId
            this.deviceStatus = x.deviceStatus
        }

        @PublishedApi internal fun build(): DeviceSummary = DeviceSummary(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
