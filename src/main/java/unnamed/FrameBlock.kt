package unnamed

/** Applies each animation frame's delta; returns true to cancel when the watcher saw new input. */
class FrameBlock(
    private val previous: FloatRef,
    private val helper: ScrollHelper,
    private val scope: ScopeRef,
    private val watcher: TargetWatcher,
    private val kind: Int
) {
    fun onFrame(value: Float): Boolean {
        helper.applyDelta(scope, value - previous.value)
        previous.value = value
        return watcher.newInputArrived()
    }
}
