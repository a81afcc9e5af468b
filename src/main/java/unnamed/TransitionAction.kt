/*
 * Emits one event into the owner's events stream, chosen by variant: BeginEvent for 0 or 1, the
 * stored payload for 2, and EndEvent otherwise. Nothing is emitted when events is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransitionAction(
    private val owner: EventOwner,
    private val payload: StoredEvent,
    private val variant: Int
) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0, 1 -> owner.events?.emit(BeginEvent())
            2 -> owner.events?.emit(payload)
            else -> owner.events?.emit(EndEvent())
        }
    }
}
