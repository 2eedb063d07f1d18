package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are fixed at construction; a null optimizeForEndUserLocation means unset, which is not
 * the same as false.
 */
public class CreateFleetRequest private constructor(builder: Builder) {
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * A unique name for the fleet.
     */
    public val fleetName: kotlin.String? = builder.fleetName
    /**
     * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
     */
    public val optimizeForEndUserLocation: kotlin.Boolean? = builder.optimizeForEndUserLocation
    /**
     * The tags attached to the resource. A tag is a key-value pair.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.CreateFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFleetRequest(")
        append("displayName=$displayName,")
        append("fleetName=$fleetName,")
        append("optimizeForEndUserLocation=$optimizeForEndUserLocation,")
        append("tags=$tags")
        append(")")
    }

    /**
     * The tags hash follows Map.hashCode, so maps with the same entries hash alike whatever their
     * insertion order.
     */
    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (fleetName?.hashCode() ?: 0)
        result = 31 * result + (optimizeForEndUserLocation?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as CreateFleetRequest

        if (displayName != other.displayName) return false
        if (fleetName != other.fleetName) return false
        if (optimizeForEndUserLocation != other.optimizeForEndUserLocation) return false
        // Map equality compares entries, not map instances or ordering.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block starts from this request's values; tags keep the same map instance unless the
     * block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.CreateFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * A unique name for the fleet.
         */
        public var fleetName: kotlin.String? = null
        /**
         * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
         */
        public var optimizeForEndUserLocation: kotlin.Boolean? = null
        /**
         * The tags attached to the resource. A tag is a key-value pair.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi internal constructor(x: CreateFleetRequest) : this() {
            this.displayName = x.displayName
            this.fleetName = x.fleetName
            this.optimizeForEndUserLocation = x.optimizeForEndUserLocation
            // Assigns the existing map reference; the map is shared with the source, not
            // duplicated.
            this.tags = x.tags
        }

        @PublishedApi internal fun build(): CreateFleetRequest = CreateFleetRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
