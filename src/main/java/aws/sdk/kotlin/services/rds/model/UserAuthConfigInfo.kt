/*
 * Carries five optional user authentication details as an immutable value, which can only be built
 * through a builder because the constructor is private. The companion returns a BuilderImpl typed
 * either as FluentBuilder, for chained setter calls, or as DslBuilder, for property assignment
 * inside a block. build passes that builder to the constructor, which copies each field. copy runs
 * the same path starting from an existing instance, and toString, hashCode and equals each cover
 * the same five fields.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The authentication configuration details of a user.
 */
public class UserAuthConfigInfo private constructor(builder: BuilderImpl) {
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
     * fluentBuilder, builder and invoke each use a new BuilderImpl whose fields all start as null.
     */
    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        internal fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> kotlin.Unit): UserAuthConfigInfo = BuilderImpl().apply(block).build()
    }

    /**
     * Each setter assigns one field and returns the builder itself; arguments are non-null, so
     * this path can set a value but not clear it.
     */
    public interface FluentBuilder {
        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.authScheme]
         */
        public fun authScheme(authScheme: AuthScheme): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.description]
         */
        public fun description(description: String): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.iamAuth]
         */
        public fun iamAuth(iamAuth: IamAuthMode): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.secretArn]
         */
        public fun secretArn(secretArn: String): FluentBuilder

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.userName]
         */
        public fun userName(userName: String): FluentBuilder
        public fun build(): UserAuthConfigInfo
    }

    /**
     * Nullable properties let a DSL or copy block clear a field by assigning null.
     */
    public interface DslBuilder {
        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.authScheme]
         */
        public var authScheme: AuthScheme?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.description]
         */
        public var description: String?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.iamAuth]
         */
        public var iamAuth: IamAuthMode?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.secretArn]
         */
        public var secretArn: String?

        /**
         * @see [aws.sdk.kotlin.services.rds.model.UserAuthConfigInfo.userName]
         */
        public var userName: String?
        public fun build(): UserAuthConfigInfo
    }

    /**
     * Output lists every field, secretArn included, and prints an unset field as null.
     */
    override fun toString(): String = buildString {
        append("UserAuthConfigInfo(")
        append("authScheme=$authScheme,")
        append("description=$description,")
        append("iamAuth=$iamAuth,")
        append("secretArn=$secretArn,")
        append("userName=$userName)")
    }

    /**
     * Starts from authScheme's hash, then for each later field multiplies by 31 and adds that
     * field's hash, or 0 for null, so an instance with no fields set hashes to 0.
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
     * Because of the type check, a UserAuthConfig with identical values is never equal to this;
     * otherwise all five fields must match by ==.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthConfigInfo) return false

        if (authScheme != other.authScheme) return false
        if (description != other.description) return false
        if (iamAuth != other.iamAuth) return false
        if (secretArn != other.secretArn) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Builds a modified duplicate: the secondary BuilderImpl constructor copies every field, then
     * the block overrides some of them before build.
     */
    public fun copy(block: DslBuilder.() -> kotlin.Unit = {}): UserAuthConfigInfo = BuilderImpl(this).apply(block).build()

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var authScheme: AuthScheme? = null
        override var description: String? = null
        override var iamAuth: IamAuthMode? = null
        override var secretArn: String? = null
        override var userName: String? = null

        // Copies every field so that copy starts from this instance's full state; a field left out
        // here would reset to null in copies.
        constructor(x: UserAuthConfigInfo) : this() {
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

        // The returned instance holds the values present now, and later changes to this builder do
        // not reach it.
        override fun build(): UserAuthConfigInfo = UserAuthConfigInfo(this)
    }
}
