package unnamed

/** Checked each animation frame: a new input moves the target and asks to cancel the animation. */
class TargetWatcher(
    private val helper: ScrollHelper,
    private val eventRef: ObjectRef,
    private val target: FloatRef,
    private val config: ScrollConfig,
    private val active: BooleanRef
) {
    fun newInputArrived(): Boolean {
        if (!helper.takeInput(eventRef, target)) return false
        active.value = true
        return true
    }
}
