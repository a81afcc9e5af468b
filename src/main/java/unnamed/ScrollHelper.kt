package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/** Applies scroll deltas and hands on the scroll inputs that arrive while a scroll runs. */
class ScrollHelper {
    val inputs = Channel<ScrollController>(Channel.UNLIMITED)

    fun applyDelta(scope: ScopeRef, delta: Float) {
        scope.scrollBy(delta)
    }

    /** Takes a waiting input, if any (see accept). */
    fun takeInput(eventRef: ObjectRef, target: FloatRef): Boolean =
        accept(inputs.tryReceive().getOrNull(), eventRef, target)

    companion object {
        /** Waits up to timeoutMs for the next input (see accept); false when none came. */
        @JvmStatic
        suspend fun awaitTarget(
            helper: ScrollHelper, eventRef: ObjectRef, target: FloatRef, config: ScrollConfig,
            animRef: ObjectRef, timeoutMs: Long
        ): Boolean = timeoutMs > 0 &&
            accept(withTimeoutOrNull(timeoutMs) { helper.inputs.receive() }, eventRef, target)

        /** An input moves the target by its distance and becomes the latest input. */
        private fun accept(input: ScrollController?, eventRef: ObjectRef, target: FloatRef): Boolean {
            if (input == null) return false
            target.value += input.delta
            eventRef.value = input
            return true
        }
    }
}
