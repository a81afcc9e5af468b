/*
 * Moves a scroll offset toward the value in position in repeated passes, looping while the shared
 * active flag is set. Each pass either applies the whole remaining gap through animator, or jumps
 * by threshold and animates the rest via Animations.animateTo with FrameBlock. Between passes, the
 * result of awaitTarget decides whether another pass runs.
 */
package unnamed

class SmoothScrollCoroutine(
    private val position: FloatRef,
    private val animatedState: ObjectRef,
    private val controllerRef: ObjectRef,
    private val threshold: Float,
    private val animator: ScrollHelper,
    private val unitsPerStep: Float,
    private val config: ScrollConfig
) {
    suspend fun run(scope: ScopeRef) {
        val active = BooleanRef()
        active.value = true

        while (active.value) {
            // Cleared at the start of each pass, so the loop ends unless awaitTarget's result or
            // the watcher holding this ref sets it again.
            active.value = false
            val delta = position.value - (((animatedState.value as AnimatedValue).valueState.value) as Number).toFloat()
            val controller = controllerRef.value as ScrollController
            if (controller.instant || Math.abs(delta) < threshold) {
                // Apply the whole remaining distance at once, then wait for the target to move again
                animator.applyDelta(scope, delta)
                active.value = ScrollHelper.awaitTarget(animator, controllerRef, position, config, animatedState, 50L)
                continue
            }
            // The jump is exactly threshold toward the target; for example, a delta of -30 with a
            // threshold of 10 gives a step of -10.
            val step = Math.signum(delta) * threshold
            animator.applyDelta(scope, step)
            val current = animatedState.value as AnimatedValue
            val updated = AnimatedValues.withValue(current, (current.valueState.value as Number).toFloat() + step)
            animatedState.value = updated
            // The remaining gap is divided by unitsPerStep; for example, 250 left at 5 per step
            // gives a duration of 50, which is capped at 100 below.
            val distance = Math.abs(position.value - (updated.valueState.value as Number).toFloat()) / unitsPerStep
            var stepDuration = MathUtils.roundToInt(distance)
            if (stepDuration > 100) {
                stepDuration = 100
            }
            val start = animatedState.value as AnimatedValue
            val target = position.value
            val watcher = TargetWatcher(animator, controllerRef, position, config, active)
            // Last value seen by the animation block, used to compute per-frame deltas
            val previous = FloatRef()
            previous.value = (start.valueState.value as Number).toFloat()
            // The animation starts from the state already moved by the jump, so that jump is not
            // animated again.
            Animations.animateTo(
                start,
                target,
                DurationBasedSpec(stepDuration, Easings.standard),
                FrameBlock(previous, animator, scope, watcher, 3)
            )
            if (!active.value) {
                // Wait out the rest of the 50 ms step before checking for a new target
                active.value = ScrollHelper.awaitTarget(
                    animator, controllerRef, position, config, animatedState, 50L - stepDuration
                )
            }
        }
    }
}
