/*
 * Immutable snapshot of a timed session: its phase and the phase to follow, start, end and total
 * times, a paused remainder, three ratings, a silenced flag and a block id. Queries derive state
 * from these fields, toJson serializes them, and copy builds a changed instance because the fields
 * are final. A pausedLeft of -1, as the masked constructor sets, means not paused.
 */
package unnamed;

import org.json.JSONObject;

public final class Session {
    public final SessionPhase afterPhase;
    public final String blockId;
    public final long endsAt;
    public final Rating pain;
    public final SessionPhase phase;
    public final long pausedLeft;
    public final Rating sensitivity;
    public final boolean silenced;
    public final long startedAt;
    public final Rating temp;
    public final long totalMillis;

    /**
     * Each set mask bit replaces an argument with its default: 1 gives IDLE, 4, 8 and 16 zero the
     * three times, and 1024 gives an empty blockId. afterPhase and the ratings start null,
     * pausedLeft starts at -1 and silenced starts false. For example, mask 1025 yields an IDLE
     * session with an empty blockId.
     */
    public Session(SessionPhase phase, long startedAt, long endsAt, long totalMillis, String blockId, int mask) {
        this((mask & 1) != 0 ? SessionPhase.IDLE : phase, null, (mask & 4) != 0 ? 0 : startedAt, (mask & 8) != 0 ? 0 : endsAt, (mask & 16) != 0 ? 0 : totalMillis, -1, null, null, null, false, (mask & 1024) != 0 ? "" : blockId);
    }

    public final boolean isAllGreen() {
        // A null rating is not GREEN, so a session that lacks any of the three ratings is never
        // all green.
        return this.temp == Rating.GREEN && this.pain == Rating.GREEN && this.sensitivity == Rating.GREEN;
    }

    public final boolean isPaused() {
        // Zero counts as paused; only a negative pausedLeft, such as the -1 default, means
        // running.
        return this.pausedLeft >= 0;
    }

    public final boolean isWorkOrBreak() {
        return this.phase == SessionPhase.FOCUS || this.phase == SessionPhase.FOCUS_EXTRA || this.phase == SessionPhase.BREAK;
    }

    public final long remainingMillis(long now) {
        // While paused, the remainder is frozen and now is ignored.
        if (isPaused()) {
            return this.pausedLeft;
        }
        long left = this.endsAt - now;
        // Past the end, the remainder floors at 0: endsAt 10000 and now 12000 give 0, not -2000.
        if (left < 0) {
            return 0;
        }
        return left;
    }

