/*
 * Builds the profile screen inside a caller's column. It has a header row with a back button and
 * title, then a weighted scrolling column. That column holds an account card, a settings card and,
 * when the delete flag is true, a confirmation card. Two footer texts follow outside the scroll.
 * Everything is emitted by invoke through the composer in a fixed order of nodes and groups. The
 * constructor fields supply the account name, the callbacks, the context for the privacy action
 * and the flow whose Boolean value shows the confirmation card. Click handlers are remembered and
 * rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;

/**
 * Content lambda for the profile screen. The composer passes it the column scope, and a bit
 * mask of which parameters changed. The whole tree is emitted from here in a fixed order of nodes
 * and groups.
 */
public final class ProfileScreen implements ComposableFunction3 {

    /**
     * Passed unchanged to the header's back button.
     */
    public final Callback onBack;
    /**
     * May be null or blank, and both count as no account. This changes the avatar and the card
     * texts, and decides whether the logout and delete items appear.
     */
    public final String userName;
    /**
     * Captured only by the privacy-policy click action, which is rebuilt when this instance
     * changes.
     */
    public final Context context;
    /**
     * Shown as a menu item only when a non-blank name is present.
     */
    public final Callback onLogout;
    /**
     * Its value is read as a Boolean to decide whether the confirmation card is shown. It is also
     * captured by the delete, confirm and cancel callbacks.
     */
    public final FlowSource showDeleteDialog;
    /**
     * Captured only by the confirm button's ConfirmDelete callback.
     */
    public final Callback onDeleteAccount;

    public ProfileScreen(Callback onBack, String userName, Context context, Callback onLogout, FlowSource showDeleteDialog, Callback onDeleteAccount) {
        this.onBack = onBack;
        this.userName = userName;
        this.context = context;
        this.onLogout = onLogout;
        this.showDeleteDialog = showDeleteDialog;
        this.onDeleteAccount = onDeleteAccount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScopeOwner scope = (ScopeOwner) scopeArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be an Integer. Its low bits describe whether the scope argument changed.
        int changed = (Integer) changedArg;

        // If the caller left the scope's change bits unset, fill them in: 4 if the scope
        // changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // The body runs unless the composer allows skipping. Example: changed 18 gives 18 & 0x13 =
        // 18, so the second argument is false. Changed 20, after the scope was found changed,
        // gives 16, so the second argument is true and the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Header row: back button and title
            Modifier modifier = UiFactory.fillMaxWidth;
            HorizontalAlignment alignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = UiFactory.start;
            // Uses the same arrangement and alignment as the account card row below.
            RowLayout headerPolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 48);
            // The compound key hash is folded to an int for the node's hash slot. Each later node
            // reads its own key at the point it is opened.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier headerModifier = StateFactory.materialize(composer, modifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Every node follows the same steps: reuse or create it, then set the measure policy,
            // the locals, the key hash, init and the modifier. Each node opened here must be
            // closed by a matching endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, headerPolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, localMap);

            // The header node sets the hash and runs init as two separate calls, while later nodes
            // do both through KeyUpdater.updateKey.
            Updater.update(composer, compositeKey, ComposeUiNodeCompanion.hash);

            Updater.init(composer, ComposeUiNodeCompanion.init);

            Updater.set(composer, ComposeUiNodeCompanion.composed, headerModifier);


            NavItems.navButton("M15 5l-7 7 7 7", "Volver", this.onBack, composer, 54);

            ResultUtils.spacer(composer, Components.width(12.0f));

            TextKt.text(
                    "Perfil", 28, null, 800, 0L, 34,
                    0, Utils.sp(-0.4), false, 0, composer, 199734, 852
            );

