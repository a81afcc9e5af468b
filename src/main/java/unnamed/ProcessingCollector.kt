/*
 * Wraps the given source and the caller's coroutine context in a SourceScope, then runs the stored
 * suspend action with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProcessingCollector(
    private val action: suspend (SourceScope) -> Unit,
    private val source: FlowSource,
    private val mode: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        val sourceScope = SourceScope(source, scope.coroutineContext)
        action.invoke(sourceScope)
    }
}