    /**
     * A null afterPhase and null ratings are written as "". Ratings are stored by their code field.
     * The keys "after", "total" and "sens" differ from the field names. Any failure, including
     * JSONException, is rethrown unchecked.
     */
    public final String toJson() {
        try {
            JSONObject json = new JSONObject();
            // phase.name() is called without a null check, so phase must be non-null to serialize.
            json.put("phase", this.phase.name());
            json.put("after", this.afterPhase == null ? "" : this.afterPhase.name());
            json.put("startedAt", this.startedAt);
            json.put("endsAt", this.endsAt);
            json.put("total", this.totalMillis);
            json.put("pausedLeft", this.pausedLeft);
            json.put("temp", this.temp != null ? this.temp.code : "");
            json.put("pain", this.pain != null ? this.pain.code : "");
            json.put("sens", this.sensitivity != null ? this.sensitivity.code : "");
            json.put("silenced", this.silenced);
            json.put("blockId", this.blockId);
            return json.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        // Every field takes part. blockId alone is compared through Checks.areEqual, and the rest by
        // identity or value.
        return this.phase == session.phase
                && this.afterPhase == session.afterPhase
                && this.startedAt == session.startedAt
                && this.endsAt == session.endsAt
                && this.totalMillis == session.totalMillis
                && this.pausedLeft == session.pausedLeft
                && this.temp == session.temp
                && this.pain == session.pain
                && this.sensitivity == session.sensitivity
                && this.silenced == session.silenced
                && Checks.areEqual(this.blockId, session.blockId);
    }

    public final String toString() {
        return "Session(phase=" + this.phase + ", after=" + this.afterPhase + ", startedAt=" + this.startedAt + ", endsAt=" + this.endsAt + ", total=" + this.totalMillis + ", pausedLeft=" + this.pausedLeft + ", temp=" + this.temp + ", pain=" + this.pain + ", sens=" + this.sensitivity + ", silenced=" + this.silenced + ", blockId=" + this.blockId + ")";
    }

    public Session(SessionPhase phase, SessionPhase afterPhase, long startedAt, long endsAt, long totalMillis, long pausedLeft, Rating temp, Rating pain, Rating sensitivity, boolean silenced, String blockId) {
        this.phase = phase;
        this.afterPhase = afterPhase;
        this.startedAt = startedAt;
        this.endsAt = endsAt;
        this.totalMillis = totalMillis;
        this.pausedLeft = pausedLeft;
        this.temp = temp;
        this.pain = pain;
        this.sensitivity = sensitivity;
        this.silenced = silenced;
        this.blockId = blockId;
    }

    /**
     * blockId.hashCode() is called without a null check, so blockId must be non-null here even
     * though equals goes through Checks.areEqual.
     */
    public final int hashCode() {
        int hash = this.phase.hashCode() * 31;
        SessionPhase after = this.afterPhase;
        // Fields are folded in the same order that equals compares them, and a null afterPhase or
        // rating contributes 0.
        int timesHash = Outlines.mixLong(Outlines.mixLong(Outlines.mixLong(Outlines.mixLong((hash + (after == null ? 0 : after.hashCode())) * 31, 31, this.startedAt), 31, this.endsAt), 31, this.totalMillis), 31, this.pausedLeft);
        int sensitivityHash = 0;
        int tempHash = (timesHash + (this.temp == null ? 0 : this.temp.hashCode())) * 31;
        int painHash = (tempHash + (this.pain == null ? 0 : this.pain.hashCode())) * 31;
        if (this.sensitivity != null) {
            sensitivityHash = this.sensitivity.hashCode();
        }
        return this.blockId.hashCode() + Outlines.mixBoolean((painHash + sensitivityHash) * 31, 31, this.silenced);
    }

    /**
     * Mask bits 1, 2, 8, 32, 64, 128, 256 and 512 keep the source's phase, afterPhase, endsAt,
     * pausedLeft, temp, pain, sensitivity and silenced in place of the arguments. startedAt,
     * totalMillis and blockId always come from the source. With mask 1, only the phase is kept and
     * every other changeable field comes from the arguments.
     */
    public static Session copy(Session session, SessionPhase phase, SessionPhase afterPhase, long endsAt, long pausedLeft, Rating temp, Rating pain, Rating sensitivity, boolean silenced, int mask) {
        if ((mask & 1) != 0) {
            phase = session.phase;
        }
        if ((mask & 2) != 0) {
            afterPhase = session.afterPhase;
        }
        long startedAt = session.startedAt;
        if ((mask & 8) != 0) {
            endsAt = session.endsAt;
        }
        long totalMillis = session.totalMillis;
        if ((mask & 32) != 0) {
            pausedLeft = session.pausedLeft;
        }
        if ((mask & 64) != 0) {
            temp = session.temp;
        }
        if ((mask & 128) != 0) {
            pain = session.pain;
        }
        if ((mask & 256) != 0) {
            sensitivity = session.sensitivity;
        }
        if ((mask & 512) != 0) {
            silenced = session.silenced;
        }
        String blockId = session.blockId;
        // getClass() on a null phase throws NullPointerException, so a copy cannot end up with a
        // null phase.
        phase.getClass();
        return new Session(phase, afterPhase, startedAt, endsAt, totalMillis, pausedLeft, temp, pain, sensitivity, silenced, blockId);
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
