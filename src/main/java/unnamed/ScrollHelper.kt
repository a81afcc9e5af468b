package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/** Applies scroll deltas and hands on the scroll inputs that arrive while a scroll runs. */
class ScrollHelper {
    val inputs = Channel<ScrollController>(Channel.UNLIMITED)

    fun applyDelta(scope: ScopeRef, delta: Float) {
        scope.scrollBy(delta)
    }

    /** Takes a waiting input, if any: adds its distance to the target and stores it as the latest. */
    fun takeInput(eventRef: ObjectRef, target: FloatRef): Boolean {
        val input = inputs.tryReceive().getOrNull() ?: return false
        target.value += input.delta
        eventRef.value = input
        return true
    }

    companion object {
        /** Waits up to timeoutMs for the next input; false when none came. */
        @JvmStatic
        suspend fun awaitTarget(
            helper: ScrollHelper, eventRef: ObjectRef, target: FloatRef, config: ScrollConfig,
            animRef: ObjectRef, timeoutMs: Long
        ): Boolean {
            if (timeoutMs <= 0) return false
            val input = withTimeoutOrNull(timeoutMs) { helper.inputs.receive() } ?: return false
            target.value += input.delta
            eventRef.value = input
            return true
        }
    }
}
