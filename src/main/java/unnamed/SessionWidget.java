package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/** The home-screen widget: the session's phase and its end time. */
public final class SessionWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        SessionManager.INSTANCE.init(context);
        WidgetUtils.updateWidget(context, (Session) SessionManager.sessionState.getValue());
    }
}
