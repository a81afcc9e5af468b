/*
 * Each test starts with the app clock at the fixed "now" and the static session and sync state
 * cleared. Blocks are written straight into Analytics, and the test then taps tabs and buttons
 * through ScreenDriver. It checks the visible texts, the intents the activity starts and the
 * stored account data. The signed-in tests run a local AccountServer and store its URL, a refresh
 * value and the email in the account preferences before the activity is built. at() builds every
 * time in the system's default zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jhan.pausa.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** The report and profile tabs through MainActivity; "now" is Wednesday 12 March 2025, 10:00. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.jhan.pausa"})
public class ReportProfileTest {
    private MainActivity activity;
    private AccountServer server;

    @Before
    public void setUp() {
        SessionManager.appContext = null;
        SupabaseSync.prefs = null;
        // Moves the clock from its current value to 10:00 on 12 March.
        ScreenDriver.advance(Duration.ofMillis(at(12, 10, 0) - ShadowSystem.currentTimeMillis()));
    }

    @Test
    public void reportCountsTheBlocksOfThePeriod() {
        start();
        // The week 6 to 12 March holds a and b, focus blocks of 60 and 30 minutes (1 h 30 min),
        // and the break c, while d on 1 March falls outside; temperatures of a, b and c are all
        // green (Verde 3), pain is green twice and yellow once, and sensitivity is red once.
        block("a", "focus", at(11, 9, 0), 60, Rating.GREEN, Rating.YELLOW, Rating.GREEN);
        block("b", "focus_extra", at(11, 10, 15), 30, Rating.GREEN, Rating.GREEN, Rating.RED);
        block("c", "break", at(11, 10, 45), 15, Rating.GREEN, Rating.GREEN, Rating.GREEN);
        block("d", "focus", at(1, 9, 0), 60, null, null, null);
        click("Reporte");
        assertShows("6 – 12 mar 2025", "2", "bloques de foco", "1 h 30 min", "1", "descanso",
                "Verde 3", "Verde 2", "Amarillo 1", "Rojo 1", "Tú eliges a quién se lo envías.");
        click("Mes");
        // The month 1 to 12 March adds d: three focus blocks, 150 minutes.
        assertShows("1 – 12 mar 2025", "3", "2 h 30 min");
        click("Elegir fechas");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's earliest day is the start of 1 March and its latest is today.
        assertEquals(at(1, 0, 0), picker.getDatePicker().getMinDate());
        assertEquals(LocalDate.of(2025, 3, 12), Formats.dateOf(picker.getDatePicker().getMaxDate()));
        // The first pick sets the start of the range and the second its end; the end picker still
        // keeps 1 March as its min date here.
        pick(1);
        assertEquals(at(1, 0, 0), ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        pick(5);
        // 1 to 5 March holds only d: one focus block of 1 h and no breaks.
        assertShows("1 – 5 mar 2025", "1", "bloque de foco", "1 h", "0", "descansos");
        click("Elegir fechas");
        pick(2);
        pick(10);
        assertShows("2 – 10 mar 2025", "0", "0 min", "No hay bloques en estas fechas.");
        // With no blocks in the range, sharing is disabled.
        assertFalse(Launch.button(activity, "Compartir").isEnabled());
    }

    @Test
    public void shareWritesThePeriodsPdfAndOpensTheChooser() throws Exception {
        start();
        block("a", "focus", at(11, 9, 0), 60, Rating.GREEN, Rating.YELLOW, Rating.GREEN);
        block("c", "break", at(11, 10, 0), 15, Rating.RED, null, Rating.GREEN);
        click("Reporte");
        click("Compartir");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name carries the period's first and last day.
        assertEquals("content://com.jhan.pausa.reports/pausa-2025-03-06-2025-03-12.pdf", pdf.toString());
        String text;
        try (InputStream in = activity.getContentResolver().openInputStream(pdf)) {
            // Decoded as windows-1252 so that the en dash and accented letters come out as the
            // expected strings.
            text = new String(in.readAllBytes(), Charset.forName("windows-1252"));
        }
        assertTrue(text, text.startsWith("%PDF-1.4"));
        for (String line : new String[]{"Reporte de Pausa: 6 – 12 mar 2025", "Bloques de foco: 1", "En foco: 1 h", "Descansos: 1",
                "Temperatura: Verde 1, Amarillo 0, Rojo 1", "Molestia: Verde 0, Amarillo 1, Rojo 0",
                "11/3/2025 09:00 · Foco, 1 h · Temperatura: Verde · Molestia: Amarillo · Sensibilidad: Verde",
                "11/3/2025 10:00 · Descanso, 15 min · Temperatura: Rojo · Molestia: sin registro · Sensibilidad: Verde"}) {
            // Each line has to appear as a PDF string shown with the Tj operator; c's missing pain
            // rating prints as "sin registro".
            assertTrue(line, text.contains("(" + line + ") Tj"));
        }
    }

    @Test
    public void profileSignedOutOffersThePrivacyPolicy() {
        start();
        click("Perfil");
        assertShows("Perfil", "Sin cuenta", "Tus registros se guardan en este teléfono.");
        assertFalse(ScreenDriver.texts(activity).contains("Cerrar sesión"));
        click("Política de privacidad");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://pausa.app/privacidad", view.getDataString());
        click("Volver");
        assertShows("Empezar 1 hora de foco");
    }

    @Test
    public void profileSignedInCancelsThenLogsOut() throws Exception {
        signIn();
        click("Perfil");
        assertShows("Y", "Tu cuenta", "you@example.com", "Cerrar sesión");
        click("Eliminar mi cuenta y mis datos");
        assertShows("¿Eliminar todo?", "Sí, eliminar todo");
        click("Cancelar");
        assertFalse(ScreenDriver.texts(activity).contains("¿Eliminar todo?"));
        click("Cerrar sesión");
        assertShows("Sin cuenta");
        // Logging out leaves the refresh value empty in the account preferences, while the server
        // keeps the account's blocks.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("supabase", Context.MODE_PRIVATE).getString("refresh", ""));
        assertTrue(server.blocks("you@example.com") != null);
    }

    @Test
    public void deletingTheAccountWipesItsDataAndSignsOut() throws Exception {
        signIn();
        block("a", "focus", at(11, 9, 0), 60, Rating.GREEN, Rating.GREEN, Rating.GREEN);
        click("Perfil");
        click("Eliminar mi cuenta y mis datos");
        click("Sí, eliminar todo");
        // Deletion finishes in the background, so this waits up to 200 × 100 ms = 20 s for the
        // stored email to clear.
        for (int i = 0; i < 200 && SupabaseSync.email() != null; i++) {
            Thread.sleep(100);
        }
        SessionCoreTest.flushLog();
        ScreenDriver.advance(Duration.ZERO);
        assertShows("Sin cuenta");
        // Both the server's copy and the local Analytics data are gone.
        assertNull(server.blocks("you@example.com"));
        assertNull(Analytics.firstDay());
    }

    private void signIn() throws Exception {
        server = new AccountServer();
        // Written before start, so the activity comes up signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("supabase", Context.MODE_PRIVATE).edit().putString("url", server.url())
                .putString("refresh", server.addAccount("you@example.com")).putString("email", "you@example.com").commit();
        start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Answers the open date picker with that day of March 2025. */
    private static void pick(int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, since DatePicker months count from 0.
        picker.updateDate(2025, 2, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.advance(Duration.ZERO);
    }

    private static void block(String id, String type, long start, int minutes, Rating temp, Rating pain, Rating sens) {
        // The end is start plus the minutes in milliseconds, e.g. 60 minutes adds 3,600,000.
        Analytics.store(new AnalyticsEvent(id, type, start, start + minutes * 60000L, temp, pain, sens, false), false);
    }

    /** The time of that day of March 2025, local time. */
    private static long at(int day, int hour, int minute) {
        // at(1, 0, 0) is the midnight that starts 1 March, the value the picker's min date is
        // compared with.
        return LocalDateTime.of(2025, 3, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private void click(String label) {
        ScreenDriver.click(activity, label);
    }

    private void assertShows(String... expected) {
        ScreenDriver.assertShows(activity, expected);
    }
}
