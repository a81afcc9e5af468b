package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 draws the alarm screen body. Any other kind lists the three session ratings inside a
 * column.
 */
public final class AlarmScreenContent implements ComposableFunction3 {
    public final int kind;
    public final Session session;
    public final boolean state;

    public AlarmScreenContent(Session session, boolean z, int kind) {
        this.kind = kind;
        this.session = session;
        this.state = z;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                ScopeOwner scopeOwner = (ScopeOwner) firstArg;
                Composer composerImpl = (Composer) secondArg;
                int intValue = ((Integer) thirdArg).intValue();
                scopeOwner.getClass();
                // When bits 1 and 2 are both zero, the caller gave no change state for scopeOwner.
                // The composer is asked instead: 4 means changed and 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.changed(scopeOwner) ? 4 : 2;
                }
                // The body is skipped, via skipToGroupEnd, only when shouldExecute declines. This
                // happens when (intValue & 19) is 18.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Components.badge(this.session.silenced ? "Alarma silenciada" : "Alarma sonando", null, null, composerImpl, 0, 6);
                    Modifier scope = ScopeOwner.weighted(scopeOwner);
                    ColumnMeasurePolicy fillMaxSize = ColumnLayout.measurePolicy(UiHelpers.defaultModifier, Alignments.centerColumnAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap currentCompositeKeyHash = composerImpl.currentCompositionLocalMap();
                    Modifier rememberLifecycle = StateFactory.materialize(composerImpl, scope);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
                    // When inserting, a new node is created; otherwise the existing node is
                    // reused. Either way, the Updater calls then set modifier, locals, key hash
                    // and state.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNodeCompanion.measurePolicy, fillMaxSize);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.compositionLocals, currentCompositeKeyHash);
                    Updater.update(composerImpl, hashCode, ComposeUiNodeCompanion.hash);
                    Updater.init(composerImpl, ComposeUiNodeCompanion.init);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.composed, rememberLifecycle);
                    CardSize cardSize = new CardSize(260.0f, 200.0f, 260.0f, 200.0f);
                    UiUtils.drawIcon(TimerIcon.ALERT, cardSize, 0L, null, 0L, 0L, composerImpl, 54);
                    Modifier spacing = Modifier.EMPTY;
                    ResultUtils.spacer(composerImpl, UiKit.height(spacing, 28.0f));
                    SessionPhase sessionPhase = this.session.afterPhase;
                    // A null afterPhase maps to -1. It then falls through to the focus-hour
                    // message, the same as any phase not in the map.
                    int i2 = sessionPhase == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$Phase[sessionPhase.ordinal()];
                    // Mapping 1 gives the break-ended text, mapping 2 gives the 30-minutes text,
                    // and anything else gives the focus-hour text.
                    String message = i2 != 1 ? i2 != 2 ? "Termin\u00f3 tu hora de foco" : "Terminaron los 30 minutos" : "Termin\u00f3 tu descanso";
                    TextKt.text(message, 32, null, 800, 0L, 38, 3, Utils.sp(-0.5), false, 0, composerImpl, 199728, 788);
                    ResultUtils.spacer(composerImpl, UiKit.height(spacing, 12.0f));
                    String body = this.state ? "Ahora toca descansar 15 minutos. Despu\u00e9s volvemos a registrar." : "Antes de seguir, registremos c\u00f3mo te sientes. Son tres toques.";
                    Modifier maxWidth = UiHelpers.maxWidth(290.0f);
                    long size = Colors.onSurfaceMuted;
                    TextKt.text(body, 16, maxWidth, 0, size, 24, 3, 0L, false, 0, composerImpl, 197040, 904);
                    composerImpl.endGroup(true);
                    Token empty = Composer.EMPTY;
                    // Each branch uses its own group key, so the button action remembered in one
                    // branch is never read in the other.
                    if (this.state) {
                        composerImpl.startReplaceableGroup(-1257952970);
                        Object nextSlot = composerImpl.rememberedValue();
                        // The action is created only on first composition, when the slot is empty.
                        // Later passes reuse the stored instance.
                        if (nextSlot == empty) {
                            nextSlot = new ButtonAction(13);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UiFactory.filledButton("Empezar descanso de 15 min", null, false, null, (Callback) nextSlot, composerImpl, 24582, 14);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1257847105);
                        Object nextSlot = composerImpl.rememberedValue();
                        if (nextSlot == empty) {
                            nextSlot = new ButtonAction(14);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UiFactory.filledButton("Hacer el registro", null, false, null, (Callback) nextSlot, composerImpl, 24582, 14);
                        composerImpl.endGroup(false);
                    }
                    // Both branches open a group, so the single endGroup after the if always
                    // balances it.
                    if (!this.session.silenced) {
                        composerImpl.startReplaceableGroup(-1257728685);
                        ResultUtils.spacer(composerImpl, UiKit.height(spacing, 12.0f));
                        Object nextSlot2 = composerImpl.rememberedValue();
                        if (nextSlot2 == empty) {
                            nextSlot2 = new ButtonAction(15);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        UiFactory.outlinedButton("Silenciar alarma", null, (Callback) nextSlot2, composerImpl, 390, 2);
                    } else {
                        composerImpl.startReplaceableGroup(-1266893029);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ScopeOwner columnScope = (ScopeOwner) firstArg;
                Composer composerImpl2 = (Composer) secondArg;
                int intValue2 = ((Integer) thirdArg).intValue();
                columnScope.getClass();
                // Same skip rule for the column, using mask 17. The body is skipped when the
                // masked value is 16 and shouldExecute declines.
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    for (KeyValue keyValue : (List<KeyValue>) ListFactory.listOf(new KeyValue[]{new KeyValue("Temperatura", this.session.temp), new KeyValue("Molestia", this.session.pain), new KeyValue("Sensibilidad", this.session.sensitivity)})) {
                        String label = (String) keyValue.key;
                        Rating rating = (Rating) keyValue.value;
                        // When state is false, the rating text follows a middle dot. A null rating
                        // leaves only the label and the dot, as in "Molestia · ".
                        if (!this.state) {
                            label = label + " \u00b7 " + (rating != null ? rating.text : "");
                        }
                        long colorOf = TextHelpers.colorOf(rating);
                        Components.badge(label, new Color(colorOf), null, composerImpl2, 0, 4);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
