/*
 * Builds a text report of the blocks between start and end, renders it as a PDF in
 * ReportProvider's folder, and offers the file through the share chooser. call flags shareState,
 * writes the file, clears the flag in a finally block, and only then starts the chooser. lines
 * produces the text: FocusStats supplies the summary counts, and each block gets one line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Writes the period's report as a PDF (the summary, then each block) and opens the share chooser
 * with it. shareState is TRUE while the file is written.
 */
public final class ShareAction implements Callback {
    /**
     * Day and month are unpadded and the time uses a 24-hour clock.
     */
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("d/M/yyyy HH:mm");
    /**
     * The order matches both the counts rows and the ratings array in lines, so index i pairs each
     * label with its data.
     */
    private static final String[] RATED = {"Temperatura", "Molestia", "Sensibilidad"};

    public final Context context;
    public final LocalDate start;
    public final LocalDate end;
    public final FlowSource shareState;

    public ShareAction(Context context, LocalDate start, LocalDate end, FlowSource shareState) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.shareState = shareState;
    }

    @Override
    public Object call() {
        shareState.updateState(null, Boolean.TRUE);
        // The name is built from the two dates, so sharing the same range again overwrites the
        // same file.
        File file = new File(ReportProvider.folder(context), "pausa-" + start + "-" + end + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PdfWriter.write(lines(Analytics.blocksBetween(start, end))));
        } catch (IOException e) {
            // A write failure surfaces as an unchecked exception, and the chooser is never
            // started.
            throw new IllegalStateException(e);
        } finally {
            // The flag is cleared whether or not the write succeeded.
            shareState.updateState(null, Boolean.FALSE);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, ReportProvider.uriOf(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, "Compartir reporte"));
        return Unit.INSTANCE;
    }

    /** The report's text: the summary, then one line per block. */
    private List<String> lines(List<AnalyticsEvent> blocks) {
        FocusStats stats = new FocusStats(blocks);
        List<String> lines = new ArrayList<>();
        lines.add("Reporte de Pausa: " + Formats.dateRange(start, end));
        lines.add("");
        lines.add("Bloques de foco: " + stats.blockCount);
        // A focus time of zero prints "0 min" instead of going through Formats.duration.
        lines.add("En foco: " + (stats.focusTime == 0 ? "0 min" : Formats.duration(stats.focusTime)));
        lines.add("Descansos: " + stats.breakCount);
        int[][] counts = {stats.temperature, stats.discomfort, stats.sensitivity};
        for (int i = 0; i < RATED.length; i++) {
            // Columns 0, 1 and 2 of each counts row are printed as green, yellow and red.
            lines.add(RATED[i] + ": Verde " + counts[i][0] + ", Amarillo " + counts[i][1] + ", Rojo " + counts[i][2]);
        }
        lines.add("");
        lines.add("Bloques");
        for (AnalyticsEvent block : blocks) {
            // Any type other than "break" or "focus_extra" is reported as plain focus.
            String kind = block.type.equals("break") ? "Descanso" : block.type.equals("focus_extra") ? "Foco +30 min" : "Foco";
            Rating[] ratings = {block.temp, block.pain, block.sens};
            // The start is shown in the device's time zone, and the duration is endedAt minus
            // startedAt in milliseconds; for example, 0 to 1500000 passes 1500000 to
            // Formats.duration.
            StringBuilder line = new StringBuilder(WHEN.format(Instant.ofEpochMilli(block.startedAt).atZone(ZoneId.systemDefault())))
                    .append(" \u00b7 ").append(kind).append(", ").append(Formats.duration(block.endedAt - block.startedAt));
            for (int i = 0; i < RATED.length; i++) {
                // A missing rating prints "sin registro" in place of its text.
                line.append(" \u00b7 ").append(RATED[i]).append(": ").append(ratings[i] == null ? "sin registro" : ratings[i].text);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
