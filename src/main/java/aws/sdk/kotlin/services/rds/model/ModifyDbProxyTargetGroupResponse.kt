/*
 * Holds the target group that a modify-proxy-target-group call returned, null unless set. Only
 * code in this module can build it, as build is internal and no public factory exists.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the ModifyDBProxyTargetGroup operation.
 */
public class ModifyDbProxyTargetGroupResponse private constructor(builder: Builder) {
    public val dbProxyTargetGroup: aws.sdk.kotlin.services.rds.model.DbProxyTargetGroup? = builder.dbProxyTargetGroup

    public class Builder {
        public var dbProxyTargetGroup: aws.sdk.kotlin.services.rds.model.DbProxyTargetGroup? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupResponse = ModifyDbProxyTargetGroupResponse(this)
    }
}
