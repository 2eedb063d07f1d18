/*
 * Signals that a resource to be created already exists, as a WorkLinkException that carries only a
 * message. The companion invoke or copy fills a Builder, and build() calls the private
 * constructor. That constructor passes the message up to WorkLinkException, then marks the error
 * metadata as a client error in init. Equality and hashing look at the message alone.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource already exists.
 */
public class ResourceAlreadyExistsException private constructor(builder: Builder) : WorkLinkException(builder.message) {
    /**
     * Runs on every construction, so each instance made by invoke, copy or build carries the
     * Client error type in sdkErrorMetadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ResourceAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceAlreadyExistsException(")
        append("message=$message")
        append(")")
    }

    /**
     * For a null message, Kotlin's Any?.hashCode() returns 0, so all instances without a message
     * hash alike.
     */
    override fun hashCode(): Int = message.hashCode()

    /**
     * The stack trace and cause are ignored here, so two instances thrown from different places
     * with the same message compare equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ResourceAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ResourceAlreadyExistsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi internal constructor(x: ResourceAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
