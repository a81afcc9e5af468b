/*
 * Reads one command per line, acts on the single running MainActivity, then prints a snapshot of
 * the screen, notification, widget, started activities and any open date picker, each snapshot
 * opened by a "----" line. run owns the loop and the state carried between steps: the activity
 * controller, the widget id, the two account servers and ahead, the milliseconds alarms have
 * pushed the clock past the host's. button, views and collect find visible buttons in view order;
 * ReportProfileTest also uses button. Each step idles the main looper before and after a short
 * sleep so the printout includes work the step started.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jhan.pausa.MainActivity;
import com.jhan.pausa.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The app for a person (./start): MainActivity under Robolectric, driven by lines on stdin. A
 * button's text clicks it (TEXT#n the n-th such button) unless it is disabled, "alarm" fires the
 * next scheduled alarm, "date YYYY-MM-DD" answers the open date picker, "back" presses back,
 * "restart" ends the app and starts it again, "offline" and "online" cut and give back the
 * account server (--account), "quit" ends. Not a test:
 * surefire leaves it out. The app's packages are instrumented so that their
 * System.currentTimeMillis() reads Robolectric's clock (ShadowSystem), which here follows the
 * host's clock from one step to the next and jumps to an alarm's time when it fires.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.jhan.pausa"})
public class Launch {
    // Runs the class through JUnitCore so Robolectric's runner builds the Android environment
    // before run; the exit status is 0 only when run ends without failing. "--account" takes
    // effect only as exactly two arguments; anything else is ignored.
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("--account")) {
            System.setProperty("pausa.account", args[1]);
        }
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Milliseconds that alarms have moved the app's clock past the host's; added to the host
        // time on every step so following the host never undoes an alarm jump.
        long ahead = 0;
        followHostClock(ahead);
        String email = System.getProperty("pausa.account");
        AccountServer server = null;
        AccountServer offline = null;
        SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("supabase", Context.MODE_PRIVATE);
        if (email != null) {
            // This server is stopped at once, so its URL points at nothing running; "offline"
            // stores that URL and "online" puts the live one back.
            offline = new AccountServer();
            offline.stop();
            server = new AccountServer();
            // The account preferences are written before the activity is built, so the app starts
            // signed in with the refresh value the server issued for the email.
            account.edit().putString("url", server.url()).putString("refresh", server.addAccount(email))
                    .putString("email", email).commit();
        }
        // Registers one widget instance with the shadow widget manager, so what the app sends to
        // it can be read back in print.
        int widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .createWidget(SessionWidget.class, R.layout.widget_session);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // line starts empty, so the first pass runs no command and just prints the opening screen.
        String line = "";
        while (line != null && !line.equals("quit")) {
            line = line.trim();
            // The clock catches up with the host before each command, so the time a person waits
            // between lines counts in the app.
            followHostClock(ahead);
            if (line.equals("alarm")) {
                ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
                ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
                if (next == null) {
                    System.out.println("(no alarm scheduled)");
                } else {
                    long wait = next.getTriggerAtMs() - ShadowSystem.currentTimeMillis();
                    // An alarm already due is sent without moving the clock back; a future one
                    // moves the clock to its time and the jump is kept in ahead.
                    if (wait > 0) {
                        ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
                        ahead += wait;
                    }
                    next.operation.send();
                }
            } else if (line.startsWith("date ")) {
                answerDatePicker(line.substring(5).trim());
            } else if (line.equals("back")) {
                activity.onBackPressed();
            } else if (line.equals("restart")) {
                // The old activity is destroyed and SessionManager.appContext cleared so the new
                // activity sets it up again; the widget, preferences and servers stay.
                controller.pause().stop().destroy();
                SessionManager.appContext = null;
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
            } else if (server != null && (line.equals("offline") || line.equals("online"))) {
                account.edit().putString("url", (line.equals("online") ? server : offline).url()).commit();
            } else if (!line.isEmpty()) {
                // Any other nonempty line is button text; a missing or disabled button is reported
                // instead of clicked.
                Button button = button(activity, line);
                if (button == null) {
                    System.out.println("(no button \"" + line + "\")");
                } else if (!button.isEnabled()) {
                    System.out.println("(button \"" + line + "\" is disabled)");
                } else {
                    button.performClick();
                }
            }
            // Runs what the command itself posted on the main thread before the pause below.
            shadowOf(Looper.getMainLooper()).idle();
            // Lets background work of the step (sync, account deletion) post its changes first.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            print(activity, widget);
            // readLine gives null at the end of input, which ends the loop just as "quit" does,
            // and the activity is then destroyed.
            line = in.readLine();
        }
        controller.pause().stop().destroy();
    }

    /** Moves the app's clock to the host's clock plus the time alarms jumped ahead. */
    private static void followHostClock(long ahead) {
        // Example: host 10,000, ahead 500 and app clock 10,200 give behind 300, so the clock moves
        // to 10,500; when the app clock is already further, behind is not positive and the clock
        // is left alone, as it is only ever advanced.
        long behind = Instant.now().toEpochMilli() + ahead - ShadowSystem.currentTimeMillis();
        if (behind > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(behind));
        }
    }

    /** Sets the open date picker to the date (YYYY-MM-DD; kept within its bounds) and presses OK. */
    private static void answerDatePicker(String date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is considered, and only while it is showing.
        if (!(dialog instanceof DatePickerDialog) || !dialog.isShowing()) {
            System.out.println("(no date picker open)");
            return;
        }
        DatePickerDialog picker = (DatePickerDialog) dialog;
        DatePicker bounds = picker.getDatePicker();
        // The day's start in milliseconds is clamped between the picker's min and max dates and
        // turned back into a date, so a day before the min date becomes the min date's day; a
        // malformed date makes LocalDate.parse throw, which ends the run.
        LocalDate day = Formats.dateOf(Math.max(bounds.getMinDate(), Math.min(bounds.getMaxDate(), Formats.startOfDay(LocalDate.parse(date)))));
        // DatePicker months count from 0, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The shown button with the text ("TEXT#n": the n-th such button), null when there is none. */
    static Button button(Activity activity, String text) {
        int n = 1;
        int hash = text.lastIndexOf('#');
        // The suffix counts only after a first character and when it is all digits: "Verde#2"
        // gives n 2 and text "Verde", while "#2" or "Verde#x" is matched as written.
        if (hash > 0 && text.substring(hash + 1).matches("\\d+")) {
            n = Integer.parseInt(text.substring(hash + 1));
            text = text.substring(0, hash);
        }
        for (View view : views(activity.getWindow().getDecorView())) {
            // n counts down over matching buttons in view order, so the n-th match is returned;
            // with n 0 it never reaches 0 and the result is null.
            if (view instanceof Button && ((Button) view).getText().toString().equals(text) && --n == 0) {
                return (Button) view;
            }
        }
        return null;
    }

    /** The view and every shown view under it, in order. */
    static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> out) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden buttons
        // can be neither clicked nor printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each parent comes before its children, and children follow their index order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(MainActivity activity, int widget) {
        StringBuilder screen = new StringBuilder("----\n");
        texts(activity.getWindow().getDecorView(), screen);
        // Only the notification with id 1 is printed.
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1);
        if (notification != null) {
            screen.append("notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        StringBuilder widgetTexts = new StringBuilder();
        texts(shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widget), widgetTexts);
        // The widget's text lines are joined with "/" to fit on one line.
        screen.append("widget: ").append(widgetTexts.toString().trim().replace('\n', '/')).append('\n');
        Intent started;
        // Draining the started-activity queue prints each intent once; a chooser is replaced by
        // the intent it wraps.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                screen.append("chooser: ");
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            screen.append("started: ").append(started.getAction()).append(' ').append(started.getType())
                    .append(' ').append(started.getData()).append(' ')
                    .append((Object) started.getParcelableExtra(Intent.EXTRA_STREAM)).append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog && dialog.isShowing()) {
            DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
            // DatePicker months count from 0, so one is added for LocalDate.
            screen.append("date picker: ").append(LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()))
                    .append(" (answer: date YYYY-MM-DD)\n");
        }
        // Flushing lets whoever reads stdout see the screen before the next command is read.
        System.out.print(screen);
        System.out.flush();
    }

    private static void texts(View view, StringBuilder out) {
        for (View v : views(view)) {
            // Buttons are also TextViews, so they are checked first; disabled wins over selected,
            // so a disabled selected button prints as [-text-].
            if (v instanceof Button) {
                String text = ((Button) v).getText().toString();
                out.append(!v.isEnabled() ? "[-" + text + "-]" : v.isSelected() ? "[*" + text + "*]" : "[" + text + "]").append('\n');
            } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append(((TextView) v).getText()).append('\n');
            }
        }
    }
}
