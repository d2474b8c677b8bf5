/*
 * Carries the inputs of a modify-snapshot-attribute call as a read-only object built through the
 * companion invoke. Values to add and values to remove travel as two separate lists. Each list is
 * taken by reference from the builder once, at construction.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the ModifyDBSnapshotAttribute operation.
 */
public class ModifyDbSnapshotAttributeRequest private constructor(builder: Builder) {
    public val attributeName: kotlin.String? = builder.attributeName
    public val dbSnapshotIdentifier: kotlin.String? = builder.dbSnapshotIdentifier
    public val valuesToAdd: kotlin.collections.List<kotlin.String>? = builder.valuesToAdd
    /**
     * Nothing here compares the two lists, so a string placed in both is passed on in both.
     */
    public val valuesToRemove: kotlin.collections.List<kotlin.String>? = builder.valuesToRemove

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeName: kotlin.String? = null
        public var dbSnapshotIdentifier: kotlin.String? = null
        public var valuesToAdd: kotlin.collections.List<kotlin.String>? = null
        public var valuesToRemove: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeRequest = ModifyDbSnapshotAttributeRequest(this)
    }
}
