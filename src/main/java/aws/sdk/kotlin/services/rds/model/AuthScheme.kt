package aws.sdk.kotlin.services.rds.model

/**
 * The type of authentication that a proxy uses for connections from the proxy to the underlying database.
 */
public sealed class AuthScheme {
    public abstract val value: kotlin.String

    public object Secrets : aws.sdk.kotlin.services.rds.model.AuthScheme() {
        override val value: kotlin.String = "SECRETS"
    }
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.AuthScheme()

    public companion object {
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.AuthScheme = when (str) {
            "SECRETS" -> Secrets
            else -> SdkUnknown(str)
        }
    }
}
