/*
 * Writes a TagResourceRequest as a JSON object whose only member, Tags, is a map written entry by
 * entry in the map's iteration order.
 */
@file:JvmName("TagResourceOperationSerializerKt")

package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null tag map omits the Tags key entirely, while an empty map still writes Tags as an
        // object with no entries.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((mapkey, mapvalue) in it) {
                    entry(mapkey, mapvalue)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
