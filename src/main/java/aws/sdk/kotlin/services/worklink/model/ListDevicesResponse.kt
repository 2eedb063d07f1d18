package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable page of device summaries. Both members are read once from the builder here, so
 * reassigning a builder field afterwards does not change this instance.
 */
public class ListDevicesResponse private constructor(builder: Builder) {
    /**
     * Information about the devices.
     */
    public val devices: List<DeviceSummary>? = builder.devices
    /**
     * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListDevicesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDevicesResponse(")
        append("devices=$devices,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null members hash as 0 and the order of members matters. For example, devices null and
        // nextToken "a" gives 31*0 + 97 = 97.
        var result = devices?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance is only ever equal to another
        // ListDevicesResponse.
        if (other?.javaClass != this.javaClass) return false

        other as ListDevicesResponse

        if (devices != other.devices) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder takes the same list reference, so the copy shares devices with this instance
     * unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListDevicesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * Information about the devices.
         */
        public var devices: List<DeviceSummary>? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi internal constructor(x: ListDevicesResponse) : this() {
            this.devices = x.devices
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListDevicesResponse = ListDevicesResponse(this)

        // Left empty because no member here is required, so nothing needs a default.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
