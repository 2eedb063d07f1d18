/*
 * Describes an identity provider setup in an immutable response: the provider's SAML metadata, the
 * provider type and the service-side SAML metadata, each optional. Values are set on the nested
 * Builder, through the companion invoke or copy, and are fixed when build passes that Builder to
 * the private constructor. equals, hashCode and toString each process the three fields in their
 * declared order. Any added field must be added to all three and to the Builder's copying
 * constructor, so that equal objects keep hashing alike.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeIdentityProviderConfigurationResponse private constructor(builder: Builder) {
    /**
     * The SAML metadata document provided by the user's identity provider.
     */
    public val identityProviderSamlMetadata: kotlin.String? = builder.identityProviderSamlMetadata
    /**
     * The type of identity provider.
     */
    public val identityProviderType: IdentityProviderType? = builder.identityProviderType
    /**
     * The SAML metadata document uploaded to the user's identity provider.
     */
    public val serviceProviderSamlMetadata: kotlin.String? = builder.serviceProviderSamlMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Each entry except the last ends in a comma, and unset values print as null.
     */
    override fun toString(): String = buildString {
        append("DescribeIdentityProviderConfigurationResponse(")
        append("identityProviderSamlMetadata=$identityProviderSamlMetadata,")
        append("identityProviderType=$identityProviderType,")
        append("serviceProviderSamlMetadata=$serviceProviderSamlMetadata")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identityProviderSamlMetadata?.hashCode() ?: 0
        // The three fields fold as (h1 * 31 + h2) * 31 + h3, with nulls counted as 0. For example,
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        result = 31 * result + (identityProviderType?.hashCode() ?: 0)
        result = 31 * result + (serviceProviderSamlMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeIdentityProviderConfigurationResponse

        if (identityProviderSamlMetadata != other.identityProviderSamlMetadata) return false
        // The type field is compared with !=, which delegates to IdentityProviderType's own
        // equals.
        if (identityProviderType != other.identityProviderType) return false
        if (serviceProviderSamlMetadata != other.serviceProviderSamlMetadata) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The SAML metadata document provided by the user's identity provider.
         */
        public var identityProviderSamlMetadata: kotlin.String? = null
        /**
         * The type of identity provider.
         */
        public var identityProviderType: IdentityProviderType? = null
        /**
         * The SAML metadata document uploaded to the user's identity provider.
         */
        public var serviceProviderSamlMetadata: kotlin.String? = null

        // Copies all three fields so copy starts from a full duplicate. Leaving one out here would
        // silently reset it to null in every copy.
        @PublishedApi internal constructor(x: DescribeIdentityProviderConfigurationResponse) : this() {
            this.identityProviderSamlMetadata = x.identityProviderSamlMetadata
            this.identityProviderType = x.identityProviderType
            this.serviceProviderSamlMetadata = x.serviceProviderSamlMetadata
        }

        @PublishedApi internal fun build(): DescribeIdentityProviderConfigurationResponse = DescribeIdentityProviderConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
