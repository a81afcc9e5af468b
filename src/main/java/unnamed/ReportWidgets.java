package unnamed;

public final class ReportWidgets {
    private ReportWidgets() {
    }

    /** A pill, in the selected state and accent-filled when selected, outlined otherwise. */
    public static void tabChip(String label, boolean selected, Callback onClick, Composer composer, int changed) {
        UiFactory.paintSelectable(UiFactory.button(label, null, view -> onClick.call(), composer), selected);
    }

    /** A big bold value over a small muted label, on a rounded surface box. */
    public static void statCell(String value, String label, Modifier modifier, Composer composer, int changed) {
        composer.createNode(ComposeUiNodeCompanion.constructor);
        Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, ColumnLayout.measurePolicy(UiKit.topArrangement, Alignments.start, composer, 0));
        Updater.set(composer, ComposeUiNodeCompanion.composed, PaddingKt.padding(BackgroundKt.background(UiUtils.clip(modifier, Shapes.rounded(20.0f)), Colors.surface), 12.0f));
        TextKt.text(value, 22, null, 800, 0L, 0, 0, 0L, false, 0, composer, 0, 0);
        TextKt.text(label, 12, null, 600, Colors.onSurfaceMuted, 0, 0, 0L, false, 0, composer, 0, 0);
        composer.endGroup(true);
    }

    /** The label, then the period's count of each rating as a pill in its colour ("Verde 3"). */
    public static void ratingRow(String label, int[] counts, Composer composer, int changed) {
        composer.createNode(ComposeUiNodeCompanion.constructor);
        UiFactory.fillMaxWidth.applyTo(composer.node);
        TextKt.text(label, 15, RowWeights.weight(1.0f), 700, 0L, 0, 0, 0L, false, 0, composer, 0, 0);
        for (Rating rating : Rating.values()) {
            Components.badge(rating.text + " " + counts[rating.ordinal()], new Color(TextHelpers.colorOf(rating)), null, composer, 0, 0);
        }
        composer.endGroup(true);
    }
}
