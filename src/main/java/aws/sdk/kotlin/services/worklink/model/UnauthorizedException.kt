/*
 * Models the WorkLink error for an unauthorized access attempt, which can be created only through
 * Builder. The companion invoke applies a block to an empty builder, and copy applies one to a
 * builder seeded from an existing instance. In both cases build hands the builder to the private
 * constructor, which passes the message to WorkLinkException.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You are not authorized to access this resource.
 */
public class UnauthorizedException private constructor(builder: Builder) : WorkLinkException(builder.message) {
    init {
        // Marks the metadata error type as Client for every instance, whatever the message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UnauthorizedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnauthorizedException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which agrees with equals, since equals treats two null messages
     * as equal.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as UnauthorizedException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UnauthorizedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        public var message: kotlin.String? = null

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @PublishedApi internal constructor(x: UnauthorizedException) : this() {
            this.message = x.message
        }

        @PublishedApi internal fun build(): UnauthorizedException = UnauthorizedException(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
