package aws.sdk.kotlin.services.worklink

/**
 * Compile-time constant, so Kotlin callers inline its value when compiled.
 */
const val ServiceApiVersion = "2018-09-25"
