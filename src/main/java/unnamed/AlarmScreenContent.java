/*
 * Implements a three-argument composable callback whose invoke casts its arguments to a scope, a
 * Composer and an Integer of change bits, emits UI through the Composer, and returns Unit. The
 * kind set at construction fixes which branch runs for the object's whole life. The first branch
 * emits a badge, then a column node holding the icon, headline and body text, and then the action
 * buttons. The other branch walks three session ratings in a fixed order and emits one colored
 * badge for each.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 draws the alarm screen body; flag tells that a break comes next. Any other kind lists the
 * three session ratings inside a column; flag tells that all of them are green.
 */
public final class AlarmScreenContent implements ComposableFunction3 {
    /**
     * Any value other than 0 takes the rating branch; only 0 draws the alarm body.
     */
    public final int kind;
    public final Session session;
    public final boolean flag;

    /**
     * Arguments arrive as session, flag, kind, which is not the field order.
     */
    public AlarmScreenContent(Session session, boolean flag, int kind) {
        this.kind = kind;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ScopeOwner scopeOwner = (ScopeOwner) firstArg;
                Composer composer = (Composer) secondArg;
                int changed = ((Integer) thirdArg).intValue();
                // Calling getClass on the scope throws NullPointerException when the scope is
                // null, before anything is emitted.
                scopeOwner.getClass();
                if ((changed & 6) == 0) {
                    // If neither the 2 nor the 4 bit is set, composer.changed(scopeOwner) adds 4
                    // when it reports a change and 2 otherwise. Example: 16 with no change becomes
                    // 18, so shouldExecute receives false; with a change it becomes 20, 20 & 19 is
                    // 16, and shouldExecute receives true.
                    changed |= composer.changed(scopeOwner) ? 4 : 2;
                }
                // The body is skipped, via skipToGroupEnd, only when shouldExecute declines. This
                // happens when (changed & 19) is 18.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The badge above the column reads "Alarma silenciada" when session.silenced
                    // is true and "Alarma sonando" otherwise.
                    Components.badge(this.session.silenced ? "Alarma silenciada" : "Alarma sonando", null, null, composer, 0, 6);
                    // The column takes its weight from the enclosing scope and centres its
                    // children both ways, through centerArrangement and centerHorizontally.
                    Modifier weightModifier = ScopeOwner.weighted(scopeOwner);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(UiHelpers.centerArrangement, Alignments.centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = StateFactory.materialize(composer, weightModifier);
                    NodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
                    // The node has to exist before the Updater calls below write to it. A new one
                    // is created while the Composer is inserting; otherwise useNode reuses the
                    // existing one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, columnPolicy);
                    Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, locals);
                    Updater.update(composer, keyHash, ComposeUiNodeCompanion.hash);
                    Updater.init(composer, ComposeUiNodeCompanion.init);
                    Updater.set(composer, ComposeUiNodeCompanion.composed, columnModifier);
                    CardSize cardSize = new CardSize(260.0f, 200.0f, 260.0f, 200.0f);
                    UiUtils.drawIcon(TimerIcon.ALERT, cardSize, 0L, null, 0L, 0L, composer, 54);
                    Modifier emptyModifier = Modifier.EMPTY;
                    ResultUtils.spacer(composer, UiKit.height(emptyModifier, 28.0f));
                    SessionPhase afterPhase = this.session.afterPhase;
                    // A null afterPhase yields -1; otherwise the phase ordinal is mapped through
                    // sessionPhaseCases.
                    int messageCase = afterPhase == null ? -1 : EnumSwitchMaps.sessionPhaseCases[afterPhase.ordinal()];
                    // Case 1 gives "Terminó tu descanso" and case 2 gives "Terminaron los 30
                    // minutos". Every other case, -1 included, gives "Terminó tu hora de foco".
                    String message = messageCase != 1 ? messageCase != 2 ? "Termin\u00f3 tu hora de foco" : "Terminaron los 30 minutos" : "Termin\u00f3 tu descanso";
                    TextKt.text(message, 32, null, 800, 0L, 38, 3, Utils.sp(-0.5), false, 0, composer, 199728, 788);
                    ResultUtils.spacer(composer, UiKit.height(emptyModifier, 12.0f));
                    String body = this.flag ? "Ahora toca descansar 15 minutos. Despu\u00e9s volvemos a registrar." : "Antes de seguir, registremos c\u00f3mo te sientes. Son tres toques.";
                    Modifier maxWidth = UiHelpers.maxWidth(290.0f);
                    long mutedColor = Colors.onSurfaceMuted;
                    TextKt.text(body, 16, maxWidth, 0, mutedColor, 24, 3, 0L, false, 0, composer, 197040, 904);
                    // Everything emitted after this endGroup(true) lies outside the column opened
                    // by startReusableNode, so the buttons follow the column instead of sitting
                    // inside it.
                    composer.endGroup(true);
                    // Composer.EMPTY marks a slot with no remembered value. Each button branch
                    // builds its ButtonAction only then and stores it, so later passes reuse the
                    // stored object.
                    Token empty = Composer.EMPTY;
                    if (this.flag) {
                        // The two flag branches open groups with different keys, so each keeps its
                        // own remembered action.
                        composer.startReplaceableGroup(-1257952970);
                        Object action = composer.rememberedValue();
                        if (action == empty) {
                            action = new ButtonAction(13);
                            composer.updateRememberedValue(action);
                        }
                        UiFactory.filledButton("Empezar descanso de 15 min", null, false, null, (Callback) action, composer, 24582, 14);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1257847105);
                        Object action = composer.rememberedValue();
                        if (action == empty) {
                            action = new ButtonAction(14);
                            composer.updateRememberedValue(action);
                        }
                        UiFactory.filledButton("Hacer el registro", null, false, null, (Callback) action, composer, 24582, 14);
                        composer.endGroup(false);
                    }
                    // Both paths open exactly one group, so the endGroup after them matches either
                    // way. The silence button, with a spacer of height 12 above it, appears only
                    // while the alarm is not silenced.
                    if (!this.session.silenced) {
                        composer.startReplaceableGroup(-1257728685);
                        ResultUtils.spacer(composer, UiKit.height(emptyModifier, 12.0f));
                        Object silenceAction = composer.rememberedValue();
                        if (silenceAction == empty) {
                            silenceAction = new ButtonAction(15);
                            composer.updateRememberedValue(silenceAction);
                        }
                        UiFactory.outlinedButton("Silenciar alarma", null, (Callback) silenceAction, composer, 390, 2);
                    } else {
                        composer.startReplaceableGroup(-1266893029);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The rating branch reads the same three arguments but has no composer.changed
                // step.
                ScopeOwner columnScope = (ScopeOwner) firstArg;
                Composer columnComposer = (Composer) secondArg;
                int columnChanged = ((Integer) thirdArg).intValue();
                columnScope.getClass();
                // Here the mask is 17 and the skip value is 16. For example, 16 passes false to
                // shouldExecute, while 17 or 0 passes true.
                if (columnComposer.shouldExecute(columnChanged & 1, (columnChanged & 17) != 16)) {
                    // Badges come out in the order Temperatura, Molestia, Sensibilidad, taken from
                    // session.temp, pain and sensitivity.
                    for (KeyValue keyValue : (List<KeyValue>) ListFactory.listOf(new KeyValue[]{new KeyValue("Temperatura", this.session.temp), new KeyValue("Molestia", this.session.pain), new KeyValue("Sensibilidad", this.session.sensitivity)})) {
                        String label = (String) keyValue.key;
                        Rating rating = (Rating) keyValue.value;
                        // When flag is false, the rating text follows a middle dot. A null rating
                        // leaves only the label and the dot, as in "Molestia · ".
                        if (!this.flag) {
                            label = label + " \u00b7 " + (rating != null ? rating.text : "");
                        }
                        // The color is computed from the rating itself, null included, and does
                        // not depend on flag.
                        long color = TextHelpers.colorOf(rating);
                        Components.badge(label, new Color(color), null, columnComposer, 0, 4);
                    }
                } else {
                    columnComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
