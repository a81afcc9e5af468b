package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;

/**
 * Content lambda for the profile screen. The composer passes it the content padding, and a bit
 * mask of which parameters changed. The whole tree is emitted from here in a fixed order of nodes
 * and groups.
 */
public final class ProfileScreen implements ComposableFunction3 {

    public final Callback onBack;
    public final String userName;
    public final Context context;
    public final Callback onLogout;
    public final FlowSource showDeleteDialog;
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
    public final Object invoke(Object contentPadding, Object composer, Object changed) {
        ScopeOwner contentPadding2 = (ScopeOwner) contentPadding;
        Composer composer2 = (Composer) composer;
        int changed2 = (Integer) changed;

        // If the caller left the padding's change bits unset, fill them in: 4 if the padding
        // changed, 2 if it is the same.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changed(contentPadding2) ? 4 : 2;
        }

        // The second argument is false only when the masked value is 18 (bits 1 and 4 set, bit 0
        // clear). When this call returns false, the whole group is skipped as one unit.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            // Header row: back button and title
            Modifier modifier = UiFactory.fillMaxWidth;
            HorizontalAlignment alignment = Alignments.rowAlignment;
            HorizontalArrangement arrangement = UiFactory.start;
            RowLayout rowLayout = RowLayout.measurePolicy(arrangement, alignment, composer2, 48);
            // The 64-bit composite key is folded into an int so it can be stored on the node.
            int compositeKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier paddedState = StateFactory.materialize(composer2, modifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Every node follows the same steps: reuse or create it, then set the measure policy,
            // the locals, the key hash, init and the modifier. Each node opened here must be
            // closed by a matching endGroup(true).
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, rowLayout);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, localMap);

            // Boxed because Updater.update takes the key as an object.
            Integer compositeKeyBoxed = compositeKey;
            Updater.update(composer2, compositeKeyBoxed, ComposeUiNodeCompanion.hash);

            Updater.init(composer2, ComposeUiNodeCompanion.init);

            Updater.set(composer2, ComposeUiNodeCompanion.composed, paddedState);


            NavItems.navButton("M15 5l-7 7 7 7", "Volver", this.onBack, composer2, 54);

            ResultUtils.spacer(composer2, Components.width(12.0f));

            TextKt.text(
                    "Perfil", 28, null, 800, 0L, 34,
                    0, Utils.sp(-0.4), false, 0, composer2, 199734, 852
            );

            // Closes the header row opened above, before the scrollable content starts.
            composer2.endGroup(true);
            Modifier spacer = Modifier.EMPTY;
            ResultUtils.spacer(composer2, UiKit.height(spacer, 20.0f));
            // Applies the scaffold content padding and the remembered scroll state to the outer
            // box.
            Modifier combinedModifier = ListFactory.scroll(ScopeOwner.weighted(contentPadding2), ListFactory.rememberScroll(composer2));

            SpacedArrangement shapeModifier = new SpacedArrangement(14.0f, new AlignFunction(1, (byte) 0));
            HorizontalAlignment boxAlignment = Alignments.start;

            ColumnMeasurePolicy boxLayout = ColumnLayout.measurePolicy(shapeModifier, boxAlignment, composer2, 6);
            int boxKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap boxLocals = composer2.currentCompositionLocalMap();
            Modifier boxState = StateFactory.materialize(composer2, combinedModifier);

            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, boxLayout);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, boxLocals);

            KeyUpdater.updateKey(boxKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
            Updater.set(composer2, ComposeUiNodeCompanion.composed, boxState);

            // Account card with avatar and account text
            Modifier avatarBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
            long surfaceColor = Colors.surface;
            Modifier avatarContainer = BackgroundKt.background(avatarBg, surfaceColor);
            Modifier avatarPadded = PaddingKt.padding(avatarContainer, 16.0f);

            RowLayout avatarRow = RowLayout.measurePolicy(arrangement, alignment, composer2, 48);
            int avatarKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap avatarLocals = composer2.currentCompositionLocalMap();
            Modifier avatarState = StateFactory.materialize(composer2, avatarPadded);

            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, avatarRow);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, avatarLocals);
            KeyUpdater.updateKey(avatarKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
            Updater.set(composer2, ComposeUiNodeCompanion.composed, avatarState);

            Modifier circleModifier = UiUtils.clip(Components.size(52.0f), Shapes.CIRCLE);
            circleModifier = BackgroundKt.background(circleModifier, Colors.surfaceVariant);
            BoxMeasurePolicy painter = BoxLayouts.measurePolicy();
            BoxMeasurePolicy avatarNode = painter;

            int iconKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap iconLocals = composer2.currentCompositionLocalMap();
            Modifier iconState = StateFactory.materialize(composer2, circleModifier);

            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, avatarNode);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, iconLocals);
            KeyUpdater.updateKey(iconKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
            Updater.set(composer2, ComposeUiNodeCompanion.composed, iconState);

            // Treats a null or blank name as a guest, so the initial and the name are only shown
            // for a real name.
            boolean isLoggedIn = userName != null && !StringSplitter.isBlank(userName);

            if (isLoggedIn) {
                // Each branch opens its own group with a distinct key. This stops the initial and
                // the generic icon from sharing slots when the login state flips.
                composer2.startReplaceableGroup(1716896087);

                // First character of the account name, upper-cased
                int length = userName.length();
                // Not blank, so length is at least 1 and exactly one char is taken. Locale.ROOT
                // keeps the upper-casing the same on every device locale.
                String initial = userName.substring(0, 1 <= length ? 1 : length).toUpperCase(Locale.ROOT);

                TextKt.text(
                        initial, 22, null, 800,
                        Colors.onSurface, 0, 0, 0L, false, 0,
                        composer2, 3120, 996
                );

                // Closes the replaceable group, not a layout node.
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(1716893756);

                Components.pathIcon(
                        "M12 12a4 4 0 1 0 0-8a4 4 0 1 0 0 8M4 21a8 8 0 0 1 16 0",
                        Colors.onSurface, 24.0f, 0.0f, composer2, 390, 8
                );

                composer2.endGroup(false);
            }

            // Closes the avatar icon node.
            composer2.endGroup(true);

            ResultUtils.spacer(composer2, Components.width(14.0f));

            Modifier rowWeight = RowWeights.weight(1.0f);
            ColumnMeasurePolicy iconBoxLayout = ColumnLayout.measurePolicy(UiKit.topArrangement, boxAlignment, composer2, 0);
            int layoutKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap layoutLocals = composer2.currentCompositionLocalMap();
            Modifier layoutState = StateFactory.materialize(composer2, rowWeight);

            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, iconBoxLayout);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, layoutLocals);
            KeyUpdater.updateKey(layoutKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
            Updater.set(composer2, ComposeUiNodeCompanion.composed, layoutState);

            // The same login check drives both the label and the second line. A guest sees the
            // local-storage notice in place of a name.
            String statusText = "Sin cuenta";

            if (isLoggedIn) {
                statusText = "Tu cuenta";
            }

            TextKt.text(
                    statusText, 13, null, 700,
                    Colors.onSurfaceMuted, 0, 0, 0L, false, 0,
                    composer2, 3120, 996
            );

            String displayName = "Tus registros se guardan en este teléfono.";

            if (isLoggedIn) {
                displayName = userName;
            }

            TextKt.text(
                    displayName, 16, null, 800, 0L,
                    22, 0, 0L, false, 2, composer2, 805506096, 468
            );

            // The first call closes the text box node. The second closes the avatar row opened for
            // the account card.
            composer2.endGroup(true);
            composer2.endGroup(true);

            // Settings card: privacy policy and account actions
            Modifier settingsBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
            Modifier settingsContainer = BackgroundKt.background(settingsBg, surfaceColor);

            ColumnMeasurePolicy settingsLayout = ColumnLayout.measurePolicy(UiKit.topArrangement, boxAlignment, composer2, 0);
            int settingsKey = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap settingsLocals = composer2.currentCompositionLocalMap();
            Modifier settingsState = StateFactory.materialize(composer2, settingsContainer);

            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, settingsLayout);
            Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, settingsLocals);
            KeyUpdater.updateKey(settingsKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
            Updater.set(composer2, ComposeUiNodeCompanion.composed, settingsState);

            // The click is rebuilt only when the context instance changes or the slot is still
            // empty. Otherwise the same callback object is reused across recompositions.
            boolean policyKey = composer2.changedInstance(this.context);
            Object policyClick = composer2.rememberedValue();

            if (policyKey || policyClick == Composer.EMPTY) {
                Context clickContext = this.context;
                policyClick = new ContextAction(4, clickContext);
                composer2.updateRememberedValue(policyClick);
            }

            NavItems.menuItem(
                    "M7 3h7l4 4v14H7zM14 3v4h4",
                    "Política de privacidad",
                    (Callback) policyClick, composer2, 54
            );

            FlowSource showDelete = this.showDeleteDialog;
            // The same test as the avatar. Logout and delete appear only when a non-blank name is
            // present.
            boolean canManageAccount = userName != null && !StringSplitter.isBlank(userName);

            if (canManageAccount) {
                composer2.startReplaceableGroup(795385242);

                NavItems.divider(composer2, 0);
                NavItems.menuItem(
                        "M15 4h3a2 2 0 0 1 2 2v12a2 2 0 0 1-2 2h-3M10 8l-4 4 4 4M6 12h10",
                        "Cerrar sesión", this.onLogout, composer2, 54
                );
                NavItems.divider(composer2, 0);

                // Rebuilt only when the dialog flow instance changes, so the delete entry keeps a
                // stable click object.
                boolean deleteKey1 = composer2.changed(showDelete);
                Object deleteClick1 = composer2.rememberedValue();

                if (deleteKey1 || deleteClick1 == Composer.EMPTY) {
                    FlowSource deleteSource1 = showDelete;
                    deleteClick1 = new FlowCallback(deleteSource1, 5);
                    composer2.updateRememberedValue(deleteClick1);
                }

                NavItems.menuItem(
                        "M4 7h16M9 7V4h6v3M6 7l1 13h10l1-13",
                        "Eliminar mi cuenta y mis datos",
                        (Callback) deleteClick1, composer2, 54
                );

                composer2.endGroup(false);
            } else {
                // The empty group keeps the group structure the same shape in both branches.
                composer2.startReplaceableGroup(791617440);

                composer2.endGroup(false);
            }

            // Closes the settings card node.
            composer2.endGroup(true);

            // Whether the dialog shows depends only on the flow's current value, not on the login
            // check above.
            boolean dialogVisible = (Boolean) showDelete.getValue();

            if (dialogVisible) {
                composer2.startReplaceableGroup(41273955);

                // Confirmation card for deleting the account and all data
                Modifier dialogBg = UiUtils.clip(modifier, Shapes.rounded(28.0f));
                Modifier dialogContainer = BackgroundKt.background(dialogBg, surfaceColor);
                Modifier dialogPadded = PaddingKt.padding(dialogContainer, 18.0f);

                ColumnMeasurePolicy dialogLayout = ColumnLayout.measurePolicy(UiKit.topArrangement, boxAlignment, composer2, 0);
                int dialogKey = Long.hashCode(composer2.compoundKeyHash);
                CompositionLocalMap dialogLocals = composer2.currentCompositionLocalMap();
                Modifier dialogState = StateFactory.materialize(composer2, dialogPadded);

                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }

                Updater.set(composer2, ComposeUiNodeCompanion.measurePolicy, dialogLayout);
                Updater.set(composer2, ComposeUiNodeCompanion.compositionLocals, dialogLocals);
                KeyUpdater.updateKey(dialogKey, composer2, ComposeUiNodeCompanion.hash, composer2, ComposeUiNodeCompanion.init);
                Updater.set(composer2, ComposeUiNodeCompanion.composed, dialogState);

                TextKt.text(
                        "¿Eliminar todo?", 18, null, 800, 0L,
                        0, 0, 0L, false, 0, composer2, 3126, 1012
                );

                ResultUtils.spacer(composer2, UiKit.height(spacer, 6.0f));

                TextKt.text(
                        "Se borran tu cuenta y todos tus registros. No se puede deshacer.",
                        15, null, 0, Colors.onSurfaceMuted, 22,
                        0, 0L, false, 0, composer2, 196662, 972
                );

                ResultUtils.spacer(composer2, UiKit.height(spacer, 14.0f));

                boolean deleteKey2 = composer2.changed(showDelete);
                Callback deleteCallback = this.onDeleteAccount;
                // The bitwise | makes both changed checks run on every pass, so the composer
                // always sees the same sequence of calls. The click is rebuilt if either the flow
                // or the delete callback changes.
                boolean shouldUpdate = deleteKey2 | composer2.changed(deleteCallback);
                Object deleteClick2 = composer2.rememberedValue();

                if (shouldUpdate || deleteClick2 == Composer.EMPTY) {
                    // The confirm action keeps both the delete callback and the dialog flow.
                    deleteClick2 = new ConfirmDelete(deleteCallback, showDelete);
                    composer2.updateRememberedValue(deleteClick2);
                }

                UiFactory.filledButton(
                        "Sí, eliminar todo", null, false, null,
                        (Callback) deleteClick2, composer2, 6, 14
                );

                ResultUtils.spacer(composer2, UiKit.height(spacer, 10.0f));

                boolean cancelKey = composer2.changed(showDelete);
                Object cancelClick = composer2.rememberedValue();

                if (cancelKey || cancelClick == Composer.EMPTY) {
                    FlowSource cancelSource = showDelete;
                    cancelClick = new FlowCallback(cancelSource, 6);
                    composer2.updateRememberedValue(cancelClick);
                }

                UiFactory.outlinedButton(
                        "Cancelar", null, (Callback) cancelClick, composer2, 6, 2
                );

                // Closes the confirmation card node. The endGroup(false) after it closes the
                // replaceable group.
                composer2.endGroup(true);

                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(37182730);

                composer2.endGroup(false);
            }

            // Closes the outer scrollable box opened before the account card.
            composer2.endGroup(true);

            ResultUtils.spacer(composer2, UiKit.height(spacer, 12.0f));

            TextKt.text(
                    "Pausa es una herramienta de organización personal. No da diagnósticos ni consejos de salud.",
                    12, null, 0, Colors.onSurfaceMuted, 17,
                    3, 0L, false, 0, composer2, 196662, 908
            );

            ResultUtils.spacer(composer2, UiKit.height(spacer, 4.0f));

            TextKt.text(
                    "Pausa 0.1", 12, null, 700,
                    Colors.onSurfaceMuted, 0, 0, 0L, false, 0,
                    composer2, 3120, 996
            );
        } else {
            // Nothing was emitted, so the composer jumps past this group's recorded contents.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
