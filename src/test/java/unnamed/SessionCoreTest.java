/*
 * Drives the singleton session manager through its action strings under Robolectric, checking
 * phase changes, restoring from preferences, alarm scheduling, the notification and widget texts,
 * and syncing logged blocks with a local account server. Init and the sync code keep state in
 * static fields, so each test starts by clearing the manager's context and the sync preferences.
 * Analytics work is handed to Analytics.send, so tests call flushLog before reading pending
 * entries. await waits for a sync job and for the sync lock to be released before the results are
 * checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.jhan.pausa.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class SessionCoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager manager = SessionManager.INSTANCE;

    @Before
    public void freshProcess() {
        // Tests set appContext to null before init whenever init must load state the way a fresh
        // process would.
        SessionManager.appContext = null;
        SupabaseSync.prefs = null;
    }

    private Session session() {
        return (Session) SessionManager.sessionState.getValue();
    }

    static void flushLog() throws InterruptedException {
        // Sends a countdown task through Analytics and waits up to ten seconds for it to run;
        // tests call this before reading pending entries.
        CountDownLatch done = new CountDownLatch(1);
        Analytics.INSTANCE.send(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private void act(String... actions) {
        for (String action : actions) {
            manager.handleAction(action);
        }
    }

    @Test
    public void actionsAreHonouredOnlyInTheirPhases() throws Exception {
        manager.init(app);
        // None of these nine actions changes an idle session.
        act("stop", "pause", "finish", "silence", "check", "rate:green,green,green", "extra", "break", "focus");
        assertEquals(SessionPhase.IDLE, session().phase);

        act("start");
        Session focus = session();
        assertEquals(SessionPhase.FOCUS, focus.phase);
        // A focus block lasts 3600000 ms, which is 60 minutes.
        assertEquals(3600000L, focus.totalMillis);
        // Start, resume and check while focusing, and an unknown action, all leave the session
        // unchanged.
        act("start", "resume", "check", "bogus");
        assertEquals(focus, session());
        act("pause");
        assertTrue(session().isPaused());
        // A second pause is a no-op, and resume carries on with the same block id.
        act("pause", "resume");
        assertFalse(session().isPaused());
        assertEquals(focus.blockId, session().blockId);

        act("finish");
        assertEquals(SessionPhase.CHECK, session().phase);
        assertEquals(SessionPhase.FOCUS, session().afterPhase);
        // A rating needs exactly three known colours: two colours, an unknown colour, an empty
        // list and extra all leave the session in CHECK. Spaces around the colours are accepted.
        act("rate:green,green", "rate:green,blue,red", "rate:", "extra");
        assertEquals(SessionPhase.CHECK, session().phase);
        act("rate:green, green ,green");
        assertEquals(SessionPhase.RESULT, session().phase);
        assertTrue(session().isAllGreen());
        // From RESULT after focus, focus is refused.
        act("focus");
        assertEquals(SessionPhase.RESULT, session().phase);

        act("extra");
        assertEquals(SessionPhase.FOCUS_EXTRA, session().phase);
        // Extra focus lasts 1800000 ms (30 minutes), and finishing it goes straight to a 900000 ms
        // (15 minute) break with no check.
        assertEquals(1800000L, session().totalMillis);
        act("finish");
        assertEquals(SessionPhase.BREAK, session().phase);
        assertEquals(900000L, session().totalMillis);
        // Finishing a break leads to CHECK and rating leads to RESULT, where focus and extra are
        // refused and break starts a new block.
        act("finish", "rate:red,green,green");
        assertEquals(SessionPhase.RESULT, session().phase);
        act("focus", "extra");
        assertEquals(SessionPhase.RESULT, session().phase);
        act("break");
        assertEquals(SessionPhase.BREAK, session().phase);
        act("stop");
        // stop returns the session to the empty value.
        assertEquals(new Session(null, 0L, 0L, 0L, null, 2047), session());

        flushLog();
        List<AnalyticsEvent> blocks = Analytics.pendingEntries();
        // The three rating colours map to temp, pain and sens in that order: the focus block has
        // pain GREEN, extra focus was never rated so temp is null, and the break has temp RED.
        assertEquals(3, blocks.size());
        assertEquals("focus", blocks.get(0).type);
        assertEquals(Rating.GREEN, blocks.get(0).pain);
        assertEquals("focus_extra", blocks.get(1).type);
        assertNull(blocks.get(1).temp);
        assertEquals("break", blocks.get(2).type);
        assertEquals(Rating.RED, blocks.get(2).temp);
    }

    @Test
    public void alarmActions() {
        manager.init(app);
        act("start");
        // startAlarm moves a running block to ALARM unsilenced; break is refused there, silence
        // sets the flag, and check leads to CHECK.
        manager.startAlarm();
        assertEquals(SessionPhase.ALARM, session().phase);
        assertFalse(session().silenced);
        act("break", "silence");
        assertTrue(session().silenced);
        act("check");
        assertEquals(SessionPhase.CHECK, session().phase);

        SessionManager.startSession(SessionPhase.FOCUS_EXTRA);
        manager.startAlarm();
        // After extra focus, check is refused in ALARM and break is taken, matching the rule that
        // extra focus leads to a break without a check.
        act("check");
        assertEquals(SessionPhase.ALARM, session().phase);
        act("break");
        assertEquals(SessionPhase.BREAK, session().phase);
        act("pause");
        // A paused block is not moved to ALARM.
        manager.startAlarm();
        assertEquals(SessionPhase.BREAK, session().phase);
    }

    @Test
    public void initRestoresTheSavedSession() throws Exception {
        manager.init(app);
        act("start", "pause");
        Session paused = session();
        // Wipes only the in-memory session; the paused session saved in preferences comes back on
        // the next init.
        SessionManager.sessionState.updateState(null, new Session(null, 0L, 0L, 0L, null, 2047));
        SessionManager.appContext = null;
        manager.init(app);
        assertEquals(paused, session());

        long now = System.currentTimeMillis();
        // A break that ended a second ago: init turns an overdue saved block into ALARM and logs
        // it with its stored end time, not the time of the restore.
        Session overdue = new Session(SessionPhase.BREAK, null, now - 900000L, now - 1000L, 900000L, -1L, null, null, null, false, "b1");
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("json", overdue.toJson()).commit();
        SessionManager.appContext = null;
        manager.init(app);
        assertEquals(SessionPhase.ALARM, session().phase);
        assertEquals(SessionPhase.BREAK, session().afterPhase);
        flushLog();
        AnalyticsEvent block = Analytics.pendingEntries().get(0);
        assertEquals("b1", block.blockId);
        assertEquals(now - 1000L, block.endedAt);

        // Unparsable JSON falls back to IDLE instead of making init fail.
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("json", "{broken").commit();
        SessionManager.appContext = null;
        manager.init(app);
        assertEquals(SessionPhase.IDLE, session().phase);
    }

    @Test
    public void scheduledEndOfBlockRingsTheAlarm() throws Exception {
        manager.init(app);
        act("start");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm end = alarms.peekNextScheduledAlarm();
        // Starting a block schedules one alarm at its end time; firing its PendingIntent rings the
        // alarm and leaves no alarm scheduled.
        assertEquals(session().endsAt, end.getTriggerAtMs());
        end.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SessionPhase.ALARM, session().phase);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void notificationAndWidgetShowThePhase() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widget = shadowOf(widgets).createWidget(SessionWidget.class, R.layout.widget_session);
        manager.init(app);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notification id 1 is absent while idle, then shown on the session channel with the title
        // En foco while focusing.
        assertNull(shadowOf(notifications).getNotification(1));
        act("start");
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("En foco", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("session", shown.getChannelId());
        assertEquals("En foco", ((TextView) shadowOf(widgets).getViewFor(widget).findViewById(R.id.widget_phase)).getText().toString());
        act("pause");
        // While paused, the widget's time field reads En pausa.
        assertEquals("En pausa", ((TextView) shadowOf(widgets).getViewFor(widget).findViewById(R.id.widget_time)).getText().toString());
        act("resume");
        manager.startAlarm();
        // Ringing uses the alarm channel; silencing switches back to the session channel with its
        // own title, and stop removes the notification and resets the widget.
        assertEquals("alarm", shadowOf(notifications).getNotification(1).getChannelId());
        act("silence");
        shown = shadowOf(notifications).getNotification(1);
        assertEquals("Alarma silenciada", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("session", shown.getChannelId());
        act("stop");
        assertNull(shadowOf(notifications).getNotification(1));
        assertEquals("Sin bloque", ((TextView) shadowOf(widgets).getViewFor(widget).findViewById(R.id.widget_phase)).getText().toString());
    }

    private static void await(Job job) throws InterruptedException {
        // Polls at most 1000 times at 10 ms, about ten seconds, until the job has completed and
        // the sync lock is free, then flushes analytics so that written rows can be read.
        for (int i = 0; i < 1000 && (!job.isCompleted() || SupabaseSync.lock.isLocked()); i++) {
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
        flushLog();
    }

    private String storedSens(String blockId) {
        // Reads sens only for a row marked synced, so null means the row is either absent or not
        // yet synced.
        try (android.database.Cursor c = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("analytics.db").getPath(), null, 0)
                .rawQuery("SELECT sens FROM blocks WHERE block_id = ? AND synced = 1", new String[]{blockId})) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }

    @Test
    public void syncWithTheServer() throws Exception {
        AccountServer server = new AccountServer();
        // A stopped server yields a URL that refuses connections, which makes a sync fail.
        AccountServer offline = new AccountServer();
        offline.stop();
        SharedPreferences sync = app.getSharedPreferences("supabase", Context.MODE_PRIVATE);
        try {
            manager.init(app);
            act("start", "finish", "rate:green,yellow,red");
            flushLog();
            // With no url or refresh token saved, the sync leaves the block pending and reports
            // signed out.
            await(SupabaseSync.refreshAuthState(true));
            assertEquals(1, Analytics.pendingEntries().size());
            assertEquals(Boolean.FALSE, SupabaseSync.signedInState.getValue());

            String refresh = server.addAccount("ana@example.com");
            server.blocks("ana@example.com").put("remote", new JSONObject().put("block_id", "remote")
                    .put("type", "break").put("started_at", 5L).put("ended_at", 9L)
                    .put("temp", "green").put("pain", JSONObject.NULL).put("sens", "red"));
            sync.edit().putString("url", server.url()).putString("refresh", refresh).commit();
            // With a valid refresh token, the sync uploads the pending block with its rating and
            // stores the account email.
            await(SupabaseSync.refreshAuthState(false));
            assertTrue(Analytics.pendingEntries().isEmpty());
            JSONObject uploaded = server.blocks("ana@example.com").get(session().blockId);
            assertEquals("yellow", uploaded.getString("pain"));
            assertEquals("ana@example.com", SupabaseSync.prefs.getString("email", null));

            assertNull(storedSens("remote"));
            // Only the call with true pulls the remote block into the local database.
            await(SupabaseSync.refreshAuthState(true));
            assertEquals("red", storedSens("remote"));
            assertTrue(Analytics.pendingEntries().isEmpty());

            // Rated offline after the unrated block went up: the next start's sync (with pull) keeps it.
            act("stop", "start", "finish");
            await(SupabaseSync.refreshAuthState(false));
            String block = session().blockId;
            assertTrue(server.blocks("ana@example.com").get(block).isNull("sens"));
            sync.edit().putString("url", offline.url()).commit();
            // The block is rated while the server is unreachable; the later sync with pull sends
            // the rating up, and the local row keeps it.
            act("rate:red,red,red");
            await(SupabaseSync.refreshAuthState(false));
            sync.edit().putString("url", server.url()).commit();
            await(SupabaseSync.refreshAuthState(true));
            assertEquals("red", server.blocks("ana@example.com").get(block).getString("sens"));
            assertEquals("red", storedSens(block));

            sync.edit().putString("refresh", "revoked").commit();
            // With a revoked token and signed-in forced to true, the sync signs out, clears the
            // stored refresh token and leaves the new block pending.
            SupabaseSync.signedInState.updateState(null, Boolean.TRUE);
            act("stop", "start", "finish");
            await(SupabaseSync.refreshAuthState(true));
            assertEquals(Boolean.FALSE, SupabaseSync.signedInState.getValue());
            assertEquals("", SupabaseSync.prefs.getString("refresh", ""));
            assertEquals(1, Analytics.pendingEntries().size());
        } finally {
            // Called in finally so the server stops even when an assertion fails.
            server.stop();
        }
    }
}
