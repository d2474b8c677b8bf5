/*
 * Wraps the copied DB snapshot in one nullable field that stays null when the builder never sets
 * it.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the CopyDBSnapshot operation.
 */
public class CopyDbSnapshotResponse private constructor(builder: Builder) {
    public val dbSnapshot: aws.sdk.kotlin.services.rds.model.DbSnapshot? = builder.dbSnapshot

    public class Builder {
        public var dbSnapshot: aws.sdk.kotlin.services.rds.model.DbSnapshot? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbSnapshotResponse = CopyDbSnapshotResponse(this)
    }
}
