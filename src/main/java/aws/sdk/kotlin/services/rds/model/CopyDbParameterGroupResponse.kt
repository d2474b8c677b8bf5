/*
 * Returns the copied parameter group in a single nullable field, which stays null when the builder
 * never sets it.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the CopyDBParameterGroup action.
 */
public class CopyDbParameterGroupResponse private constructor(builder: Builder) {
    public val dbParameterGroup: aws.sdk.kotlin.services.rds.model.DbParameterGroup? = builder.dbParameterGroup

    public class Builder {
        public var dbParameterGroup: aws.sdk.kotlin.services.rds.model.DbParameterGroup? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupResponse = CopyDbParameterGroupResponse(this)
    }
}
