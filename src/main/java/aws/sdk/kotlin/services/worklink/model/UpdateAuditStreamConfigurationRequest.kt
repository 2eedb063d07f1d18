/*
 * Carries the input for updating a fleet's audit stream setting: the audit stream ARN and the
 * fleet ARN, both optional strings. Callers fill a Builder in a block, either through the
 * companion invoke or through copy, which first loads the current values. build then hands the
 * builder to the private constructor, which reads each field once. Two requests are equal when
 * both ARNs match, with null matching null.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAuditStreamConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the audit stream.
     */
    public val auditStreamArn: kotlin.String? = builder.auditStreamArn
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAuditStreamConfigurationRequest(")
        append("auditStreamArn=$auditStreamArn,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = auditStreamArn?.hashCode() ?: 0
        // With auditStreamArn null and fleetArn hashing to 9, the result is 31 * 0 + 9 = 9.
        // Swapping them gives 31 * 9 + 0 = 279, so field order affects the hash.
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This also rejects null, since null?.javaClass is null and never equals this class.
        if (other?.javaClass != this.javaClass) return false

        other as UpdateAuditStreamConfigurationRequest

        if (auditStreamArn != other.auditStreamArn) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the audit stream.
         */
        public var auditStreamArn: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        @PublishedApi internal constructor(x: UpdateAuditStreamConfigurationRequest) : this() {
            this.auditStreamArn = x.auditStreamArn
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): UpdateAuditStreamConfigurationRequest = UpdateAuditStreamConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
