package unnamed;

public final class ReportWidgets {
    private ReportWidgets() {
    }

    /** A pill: accent-filled when selected, outlined otherwise. */
    public static void tabChip(String label, boolean selected, Callback onClick, Composer composer, int changed) {
        UiFactory.paint(UiFactory.button(label, null, view -> onClick.call(), composer), selected);
    }
}
