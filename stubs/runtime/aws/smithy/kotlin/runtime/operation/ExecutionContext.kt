// Stand-in for the smithy-kotlin runtime's execution context: the per-call context that the client creates
// and hands to each serializer and deserializer. The WorkLink serde code reads nothing from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing, unlike the runtime's context, which carries attributes.
 */
public class ExecutionContext
