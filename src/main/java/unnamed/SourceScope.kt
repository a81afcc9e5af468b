package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The scope of a state-producing coroutine: its value is the wrapped state's. */
class SourceScope(private val source: FlowSource, override val coroutineContext: CoroutineContext) : CoroutineScope {
    var value: Any?
        get() = source.value
        set(value) = source.updateState(null, value)
}
