/*
 * Rebuilds a Session from its JSON text, reading each field by key, phases through
 * SessionPhase.valueOf and the three ratings through RatingParser.
 */
package unnamed;

import org.json.JSONObject;

public final class SessionSerializer {
    private SessionSerializer() {
    }

    /** The inverse of Session.toJson; null, empty or unreadable text gives the idle session. */
    public static Session deserialize(String json) {
        if (json == null || json.isEmpty()) {
            // This is the same idle construction that the catch below returns.
            return new Session(null, 0L, 0L, 0L, null, 2047);
        }
        try {
            JSONObject o = new JSONObject(json);
            // An empty "after" string means no next phase, so it maps to null rather than going
            // through valueOf.
            String after = o.getString("after");
            return new Session(SessionPhase.valueOf(o.getString("phase")),
                    after.isEmpty() ? null : SessionPhase.valueOf(after),
                    o.getLong("startedAt"), o.getLong("endsAt"), o.getLong("total"), o.getLong("pausedLeft"),
                    RatingParser.parse(o.getString("temp")), RatingParser.parse(o.getString("pain")),
                    RatingParser.parse(o.getString("sens")), o.getBoolean("silenced"), o.getString("blockId"));
        } catch (Exception e) {
            // This catch covers a missing key, a mistyped value and an unknown phase name alike.
            return new Session(null, 0L, 0L, 0L, null, 2047);
        }
    }
}
