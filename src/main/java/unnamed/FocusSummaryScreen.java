/*
 * Draws one pass of a focus report screen: a header with the title and date range, three period
 * chips, a scrolling body with totals and a ratings card, a share button and a bottom bar. The
 * constructor stores every input, and invoke reads them on each pass. Each node is opened with
 * startReusableNode and closed by a matching endGroup(true) in nesting order. The remembered
 * callbacks are read back in the order the code asks for them. When the change bits allow it, the
 * whole pass is skipped.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;

/** Report content: period tabs, focus totals, the period's ratings and the share button. */
public final class FocusSummaryScreen implements ComposableFunction3 {
    /**
     * Supplies the block and break counts, the focus time and the three ratings shown in the body.
     */
    public final FocusStats stats;
    public final ArrayList blocks;
    public final Context context;
    /**
     * Passed only to the share callback. A change in it makes a new callback.
     */
    public final FlowSource shareState;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * Passed to the bottom bar unchanged, together with onTab.
     */
    public final int selectedTab;
    public final Predicate onTab;
    /**
     * Holds an int: 0 selects the week chip, 1 the month chip and 2 the custom-dates chip.
     */
    public final FlowSource period;
    public final FlowSource startChoice;
    public final FlowSource endChoice;
    /**
     * Passed only to the date picker callback, and it is one of that callback's remember keys.
     */
    public final LocalDate minDate;

    /**
     * The parameter order differs from the field order: stats comes last here, but it is the first
     * field.
     */
    public FocusSummaryScreen(ArrayList blocks, Context context, FlowSource shareState, LocalDate startDate, LocalDate endDate, int selectedTab, Predicate onTab, FlowSource period, FlowSource startChoice, FlowSource endChoice, LocalDate minDate, FocusStats stats) {
        this.blocks = blocks;
        this.context = context;
        this.shareState = shareState;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedTab = selectedTab;
        this.onTab = onTab;
        this.period = period;
        this.startChoice = startChoice;
        this.endChoice = endChoice;
        this.minDate = minDate;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FocusStats stats = this.stats;
        int blockCount = stats.blockCount;
        ScopeOwner scope = (ScopeOwner) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 describe whether the scope changed. If neither is set, the composer is
        // asked. For example, changedArg 0 with a changed scope becomes 4, and with the same scope
        // it becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. Only the value 18, which is 2 and 16 set with bit 1 clear,
        // passes false as the second argument, letting the composer skip to the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The same base modifier is reused by the header, the tab row, the totals row and the
            // card.
            Modifier base = UiFactory.fillMaxWidth;
            VerticalArrangement top = UiKit.topArrangement;
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasurePolicy headerPolicy = ColumnLayout.measurePolicy(top, startAlignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = StateFactory.materialize(composer, base);
            // This one factory creates every node opened below.
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // A node is created while the composer is inserting and reused otherwise. The same
            // pattern repeats for each later node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in this order: measure policy, locals, key hash, init, modifier.
            // Later nodes reuse these converters and call KeyUpdater.updateKey in place of the
            // separate hash and init steps.
            Converter setPolicy = ComposeUiNodeCompanion.measurePolicy;
            Updater.set(composer, setPolicy, headerPolicy);
            Converter setLocals = ComposeUiNodeCompanion.compositionLocals;
            Updater.set(composer, setLocals, headerLocals);
            Converter setKeyHash = ComposeUiNodeCompanion.hash;
            Updater.update(composer, headerKeyHash, setKeyHash);
            Predicate init = ComposeUiNodeCompanion.init;
            Updater.init(composer, init);
            Converter setModifier = ComposeUiNodeCompanion.composed;
            Updater.set(composer, setModifier, headerModifier);
            long titleSpacing = Utils.sp(-0.4);
            TextKt.text("Reporte", 28, null, 800, 0L, 34, 0, titleSpacing, false, 0, composer, 199734, 852);
            LocalDate start = this.startDate;
            LocalDate end = this.endDate;
            // The same start and end values are later captured by the picker and share callbacks,
            // so the shown range and those callbacks agree.
            String range = Formats.dateRange(start, end);
            long muted = Colors.onSurfaceMuted;
            TextKt.text(range, 14, null, 600, muted, 0, 0, 0L, false, 0, composer, 3120, 996);
            // Closes the header column opened above.
            composer.endGroup(true);
            Modifier emptyModifier = Modifier.EMPTY;
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 16.0F));

