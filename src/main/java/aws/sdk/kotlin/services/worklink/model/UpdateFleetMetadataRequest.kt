package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request with three nullable members. A null optimizeForEndUserLocation is distinct
 * from false.
 */
public class UpdateFleetMetadataRequest private constructor(builder: Builder) {
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
     */
    public val optimizeForEndUserLocation: kotlin.Boolean? = builder.optimizeForEndUserLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFleetMetadataRequest(")
        append("displayName=$displayName,")
        append("fleetArn=$fleetArn,")
        append("optimizeForEndUserLocation=$optimizeForEndUserLocation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, while null gives 0. So
        // null, true and false all contribute differently.
        result = 31 * result + (optimizeForEndUserLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as UpdateFleetMetadataRequest

        if (displayName != other.displayName) return false
        if (fleetArn != other.fleetArn) return false
        // Null and false compare unequal here.
        if (optimizeForEndUserLocation != other.optimizeForEndUserLocation) return false

        return true
    }

    /**
     * The builder starts from this request's values, and the block may set any member, including
     * back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * The option to optimize for better performance by routing traffic through the closest AWS Region to users, which may be outside of your home Region.
         */
        public var optimizeForEndUserLocation: kotlin.Boolean? = null

        // Copies all three members, keeping a null Boolean as null rather than false.
        @PublishedApi internal constructor(x: UpdateFleetMetadataRequest) : this() {
            this.displayName = x.displayName
            this.fleetArn = x.fleetArn
            this.optimizeForEndUserLocation = x.optimizeForEndUserLocation
        }

        @PublishedApi internal fun build(): UpdateFleetMetadataRequest = UpdateFleetMetadataRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
