/*
 * Runs the timer session as a state machine held in sessionState. init loads the saved session,
 * handleAction moves it between phases, and startAlarm turns an expired running session into
 * ALARM. Every change goes through saveSession, which publishes the new session, stores its JSON
 * and refreshes the notification and widget. init must run first, because saveSession needs
 * sessionPrefs and appContext. handleAction and startAlarm both synchronize on INSTANCE, so
 * neither can run while the other is running.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    public static Context appContext;
    public static final MutableState sessionState = StateFactory.create(new Session(null, 0L, 0L, 0L, null, 2047));
    public static SharedPreferences sessionPrefs;

    /**
     * Runs once: later calls return as soon as appContext is set.
     */
    public final synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        appContext = applicationContext;
        sessionPrefs = applicationContext.getSharedPreferences("session", Context.MODE_PRIVATE);
        Analytics.init(appContext);
        // Sign-in state is worked out only on the first init that finds SupabaseSync.prefs unset.
        if (SupabaseSync.prefs == null) {
            SharedPreferences supabasePrefs = appContext.getSharedPreferences("supabase", Context.MODE_PRIVATE);
            SupabaseSync.prefs = supabasePrefs;
            String refreshToken = supabasePrefs.getString("refresh", "");
            // Signed in while a refresh token is stored.
            Boolean signedIn = !(refreshToken == null || refreshToken.length() == 0);
            SupabaseSync.signedInState.updateState(null, signedIn);
        }
        Session session = SessionSerializer.deserialize(sessionPrefs.getString("json", null));
        sessionState.updateState(null, session);
        // A running, unpaused session whose end time has passed goes straight to the alarm, which
        // saves and refreshes through saveSession.
        if (session.isWorkOrBreak() && !session.isPaused() && session.endsAt <= System.currentTimeMillis()) {
            startAlarm();
        } else {
            Checks.updateNotification(appContext, session);
            WidgetUtils.updateWidget(appContext, session);
        }
        SupabaseSync.refreshAuthState(true);
    }

    public static void saveSession(Session session) {
        // The in-memory state changes first, so before init the new session is still published
        // before the call fails.
        sessionState.updateState(null, session);
        SharedPreferences prefs = sessionPrefs;
        String missing = "prefs";
        if (prefs != null) {
            prefs.edit().putString("json", session.toJson()).apply();
            missing = "app";
            Context context = appContext;
            if (context != null) {
                Checks.updateNotification(context, session);
                WidgetUtils.updateWidget(context, session);
                return;
            }
            Checks.throwUninitialized(missing);
            throw null;
        }
        Checks.throwUninitialized(missing);
        throw null;
    }

    public static void startSession(SessionPhase phase) {
        long now = System.currentTimeMillis();
        // Duration per phase: focus 60 min, extra focus 30 min, break 15 min.
        long duration = phase == SessionPhase.FOCUS ? 3600000L : phase == SessionPhase.FOCUS_EXTRA ? 1800000L : phase == SessionPhase.BREAK ? 900000L : 0L;
        // The session ends at now + duration, so a break started at t ends at t + 900000.
        saveSession(new Session(phase, now, now + duration, duration, UUID.randomUUID().toString(), 994));
    }

    public static void trackFocusEvent(Session session, long endedAt) {
        SessionPhase phase = session.phase;
        // FOCUS_EXTRA is labelled focus_extra and BREAK break; every other phase is labelled
        // focus.
        String type = phase == SessionPhase.FOCUS_EXTRA ? "focus_extra" : phase == SessionPhase.BREAK ? "break" : "focus";
        AnalyticsEvent event = new AnalyticsEvent(session.blockId, type, session.startedAt, endedAt, null, null, null, false);
        Analytics.INSTANCE.send(new AnalyticsTask(2, event));
        SupabaseSync.refreshAuthState(false);
    }

    public final synchronized void handleAction(String action) {
        Session currentSession = (Session) sessionState.getValue();
        long now = System.currentTimeMillis();
        // An action that does not fit the current phase is ignored and leaves the session
        // unchanged.
        if (action.equals("start") && currentSession.phase == SessionPhase.IDLE) {
            startSession(SessionPhase.FOCUS);
        } else if (action.equals("pause") && currentSession.isWorkOrBreak() && !currentSession.isPaused()) {
            // Pausing stores the time left from remainingMillis(now). Resuming sets now +
            // pausedLeft as the new end, so a session with 10 minutes left, resumed at t, ends at
            // t + 600000.
            saveSession(Session.copy(currentSession, null, null, 0L, currentSession.remainingMillis(now), null, null, null, false, 2015));
        } else if (action.equals("resume") && currentSession.isWorkOrBreak() && currentSession.isPaused()) {
            saveSession(Session.copy(currentSession, null, null, now + currentSession.pausedLeft, -1L, null, null, null, false, 2007));
        } else if (action.equals("finish") && currentSession.isWorkOrBreak()) {
            trackFocusEvent(currentSession, now);
            SessionPhase phase = currentSession.phase;
            // An extra focus block skips the rating check and goes straight to a break. Any other
            // phase moves to CHECK, keeping the finished phase as afterPhase.
            if (phase == SessionPhase.FOCUS_EXTRA) {
                startSession(SessionPhase.BREAK);
            } else {
                saveSession(Session.copy(currentSession, SessionPhase.CHECK, phase, now, -1L, null, null, null, true, 1492));
            }
        } else if (action.equals("silence") && currentSession.phase == SessionPhase.ALARM) {
            saveSession(Session.copy(currentSession, null, null, 0L, 0L, null, null, null, true, 1535));
        } else if (action.equals("check") && currentSession.phase == SessionPhase.ALARM && currentSession.afterPhase != SessionPhase.FOCUS_EXTRA) {
            saveSession(Session.copy(currentSession, SessionPhase.CHECK, null, 0L, 0L, null, null, null, true, 1534));
        } else if (action.startsWith("rate:") && currentSession.phase == SessionPhase.CHECK) {
            // The text after "rate:" is split on commas, and each part is passed to
            // RatingParser.parse.
            Iterable<String> parts = StringUtils.split(action.substring(5), new String[]{","});
            ArrayList<Rating> ratings = new ArrayList<>(CollectionUtils.sizeOrDefault(parts));
            for (String part : parts) {
                ratings.add(RatingParser.parse(part));
            }
            // Exactly three valid ratings are required.
            if (ratings.size() == 3) {
                for (Rating rating : ratings) {
                    // An unparsed rating leaves the session in CHECK and sends nothing.
                    if (rating == null) {
                        return;
                    }
                }
                Analytics.INSTANCE.send(new RatingEvent(currentSession.blockId, ratings.get(0), ratings.get(1), ratings.get(2), 0));
                SupabaseSync.refreshAuthState(false);
                // The ratings stored here are what isAllGreen later reads to allow extra and
                // focus.
                saveSession(Session.copy(currentSession, SessionPhase.RESULT, null, 0L, 0L, ratings.get(0), ratings.get(1), ratings.get(2), false, 1598));
            }
        } else if (action.equals("extra") && currentSession.phase == SessionPhase.RESULT && currentSession.afterPhase == SessionPhase.FOCUS && currentSession.isAllGreen()) {
            startSession(SessionPhase.FOCUS_EXTRA);
        } else if (action.equals("break") && (currentSession.phase == SessionPhase.RESULT || currentSession.phase == SessionPhase.ALARM && currentSession.afterPhase == SessionPhase.FOCUS_EXTRA)) {
            startSession(SessionPhase.BREAK);
        } else if (action.equals("focus") && currentSession.phase == SessionPhase.RESULT && currentSession.afterPhase == SessionPhase.BREAK && currentSession.isAllGreen()) {
            startSession(SessionPhase.FOCUS);
        } else if (action.equals("stop")) {
            saveSession(new Session(null, 0L, 0L, 0L, null, 2047));
        }
    }

    public final synchronized void startAlarm() {
        Session session = (Session) sessionState.getValue();
        if (session.isWorkOrBreak() && !session.isPaused()) {
            // The event ends at the earlier of now and endsAt, so an alarm handled late still
            // records the scheduled end.
            trackFocusEvent(session, Math.min(System.currentTimeMillis(), session.endsAt));
            // afterPhase keeps the phase that just ended; check and break read it later.
            saveSession(Session.copy(session, SessionPhase.ALARM, session.phase, 0L, -1L, null, null, null, false, 1500));
        }
    }
}