            // Period tabs
            SpacedArrangement tabSpacing = new SpacedArrangement(8.0F, new AlignFunction(1, (byte) 0));
            HorizontalAlignment rowAlignment = Alignments.top;
            // Lays out the three chips in a row with 8-unit gaps.
            RowLayout tabsPolicy = RowLayout.measurePolicy(tabSpacing, rowAlignment, composer, 6);
            int tabsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tabsLocals = composer.currentCompositionLocalMap();
            Modifier tabsModifier = StateFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, tabsPolicy);
            Updater.set(composer, setLocals, tabsLocals);
            KeyUpdater.updateKey(tabsKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, tabsModifier);
            // Each chip compares the period value on its own. A value outside 0 to 2 leaves all
            // three chips unselected.
            boolean weekSelected = ((Number) period.getValue()).intValue() == 0;
            // Remembered values are read back by position, so these remember blocks must keep the
            // same order on every pass. The selector is rebuilt only when the period source changes
            // or nothing was stored yet.
            boolean weekChanged = composer.changed(period);
            Object weekAction = composer.rememberedValue();
            // Composer.EMPTY marks a slot that was never written, which forces a callback to be
            // built on the first pass.
            Token empty = Composer.EMPTY;
            if (weekChanged || weekAction == empty) {
                // The week and month callbacks differ only in the code passed with the period
                // source.
                weekAction = new FlowCallback(period, 7);
                composer.updateRememberedValue(weekAction);
            }
            ReportWidgets.tabChip("Semana", weekSelected, (Callback) weekAction, composer, 6);
            boolean monthSelected = ((Number) period.getValue()).intValue() == 1;
            boolean monthChanged = composer.changed(period);
            Object monthAction = composer.rememberedValue();
            if (monthChanged || monthAction == empty) {
                monthAction = new FlowCallback(period, 8);
                composer.updateRememberedValue(monthAction);
            }
            ReportWidgets.tabChip("Mes", monthSelected, (Callback) monthAction, composer, 6);
            boolean customSelected = ((Number) period.getValue()).intValue() == 2;
            Context context = this.context;
            // The picker callback captures context, both choice sources, the period source, minDate
            // and start. A change in any of them replaces the remembered callback.
            boolean contextChanged = composer.changedInstance(context);
            FlowSource startChoice = this.startChoice;
            boolean pickerChanged = contextChanged | composer.changed(startChoice);
            FlowSource endChoice = this.endChoice;
            // The checks are joined with | rather than ||, so every changed call runs on each
            // pass. This keeps the sequence of checks the same each time.
            pickerChanged = pickerChanged | composer.changed(endChoice) | composer.changed(period);
            LocalDate minDate = this.minDate;
            pickerChanged = pickerChanged | composer.changedInstance(minDate) | composer.changedInstance(start);
            Object pickerAction = composer.rememberedValue();
            if (pickerChanged || pickerAction == empty) {
                // The callback receives start, not end, along with the earliest allowed date.
                pickerAction = new DatePickerLauncher(context, start, minDate, startChoice, endChoice, period, 0);
                composer.updateRememberedValue(pickerAction);
            }
            ReportWidgets.tabChip("Elegir fechas", customSelected, (Callback) pickerAction, composer, 6);
            // Closes the tab row.
            composer.endGroup(true);
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 16.0F));

            // Scrollable body
            Modifier scrollModifier = ListFactory.scroll(ScopeOwner.weighted(scope), ListFactory.rememberScroll(composer));
            // The body column places the totals row and the ratings card 16 units apart.
            ColumnMeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, new AlignFunction(1, (byte) 0)), startAlignment, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyModifier = StateFactory.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, bodyPolicy);
            Updater.set(composer, setLocals, bodyLocals);
            KeyUpdater.updateKey(bodyKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, bodyModifier);

            // Totals row
            RowLayout totalsPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new AlignFunction(1, (byte) 0)), rowAlignment, composer, 6);
            int totalsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap totalsLocals = composer.currentCompositionLocalMap();
            Modifier totalsModifier = StateFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, totalsPolicy);
            Updater.set(composer, setLocals, totalsLocals);
            KeyUpdater.updateKey(totalsKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, totalsModifier);
            // Read here, inside the totals row, while blockCount was read at the start of invoke.
            int breakCount = stats.breakCount;
            long focusTime = stats.focusTime;
            // Only exactly 1 takes the singular label. For example, 0 shows "0" with "bloques de
            // foco".
            ReportWidgets.statCell(String.valueOf(blockCount), blockCount == 1 ? "bloque de foco" : "bloques de foco", RowWeights.weight(1.0F), composer, 0);
            String focusText = Formats.duration(focusTime);
            // A focus time of 0 shows the fixed "0 min" instead of the formatted text, even though
            // focusText is computed in both cases.
            ReportWidgets.statCell(focusTime == 0L ? "0 min" : focusText, "en foco", RowWeights.weight(1.0F), composer, 48);
            // Uses the same singular rule as the block count: 1 gives "descanso", and 0 or 2 give
            // "descansos".
            ReportWidgets.statCell(String.valueOf(breakCount), breakCount == 1 ? "descanso" : "descansos", RowWeights.weight(1.0F), composer, 0);
            // Closes the totals row.
            composer.endGroup(true);

            // Ratings card
            Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(UiUtils.clip(base, Shapes.rounded(28.0F)), Colors.surface), 18.0F);
            // The card modifier is built from the inside out: base is clipped to a 28-unit rounded
            // shape, then given the surface background, then padded by 18.
            ColumnMeasurePolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, new AlignFunction(1, (byte) 0)), startAlignment, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = StateFactory.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, cardPolicy);
            Updater.set(composer, setLocals, cardLocals);
            KeyUpdater.updateKey(cardKeyHash, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, cardMaterialized);
            TextKt.text("Sem\u00e1foro del per\u00edodo", 18, null, 800, 0L, 0, 0, 0L, false, 0, composer, 3126, 1012);
            // The three rating rows read their values straight from stats in a fixed order.
            ReportWidgets.ratingRow("Temperatura", stats.temperature, composer, 6);
            ReportWidgets.ratingRow("Molestia", stats.discomfort, composer, 6);
            ReportWidgets.ratingRow("Sensibilidad", stats.sensitivity, composer, 6);
            TextKt.text("El PDF incluye este resumen y el detalle de cada bloque.", 13, null, 600, muted, 19, 0, 0L, false, 0, composer, 199734, 964);
            // The first endGroup closes the ratings card and the second closes the scrolling body
            // column.
            composer.endGroup(true);
            composer.endGroup(true);
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 12.0F));

            // Share button
            ArrayList blocks = this.blocks;
            // The same emptiness check enables the button and picks the hint text below.
            boolean hasBlocks = !blocks.isEmpty();
            boolean shareContextChanged = composer.changedInstance(context);
            FlowSource shareState = this.shareState;
            // The share callback is keyed on context, shareState, start and end. A change in
            // blocks alone keeps the same callback object.
            boolean shareChanged = shareContextChanged | composer.changed(shareState) | composer.changedInstance(start) | composer.changedInstance(end);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new ShareAction(context, start, end, shareState);
                composer.updateRememberedValue(shareAction);
            }
            // The button is enabled only when at least one block exists.
            UiFactory.filledButton("Compartir", null, hasBlocks, "M12 15V3M7 8l5-5 5 5M5 13v6a2 2 0 0 0 2 2h10a2 2 0 0 0 2-2v-6", (Callback) shareAction, composer, 3078, 2);
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 8.0F));
            // With no blocks, the hint explains why sharing is disabled. Otherwise it shows the
            // other message.
            TextKt.text(blocks.isEmpty() ? "No hay bloques en estas fechas." : "T\u00fa eliges a qui\u00e9n se lo env\u00edas.", 13, null, 600, muted, 0, 0, 0L, false, 0, composer, 3120, 996);
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 16.0F));
            // Drawn last, after the final spacer, outside the scrolling body.
            UiKit.bottomBar(selectedTab, this.onTab, composer, 0);
        } else {
            // On the skip path no remember slot is read or written.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
