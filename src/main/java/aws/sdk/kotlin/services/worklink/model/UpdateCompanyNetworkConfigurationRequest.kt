package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request built only through Builder. Every member may be null, and no check here
 * requires any of them.
 */
public class UpdateCompanyNetworkConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * The security groups associated with access to the provided subnets.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    /**
     * The subnets used for X-ENI connections from Amazon WorkLink rendering containers.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    /**
     * The VPC with connectivity to associated websites.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        /**
         * Runs block on a fresh Builder and then builds, so members the block never sets stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCompanyNetworkConfigurationRequest(")
        append("fleetArn=$fleetArn,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null members count as 0. With every member null the hash is 0. The lists hash by their
        // elements.
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null fails this check. So does a subclass, because the runtime classes are compared
        // exactly.
        if (other?.javaClass != this.javaClass) return false

        other as UpdateCompanyNetworkConfigurationRequest

        if (fleetArn != other.fleetArn) return false
        // List equality is element by element and in order, so the same IDs in another order are
        // not equal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * The builder takes the same list references, so a list reused from this request is shared,
     * not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * The security groups associated with access to the provided subnets.
         */
        public var securityGroupIds: List<kotlin.String>? = null
        /**
         * The subnets used for X-ENI connections from Amazon WorkLink rendering containers.
         */
        public var subnetIds: List<kotlin.String>? = null
        /**
         * The VPC with connectivity to associated websites.
         */
        public var vpcId: kotlin.String? = null

        // Seeds a builder from an existing request so that copy() only overrides what its block
        // sets.
        @PublishedApi internal constructor(x: UpdateCompanyNetworkConfigurationRequest) : this() {
            this.fleetArn = x.fleetArn
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi internal fun build(): UpdateCompanyNetworkConfigurationRequest = UpdateCompanyNetworkConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
