package unnamed

import kotlinx.coroutines.CoroutineScope

class LogUpdateCoroutine(
    private val logEnabled: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val lock = SupabaseSync.lock
        // The lock is held across reading and both dispatches.
        lock.lock()
        try {
            val current = SupabaseSync.readCurrent() ?: return
            if (logEnabled) {
                val entries = SupabaseSync.parseEntries(current)
                if (entries != null) {
                    Analytics.INSTANCE.send(AnalyticsTask(0, entries))
                }
            }
            val pending = Analytics.pendingEntries()
            if (!pending.isEmpty()) {
                // Pending entries are sent only when checkPending accepts them for the current
                // value.
                if (SupabaseSync.checkPending(current, pending)) {
                    Analytics.INSTANCE.send(AnalyticsTask(1, pending))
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
