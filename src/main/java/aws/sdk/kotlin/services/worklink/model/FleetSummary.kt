package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All eight fields are nullable and are taken from the builder at construction. tags is held by
 * reference as given, not copied here.
 */
public class FleetSummary private constructor(builder: Builder) {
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
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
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
     * The tags attached to the resource. A tag is a key-value pair.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Builds a summary by configuring a fresh builder with block. Fields not set in the block stay
     * null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.FleetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FleetSummary(")
        append("companyCode=$companyCode,")
        append("createdTime=$createdTime,")
        append("displayName=$displayName,")
        append("fleetArn=$fleetArn,")
        append("fleetName=$fleetName,")
        append("fleetStatus=$fleetStatus,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        // Prints the full tag map. The output grows with the number of tags.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all eight fields in declaration order with multiplier 31, counting null as 0 and
        // wrapping on Int overflow. The tags term depends on the map's contents, not its identity.
        var result = companyCode?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetName?.hashCode() ?: 0)
        result = 31 * result + (fleetStatus?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same class. Every field is then compared with ==, so two maps
        // holding the same entries count as equal even when they are different objects.
        if (other?.javaClass != this.javaClass) return false

        other as FleetSummary

        if (companyCode != other.companyCode) return false
        if (createdTime != other.createdTime) return false
        if (displayName != other.displayName) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetName != other.fleetName) return false
        if (fleetStatus != other.fleetStatus) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        // Compares map entries regardless of map type or insertion order.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Untouched fields carry over, and tags keeps the same map reference as the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.FleetSummary = Builder(this).apply(block).build()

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
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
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
         * The tags attached to the resource. A tag is a key-value pair.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        // Assigns all eight fields, including the tags reference. An omission here would make copy
        // silently reset that field to null.
        @PublishedApi internal constructor(x: FleetSummary) : this() {
            this.companyCode = x.companyCode
            this.createdTime = x.createdTime
            this.displayName = x.displayName
            this.fleetArn = x.fleetArn
            this.fleetName = x.fleetName
            this.fleetStatus = x.fleetStatus
            this.lastUpdatedTime = x.lastUpdatedTime
            this.tags = x.tags
        }

        @PublishedApi internal fun build(): FleetSummary = FleetSummary(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