            // Closes the header row, so the spacer and the scroll column after it are children of
            // the caller's column.
            composer.endGroup(true);
            Modifier emptyModifier = Modifier.EMPTY;
            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 20.0f));
            // Applies the scope's weight and the remembered scroll state to the outer
            // column.
            Modifier combinedModifier = ListFactory.scroll(ScopeOwner.weighted(scope), ListFactory.rememberScroll(composer));

            // Spaces the cards in the scroll column 14 apart.
            SpacedArrangement cardSpacing = new SpacedArrangement(14.0f, new AlignFunction(1, (byte) 0));
            HorizontalAlignment startAlignment = Alignments.start;

            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(cardSpacing, startAlignment, composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = StateFactory.materialize(composer, combinedModifier);

            // Opens the scroll column. It stays open until the last endGroup(true) before the
            // footer spacer, so every card below is its child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, columnPolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, columnLocals);

            KeyUpdater.updateKey(columnKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, columnModifier);

            // Account card with avatar and account text
            Modifier avatarBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
            // surfaceColor is reused as the background of the settings card and the confirmation
            // card.
            long surfaceColor = Colors.surface;
            Modifier avatarContainer = BackgroundKt.background(avatarBg, surfaceColor);
            Modifier avatarPadded = PaddingKt.padding(avatarContainer, 16.0f);

            RowLayout avatarRowPolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 48);
            int avatarKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap avatarLocals = composer.currentCompositionLocalMap();
            Modifier avatarModifier = StateFactory.materialize(composer, avatarPadded);

            // Opens the account card row. It is closed by the second of the two endGroup(true)
            // calls after the name texts.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, avatarRowPolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, avatarLocals);
            KeyUpdater.updateKey(avatarKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, avatarModifier);

            Modifier circleModifier = UiUtils.clip(Components.size(52.0f), Shapes.CIRCLE);
            circleModifier = BackgroundKt.background(circleModifier, Colors.surfaceVariant);
            BoxMeasurePolicy avatarPolicy = BoxLayouts.measurePolicy();

            int iconKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconLocals = composer.currentCompositionLocalMap();
            Modifier iconModifier = StateFactory.materialize(composer, circleModifier);

            // Opens the 52-wide circular avatar box, which is closed right after the initial or
            // the icon is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, avatarPolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, iconLocals);
            KeyUpdater.updateKey(iconKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, iconModifier);

            // A non-null, non-blank name counts as signed in. The same test is repeated later as
            // canManageAccount.
            boolean isLoggedIn = userName != null && !StringSplitter.isBlank(userName);

            if (isLoggedIn) {
                // Each branch opens its own replaceable group with its own key and closes it with
                // endGroup(false). Switching between the initial and the icon therefore replaces
                // that part instead of reusing it.
                composer.startReplaceableGroup(1716896087);

                // First character of the account name, upper-cased
                int length = userName.length();
                // The name is non-blank, so length is at least 1 and this takes one character:
                // "maria" gives "M". Locale.ROOT keeps upper-casing independent of the device
                // language.
                String initial = userName.substring(0, 1 <= length ? 1 : length).toUpperCase(Locale.ROOT);

                TextKt.text(
                        initial, 22, null, 800,
                        Colors.onSurface, 0, 0, 0L, false, 0,
                        composer, 3120, 996
                );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1716893756);

                Components.pathIcon(
                        "M12 12a4 4 0 1 0 0-8a4 4 0 1 0 0 8M4 21a8 8 0 0 1 16 0",
                        Colors.onSurface, 24.0f, 0.0f, composer, 390, 8
                );

                composer.endGroup(false);
            }

            composer.endGroup(true);

            ResultUtils.spacer(composer, Components.width(14.0f));

            // Weight 1 lets the text column take the row's remaining width after the avatar and
            // the spacer.
            Modifier rowWeight = RowWeights.weight(1.0f);
            ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(UiKit.topArrangement, startAlignment, composer, 0);
            int textColumnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textColumnLocals = composer.currentCompositionLocalMap();
            Modifier textColumnModifier = StateFactory.materialize(composer, rowWeight);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, textColumnPolicy);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, textColumnLocals);
            KeyUpdater.updateKey(textColumnKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, textColumnModifier);

            // When signed out, the label reads Sin cuenta and the second line shows the on-device
            // storage notice instead of a name.
            String statusText = "Sin cuenta";

            if (isLoggedIn) {
                statusText = "Tu cuenta";
            }

            TextKt.text(
                    statusText, 13, null, 700,
                    Colors.onSurfaceMuted, 0, 0, 0L, false, 0,
                    composer, 3120, 996
            );

            String displayName = "Tus registros se guardan en este teléfono.";

            if (isLoggedIn) {
                displayName = userName;
            }

            TextKt.text(
                    displayName, 16, null, 800, 0L,
                    22, 0, 0L, false, 2, composer, 805506096, 468
            );

            // The first call closes the text column and the second closes the account card row.
            composer.endGroup(true);
            composer.endGroup(true);

            // Settings card: privacy policy and account actions
            Modifier settingsBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
            Modifier settingsContainer = BackgroundKt.background(settingsBg, surfaceColor);

            ColumnMeasurePolicy settingsLayout = ColumnLayout.measurePolicy(UiKit.topArrangement, startAlignment, composer, 0);
            int settingsKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap settingsLocals = composer.currentCompositionLocalMap();
            Modifier settingsModifier = StateFactory.materialize(composer, settingsContainer);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, settingsLayout);
            Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, settingsLocals);
            KeyUpdater.updateKey(settingsKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
            Updater.set(composer, ComposeUiNodeCompanion.composed, settingsModifier);

            // changedInstance compares the context by instance rather than by value.
            boolean contextChanged = composer.changedInstance(this.context);
            // Remembered slots are read in call order. Adding, removing or moving a remember step
            // shifts which value each call gets back.
            Object policyClick = composer.rememberedValue();

            // Composer.EMPTY marks a slot that has nothing stored yet, as on first composition.
            if (contextChanged || policyClick == Composer.EMPTY) {
                policyClick = new ContextAction(4, this.context);
                composer.updateRememberedValue(policyClick);
            }

            NavItems.menuItem(
                    "M7 3h7l4 4v14H7zM14 3v4h4",
                    "Política de privacidad",
                    (Callback) policyClick, composer, 54
            );

            FlowSource showDelete = this.showDeleteDialog;
            boolean canManageAccount = userName != null && !StringSplitter.isBlank(userName);

            // When signed out, only the privacy item is shown. The empty group in the else branch
            // keeps a group at this position in both cases.
            if (canManageAccount) {
                composer.startReplaceableGroup(795385242);

                NavItems.divider(composer, 0);
                NavItems.menuItem(
                        "M15 4h3a2 2 0 0 1 2 2v12a2 2 0 0 1-2 2h-3M10 8l-4 4 4 4M6 12h10",
                        "Cerrar sesión", this.onLogout, composer, 54
                );
                NavItems.divider(composer, 0);

                // The delete item's callback wraps the dialog flow and is rebuilt only when that
                // flow object changes.
                boolean dialogChanged = composer.changed(showDelete);
                Object deleteClick = composer.rememberedValue();

                if (dialogChanged || deleteClick == Composer.EMPTY) {
                    deleteClick = new FlowCallback(showDelete, 5);
                    composer.updateRememberedValue(deleteClick);
                }

                NavItems.menuItem(
                        "M4 7h16M9 7V4h6v3M6 7l1 13h10l1-13",
                        "Eliminar mi cuenta y mis datos",
                        (Callback) deleteClick, composer, 54
                );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(791617440);

                composer.endGroup(false);
            }

            // Closes the settings card before the confirmation card, so that card appears as a
            // separate card below it inside the scroll column.
            composer.endGroup(true);

            // Read on every run of the body, so the card follows the flow's current value.
            boolean dialogVisible = (Boolean) showDelete.getValue();

            if (dialogVisible) {
                composer.startReplaceableGroup(41273955);

                // Confirmation card for deleting the account and all data
                Modifier dialogBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
                Modifier dialogContainer = BackgroundKt.background(dialogBg, surfaceColor);
                Modifier dialogPadded = PaddingKt.padding(dialogContainer, 18.0f);

                ColumnMeasurePolicy dialogLayout = ColumnLayout.measurePolicy(UiKit.topArrangement, startAlignment, composer, 0);
                int dialogKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap dialogLocals = composer.currentCompositionLocalMap();
                Modifier dialogModifier = StateFactory.materialize(composer, dialogPadded);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                Updater.set(composer, ComposeUiNodeCompanion.measurePolicy, dialogLayout);
                Updater.set(composer, ComposeUiNodeCompanion.compositionLocals, dialogLocals);
                KeyUpdater.updateKey(dialogKey, composer, ComposeUiNodeCompanion.hash, composer, ComposeUiNodeCompanion.init);
                Updater.set(composer, ComposeUiNodeCompanion.composed, dialogModifier);

                TextKt.text(
                        "¿Eliminar todo?", 18, null, 800, 0L,
                        0, 0, 0L, false, 0, composer, 3126, 1012
                );

                ResultUtils.spacer(composer, UiKit.height(emptyModifier, 6.0f));

                TextKt.text(
                        "Se borran tu cuenta y todos tus registros. No se puede deshacer.",
                        15, null, 0, Colors.onSurfaceMuted, 22,
                        0, 0L, false, 0, composer, 196662, 972
                );

                ResultUtils.spacer(composer, UiKit.height(emptyModifier, 14.0f));

                boolean confirmDialogChanged = composer.changed(showDelete);
                Callback deleteCallback = this.onDeleteAccount;
                // The non-short-circuit | makes both changed() calls run every time. This keeps
                // the composer's slot reads in the same order whatever the first call returns.
                boolean shouldUpdate = confirmDialogChanged | composer.changed(deleteCallback);
                Object confirmClick = composer.rememberedValue();

                if (shouldUpdate || confirmClick == Composer.EMPTY) {
                    // The confirm action captures both the delete callback and the dialog flow.
                    confirmClick = new ConfirmDelete(deleteCallback, showDelete);
                    composer.updateRememberedValue(confirmClick);
                }

                UiFactory.filledButton(
                        "Sí, eliminar todo", null, false, null,
                        (Callback) confirmClick, composer, 6, 14
                );

                ResultUtils.spacer(composer, UiKit.height(emptyModifier, 10.0f));

                boolean cancelDialogChanged = composer.changed(showDelete);
                Object cancelClick = composer.rememberedValue();

                if (cancelDialogChanged || cancelClick == Composer.EMPTY) {
                    // Cancel uses a FlowCallback over the same flow, with a second argument that
                    // differs from the delete item's.
                    cancelClick = new FlowCallback(showDelete, 6);
                    composer.updateRememberedValue(cancelClick);
                }

                UiFactory.outlinedButton(
                        "Cancelar", null, (Callback) cancelClick, composer, 6, 2
                );

                // Closes the confirmation card node. The endGroup(false) after it closes the
                // replaceable group.
                composer.endGroup(true);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(37182730);

                composer.endGroup(false);
            }

            // Closes the scroll column opened for the cards. The spacer and the two texts after it
            // go into the caller's column, outside the scroll.
            composer.endGroup(true);

            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 12.0f));

            TextKt.text(
                    "Pausa es una herramienta de organización personal. No da diagnósticos ni consejos de salud.",
                    12, null, 0, Colors.onSurfaceMuted, 17,
                    3, 0L, false, 0, composer, 196662, 908
            );

            ResultUtils.spacer(composer, UiKit.height(emptyModifier, 4.0f));

            TextKt.text(
                    "Pausa 0.1", 12, null, 700,
                    Colors.onSurfaceMuted, 0, 0, 0L, false, 0,
                    composer, 3120, 996
            );
        } else {
            // Nothing is emitted or changed, and the composer keeps this group's previous content.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
