/*
 * True when any listed DB instance's status is exactly "rebooting".
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesResponse

internal object DbInstanceRebootingAcceptor :
    Function1<DescribeDbInstancesResponse, Boolean> by({
            /**
             * Null list, instances or statuses are dropped, so empty input yields false.
             */
            it.dbInstances.orEmpty()
            .flatMap { listOfNotNull(it?.dbInstanceStatus) }
            .any{ it == "rebooting" }
        })
