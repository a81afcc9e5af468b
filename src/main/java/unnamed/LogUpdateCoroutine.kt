package unnamed

import kotlinx.coroutines.CoroutineScope

class LogUpdateCoroutine(
    private val logEnabled: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val lock = SyncStore.lock
        // The lock is held across reading and both dispatches.
        lock.lock()
        try {
            val current = SyncStore.readCurrent() ?: return
            if (logEnabled) {
                val entries = SyncStore.parseEntries(current)
                if (entries != null) {
                    LogDispatcher.instance.dispatch(AnalyticsMessage(0, entries))
                }
            }
            val pending = LogDispatcher.pendingEntries()
            if (!pending.isEmpty()) {
                // Pending entries are sent only when checkPending accepts them for the current
                // value.
                if (SyncStore.checkPending(current, pending)) {
                    LogDispatcher.instance.dispatch(AnalyticsMessage(1, pending))
                }
            }
        } catch (err: Exception) {
            // Failures during the update are ignored
        } finally {
            // Also runs on the early return when nothing is current, so the lock is always
            // released.
            lock.unlock(null)
        }
    }
}
