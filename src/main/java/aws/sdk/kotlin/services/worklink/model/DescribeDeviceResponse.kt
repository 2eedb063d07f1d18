package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable device description in which every field is nullable. A value absent from the response
 * shows up as null, not as a default.
 */
public class DescribeDeviceResponse private constructor(builder: Builder) {
    /**
     * The date that the device first signed in to Amazon WorkLink.
     */
    public val firstAccessedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.firstAccessedTime
    /**
     * The date that the device last accessed Amazon WorkLink.
     */
    public val lastAccessedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAccessedTime
    /**
     * The manufacturer of the device.
     */
    public val manufacturer: kotlin.String? = builder.manufacturer
    /**
     * The model of the device.
     */
    public val model: kotlin.String? = builder.model
    /**
     * The operating system of the device.
     */
    public val operatingSystem: kotlin.String? = builder.operatingSystem
    /**
     * The operating system version of the device.
     */
    public val operatingSystemVersion: kotlin.String? = builder.operatingSystemVersion
    /**
     * The operating system patch level of the device.
     */
    public val patchLevel: kotlin.String? = builder.patchLevel
    /**
     * The current state of the device.
     */
    public val status: DeviceStatus? = builder.status
    /**
     * The name of the user.
     */
    public val username: kotlin.String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeDeviceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeviceResponse(")
        append("firstAccessedTime=$firstAccessedTime,")
        append("lastAccessedTime=$lastAccessedTime,")
        append("manufacturer=$manufacturer,")
        append("model=$model,")
        append("operatingSystem=$operatingSystem,")
        append("operatingSystemVersion=$operatingSystemVersion,")
        append("patchLevel=$patchLevel,")
        append("status=$status,")
        append("username=$username")
        append(")")
    }

    /**
     * Combines all nine fields with the 31 multiplier in declaration order. Int arithmetic wraps
     * on overflow, which is harmless for a hash. A new field has to be added here, in equals, in
     * toString and in the copy constructor, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = firstAccessedTime?.hashCode() ?: 0
        result = 31 * result + (lastAccessedTime?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (operatingSystemVersion?.hashCode() ?: 0)
        result = 31 * result + (patchLevel?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so no other type ever compares equal. A null argument
        // fails this check as well.
        if (other?.javaClass != this.javaClass) return false

        other as DescribeDeviceResponse

        if (firstAccessedTime != other.firstAccessedTime) return false
        if (lastAccessedTime != other.lastAccessedTime) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (operatingSystem != other.operatingSystem) return false
        if (operatingSystemVersion != other.operatingSystemVersion) return false
        if (patchLevel != other.patchLevel) return false
        if (status != other.status) return false
        if (username != other.username) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeDeviceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The date that the device first signed in to Amazon WorkLink.
         */
        public var firstAccessedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The date that the device last accessed Amazon WorkLink.
         */
        public var lastAccessedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The manufacturer of the device.
         */
        public var manufacturer: kotlin.String? = null
        /**
         * The model of the device.
         */
        public var model: kotlin.String? = null
        /**
         * The operating system of the device.
         */
        public var operatingSystem: kotlin.String? = null
        /**
         * The operating system version of the device.
         */
        public var operatingSystemVersion: kotlin.String? = null
        /**
         * The operating system patch level of the device.
         */
        public var patchLevel: kotlin.String? = null
        /**
         * The current state of the device.
         */
        public var status: DeviceStatus? = null
        /**
         * The name of the user.
         */
        public var username: kotlin.String? = null

        // Copies all nine fields by plain assignment. Any field missed here would be reset to null
        // by copy().
        @PublishedApi internal constructor(x: DescribeDeviceResponse) : this() {
            this.firstAccessedTime = x.firstAccessedTime
            this.lastAccessedTime = x.lastAccessedTime
            this.manufacturer = x.manufacturer
            this.model = x.model
            this.operatingSystem = x.operatingSystem
            this.operatingSystemVersion = x.operatingSystemVersion
            this.patchLevel = x.patchLevel
            this.status = x.status
            this.username = x.username
        }

        // Builds from whatever the builder holds. Nothing here checks for required fields.
        @PublishedApi internal fun build(): DescribeDeviceResponse = DescribeDeviceResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
