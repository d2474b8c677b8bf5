package aws.sdk.kotlin.services.rds.model

/**
 * Immutable input naming one cluster snapshot. The identifier stays null unless the builder sets
 * it.
 */
public class DeleteDbClusterSnapshotRequest private constructor(builder: Builder) {
    /**
     * The identifier of the DB cluster snapshot to delete.
     *
     * Constraints: Must be the name of an existing DB cluster snapshot in the `available` state.
     */
    public val dbClusterSnapshotIdentifier: kotlin.String? = builder.dbClusterSnapshotIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDbClusterSnapshotRequest(")
        append("dbClusterSnapshotIdentifier=$dbClusterSnapshotIdentifier)")
    }

    /**
     * The hash is the identifier's own hash, or 0 when it is null, which matches the single-field
     * equals below.
     */
    override fun hashCode(): kotlin.Int {
        return dbClusterSnapshotIdentifier?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDbClusterSnapshotRequest

        if (dbClusterSnapshotIdentifier != other.dbClusterSnapshotIdentifier) return false

        return true
    }

    /**
     * The block edits a builder seeded from this request, so unchanged fields carry over and this
     * instance is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The identifier of the DB cluster snapshot to delete.
         *
         * Constraints: Must be the name of an existing DB cluster snapshot in the `available` state.
         */
        public var dbClusterSnapshotIdentifier: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest) : this() {
            dbClusterSnapshotIdentifier = x.dbClusterSnapshotIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest = DeleteDbClusterSnapshotRequest(this)
    }
}
