/*
 * Names a fleet and a user for a sign-out call, as an immutable value built from a Builder. The
 * companion invoke runs a lambda on a fresh builder, while copy runs it on a builder seeded from
 * an existing request. In both cases build() passes the builder to the private constructor, which
 * reads fleetArn and username once. Equality and hashing cover exactly these two fields.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignOutUserRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * The name of the user.
     */
    public val username: kotlin.String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.SignOutUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignOutUserRequest(")
        append("fleetArn=$fleetArn,")
        append("username=$username")
        append(")")
    }

    /**
     * Folds fleetArn first and username second, each null counting as 0. A request with neither
     * field set hashes to 0, and one with only username hash u hashes to u.
     */
    override fun hashCode(): Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * A request equals another only if both fleetArn and username match, with nulls matching
     * nulls.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as SignOutUserRequest

        if (fleetArn != other.fleetArn) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Reuses this request's values as the starting point, so changing only username keeps the same
     * fleet.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.SignOutUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * The name of the user.
         */
        public var username: kotlin.String? = null

        @PublishedApi internal constructor(x: SignOutUserRequest) : this() {
            this.fleetArn = x.fleetArn
            this.username = x.username
        }

        @PublishedApi internal fun build(): SignOutUserRequest = SignOutUserRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
