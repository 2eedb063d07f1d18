/*
 * Reads one DomainSummary from a JSON object. Field descriptors map the object's keys to indexes,
 * and a loop asks the deserializer for the next known field, stores its value in the builder, and
 * stops when no fields remain. Unknown keys are skipped, so extra members in the payload do not
 * stop parsing.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DomainStatus
import aws.sdk.kotlin.services.worklink.model.DomainSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDomainSummaryDocument(deserializer: Deserializer): DomainSummary {
    val builder = DomainSummary.Builder()
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val DOMAINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DomainStatus"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(CREATEDTIME_DESCRIPTOR)
        builder.field(DISPLAYNAME_DESCRIPTOR)
        builder.field(DOMAINNAME_DESCRIPTOR)
        builder.field(DOMAINSTATUS_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // CreatedTime is expected as a number of seconds since the Unix epoch, not as a
                // formatted string.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // The raw status string goes through DomainStatus.fromValue, so how fromValue
                // handles an unrecognized value decides what an unknown status becomes.
                DOMAINSTATUS_DESCRIPTOR.index -> builder.domainStatus = DomainStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after every field has been read and before build, so it sees the
    // final parsed state.
    builder.correctErrors()
    return builder.build()
}
