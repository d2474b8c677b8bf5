/*
 * Reads one RDS database-cluster description out of an XML response and returns it as a DbCluster.
 * It first builds a field descriptor for each child element it recognises. It registers them all
 * in one object descriptor that carries the element name and namespace, and hands that descriptor
 * to the runtime's struct reader. Inside the read loop, each matched element is converted to its
 * target type (string, number, boolean, timestamp, enum, list or nested structure) and stored on a
 * single builder. Nested structures and list items go to sibling deserialize…Document functions
 * that share the same deserializer and continue from its current position; the builder becomes the
 * result only after the loop ends.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ActivityStreamMode
import aws.sdk.kotlin.services.rds.model.ActivityStreamStatus
import aws.sdk.kotlin.services.rds.model.DbCluster
import aws.sdk.kotlin.services.rds.model.DbClusterMember
import aws.sdk.kotlin.services.rds.model.DbClusterOptionGroupStatus
import aws.sdk.kotlin.services.rds.model.DbClusterRole
import aws.sdk.kotlin.services.rds.model.DomainMembership
import aws.sdk.kotlin.services.rds.model.Tag
import aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership
import aws.sdk.kotlin.services.rds.model.WriteForwardingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned where a DbCluster element can be read. The caller
 * supplies the deserializer, and this function consumes the cluster's child elements through
 * deserializeStruct.
 */
