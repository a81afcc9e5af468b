package unnamed

import kotlinx.coroutines.delay

object Animations {
    /** Animates the state's value to target by spec, one frame about every 16 ms. */
    @JvmStatic
    suspend fun animateTo(state: AnimatedValue, target: Float, spec: DurationBasedSpec, block: FrameBlock) {
        val start = (state.valueState.value as Number).toFloat()
        val duration = spec.getDurationNanos(start, target, state.velocity)
        val begin = System.nanoTime()
        while (true) {
            val playTime = minOf(System.nanoTime() - begin, duration)
            val value = spec.getValueFromNanos(playTime, start, target, state.velocity)
            state.velocity = spec.getVelocityFromNanos(playTime, start, target, state.velocity)
            state.valueState.updateState(null, value)
            if (block.onFrame(value) || playTime >= duration) return
            delay(16)
        }
    }
}
