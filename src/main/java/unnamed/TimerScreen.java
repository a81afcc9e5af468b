/*
 * Builds the timer screen as a composable lambda. It shows a header row with status labels and a
 * phase badge, then a box holding a progress ring with the remaining mm:ss time in its centre.
 * Below that comes either a break card with a shortcut button or pause/resume and finish buttons,
 * and last the bottom tab bar. The displayed state comes from the constructor fields: session
 * supplies pause state, phase and times, clock supplies the current time, and isBreak picks the
 * branch. The two lower branches sit in separate replaceable groups, and the whole body is skipped
 * when the change flags allow it.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class TimerScreen implements ComposableFunction3 {
    /**
     * Selects the break layout (break card, sleep icon, break ring colour) instead of the focus
     * layout with pause and finish buttons.
     */
    public final boolean isBreak;
    public final int selectedTab;
    public final Predicate onTab;
    /**
     * Supplies pause state, phase, total length and remaining time, and is read several times
     * during one composition.
     */
    public final Session session;
    /**
     * Packed colour passed to both the phase badge and the progress ring.
     */
    public final long accent;
    /**
     * Its value is read as a Number and passed as the time argument to session.remainingMillis.
     */
    public final FlowSource clock;

    public TimerScreen(boolean isBreak, int selectedTab, Predicate onTab, Session session, long accent, FlowSource clock) {
        this.isBreak = isBreak;
        this.selectedTab = selectedTab;
        this.onTab = onTab;
        this.session = session;
        this.accent = accent;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScopeOwner scopeOwner = (ScopeOwner) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // When both bits of mask 6 are clear, the caller supplied no change state for scopeOwner,
        // so it is asked from the composer: 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scopeOwner) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18. For example, flags 18
        // yields 18 and so false, while flags 20 yields 16 and so true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Header row: status labels and the phase badge
            Modifier fillWidth = UiFactory.fillMaxWidth;
            HorizontalArrangement rowArrangement = Components.spaceBetween;
            HorizontalAlignment rowAlignment = Alignments.centerVertically;
            RowLayout headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = StateFactory.materialize(composer, fillWidth);
            // One node factory is shared by every layout node below.
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Every node follows the same steps: startReusableNode, then createNode when inserting or
            // useNode otherwise, then set measure policy, locals, key and modifier. Each node is
            // closed by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These four setters and init are captured once here and reused by each later node.
            // Later nodes replace the separate update and init calls made for this header row with
            // a single KeyUpdater.updateKey call.
            Converter setMeasurePolicy = ComposeUiNodeCompanion.measurePolicy;
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Converter setLocalMap = ComposeUiNodeCompanion.compositionLocals;
            Updater.set(composer, setLocalMap, headerLocals);
            Converter setKeyHash = ComposeUiNodeCompanion.hash;
            Updater.update(composer, headerKey, setKeyHash);
            Predicate init = ComposeUiNodeCompanion.init;
            Updater.init(composer, init);
            Converter setModifier = ComposeUiNodeCompanion.composed;
            Updater.set(composer, setModifier, headerModifier);
            VerticalArrangement columnArrangement = UiKit.topArrangement;
            ColumnMeasurePolicy labelsPolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.start, composer, 0);
            int labelsKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap labelsLocals = composer.currentCompositionLocalMap();
            Modifier emptyModifier = Modifier.EMPTY;
            Modifier labelsModifier = StateFactory.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, labelsPolicy);
            Updater.set(composer, setLocalMap, labelsLocals);
            KeyUpdater.updateKey(labelsKey, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, labelsModifier);
            boolean paused = session.isPaused();
            SessionPhase phase = session.phase;
            boolean onBreak = this.isBreak;
            String nextLabel;
            // Paused takes priority over everything. Otherwise a focus session in FOCUS_EXTRA
            // announces a break next, and every other combination, including any break, announces
            // the log; for example isBreak true in FOCUS_EXTRA still shows the log text.
            if (paused) {
                nextLabel = "En pausa";
            } else {
                nextLabel = "Despu\u00e9s viene el registro";
                if (!onBreak && phase == SessionPhase.FOCUS_EXTRA) {
                    nextLabel = "Despu\u00e9s viene un descanso";
                }
            }
            long mutedColor = Colors.onSurfaceMuted;
            TextKt.text(nextLabel, 14, null, 600, mutedColor, 0, 0, 0L, false, 0, composer, 3120, 996);
            // The title is "En descanso" on a break and "En foco" otherwise.
            TextKt.text(onBreak ? "En descanso" : "En foco", 28, null, 800, 0L, 34, 0, Utils.sp(-0.4), false, 0, composer, 199728, 852);
            // Closes the labels column, so the badge is placed in the header row beside it.
            composer.endGroup(true);
            // Badge text by phase: FOCUS_EXTRA shows "+30 min", BREAK shows "15 min", and any other
            // phase shows "1 hora".
            Components.badge(phase == SessionPhase.FOCUS_EXTRA ? "+30 min" : phase == SessionPhase.BREAK ? "15 min" : "1 hora", new Color(accent), null, composer, 0, 4);
            // Closes the header row.
            composer.endGroup(true);
            // Progress ring with the remaining time in its center
            Modifier ringBoxModifier = ScopeOwner.weighted(scopeOwner).then(fillWidth);
            BoxMeasurePolicy ringBoxPolicy = BoxLayouts.measurePolicy();
            int ringBoxKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap ringBoxLocals = composer.currentCompositionLocalMap();
            Modifier ringBoxMaterialized = StateFactory.materialize(composer, ringBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, ringBoxPolicy);
            Updater.set(composer, setLocalMap, ringBoxLocals);
            KeyUpdater.updateKey(ringBoxKey, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, ringBoxMaterialized);
            long now = ((Number) clock.getValue()).longValue();
            long total = session.totalMillis;
            // Progress is the elapsed fraction clamped to 0..1, and a total of zero or less gives
            // 0 so there is no division by zero. For example, total 3,600,000 with 900,000
            // remaining gives 1 - 0.25 = 0.75.
            float progress = total > 0L ? Coerce.coerceIn(1.0F - (float) session.remainingMillis(now) / total, 0.0F, 1.0F) : 0.0F;
            // The ring track uses the break accent on a break and a fixed light colour otherwise,
            // while accent is passed separately to progressRing.
            long ringColor = onBreak ? Colors.breakAccent : UiUtils.color(0xFFE7E3FBL);
            Modifier ringModifier = Components.size(300.0F);
            long surface = Colors.surface;
            NodeUpdater.progressRing(progress, ringColor, accent, ringModifier, new Color(surface), composer, 27648);
            ColumnMeasurePolicy centerPolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.centerHorizontally, composer, 48);
            int centerKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap centerLocals = composer.currentCompositionLocalMap();
            Modifier centerModifier = StateFactory.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, centerPolicy);
            Updater.set(composer, setLocalMap, centerLocals);
            KeyUpdater.updateKey(centerKey, composer, setKeyHash, composer, init);
            Updater.set(composer, setModifier, centerModifier);
            // Sleep icon on a break, focused icon otherwise.
            UiUtils.drawIcon(onBreak ? TimerIcon.SLEEP : TimerIcon.FOCUSED, Components.size(96.0F), 0L, null, 0L, 0L, composer, 48);
            Object[] timeArgs = new Object[2];
            // Remaining time rounded up to whole seconds
            long remainingSeconds = (session.remainingMillis(((Number) clock.getValue()).longValue()) + 999L) / 1000L;
            // For example, 61,001 ms left gives (61,001 + 999) / 1000 = 62 seconds, which is 1
            // minute and 2 seconds and shows as 01:02; 0 ms shows as 00:00.
            long minutes = remainingSeconds / 60L;
            long seconds = remainingSeconds % 60L;
            timeArgs[0] = minutes;
            timeArgs[1] = seconds;
            // %02d pads each part to at least two digits, and minutes of 100 or more print in
            // full.
            TextKt.text(String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2)), 60, null, 800, 0L, 64, 0, Utils.sp(-2), true, 0, composer,
                    113445936, 596);
            TextKt.text("para la alarma", 14, null, 600, mutedColor, 0, 0, 0L, false, 0, composer, 3126, 996);
            // Closes the centre column, and the next call closes the ring box.
            composer.endGroup(true);
            composer.endGroup(true);
            // Composer.EMPTY marks a remembered slot that has not been filled yet, so each action
            // below is created on the first composition of its slot and reused after that.
            Token empty = Composer.EMPTY;
            if (onBreak) {
                // Break card with a reminder and a shortcut to the log
                composer.startReplaceableGroup(930947643);
                Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(UiUtils.clip(fillWidth, Shapes.rounded(24.0F)), surface), 16.0F);
                RowLayout cardPolicy = RowLayout.measurePolicy(UiFactory.start, rowAlignment, composer, 48);
                int cardKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                Modifier cardMaterialized = StateFactory.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, cardPolicy);
                Updater.set(composer, setLocalMap, cardLocals);
                KeyUpdater.updateKey(cardKey, composer, setKeyHash, composer, init);
                Updater.set(composer, setModifier, cardMaterialized);
                Modifier circleModifier = BackgroundKt.background(UiUtils.clip(Components.size(44.0F), Shapes.CIRCLE), Colors.breakAccent);
                BoxMeasurePolicy circlePolicy = BoxLayouts.measurePolicy();
                int circleKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap circleLocals = composer.currentCompositionLocalMap();
                Modifier circleMaterialized = StateFactory.materialize(composer, circleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, circlePolicy);
                Updater.set(composer, setLocalMap, circleLocals);
                KeyUpdater.updateKey(circleKey, composer, setKeyHash, composer, init);
                Updater.set(composer, setModifier, circleMaterialized);
                Components.pathIcon("M7 3h10l-1 16a2 2 0 0 1-2 2h-4a2 2 0 0 1-2-2L7 3zM7.5 10h9", Colors.onAccent, 22.0F, 0.0F, composer, 390, 8);
                composer.endGroup(true);
                ResultUtils.spacer(composer, Components.width(14.0F));
                TextKt.text("Lev\u00e1ntate, toma agua y al\u00e9jate de la pantalla.", 15, null, 600, 0L, 22, 0, 0L, false,
                        0, composer, 199734, 980);
                // Closes the card row, so the spacer and button below sit outside the card.
                composer.endGroup(true);
                ResultUtils.spacer(composer, UiKit.height(emptyModifier, 16.0F));
                Object logAction = composer.rememberedValue();
                if (logAction == empty) {
                    // ButtonAction(11) depends on no input, so it is remembered once and never
                    // rebuilt.
                    logAction = new ButtonAction(11);
                    composer.updateRememberedValue(logAction);
                }
                UiFactory.outlinedButton("Ir al registro ya", null, (Callback) logAction, composer, 390, 2);
                // false closes the replaceable group opened for this branch rather than a layout
                // node.
                composer.endGroup(false);
            } else {
                // Pause/resume and finish buttons
                composer.startReplaceableGroup(931640555);
                // The buttons sit 12 apart in a full-width row, and each gets weight 1 so the two
                // share the row evenly.
                RowLayout buttonsPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new AlignFunction(1, (byte) 0)), Alignments.top, composer, 6);
                int buttonsKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
                Modifier buttonsModifier = StateFactory.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, buttonsPolicy);
                Updater.set(composer, setLocalMap, buttonsLocals);
                KeyUpdater.updateKey(buttonsKey, composer, setKeyHash, composer, init);
                Updater.set(composer, setModifier, buttonsModifier);
                // The label and the icon path both follow the session's pause state at composition
                // time.
                String toggleLabel = session.isPaused() ? "Seguir" : "Pausar";
                Modifier toggleModifier = RowWeights.weight(1.0F);
                String togglePath = session.isPaused() ? "M8 5l11 7-11 7z" : "M8 5v14M16 5v14";
                // The toggle action is rebuilt whenever the session instance changes, so it never
                // holds an earlier session.
                boolean sessionChanged = composer.changedInstance(session);
                Object toggleAction = composer.rememberedValue();
                if (sessionChanged || toggleAction == empty) {
                    toggleAction = new TimerToggle(0, session);
                    composer.updateRememberedValue(toggleAction);
                }
                UiFactory.filledButton(toggleLabel, toggleModifier, false, togglePath, (Callback) toggleAction, composer, 0, 4);
                Modifier finishModifier = RowWeights.weight(1.0F);
                Object finishAction = composer.rememberedValue();
                if (finishAction == empty) {
                    // Finish uses ButtonAction(12) and is remembered once, like the break card's
                    // action.
                    finishAction = new ButtonAction(12);
                    composer.updateRememberedValue(finishAction);
                }
                UiFactory.outlinedButton("Terminar ya", finishModifier, (Callback) finishAction, composer, 390, 0);
                // Closes the buttons row, and the next call closes the replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Both branches share this tail: a 20 spacer and then the bottom bar with the current
            // tab and its handler.
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 20.0F));
            UiKit.bottomBar(this.selectedTab, this.onTab, composer, 0);
        } else {
            // When nothing needs to run, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
