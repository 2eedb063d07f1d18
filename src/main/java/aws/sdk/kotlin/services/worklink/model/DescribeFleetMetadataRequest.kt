/*
 * Carries one optional fleet ARN in an immutable request, created only from the nested Builder
 * through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeFleetMetadataRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataRequest = Builder().apply(block).build()
    }

    /**
     * Yields DescribeFleetMetadataRequest(fleetArn=null) when the field was never set.
     */
    override fun toString(): String = buildString {
        append("DescribeFleetMetadataRequest(")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just that string's hash, or 0 when it is null.
        var result = fleetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeFleetMetadataRequest

        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        // Copies the field from an existing request. copy uses this, so an empty block yields a
        // request equal to, but distinct from, the original.
        @PublishedApi internal constructor(x: DescribeFleetMetadataRequest) : this() {
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): DescribeFleetMetadataRequest = DescribeFleetMetadataRequest(this)

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
