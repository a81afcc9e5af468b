/*
 * Four tests each start MainActivity fresh, tap buttons by their visible text through ScreenDriver
 * and check the texts on screen after each step. Time passes only through ScreenDriver.advance or
 * the alarm helper, so countdown values can be checked to the second. Labels such as "Verde#2" use
 * the TEXT#n form that Launch.button reads, picking the second button with that text. This is how
 * the three rating rows, which share the same labels, are told apart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;

import com.jhan.pausa.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

/** The focus screens through MainActivity, as ./start drives them (app clock = Robolectric's). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.jhan.pausa"})
public class FocusScreensTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // SessionManager.appContext and SupabaseSync.prefs are static, so they outlive the
        // previous test's activity; clearing them before the activity is built keeps a value left
        // by an earlier test out of this one.
        SessionManager.appContext = null;
        SupabaseSync.prefs = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void focusHourCountsDownPausesAndResumes() {
        click("Empezar 1 hora de foco");
        assertShows("Después viene el registro", "En foco", "1 hora", "60:00", "Pausar", "Terminar ya", "Foco", "Reporte", "Perfil");
        // Ninety seconds off a 60:00 block leaves 58:30.
        ScreenDriver.advance(Duration.ofSeconds(90));
        assertShows("58:30");
        click("Pausar");
        assertShows("En pausa", "58:30", "Seguir");
        // Five minutes pass while paused, yet the display stays at 58:30, so paused time is not
        // counted.
        ScreenDriver.advance(Duration.ofMinutes(5));
        assertShows("58:30");
        click("Seguir");
        // After resuming, 30 more seconds take 58:30 to 58:00.
        ScreenDriver.advance(Duration.ofSeconds(30));
        assertShows("58:00");
    }

    @Test
    public void checkInLeadsToTheResult() {
        click("Empezar 1 hora de foco");
        click("Terminar ya");
        assertShows("Temperatura", "Molestia", "Sensibilidad", "Verde", "Amarillo", "Rojo", "Guardar registro");
        click("Verde");
        click("Verde#2");
        click("Guardar registro");
        // Only temperature and pain are set, so saving keeps the session in the CHECK phase until
        // the third rating is given.
        assertEquals(SessionPhase.CHECK, session().phase);
        click("Verde#3");
        click("Guardar registro");
        assertShows("Todo en verde", "Sumar 30 min de foco", "Descansar 15 min ahora", "Terminar por hoy");

        // From the all-green result the 15 minute break starts, and skipping straight to its
        // check-in with a red pain rating leads to the rest screen.
        click("Descansar 15 min ahora");
        assertShows("En descanso", "15 min", "15:00", "Ir al registro ya");
        click("Ir al registro ya");
        // Temperature green, pain red, sensitivity yellow: the result names the red pain and no
        // longer offers 30 more minutes of focus.
        rate("Verde", "Rojo#2", "Amarillo#3");
        assertShows("Toca descansar", "Empezar descanso de 15 min", "Molestia · Rojo");
        assertFalse(ScreenDriver.texts(activity).contains("Sumar 30 min de foco"));
    }

    @Test
    public void blockEndSoundsTheAlarm() throws Exception {
        click("Empezar 1 hora de foco");
        // Jumps the clock to the end of the hour-long block and fires its alarm.
        alarm();
        assertShows("Alarma sonando", "Terminó tu hora de foco", "Silenciar alarma", "Hacer el registro");
        click("Silenciar alarma");
        assertShows("Alarma silenciada", "Hacer el registro");
        // Once silenced, the silence button is gone while the check-in button stays.
        assertFalse(ScreenDriver.texts(activity).contains("Silenciar alarma"));
        click("Hacer el registro");
        rate("Verde", "Verde#2", "Verde#3");
        // An all-green check-in after the hour offers 30 more minutes; that block ends with its
        // own alarm, whose screen offers the 15 minute break.
        click("Sumar 30 min de foco");
        assertShows("Después viene un descanso", "+30 min", "30:00");
        alarm();
        assertShows("Alarma sonando", "Terminaron los 30 minutos", "Empezar descanso de 15 min");
        click("Empezar descanso de 15 min");
        assertShows("En descanso", "Ir al registro ya");
    }

    @Test
    public void greenAfterABreakOffersAnotherHourOrTheEnd() {
        click("Empezar 1 hora de foco");
        click("Terminar ya");
        // After a yellow pain rating and a break, an all-green check-in offers another hour, and
        // ending the day goes back to the start screen.
        rate("Verde", "Amarillo#2", "Verde#3");
        click("Empezar descanso de 15 min");
        click("Ir al registro ya");
        rate("Verde", "Verde#2", "Verde#3");
        assertShows("Todo en verde", "El descanso funcionó. Puedes empezar otra hora de foco.", "Empezar 1 hora de foco");
        click("Terminar por hoy");
        assertShows("Empezar 1 hora de foco", "Foco");
    }

    // Reads the current session straight from SessionManager's state, cast to Session.
    private static Session session() {
        return (Session) SessionManager.sessionState.getValue();
    }

    // Sets temperature, pain and sensitivity in that order, then saves; callers add "#2" and "#3"
    // to reach the second and third rows.
    private void rate(String temp, String pain, String sens) {
        click(temp);
        click(pain);
        click(sens);
        click("Guardar registro");
    }

    /** Fires the next scheduled alarm at its time, as ./start's "alarm" does. */
    private void alarm() throws Exception {
        // Expects an alarm to be scheduled, since next is used without a null check; the earliest
        // scheduled one is taken.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // Advances by the gap between the alarm's trigger time and Robolectric's clock, e.g. an
        // alarm due 3,600,000 ms ahead moves the clock one hour.
        ScreenDriver.advance(Duration.ofMillis(next.getTriggerAtMs() - ShadowSystem.currentTimeMillis()));
        // Sending runs the alarm's PendingIntent; idling the main looper then runs what it posted,
        // so the following assertions see the alarm screen.
        next.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String label) {
        ScreenDriver.click(activity, label);
    }

    private void assertShows(String... expected) {
        ScreenDriver.assertShows(activity, expected);
    }
}
