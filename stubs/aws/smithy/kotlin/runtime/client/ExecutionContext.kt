// Stand-in for the runtime's per-operation context; this client keeps nothing in it.
package aws.smithy.kotlin.runtime.client

/**
 * Handed to each operation's serializer and deserializer.
 */
public class ExecutionContext
