package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The local log of blocks, in SQLite. Writes run in order on one background thread; a write that
 * changes rows sets the changes state, so the screens render again.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final MutableState changes = StateFactory.create(0);

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static SQLiteOpenHelper helper;

    public static synchronized void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context, "analytics.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE blocks (block_id TEXT PRIMARY KEY, type TEXT NOT NULL, started_at INTEGER NOT NULL, ended_at INTEGER NOT NULL, temp TEXT, pain TEXT, sens TEXT, synced INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static synchronized SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public void send(Runnable task) {
        worker.execute(task);
    }

    /** The blocks not yet on the server. */
    public static List<AnalyticsEvent> pendingEntries() {
        return query("synced = 0", new String[0]);
    }

    private static void changed(long rows) {
        if (rows > 0) {
            changes.updateState(null, (Integer) changes.getValue() + 1);
        }
    }

    /** Stores the block; a synced (pulled) block never replaces one that is not yet synced. */
    static void store(AnalyticsEvent event, boolean synced) {
        ContentValues values = new ContentValues();
        values.put("block_id", event.blockId);
        values.put("type", event.type);
        values.put("started_at", event.startedAt);
        values.put("ended_at", event.endedAt);
        values.put("temp", code(event.temp));
        values.put("pain", code(event.pain));
        values.put("sens", code(event.sens));
        values.put("synced", synced ? 1 : 0);
        if (synced) {
            db().delete("blocks", "block_id = ? AND synced = 1", new String[]{event.blockId});
        }
        if (db().insertWithOnConflict("blocks", null, values, synced ? SQLiteDatabase.CONFLICT_IGNORE : SQLiteDatabase.CONFLICT_REPLACE) != -1) {
            changed(1);
        }
    }

    /** Marks the block synced while it still holds the uploaded ratings. */
    static void markSynced(AnalyticsEvent event) {
        ContentValues values = new ContentValues();
        values.put("synced", 1);
        changed(db().update("blocks", values, "block_id = ? AND temp IS ? AND pain IS ? AND sens IS ?",
                new String[]{event.blockId, code(event.temp), code(event.pain), code(event.sens)}));
    }

    private static String code(Rating rating) {
        return rating == null ? null : rating.code;
    }

    static void rate(String blockId, Rating temp, Rating pain, Rating sens) {
        ContentValues values = new ContentValues();
        values.put("temp", temp.code);
        values.put("pain", pain.code);
        values.put("sens", sens.code);
        values.put("synced", 0);
        changed(db().update("blocks", values, "block_id = ?", new String[]{blockId}));
    }

    private static List<AnalyticsEvent> query(String where, String[] args) {
        List<AnalyticsEvent> events = new ArrayList<>();
        try (Cursor c = db().query("blocks", null, where, args, null, null, "started_at")) {
            while (c.moveToNext()) {
                events.add(new AnalyticsEvent(c.getString(c.getColumnIndexOrThrow("block_id")), c.getString(c.getColumnIndexOrThrow("type")),
                        c.getLong(c.getColumnIndexOrThrow("started_at")), c.getLong(c.getColumnIndexOrThrow("ended_at")),
                        rating(c, "temp"), rating(c, "pain"), rating(c, "sens"), c.getInt(c.getColumnIndexOrThrow("synced")) != 0));
            }
        }
        return events;
    }

    private static Rating rating(Cursor c, String column) {
        String code = c.getString(c.getColumnIndexOrThrow(column));
        return code == null ? null : RatingParser.parse(code);
    }

    /** The blocks that started from the first day to the last (local days, both included), oldest first. */
    public static List<AnalyticsEvent> blocksBetween(LocalDate first, LocalDate last) {
        return query("started_at >= ? AND started_at < ?", new String[]{String.valueOf(Formats.startOfDay(first)), String.valueOf(Formats.startOfDay(last.plusDays(1)))});
    }

    /** The day of the first logged block, null when there is none. */
    public static LocalDate firstDay() {
        try (Cursor c = db().rawQuery("SELECT MIN(started_at) FROM blocks", null)) {
            return c.moveToFirst() && !c.isNull(0) ? Formats.dateOf(c.getLong(0)) : null;
        }
    }

    /** Deletes every block. */
    static void clear() {
        changed(db().delete("blocks", null, null));
    }
}
