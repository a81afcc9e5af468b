package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.jhan.pausa.MainActivity;
import com.jhan.pausa.R;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** Shows the phase and the end time (or "En pausa") on every instance of the widget. */
    public static void updateWidget(Context context, Session session) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_session);
        views.setTextViewText(R.id.widget_phase, session.phase.label);
        views.setTextViewText(R.id.widget_time, timeText(context, session));
        views.setOnClickPendingIntent(R.id.widget_root,
                PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, SessionWidget.class)), views);
    }

    /** "Termina a las HH:mm" for a running block, "En pausa" for a paused one, else empty. */
    static String timeText(Context context, Session session) {
        if (!session.isWorkOrBreak()) {
            return "";
        }
        return session.isPaused() ? "En pausa" : "Termina a las " + DateFormat.format("HH:mm", session.endsAt);
    }

    /** The template with each "%s" replaced in turn by the next argument as text. */
    public static String format(String template, Object... args) {
        StringBuilder text = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            text.append(template, start, at).append(arg);
            start = at + 2;
        }
        return text.append(template, start, template.length()).toString();
    }
}
