// Stand-in for the part of the smithy-kotlin runtime core that the WorkLink client calls: the DSL marker,
// the service exception and its error metadata. Written here from the client's own calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>(public val name: String)

/** A mutable map of typed attributes. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
}

/** What the service said about an error: its code, message, type and the response it came in. */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public val errorCode: String? get() = attributes.getOrNull(ErrorCode)
    public val errorMessage: String? get() = attributes.getOrNull(ErrorMessage)
    public val errorType: ServiceException.ErrorType get() = attributes.getOrNull(ErrorType) ?: ServiceException.ErrorType.Unknown
    public val protocolResponse: Any? get() = attributes.getOrNull(ProtocolResponse)

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** Base of every error that a service returned. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** Who is at fault for the error. */
    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
