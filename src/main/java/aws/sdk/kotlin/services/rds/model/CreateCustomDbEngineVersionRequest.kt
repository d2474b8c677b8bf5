/*
 * Request value built through a Kotlin DSL: the companion invoke creates a Builder, runs the
 * caller's block on it, then build() hands the builder to the private constructor, which reads
 * each of the eight nullable fields once into a val. Later assignments to the builder do not reach
 * a request that was already built.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input of the CreateCustomDBEngineVersion action.
 */
public class CreateCustomDbEngineVersionRequest private constructor(builder: Builder) {
    public val databaseInstallationFilesS3BucketName: kotlin.String? = builder.databaseInstallationFilesS3BucketName
    public val databaseInstallationFilesS3Prefix: kotlin.String? = builder.databaseInstallationFilesS3Prefix
    public val description: kotlin.String? = builder.description
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val manifest: kotlin.String? = builder.manifest
    /**
     * The builder's list reference is stored as is, with no copy made here, so a mutable list
     * changed after build shows through this field.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var databaseInstallationFilesS3BucketName: kotlin.String? = null
        public var databaseInstallationFilesS3Prefix: kotlin.String? = null
        public var description: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var manifest: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionRequest = CreateCustomDbEngineVersionRequest(this)
    }
}
