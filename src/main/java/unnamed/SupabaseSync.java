package unnamed;

import android.content.SharedPreferences;

import com.jhan.pausa.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Account and sync client of the hosted auth and REST database. The "supabase" preferences hold
 * the server url (default: the supabase_url string), the refresh token and the account email.
 */
public final class SupabaseSync {
    public static SharedPreferences prefs;
    public static final MutableState signedInState = StateFactory.create(Boolean.FALSE);
    public static final Mutex lock = MutexKt.Mutex(false);
    private static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private SupabaseSync() {
    }

    /** Syncs in the background: uploads pending blocks and, with pull, stores the account's blocks. */
    public static Job refreshAuthState(boolean pull) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new LogUpdateCoroutine(pull).run(coroutineScope, continuation));
    }

    /** A fresh access token from the stored refresh token; null when signed out or refused. */
    public static String refreshAccessToken() {
        String refresh = prefs.getString("refresh", "");
        if (refresh.isEmpty()) {
            return null;
        }
        try {
            JSONObject answer = new JSONObject(request("POST", "/auth/v1/token?grant_type=refresh_token", null,
                    new JSONObject().put("refresh_token", refresh).toString()));
            prefs.edit().putString("refresh", answer.getString("refresh_token"))
                    .putString("email", answer.getJSONObject("user").getString("email")).apply();
            return answer.getString("access_token");
        } catch (Refused refused) {
            prefs.edit().remove("refresh").apply();
            signedInState.updateState(null, Boolean.FALSE);
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The account's blocks on the server, null on failure. */
    public static List<AnalyticsEvent> fetchEntries(String token) {
        try {
            JSONArray rows = new JSONArray(request("GET", "/rest/v1/blocks", token, null));
            List<AnalyticsEvent> events = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                events.add(new AnalyticsEvent(row.getString("block_id"), row.getString("type"), row.getLong("started_at"),
                        row.getLong("ended_at"), RatingParser.parse(row.optString("temp")),
                        RatingParser.parse(row.optString("pain")), RatingParser.parse(row.optString("sens")), true));
            }
            return events;
        } catch (Exception e) {
            return null;
        }
    }

    /** Uploads the blocks; true when the server accepted them. */
    public static boolean uploadPending(String token, List<AnalyticsEvent> pending) throws Exception {
        JSONArray rows = new JSONArray();
        for (AnalyticsEvent event : pending) {
            rows.put(new JSONObject().put("block_id", event.blockId).put("type", event.type)
                    .put("started_at", event.startedAt).put("ended_at", event.endedAt)
                    .put("temp", code(event.temp)).put("pain", code(event.pain)).put("sens", code(event.sens)));
        }
        request("POST", "/rest/v1/blocks", token, rows.toString());
        return true;
    }

    private static Object code(Rating rating) {
        return rating == null ? JSONObject.NULL : rating.code;
    }

    /** Thrown when the server answers with a client error. */
    static final class Refused extends IOException {
        Refused(int status) {
            super("HTTP " + status);
        }
    }

    private static String request(String method, String path, String token, String body) throws IOException {
        String base = prefs.getString("url", SessionManager.appContext.getString(R.string.supabase_url));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Prefer", "resolution=merge-duplicates");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400 && status < 500) {
                throw new Refused(status);
            }
            if (status >= 300) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The signed-in account's email, null when signed out. */
    public static String email() {
        return Boolean.TRUE.equals(signedInState.getValue()) ? prefs.getString("email", null) : null;
    }

    /** Forgets the tokens and the email: signed out. */
    public static void logout() {
        prefs.edit().remove("refresh").remove("email").apply();
        signedInState.updateState(null, Boolean.FALSE);
    }

    /**
     * In the background, under the sync lock: the server deletes the account and its blocks; then
     * the local blocks are wiped and the user is signed out. Nothing changes when it fails.
     */
    public static Job deleteAccount() {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> MutexKt.withLock(lock, null, SupabaseSync::deleteNow, continuation));
    }

    private static Unit deleteNow() {
        String token = refreshAccessToken();
        try {
            if (token != null) {
                request("POST", "/rest/v1/rpc/delete_account", token, "{}");
                Analytics.INSTANCE.send(Analytics::clear);
                logout();
            }
        } catch (IOException e) {
            // Not deleted: the account and the local blocks stay.
        }
        return Unit.INSTANCE;
    }
}
