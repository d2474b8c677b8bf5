/*
 * Gathers the eight nullable CopyDBSnapshot inputs, including an option group name and a target
 * custom availability zone that the cluster snapshot request does not have. invoke runs the
 * caller's block on a fresh Builder and build copies each field once.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the CopyDBSnapshot operation.
 */
public class CopyDbSnapshotRequest private constructor(builder: Builder) {
    /**
     * Null means the flag was not set, which is not the same as an explicit false.
     */
    public val copyTags: kotlin.Boolean? = builder.copyTags
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val optionGroupName: kotlin.String? = builder.optionGroupName
    /**
     * Stored as plain strings exactly as the caller set them; this class neither builds nor checks
     * them.
     */
    public val preSignedUrl: kotlin.String? = builder.preSignedUrl
    public val sourceDbSnapshotIdentifier: kotlin.String? = builder.sourceDbSnapshotIdentifier
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags
    public val targetCustomAvailabilityZone: kotlin.String? = builder.targetCustomAvailabilityZone
    public val targetDbSnapshotIdentifier: kotlin.String? = builder.targetDbSnapshotIdentifier

    public companion object {
        /**
         * Every field is optional, so an empty block still yields a request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CopyDbSnapshotRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var copyTags: kotlin.Boolean? = null
        public var kmsKeyId: kotlin.String? = null
        public var optionGroupName: kotlin.String? = null
        public var preSignedUrl: kotlin.String? = null
        public var sourceDbSnapshotIdentifier: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var targetCustomAvailabilityZone: kotlin.String? = null
        public var targetDbSnapshotIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbSnapshotRequest = CopyDbSnapshotRequest(this)
    }
}
