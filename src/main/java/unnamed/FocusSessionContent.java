package unnamed;

import kotlin.Unit;

public final class FocusSessionContent implements ComposableFunction3 {
    public final boolean allGreen;
    public final boolean breakFinished;
    public final Session session;

    public FocusSessionContent(boolean allGreen, boolean breakFinished, Session session) {
        this.allGreen = allGreen;
        this.breakFinished = breakFinished;
        this.session = session;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scope, Object composerObject, Object changedArg) {
        String title;
        String message;
        ScopeOwner scopeOwner = (ScopeOwner) scope;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedArg;
        scopeOwner.getClass();
        // When bits 6 are clear, the scope's change state is filled in as 4 or 2 from
        // composer.changed(scopeOwner) before the skip check below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scopeOwner) ? 4 : 2;
        }
        // When the masked flags equal 18, composer.shouldExecute decides whether the whole body is
        // skipped in favour of composer.skipToGroupEnd().
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Modifier scopeModifier = ScopeOwner.weighted(scopeOwner);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(UiHelpers.centerArrangement, Alignments.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier contentModifier = StateFactory.materialize(composer, scopeModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // composer.inserting selects between creating the node with factory and reusing it with
            // useNode(). The Updater calls that follow set its policy, locals, key hash and modifier,
            // and endGroup(true) below pairs with startReusableNode().
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, locals);
            Updater.update(composer, keyHash, ComposeUiNodeCompanion.hash);
            Updater.init(composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, contentModifier);
            boolean allGreen = this.allGreen;
            UiUtils.drawIcon(allGreen ? TimerIcon.HAPPY : TimerIcon.CARING, Components.size(200.0f), 0L, null, 0L, 0L, composer, 48);
            ResultUtils.spacer(composer, UiKit.height(Modifier.EMPTY, 28.0f));
            // The title depends only on allGreen. breakFinished changes only the message and the
            // buttons.
            if (allGreen) {
                title = "Todo en verde";
            } else {
                title = "Toca descansar";
            }
            TextKt.text(title, 32, null, 800, 0L, 38, 3, Utils.sp(-0.5), false, 0, composer, 199728, 788);
            ResultUtils.spacer(composer, UiKit.height(Modifier.EMPTY, 12.0f));
            boolean breakFinished = this.breakFinished;
            // Four messages, one for each combination of allGreen and breakFinished. The button
            // branch further down must keep the same split.
            if (allGreen && breakFinished) {
                message = "El descanso funcion\u00f3. Puedes empezar otra hora de foco.";
            } else if (allGreen) {
                message = "Puedes sumar 30 minutos de foco. Al terminar viene un descanso de 15, siempre.";
            } else if (breakFinished) {
                message = "Todavía no dio verde. Otros 15 minutos y volvemos a registrar.";
            } else {
                message = "Algo no dio verde. Tómate 15 minutos y después volvemos a registrar.";
            }
            TextKt.text(message, 16, UiHelpers.maxWidth(300.0f), 0, Colors.onSurfaceMuted, 24, 3, 0L, false, 0, composer, 197040, 904);
            ResultUtils.spacer(composer, UiKit.height(Modifier.EMPTY, 28.0f));
            UiKit.flowRow(null, new SpacedArrangement(8.0f, new AlignFunction(0, (byte) 0)), new SpacedArrangement(8.0f, new AlignFunction(1, (byte) 0)), null, 0, 0, UiKit.composableLambda(-917234978, new AlarmScreenContent(this.session, allGreen, 1), composer), composer, 1573296);
            composer.endGroup(true);
            Token empty = Composer.EMPTY;
            // Each branch opens its own group with a distinct startReplaceableGroup key and closes it
            // with endGroup(false).
            // Adding a branch needs a new key and its own closing call.
            if (allGreen && breakFinished) {
                composer.startReplaceableGroup(-2093374270);
                // The action is built only when rememberedValue() returns the empty marker
                // Composer.EMPTY, then stored with updateRememberedValue. Later passes reuse the same
                // instance.
                Object focusAction = composer.rememberedValue();
                if (focusAction == empty) {
                    focusAction = new ButtonAction(5);
                    composer.updateRememberedValue(focusAction);
                }
                UiFactory.filledButton("Empezar 1 hora de foco", null, false, null, (Callback) focusAction, composer, 24582, 14);
                composer.endGroup(false);
            } else if (allGreen) {
                composer.startReplaceableGroup(-469993511);
                Object extraFocusAction = composer.rememberedValue();
                if (extraFocusAction == empty) {
                    extraFocusAction = new ButtonAction(6);
                    composer.updateRememberedValue(extraFocusAction);
                }
                UiFactory.filledButton("Sumar 30 min de foco", null, false, null, (Callback) extraFocusAction, composer, 24582, 14);
                ResultUtils.spacer(composer, UiKit.height(Modifier.EMPTY, 12.0f));
                // This is the second remembered slot in the same group. The two rememberedValue() reads
                // are matched by order, so they must not be swapped or made conditional.
                Object restNowAction = composer.rememberedValue();
                if (restNowAction == empty) {
                    restNowAction = new ButtonAction(7);
                    composer.updateRememberedValue(restNowAction);
                }
                UiFactory.outlinedButton("Descansar 15 min ahora", null, (Callback) restNowAction, composer, 390, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2093362874);
                Object breakAction = composer.rememberedValue();
                if (breakAction == empty) {
                    breakAction = new ButtonAction(8);
                    composer.updateRememberedValue(breakAction);
                }
                UiFactory.filledButton("Empezar descanso de 15 min", null, false, null, (Callback) breakAction, composer, 24582, 14);
                composer.endGroup(false);
            }
            // The bottom action follows every branch, whatever the ratings and break state.
            Modifier bottomModifier = PaddingKt.paddingTop(Modifier.EMPTY, 4.0f, 0.0f, 13);
            Object bottomAction = composer.rememberedValue();
            if (bottomAction == empty) {
                bottomAction = new ButtonAction(9);
                composer.updateRememberedValue(bottomAction);
            }
            UiKit.stopLink(bottomModifier, (Callback) bottomAction, composer, 438);
        }
        return Unit.INSTANCE;
    }
}
