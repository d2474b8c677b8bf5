/*
 * A response describing one custom engine version, with its timestamp, file location, identifiers,
 * status and tags all nullable. Values are assigned once from Builder when the internal build()
 * passes the builder to the private constructor. There is no companion invoke, so only code in
 * this module, or public inline code through @PublishedApi, can create one.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of the DeleteCustomDBEngineVersion action: the deleted custom engine version.
 */
public class DeleteCustomDbEngineVersionResponse private constructor(builder: Builder) {
    /**
     * A nullable Instant, null when the builder never set a creation time.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime
    /**
     * The bucket name and the prefix are separate nullable strings, with no check that they are
     * set together.
     */
    public val databaseInstallationFilesS3BucketName: kotlin.String? = builder.databaseInstallationFilesS3BucketName
    public val databaseInstallationFilesS3Prefix: kotlin.String? = builder.databaseInstallationFilesS3Prefix
    public val dbEngineVersionArn: kotlin.String? = builder.dbEngineVersionArn
    public val dbEngineVersionDescription: kotlin.String? = builder.dbEngineVersionDescription
    public val dbParameterGroupFamily: kotlin.String? = builder.dbParameterGroupFamily
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val majorEngineVersion: kotlin.String? = builder.majorEngineVersion
    public val status: kotlin.String? = builder.status
    /**
     * The tag list is stored by reference from the builder, and null differs from an empty list.
     */
    public val tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tagList

    public class Builder {
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var databaseInstallationFilesS3BucketName: kotlin.String? = null
        public var databaseInstallationFilesS3Prefix: kotlin.String? = null
        public var dbEngineVersionArn: kotlin.String? = null
        public var dbEngineVersionDescription: kotlin.String? = null
        public var dbParameterGroupFamily: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var majorEngineVersion: kotlin.String? = null
        public var status: kotlin.String? = null
        public var tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionResponse = DeleteCustomDbEngineVersionResponse(this)
    }
}
