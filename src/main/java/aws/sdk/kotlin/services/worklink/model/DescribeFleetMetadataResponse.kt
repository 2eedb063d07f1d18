package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable fleet description in which every field is optional.
 */
public class DescribeFleetMetadataResponse private constructor(builder: Builder) {
    /**
     * The identifier used by users to sign in to the Amazon WorkLink app.
     */
    public val companyCode: kotlin.String? = builder.companyCode
    /**
     * The time that the resource was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * A unique name for the fleet.
     */
    public val fleetName: kotlin.String? = builder.fleetName
    /**
     * The current state of the fleet.
     */
    public val fleetStatus: FleetStatus? = builder.fleetStatus
    /**
     * The time that the fleet was last updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime
    /**
     * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
     */
    public val optimizeForEndUserLocation: kotlin.Boolean? = builder.optimizeForEndUserLocation
    /**
     * The tags attached to the resource. A tag is a key-value pair.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * invoke applies the block once to a new Builder and builds immediately. Later changes to that
     * builder are not visible to the result.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeFleetMetadataResponse(")
        append("companyCode=$companyCode,")
        append("createdTime=$createdTime,")
        append("displayName=$displayName,")
        append("fleetName=$fleetName,")
        append("fleetStatus=$fleetStatus,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("optimizeForEndUserLocation=$optimizeForEndUserLocation,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = companyCode?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (fleetName?.hashCode() ?: 0)
        result = 31 * result + (fleetStatus?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        // optimizeForEndUserLocation is a nullable Boolean with three states. Null hashes to 0 and
        // compares unequal to false, so "not returned" stays distinct from "disabled".
        result = 31 * result + (optimizeForEndUserLocation?.hashCode() ?: 0)
        // Map hashCode and equals depend on the entries, so two responses with the same tag pairs
        // match even if they hold different map types.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeFleetMetadataResponse

        if (companyCode != other.companyCode) return false
        if (createdTime != other.createdTime) return false
        if (displayName != other.displayName) return false
        if (fleetName != other.fleetName) return false
        if (fleetStatus != other.fleetStatus) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        // Null here differs from false, just as in hashCode.
        if (optimizeForEndUserLocation != other.optimizeForEndUserLocation) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The identifier used by users to sign in to the Amazon WorkLink app.
         */
        public var companyCode: kotlin.String? = null
        /**
         * The time that the resource was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * A unique name for the fleet.
         */
        public var fleetName: kotlin.String? = null
        /**
         * The current state of the fleet.
         */
        public var fleetStatus: FleetStatus? = null
        /**
         * The time that the fleet was last updated.
         */
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
         */
        public var optimizeForEndUserLocation: kotlin.Boolean? = null
        /**
         * The tags attached to the resource. A tag is a key-value pair.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi internal constructor(x: DescribeFleetMetadataResponse) : this() {
            this.companyCode = x.companyCode
            this.createdTime = x.createdTime
            this.displayName = x.displayName
            this.fleetName = x.fleetName
            this.fleetStatus = x.fleetStatus
            this.lastUpdatedTime = x.lastUpdatedTime
            this.optimizeForEndUserLocation = x.optimizeForEndUserLocation
            // The tags map is assigned by reference. The original and the copy share the same map
            // instance.
            this.tags = x.tags
        }

        @PublishedApi internal fun build(): DescribeFleetMetadataResponse = DescribeFleetMetadataResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
