package unnamed

import kotlinx.coroutines.CoroutineScope

class LogUpdateCoroutine(
    private val pull: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val lock = SupabaseSync.lock
        // The lock is held across the token refresh and both dispatches.
        lock.lock()
        try {
            val token = SupabaseSync.refreshAccessToken() ?: return
            if (pull) {
                val entries = SupabaseSync.fetchEntries(token)
                if (entries != null) {
                    Analytics.INSTANCE.send(AnalyticsTask(0, entries))
                }
            }
            val pending = Analytics.pendingEntries()
            if (!pending.isEmpty()) {
                // Pending entries are marked sent only when the server accepts them for the
                // token.
                if (SupabaseSync.uploadPending(token, pending)) {
                    Analytics.INSTANCE.send(AnalyticsTask(1, pending))
                }
            }
        } catch (err: Exception) {
            // Failures during the update are ignored
        } finally {
            // Also runs on the early return when there is no token, so the lock is always
            // released.
            lock.unlock(null)
        }
    }
}
