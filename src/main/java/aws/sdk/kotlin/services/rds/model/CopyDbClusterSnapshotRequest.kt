/*
 * Collects the CopyDBClusterSnapshot parameters. invoke runs the caller's block on a fresh Builder
 * and fixes the six nullable fields as read-only properties. Nothing is checked here, so a request
 * with no identifiers still builds.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input to CopyDBClusterSnapshot.
 */
public class CopyDbClusterSnapshotRequest private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so unset, true and false are three distinct states.
     */
    public val copyTags: kotlin.Boolean? = builder.copyTags
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val preSignedUrl: kotlin.String? = builder.preSignedUrl
    public val sourceDbClusterSnapshotIdentifier: kotlin.String? = builder.sourceDbClusterSnapshotIdentifier
    /**
     * A list of Tag models; the example passes one tag built with Tag { key = ...; value = ... }.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tags
    public val targetDbClusterSnapshotIdentifier: kotlin.String? = builder.targetDbClusterSnapshotIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var copyTags: kotlin.Boolean? = null
        public var kmsKeyId: kotlin.String? = null
        public var preSignedUrl: kotlin.String? = null
        public var sourceDbClusterSnapshotIdentifier: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null
        public var targetDbClusterSnapshotIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest = CopyDbClusterSnapshotRequest(this)
    }
}