internal fun deserializeDbClusterDocument(deserializer: Deserializer): DbCluster {
    // Single mutable accumulator for every branch below. A property whose element never appears is
    // simply left unset on it, so an absent element is distinct from an empty one.
    val builder = DbCluster.Builder()
    // Each descriptor pairs a serial kind with the exact XML element name to match. Casing
    // matters, as in DBClusterArn versus DbClusterResourceId: a mismatched name would fall through
    // to skipValue and leave the property unset.
    val ACTIVITYSTREAMKINESISSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActivityStreamKinesisStreamName"))
    val ACTIVITYSTREAMKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActivityStreamKmsKeyId"))
    val ACTIVITYSTREAMMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActivityStreamMode"))
    val ACTIVITYSTREAMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActivityStreamStatus"))
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AllocatedStorage"))
    // List descriptors name both the wrapper element and, through XmlCollectionName, the per-item
    // element, so AssociatedRoles is expected to contain repeated DBClusterRole children.
    val ASSOCIATEDROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AssociatedRoles"), XmlCollectionName("DBClusterRole"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoMinorVersionUpgrade"))
    // Declared with the Timestamp kind, but the read branch below pulls the raw text with
    // deserializeString and parses it itself with Instant.fromIso8601, so the value must be
    // ISO-8601 text.
    val AUTOMATICRESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("AutomaticRestartTime"))
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AvailabilityZones"), XmlCollectionName("AvailabilityZone"))
    val BACKTRACKCONSUMEDCHANGERECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("BacktrackConsumedChangeRecords"))
    val BACKTRACKWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("BacktrackWindow"))
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("BackupRetentionPeriod"))
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Capacity"))
    val CHARACTERSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CharacterSetName"))
    val CLONEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CloneGroupId"))
    val CLUSTERCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ClusterCreateTime"))
    val COPYTAGSTOSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("CopyTagsToSnapshot"))
    val CROSSACCOUNTCLONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("CrossAccountClone"))
    // CustomEndpoints and EnabledCloudwatchLogsExports carry no XmlCollectionName, unlike the
    // other lists, so their item element name is whatever default the runtime applies.
    val CUSTOMENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CustomEndpoints"))
    val DBCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterArn"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterIdentifier"))
    val DBCLUSTERINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterInstanceClass"))
    val DBCLUSTERMEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBClusterMembers"), XmlCollectionName("DBClusterMember"))
    val DBCLUSTEROPTIONGROUPMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBClusterOptionGroupMemberships"), XmlCollectionName("DBClusterOptionGroup"))
    val DBCLUSTERPARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterParameterGroup"))
    val DBSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSubnetGroup"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseName"))
    val DBCLUSTERRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DbClusterResourceId"))
    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("DeletionProtection"))
    val DOMAINMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DomainMemberships"), XmlCollectionName("DomainMembership"))
    val EARLIESTBACKTRACKTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("EarliestBacktrackTime"))
    val EARLIESTRESTORABLETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("EarliestRestorableTime"))
    val ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EnabledCloudwatchLogsExports"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Endpoint"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineMode"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val GLOBALWRITEFORWARDINGREQUESTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("GlobalWriteForwardingRequested"))
    val GLOBALWRITEFORWARDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalWriteForwardingStatus"))
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HostedZoneId"))
    val HTTPENDPOINTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("HttpEndpointEnabled"))
    val IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IAMDatabaseAuthenticationEnabled"))
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Iops"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val LATESTRESTORABLETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LatestRestorableTime"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUsername"))
    val MONITORINGINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MonitoringInterval"))
    val MONITORINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MonitoringRoleArn"))
    val MULTIAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("MultiAZ"))
    // Struct-kind descriptors mark elements whose content is read by a separate nested
    // deserializer rather than as a single scalar value.
    val PENDINGMODIFIEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingModifiedValues"))
    val PERCENTPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PercentProgress"))
    val PERFORMANCEINSIGHTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("PerformanceInsightsEnabled"))
    val PERFORMANCEINSIGHTSKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PerformanceInsightsKMSKeyId"))
    val PERFORMANCEINSIGHTSRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PerformanceInsightsRetentionPeriod"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredMaintenanceWindow"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("PubliclyAccessible"))
    val READREPLICAIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReadReplicaIdentifiers"), XmlCollectionName("ReadReplicaIdentifier"))
    val READERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReaderEndpoint"))
    val REPLICATIONSOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationSourceIdentifier"))
    val SCALINGCONFIGURATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ScalingConfigurationInfo"))
    val SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ServerlessV2ScalingConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("StorageEncrypted"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StorageType"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val VPCSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VpcSecurityGroups"), XmlCollectionName("VpcSecurityGroupMembership"))
    // The runtime matches incoming element names against the fields registered here. Adding a
    // property therefore needs three edits kept in step: its descriptor above, a field(...) line
    // in this block and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        // Trait naming the enclosing element DbCluster for the XML reader; the namespace trait
        // after it is attached to the same object.
        trait(XmlSerialName("DbCluster"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        // Registration order follows the descriptor declarations. The when below dispatches on
        // each descriptor's index, not on position in the XML, so child elements may arrive in any
        // order.
        field(ACTIVITYSTREAMKINESISSTREAMNAME_DESCRIPTOR)
        field(ACTIVITYSTREAMKMSKEYID_DESCRIPTOR)
        field(ACTIVITYSTREAMMODE_DESCRIPTOR)
        field(ACTIVITYSTREAMSTATUS_DESCRIPTOR)
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(ASSOCIATEDROLES_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(AUTOMATICRESTARTTIME_DESCRIPTOR)
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(BACKTRACKCONSUMEDCHANGERECORDS_DESCRIPTOR)
        field(BACKTRACKWINDOW_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(CAPACITY_DESCRIPTOR)
        field(CHARACTERSETNAME_DESCRIPTOR)
        field(CLONEGROUPID_DESCRIPTOR)
        field(CLUSTERCREATETIME_DESCRIPTOR)
        field(COPYTAGSTOSNAPSHOT_DESCRIPTOR)
        field(CROSSACCOUNTCLONE_DESCRIPTOR)
        field(CUSTOMENDPOINTS_DESCRIPTOR)
        field(DBCLUSTERARN_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERINSTANCECLASS_DESCRIPTOR)
        field(DBCLUSTERMEMBERS_DESCRIPTOR)
        field(DBCLUSTEROPTIONGROUPMEMBERSHIPS_DESCRIPTOR)
        field(DBCLUSTERPARAMETERGROUP_DESCRIPTOR)
        field(DBSUBNETGROUP_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DBCLUSTERRESOURCEID_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(DOMAINMEMBERSHIPS_DESCRIPTOR)
        field(EARLIESTBACKTRACKTIME_DESCRIPTOR)
        field(EARLIESTRESTORABLETIME_DESCRIPTOR)
        field(ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEMODE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(GLOBALWRITEFORWARDINGREQUESTED_DESCRIPTOR)
        field(GLOBALWRITEFORWARDINGSTATUS_DESCRIPTOR)
        field(HOSTEDZONEID_DESCRIPTOR)
        field(HTTPENDPOINTENABLED_DESCRIPTOR)
        field(IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR)
        field(IOPS_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LATESTRESTORABLETIME_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(MONITORINGINTERVAL_DESCRIPTOR)
        field(MONITORINGROLEARN_DESCRIPTOR)
        field(MULTIAZ_DESCRIPTOR)
        field(PENDINGMODIFIEDVALUES_DESCRIPTOR)
        field(PERCENTPROGRESS_DESCRIPTOR)
        field(PERFORMANCEINSIGHTSENABLED_DESCRIPTOR)
        field(PERFORMANCEINSIGHTSKMSKEYID_DESCRIPTOR)
        field(PERFORMANCEINSIGHTSRETENTIONPERIOD_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(READREPLICAIDENTIFIERS_DESCRIPTOR)
        field(READERENDPOINT_DESCRIPTOR)
        field(REPLICATIONSOURCEIDENTIFIER_DESCRIPTOR)
        field(SCALINGCONFIGURATIONINFO_DESCRIPTOR)
        field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(VPCSECURITYGROUPS_DESCRIPTOR)
    }

    // deserializeStruct runs this block with a field iterator as its receiver, which is why
    // findNextFieldIndex, deserializeString and skipValue are called without a qualifier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Labeled so the null branch inside when can exit this loop. That is its only normal exit;
        // an exception thrown by any branch propagates out and ends the whole read.
        loop@while (true) {
            // Yields the index of the next recognised child, null once the children are exhausted,
            // or an index matching no branch for an unregistered element. Every branch consumes
            // exactly one value, so the next call starts at the following sibling.
            when (findNextFieldIndex()) {
                // Scalars are assigned directly. If the same element appears twice, the later
                // value overwrites the earlier one on the builder.
                ACTIVITYSTREAMKINESISSTREAMNAME_DESCRIPTOR.index -> builder.activityStreamKinesisStreamName = deserializeString()
                ACTIVITYSTREAMKMSKEYID_DESCRIPTOR.index -> builder.activityStreamKmsKeyId = deserializeString()
                // Enum text is converted through fromValue. No fallback is applied here, so
                // whatever fromValue returns for an unrecognised string is what the builder
                // receives.
                ACTIVITYSTREAMMODE_DESCRIPTOR.index -> builder.activityStreamMode = deserializeString().let { ActivityStreamMode.fromValue(it) }
                ACTIVITYSTREAMSTATUS_DESCRIPTOR.index -> builder.activityStreamStatus = deserializeString().let { ActivityStreamStatus.fromValue(it) }
                // deserializeInt parses the element text, and any parse error it raises is not
                // caught here, so it ends the whole read.
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                // Lists are read through the outer deserializer with their own descriptor. Each
                // occurrence yields a fresh list, so a second AssociatedRoles element would
                // replace the first list rather than extend it.
                ASSOCIATEDROLES_DESCRIPTOR.index -> builder.associatedRoles = deserializer.deserializeList(ASSOCIATEDROLES_DESCRIPTOR) {
                    // A new list is created per occurrence, so an empty wrapper element yields an
                    // empty list instead of leaving the property unset.
                    val col0 = mutableListOf<DbClusterRole>()
                    // hasNextElement drives one iteration per item element. With items A, nil, B
                    // the loop runs three times, and the list ends up holding two entries, A and
                    // B.
                    while(hasNextElement()) {
                        // nextHasValue separates an item that carries content from an explicit nil
                        // item.
                        if (nextHasValue()) {
                            // Each role item is parsed by its own document function, which reads
                            // from the current stream position through the same deserializer.
                            col0.add(deserializeDbClusterRoleDocument(deserializer))
                        } else {
                            // Nil items are consumed but not added, which keeps the stream aligned
                            // while dropping them from the result.
                            deserializeNull()
                        }
                    }
                    // The lambda's last expression is the list that deserializeList returns and
                    // the branch stores on the builder.
                    col0
                }
                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()
                // Timestamps arrive as text and are parsed with Instant.fromIso8601. A malformed
                // value is not caught here, so its error ends the whole read.
                AUTOMATICRESTARTTIME_DESCRIPTOR.index -> builder.automaticRestartTime = deserializeString().let { Instant.fromIso8601(it) }
                // String lists follow the same loop as object lists but add each item's text
                // directly, dropping nil items the same way.
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // These two backtrack values are read with deserializeLong, matching their Long
                // descriptors, while the neighbouring counts use Int.
                BACKTRACKCONSUMEDCHANGERECORDS_DESCRIPTOR.index -> builder.backtrackConsumedChangeRecords = deserializeLong()
                BACKTRACKWINDOW_DESCRIPTOR.index -> builder.backtrackWindow = deserializeLong()
                BACKUPRETENTIONPERIOD_DESCRIPTOR.index -> builder.backupRetentionPeriod = deserializeInt()
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeInt()
                CHARACTERSETNAME_DESCRIPTOR.index -> builder.characterSetName = deserializeString()
                CLONEGROUPID_DESCRIPTOR.index -> builder.cloneGroupId = deserializeString()
                // Same ISO-8601 text parsing as the other timestamp fields; the creation time is
                // stored as an Instant.
                CLUSTERCREATETIME_DESCRIPTOR.index -> builder.clusterCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                COPYTAGSTOSNAPSHOT_DESCRIPTOR.index -> builder.copyTagsToSnapshot = deserializeBoolean()
                CROSSACCOUNTCLONE_DESCRIPTOR.index -> builder.crossAccountClone = deserializeBoolean()
                // Items are plain strings under the runtime's default item name, since this
                // descriptor sets no collection name.
                CUSTOMENDPOINTS_DESCRIPTOR.index -> builder.customEndpoints = deserializer.deserializeList(CUSTOMENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                DBCLUSTERARN_DESCRIPTOR.index -> builder.dbClusterArn = deserializeString()
                DBCLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterIdentifier = deserializeString()
                DBCLUSTERINSTANCECLASS_DESCRIPTOR.index -> builder.dbClusterInstanceClass = deserializeString()
                // Cluster members are parsed one by one through
                // deserializeDbClusterMemberDocument, with nil members dropped as in the other
                // lists.
                DBCLUSTERMEMBERS_DESCRIPTOR.index -> builder.dbClusterMembers = deserializer.deserializeList(DBCLUSTERMEMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbClusterMember>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeDbClusterMemberDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Items are named DBClusterOptionGroup in the XML but are parsed into
                // DbClusterOptionGroupStatus objects by their own document function.
                DBCLUSTEROPTIONGROUPMEMBERSHIPS_DESCRIPTOR.index -> builder.dbClusterOptionGroupMemberships = deserializer.deserializeList(DBCLUSTEROPTIONGROUPMEMBERSHIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbClusterOptionGroupStatus>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeDbClusterOptionGroupStatusDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                DBCLUSTERPARAMETERGROUP_DESCRIPTOR.index -> builder.dbClusterParameterGroup = deserializeString()
                DBSUBNETGROUP_DESCRIPTOR.index -> builder.dbSubnetGroup = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                DBCLUSTERRESOURCEID_DESCRIPTOR.index -> builder.dbClusterResourceId = deserializeString()
                DELETIONPROTECTION_DESCRIPTOR.index -> builder.deletionProtection = deserializeBoolean()
                // Domain memberships are collected in document order, and each item is parsed by
                // its own document function.
                DOMAINMEMBERSHIPS_DESCRIPTOR.index -> builder.domainMemberships = deserializer.deserializeList(DOMAINMEMBERSHIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<DomainMembership>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeDomainMembershipDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                EARLIESTBACKTRACKTIME_DESCRIPTOR.index -> builder.earliestBacktrackTime = deserializeString().let { Instant.fromIso8601(it) }
                EARLIESTRESTORABLETIME_DESCRIPTOR.index -> builder.earliestRestorableTime = deserializeString().let { Instant.fromIso8601(it) }
                // Log export names are kept as raw strings, and this list also relies on the
                // default item element name.
                ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR.index -> builder.enabledCloudwatchLogsExports = deserializer.deserializeList(ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEMODE_DESCRIPTOR.index -> builder.engineMode = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                GLOBALWRITEFORWARDINGREQUESTED_DESCRIPTOR.index -> builder.globalWriteForwardingRequested = deserializeBoolean()
                // Same fromValue conversion as the activity-stream fields, here into
                // WriteForwardingStatus.
                GLOBALWRITEFORWARDINGSTATUS_DESCRIPTOR.index -> builder.globalWriteForwardingStatus = deserializeString().let { WriteForwardingStatus.fromValue(it) }
                HOSTEDZONEID_DESCRIPTOR.index -> builder.hostedZoneId = deserializeString()
                HTTPENDPOINTENABLED_DESCRIPTOR.index -> builder.httpEndpointEnabled = deserializeBoolean()
                IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR.index -> builder.iamDatabaseAuthenticationEnabled = deserializeBoolean()
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LATESTRESTORABLETIME_DESCRIPTOR.index -> builder.latestRestorableTime = deserializeString().let { Instant.fromIso8601(it) }
                MASTERUSERNAME_DESCRIPTOR.index -> builder.masterUsername = deserializeString()
                MONITORINGINTERVAL_DESCRIPTOR.index -> builder.monitoringInterval = deserializeInt()
                MONITORINGROLEARN_DESCRIPTOR.index -> builder.monitoringRoleArn = deserializeString()
                MULTIAZ_DESCRIPTOR.index -> builder.multiAz = deserializeBoolean()
                // Nested structures are delegated to their own document function, which shares
                // this deserializer. As with scalars, a repeated element replaces the earlier
                // object.
                PENDINGMODIFIEDVALUES_DESCRIPTOR.index -> builder.pendingModifiedValues = deserializeClusterPendingModifiedValuesDocument(deserializer)
                // Read as a string rather than a number, matching its String descriptor, so
                // callers receive the raw text.
                PERCENTPROGRESS_DESCRIPTOR.index -> builder.percentProgress = deserializeString()
                PERFORMANCEINSIGHTSENABLED_DESCRIPTOR.index -> builder.performanceInsightsEnabled = deserializeBoolean()
                PERFORMANCEINSIGHTSKMSKEYID_DESCRIPTOR.index -> builder.performanceInsightsKmsKeyId = deserializeString()
                PERFORMANCEINSIGHTSRETENTIONPERIOD_DESCRIPTOR.index -> builder.performanceInsightsRetentionPeriod = deserializeInt()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PREFERREDBACKUPWINDOW_DESCRIPTOR.index -> builder.preferredBackupWindow = deserializeString()
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                // Replica identifiers are stored as strings in document order, with nil items
                // skipped.
                READREPLICAIDENTIFIERS_DESCRIPTOR.index -> builder.readReplicaIdentifiers = deserializer.deserializeList(READREPLICAIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                READERENDPOINT_DESCRIPTOR.index -> builder.readerEndpoint = deserializeString()
                REPLICATIONSOURCEIDENTIFIER_DESCRIPTOR.index -> builder.replicationSourceIdentifier = deserializeString()
                // The nested scaling information is handed to its own document function, which
                // continues reading from the current position.
                SCALINGCONFIGURATIONINFO_DESCRIPTOR.index -> builder.scalingConfigurationInfo = deserializeScalingConfigurationInfoDocument(deserializer)
                // The element is ServerlessV2ScalingConfiguration, but it is read by
                // deserializeServerlessV2ScalingConfigurationInfoDocument; keep the descriptor and
                // the parser paired when editing either one.
                SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR.index -> builder.serverlessV2ScalingConfiguration = deserializeServerlessV2ScalingConfigurationInfoDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STORAGEENCRYPTED_DESCRIPTOR.index -> builder.storageEncrypted = deserializeBoolean()
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = deserializeString()
                // Tags are collected in document order. Duplicate tags stay as separate entries,
                // since nothing here removes them.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeTagDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Security-group items are named VpcSecurityGroupMembership in the XML, and each
                // one is parsed by its own document function.
                VPCSECURITYGROUPS_DESCRIPTOR.index -> builder.vpcSecurityGroups = deserializer.deserializeList(VPCSECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<VpcSecurityGroupMembership>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeVpcSecurityGroupMembershipDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // null means the cluster's children are exhausted, so the loop ends here. The else
                // branch that follows consumes any unregistered element with skipValue, so reading
                // continues at its next sibling.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build runs only after the whole struct has been consumed. Properties never seen stay unset,
    // and whatever checks build performs happen only now.
    return builder.build()
}
