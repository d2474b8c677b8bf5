/*
 * Holds five optional user authentication values as an immutable object. Because the primary
 * constructor is private, the only way to create one is through a builder. The companion hands out
 * a BuilderImpl, either as a chainable FluentBuilder or as a DslBuilder with mutable properties.
 * After filling it, build passes it to the constructor, which reads each field once. copy follows
 * the same path, starting from an existing instance, and equals, hashCode and toString cover the
 * same five fields in the same order.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A configuration that specifies an authentication scheme, IAM authentication mode, and secret details for a user.
 */
public class UserAuthConfig private constructor(builder: BuilderImpl) {
    /**
     * The type of authentication scheme used for the user.
     */
    public val authScheme: AuthScheme? = builder.authScheme

    /**
     * The description of the authentication configuration for the user.
     */
    public val description: String? = builder.description

    /**
     * Indicates whether IAM authentication is enabled for this user.
     */
    public val iamAuth: IamAuthMode? = builder.iamAuth

    /**
     * The ARN of the secret in Secrets Manager for the user.
     */
    public val secretArn: String? = builder.secretArn

    /**
     * The name of the user.
     */
    public val userName: String? = builder.userName

    /**
     * Every entry point here starts from a fresh BuilderImpl with all fields null, so an unset
     * value stays null in the result.
     */
    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        internal fun builder(): DslBuilder = BuilderImpl()

        /**
         * Enables the UserAuthConfig { ... } call form: the block runs against the new builder,
         * and build is called as soon as it returns.
         */
        public operator fun invoke(block: DslBuilder.() -> kotlin.Unit): UserAuthConfig = BuilderImpl().apply(block).build()
    }

    /**
     * Setters take non-null arguments and return the same builder so calls can be chained, but
     * this interface cannot set a field back to null.
     */
    public interface FluentBuilder {
        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.authScheme]
         */
        public fun authScheme(authScheme: AuthScheme): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.description]
         */
        public fun description(description: String): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.iamAuth]
         */
        public fun iamAuth(iamAuth: IamAuthMode): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.secretArn]
         */
        public fun secretArn(secretArn: String): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.userName]
         */
        public fun userName(userName: String): FluentBuilder
        public fun build(): UserAuthConfig
    }

    /**
     * Properties are nullable, so inside a DSL or copy block a field can be cleared by assigning
     * null.
     */
    public interface DslBuilder {
        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.authScheme]
         */
        public var authScheme: AuthScheme?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.description]
         */
        public var description: String?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.iamAuth]
         */
        public var iamAuth: IamAuthMode?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.secretArn]
         */
        public var secretArn: String?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfig.userName]
         */
        public var userName: String?
        public fun build(): UserAuthConfig
    }

    override fun toString(): String = buildString {
        append("UserAuthConfig(")
        append("authScheme=$authScheme,")
        append("description=$description,")
        append("iamAuth=$iamAuth,")
        append("secretArn=$secretArn,")
        append("userName=$userName)")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, counting null as 0. With only
     * userName set, every earlier step stays 0, so the result equals userName.hashCode().
     */
    override fun hashCode(): Int {
        var result = authScheme?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (iamAuth?.hashCode() ?: 0)
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same five fields as hashCode, so equal instances hash equally; keep the two in
     * step when fields change.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthConfig) return false

        if (authScheme != other.authScheme) return false
        if (description != other.description) return false
        if (iamAuth != other.iamAuth) return false
        if (secretArn != other.secretArn) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, applies the block and returns a new instance,
     * leaving this one unchanged; with the default empty block the result equals this.
     */
    public fun copy(block: DslBuilder.() -> kotlin.Unit = {}): UserAuthConfig = BuilderImpl(this).apply(block).build()

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var authScheme: AuthScheme? = null
        override var description: String? = null
        override var iamAuth: IamAuthMode? = null
        override var secretArn: String? = null
        override var userName: String? = null

        constructor(x: UserAuthConfig) : this() {
            this.authScheme = x.authScheme
            this.description = x.description
            this.iamAuth = x.iamAuth
            this.secretArn = x.secretArn
            this.userName = x.userName
        }

        override fun authScheme(authScheme: AuthScheme): FluentBuilder = apply { this.authScheme = authScheme }

        override fun description(description: String): FluentBuilder = apply { this.description = description }

        override fun iamAuth(iamAuth: IamAuthMode): FluentBuilder = apply { this.iamAuth = iamAuth }

        override fun secretArn(secretArn: String): FluentBuilder = apply { this.secretArn = secretArn }

        override fun userName(userName: String): FluentBuilder = apply { this.userName = userName }

        // The constructor reads the builder's fields at this moment, so changing the builder after
        // build does not alter the returned instance.
        override fun build(): UserAuthConfig = UserAuthConfig(this)
    }
}
