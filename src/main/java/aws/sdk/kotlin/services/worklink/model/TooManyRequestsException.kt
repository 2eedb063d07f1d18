/*
 * Defines the WorkLink error raised when a limit is reached. It can be created only through its
 * nested Builder, either via the companion invoke or via copy. A block configures a fresh or
 * pre-filled builder, then build passes it to the private constructor, which hands the message to
 * the WorkLinkException base. Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Indicates that a limit has been reached.
 */
public class TooManyRequestsException private constructor(builder: Builder) : WorkLinkException(builder.message) {
    init {
        // Sets the error type in the error metadata to Client at construction, so every instance
        // reports the failure as caused by the request.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TooManyRequestsException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as TooManyRequestsException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) starts from the current message, so an empty block returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.TooManyRequestsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi internal constructor(x: TooManyRequestsException) : this() {
            this.message = x.message
        }

        @PublishedApi internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
