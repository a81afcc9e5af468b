package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jhan.pausa.MainActivity;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Posts, updates or cancels (idle) the session notification, and schedules the end of a
     * running, unpaused block. The ringing alarm posts on the alarm channel, with sound.
     */
    public static void updateNotification(Context context, Session session) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        PendingIntent blockEnd = PendingIntent.getBroadcast(context, 0, new Intent(context, BlockEndReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        if (session.isWorkOrBreak() && !session.isPaused()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, session.endsAt, blockEnd);
        } else {
            alarms.cancel(blockEnd);
        }
        if (session.phase == SessionPhase.IDLE) {
            manager.cancel(1);
            return;
        }
        boolean ringing = session.phase == SessionPhase.ALARM && !session.silenced;
        manager.createNotificationChannel(new NotificationChannel("session", "Sesión", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("alarm", "Alarma", NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, ringing ? "alarm" : "session")
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(session.phase == SessionPhase.ALARM && session.silenced ? "Alarma silenciada" : session.phase.label)
                .setContentText(WidgetUtils.timeText(context, session))
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(session.isWorkOrBreak())
                .build();
        manager.notify(1, notification);
    }

    /** The owner of a node (a ModifierNode); throws when the node is detached. */
    public static Object requireOwner(Object node) {
        return attached(node).owner;
    }

    /** The layout coordinates of a node; throws when the node is detached. */
    public static Rect requireCoordinates(FocusTargetNode node) {
        return attached(node).coordinates;
    }

    private static ModifierNode attached(Object node) {
        ModifierNode modifierNode = (ModifierNode) node;
        if (!modifierNode.node.attached) {
            throw new IllegalStateException("The node is not attached.");
        }
        return modifierNode;
    }

    public static final CodecKey decorationKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey paddingKey = new CodecKey(new SerializerDispatch(16));
    public static final CodecKey tagKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey iconKey = new CodecKey(new SerializerDispatch(15));
    public static final CodecKey colorRefKey = new CodecKey(new SerializerDispatch(18));
}
