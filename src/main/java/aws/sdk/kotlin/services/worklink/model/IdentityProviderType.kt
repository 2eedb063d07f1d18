package aws.sdk.kotlin.services.worklink.model

/**
 * The type of identity provider.
 */
public sealed class IdentityProviderType {
    /**
     * The wire string, "SAML" for the one known type. toString prints "Saml".
     */
    public abstract val value: kotlin.String

    public object Saml : aws.sdk.kotlin.services.worklink.model.IdentityProviderType() {
        override val value: kotlin.String = "SAML"
        override fun toString(): kotlin.String = "Saml"
    }

    /**
     * A value that this version of the client does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.worklink.model.IdentityProviderType() {
        /**
         * Holds any type string not listed here. Equal raw strings compare equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Only the exact string "SAML" maps to Saml. Anything else, including other casings, becomes
     * SdkUnknown.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.worklink.model.IdentityProviderType = when (value) {
            "SAML" -> Saml
            else -> SdkUnknown(value)
        }
    }
}
