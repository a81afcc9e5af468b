package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The end of a running block, scheduled by Checks.updateNotification. */
public final class BlockEndReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SessionManager.INSTANCE.init(context);
        SessionManager.INSTANCE.startAlarm();
    }
}
