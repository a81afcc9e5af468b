package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

/**
 * Process-wide session state. init must run before saveSession or any action that saves.
 */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    public static Context appContext;
    /**
     * Starts with the same default Session that the stop action writes.
     */
    public static final MutableState sessionState = StateFactory.create(new Session(null, 0L, 0L, 0L, null, 2047));
    public static final MutableState sessionState$delegate = sessionState;
    public static SharedPreferences sessionPrefs;

    /**
     * Runs once: later calls return as soon as appContext is set.
     */
    public final synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // getClass() fails fast with a NullPointerException on a null context.
        applicationContext.getClass();
        appContext = applicationContext;
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("session", 0);
        sharedPreferences.getClass();
        sessionPrefs = sharedPreferences;
        Analytics analytics = Analytics.INSTANCE;
        Context context2 = appContext;
        if (context2 == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        Analytics.init(context2);
        String tag = SupabaseSync.tag;
        Context context3 = appContext;
        if (context3 == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        // SupabaseSync preferences and signed-in state are set only if no earlier caller did so.
        if (SupabaseSync.prefs == null) {
            SharedPreferences supabasePrefs = context3.getSharedPreferences("supabase", 0);
            supabasePrefs.getClass();
            SupabaseSync.prefs = supabasePrefs;
            MutableState signedInState = SupabaseSync.signedInState;
            String refreshToken = supabasePrefs.getString("refresh", "");
            // Signed in while a refresh token is stored.
            Boolean signedIn = !(refreshToken == null || refreshToken.length() == 0);
            signedInState.updateState(null, signedIn);
        }
        MutableState mutableState = sessionState;
        SharedPreferences prefs = sessionPrefs;
        if (prefs == null) {
            Checks.throwUninitialized("prefs");
            throw null;
        }
        Session deserialize = SessionSerializer.deserialize(prefs.getString("json", null));
        mutableState.updateState(null, deserialize);
        Session session = (Session) mutableState.getValue();
        // A running, unpaused session whose end passed while the process was gone goes straight to
        // the alarm. Otherwise the notification and widget are refreshed from the restored
        // session.
        if (session.isWorkOrBreak() && !session.isPaused() && session.endsAt <= System.currentTimeMillis()) {
            startAlarm();
        } else {
            Context context4 = appContext;
            if (context4 == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            Checks.updateNotification(context4, session);
            Context context5 = appContext;
            if (context5 == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            WidgetUtils.updateWidget(context5, session);
        }
        SupabaseSync.refreshAuthState(true);
    }

    /**
     * The in-memory state changes first, so a call made before init still updates sessionState
     * before failing on the missing prefs or app.
     */
    public static void saveSession(Session session) {
        MutableState mutableState = sessionState;
        mutableState.getClass();
        mutableState.updateState(null, session);
        SharedPreferences sharedPreferences = sessionPrefs;
        String str = "prefs";
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("json", session.toJson()).apply();
            str = "app";
            Context context = appContext;
            if (context != null) {
                Checks.updateNotification(context, session);
                Context context2 = appContext;
                if (context2 != null) {
                    WidgetUtils.updateWidget(context2, session);
                    return;
                }
            }
            Checks.throwUninitialized(str);
            throw null;
        }
        Checks.throwUninitialized(str);
        throw null;
    }

    public static void startSession(SessionPhase sessionPhase) {
        long currentTimeMillis = System.currentTimeMillis();
        int ordinal = sessionPhase.ordinal();
        // Duration per phase: focus 60 min, extra focus 30 min, break 15 min.
        long j = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 0L : 900000L : 1800000L : 3600000L;
        // Each started session gets a fresh random blockId, which later analytics events share.
        saveSession(new Session(sessionPhase, currentTimeMillis, currentTimeMillis + j, j, Objects.requireNonNull(UUID.randomUUID().toString()), 994));
    }

    public static void trackFocusEvent(Session session, long j) {
        Analytics analytics = Analytics.INSTANCE;
        String str = session.blockId;
        int ordinal = session.phase.ordinal();
        // Ordinal 2 is labelled focus_extra and ordinal 3 break; every other phase is labelled
        // focus.
        String str2 = ordinal != 2 ? ordinal != 3 ? "focus" : "break" : "focus_extra";
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str, str2, session.startedAt, j, null, null, null, false);
        analytics.send(new AnalyticsTask(2, analyticsEvent));
        String tag = SupabaseSync.tag;
        SupabaseSync.refreshAuthState(false);
    }

    /**
     * Every action is honoured only in the phases tested here; anything else, including an unknown
     * string, is silently ignored.
     */
    public final synchronized void handleAction(String str) {
        Session currentSession = (Session) sessionState.getValue();
        long now = System.currentTimeMillis();
        if (str.equals("start") && currentSession.phase == SessionPhase.IDLE) {
            startSession(SessionPhase.FOCUS);
        } else if (str.equals("pause") && currentSession.isWorkOrBreak() && !currentSession.isPaused()) {
            saveSession(Session.copy$default(currentSession, null, null, 0L, currentSession.remainingMillis(now), null, null, null, false, 2015));
        } else if (str.equals("resume") && currentSession.isWorkOrBreak() && currentSession.isPaused()) {
            // The end is recomputed from the time left at pause: 10 minutes left and a resume at T
            // gives T + 600000.
            saveSession(Session.copy$default(currentSession, null, null, now + currentSession.pausedLeft, -1L, null, null, null, false, 2007));
        } else if (str.equals("finish") && currentSession.isWorkOrBreak()) {
            trackFocusEvent(currentSession, now);
            SessionPhase phase = currentSession.phase;
            // An extra focus block goes straight to a break with no rating step; other phases move
            // to CHECK.
            if (phase == SessionPhase.FOCUS_EXTRA) {
                startSession(SessionPhase.BREAK);
            } else {
                saveSession(Session.copy$default(currentSession, SessionPhase.CHECK, phase, now, -1L, null, null, null, true, 1492));
            }
        } else if (str.equals("silence") && currentSession.phase == SessionPhase.ALARM) {
            saveSession(Session.copy$default(currentSession, null, null, 0L, 0L, null, null, null, true, 1535));
        } else if (str.equals("check") && currentSession.phase == SessionPhase.ALARM && currentSession.afterPhase != SessionPhase.FOCUS_EXTRA) {
            saveSession(Session.copy$default(currentSession, SessionPhase.CHECK, null, 0L, 0L, null, null, null, true, 1534));
        } else if (str.startsWith("rate:") && currentSession.phase == SessionPhase.CHECK) {
            // Drops the five-character "rate:" prefix, so "rate:a,b,c" splits into three parts.
            Iterable<String> parts = StringUtils.split(str.startsWith("rate:") ? str.substring(5) : str, new String[]{","});
            ArrayList<Rating> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(parts));
            for (String part : parts) {
                arrayList.add(RatingParser.parse(part));
            }
            // Exactly three valid ratings are required.
            if (arrayList.size() == 3) {
                for (Rating rating : arrayList) {
                    // One unparsable rating discards the whole action, with no event sent and no
                    // state change.
                    if (rating == null) {
                        return;
                    }
                }
                Analytics analytics = Analytics.INSTANCE;
                String str2 = currentSession.blockId;
                Rating rating2 = arrayList.get(0);
                Rating rating3 = arrayList.get(1);
                Rating rating4 = arrayList.get(2);
                analytics.send(new RatingEvent(str2, rating2, rating3, rating4, 0));
                String tag = SupabaseSync.tag;
                SupabaseSync.refreshAuthState(false);
                saveSession(Session.copy$default(currentSession, SessionPhase.RESULT, null, 0L, 0L, arrayList.get(0), arrayList.get(1), arrayList.get(2), false, 1598));
            }
        } else if (str.equals("extra") && currentSession.phase == SessionPhase.RESULT && currentSession.afterPhase == SessionPhase.FOCUS && currentSession.isAllGreen()) {
            startSession(SessionPhase.FOCUS_EXTRA);
        } else if (str.equals("break") && (currentSession.phase == SessionPhase.RESULT || currentSession.phase == SessionPhase.ALARM && currentSession.afterPhase == SessionPhase.FOCUS_EXTRA)) {
            startSession(SessionPhase.BREAK);
        } else if (str.equals("focus") && currentSession.phase == SessionPhase.RESULT && currentSession.afterPhase == SessionPhase.BREAK && currentSession.isAllGreen()) {
            startSession(SessionPhase.FOCUS);
        } else if (str.equals("stop")) {
            saveSession(new Session(null, 0L, 0L, 0L, null, 2047));
        }
    }

    public final synchronized void startAlarm() {
        Session session = (Session) sessionState.getValue();
        if (session.isWorkOrBreak() && !session.isPaused()) {
            // The end time is capped at endsAt, so a late alarm does not lengthen the recorded
            // block.
            trackFocusEvent(session, Math.min(System.currentTimeMillis(), session.endsAt));
            saveSession(Session.copy$default(session, SessionPhase.ALARM, session.phase, 0L, -1L, null, null, null, false, 1500));
        }
    }
}
