/*
 * Builds a PDF in memory in a single call to write. Object 1 is the catalog, object 2 the page
 * tree and object 3 the font; then page i gets a page object numbered 4 + 2i and a content stream
 * numbered 5 + 2i. object and raw append ASCII text to the buffer, and each object's byte offset
 * is recorded in object-number order, so the offsets list becomes the cross-reference table.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own small PDF writer: A4 pages of text lines in the standard Helvetica font, WinAnsi
 * encoded (it holds the Spanish letters). android.graphics.pdf.PdfDocument does not run under
 * Robolectric.
 */
public final class PdfWriter {
    private static final int LINES_PER_PAGE = 50;
    private static final Charset WIN_ANSI = Charset.forName("windows-1252");

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final List<Integer> offsets = new ArrayList<>();

    private PdfWriter() {
    }

    /** The document: the lines, LINES_PER_PAGE to a page. */
    public static byte[] write(List<String> lines) {
        PdfWriter pdf = new PdfWriter();
        // Ceiling division with at least one page: 0 lines give 1 empty page, 50 lines give 1 page
        // and 51 give 2.
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        pdf.raw("%PDF-1.4\n");
        pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        pdf.object("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // Starts the text at (50, 800) with an 11 pt font and 14 pt leading, so each T* moves
            // down one line.
            text.writeBytes("BT /F1 11 Tf 14 TL 50 800 Td\n".getBytes(StandardCharsets.US_ASCII));
            for (String line : lines.subList(i * LINES_PER_PAGE, Math.min(lines.size(), (i + 1) * LINES_PER_PAGE))) {
                // Backslashes are escaped first so that the backslashes added before parentheses
                // are not doubled.
                text.writeBytes(("(" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*\n").getBytes(WIN_ANSI));
            }
            text.writeBytes("ET".getBytes(StandardCharsets.US_ASCII));
            // The stream is written by hand because its header needs the byte length of the text.
            // Its offset is recorded first, so the list size equals its object number.
            pdf.offsets.add(pdf.out.size());
            pdf.raw((pdf.offsets.size()) + " 0 obj\n<< /Length " + text.size() + " >>\nstream\n");
            pdf.out.writeBytes(text.toByteArray());
            pdf.raw("\nendstream\nendobj\n");
        }
        int xref = pdf.out.size();
        // Entry 0 is the free-list head. Each entry line is exactly 20 bytes, as the format
        // requires.
        pdf.raw("xref\n0 " + (pdf.offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : pdf.offsets) {
            pdf.raw(String.format("%010d 00000 n \n", offset));
        }
        pdf.raw("trailer\n<< /Size " + (pdf.offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return pdf.out.toByteArray();
    }

    private void object(String body) {
        offsets.add(out.size());
        raw(offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private void raw(String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
