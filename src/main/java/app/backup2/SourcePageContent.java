/*
 * Composable content with two layouts, chosen by the mode set by whichever constructor was used.
 * Mode 0 puts one option button inside a card; its click action is a FieldsAction built from five
 * shared states and remembered until one of those state objects changes. Any other mode fills a
 * settings page with a padded, tinted lazy list whose items depend on a title string, followed by
 * a row of two buttons. The five Object fields hold different things in each mode, so every read
 * casts a field to the type its constructor stored.
 */
package app.backup2;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.settings.BackupScreens;
import app.settings.DispatchLambda;
import app.setup.FieldsAction;
import app.ui2.ConfigureNode;

import app.theme.ThemePalette;

import collections.LazyLists;

import graphics.Color2;
import graphics.ShapeDefaults;

import layout.Arrangements;
import layout.ColumnPolicies;

import materialize.ModifierMaterializer;

import measure.ComposeNode;

import node.ApplierHolder;
import node.ComposeNodeCreator;
import node.ComposeNodeFactories;
import node.ComposeNodeSlot;

import runtime.ComposableSlot;
import runtime.ComposeUtils;

import ui.Alignments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both constructors fill the same five Object fields, and invoke casts them back according to
 * mode. A field read in the wrong mode would fail its cast.
 */
public final class SourcePageContent extends Lambda implements Function3 {
    // 0: option button on the setup error page, 1: settings page with list and buttons
    public final int mode;
    /**
     * In mode 0 the first three fields and actionState hold MutableStates and context holds a
     * MutableIntState. In mode 1, urlState holds the palette, titleState the title, passwordState
     * the FocusRequester, actionState the click callback and context the Context.
     */
    public final Object urlState;
    public final Object titleState;
    public final Object passwordState;
    public final Object context;
    public final Object actionState;

    /**
     * The step index state is stored in the field named context, and mode 0 reads it back from
     * there as a MutableIntState.
     */
    public SourcePageContent(MutableState urlState, MutableState titleState, MutableState passwordState, MutableIntState stepState, MutableState actionState) {
        super(3);
        this.mode = 0;
        this.urlState = urlState;
        this.titleState = titleState;
        this.passwordState = passwordState;
        this.context = stepState;
        this.actionState = actionState;
    }

    /**
     * The palette's surface color tints the list, the title keys its items and opens the first
     * button, the FocusRequester goes to the first button, and onClick becomes the second button's
     * action.
     */
    public SourcePageContent(ThemePalette palette, String title, androidx.compose.ui.focus.FocusRequester action, Function0 onClick, Context context) {
        super(3);
        this.mode = 1;
        this.urlState = palette;
        this.titleState = title;
        this.passwordState = action;
        this.actionState = onClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context;
        String str;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$FlowCard");
                // Composition is skipped only when the flags show nothing changed and the composer
                // allows skipping. Otherwise the button is composed again.
                if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                    String label = Resources.stringResource(2131689520, composer);
                    composer.startReplaceableGroup(2118074537);
                    // The results are joined with | rather than ||, so every changed call runs
                    // each time and the composer reads its stored values in the same order on
                    // every pass.
                    boolean changed = composer.changed((MutableState) this.urlState) | composer.changed((MutableState) this.titleState) | composer.changed((MutableState) this.passwordState) | composer.changed((MutableIntState) this.context) | composer.changed((MutableState) this.actionState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        MutableState title = (MutableState) this.titleState;
                        MutableState password = (MutableState) this.passwordState;
                        MutableState url = (MutableState) this.urlState;
                        MutableIntState step = (MutableIntState) this.context;
                        MutableState action = (MutableState) this.actionState;
                        // A new action is built only on first composition or when any of the five
                        // state objects differs. Otherwise the remembered one is reused, so the
                        // button gets a stable callback.
                        remembered = new FieldsAction(url, title, password, step, action, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // The button takes the resource label, two true flags and the remembered
                    // action.
                    SetupUiUtils.SetupOptionButton(label, true, true, onClick, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope pageScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                ComposerImpl pageComposer = (ComposerImpl) obj2;
                int pageChangedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$SettingsPageScaffold");
                // When the low bits are 0, they are filled with 4 if pageScope changed and 2 if
                // not. Flags 16 with an unchanged scope become 18, and 18 & 91 is 18, so that pass
                // may skip. Flags 0 with an unchanged scope become 2, so that pass composes.
                if ((((pageChangedFlags & 14) == 0 ? pageChangedFlags | (pageComposer.changed(pageScope) ? 4 : 2) : pageChangedFlags) & 91) != 18 || !pageComposer.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    // The list fills the full width and the space left in the column, gets the
                    // surface color at 0.28 alpha on the default shape, and then gets 16 of
                    // padding inside that background.
                    Modifier listModifier = Paddings.padding(Backgrounds.background(ComposeNode.fillRemaining(pageScope, fillModifier), Color2.withAlpha(((ThemePalette) this.urlState).surface, 0.28f), ShapeDefaults.defaultShape), 16);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(12);
                    pageComposer.startReplaceableGroup(800089602);
                    String title = (String) this.titleState;
                    boolean titleChanged = pageComposer.changed(title);
                    Object itemsRemembered = pageComposer.rememberedValue();
                    // The item builder is rebuilt only when the title string changes, so the list
                    // keeps the same content callback between compositions with the same title.
                    if (titleChanged || itemsRemembered == Composer.Companion.getEmpty()) {
                        itemsRemembered = new ConfigureNode(6, title);
                        pageComposer.updateRememberedValue(itemsRemembered);
                    }
                    Function1 itemContent = (Function1) itemsRemembered;
                    pageComposer.endReplaceableGroup();
                    // The list uses 12 of spacing between items and the remembered item builder.
                    LazyLists.column(listModifier, null, null, false, itemSpacing, null, null, false, itemContent, pageComposer, 24576, 238);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical buttonSpacing = Arrangements.spacedBy(10);
                    pageComposer.startReplaceableGroup(693286680);
                    // The button row spaces its children by 10, aligns them with the row
                    // alignment, and uses the unmodified companion modifier.
                    MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(buttonSpacing, Alignments.rowAlignment, pageComposer);
                    pageComposer.startReplaceableGroup(-1323940314);
                    int keyHash = pageComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = pageComposer.getCurrentCompositionLocalMap();
                    ApplierHolder.instance.getClass();
                    ComposeNodeCreator nodeCreator = ComposeNodeFactories.constructor;
                    ComposableLambda rowContent = ModifierMaterializer.materializerOf(companion);
                    if (!(pageComposer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    pageComposer.startReusableNode();
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused and only the setters below are applied.
                    if (pageComposer.getInserting()) {
                        pageComposer.createNode(nodeCreator);
                    } else {
                        pageComposer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, pageComposer, measurePolicy);
                    ComposeUtils.set(ComposeNodeFactories.setLocalMap, pageComposer, localMap);
                    ComposeNodeSlot keyHashSetter = ComposeNodeFactories.setKeyHash;
                    // The key hash is written when inserting or when it differs from the
                    // remembered one, so an unchanged node is not updated again.
                    if (pageComposer.getInserting() || !Intrinsics.areEqual(pageComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.applyKeyHash(keyHash, pageComposer, keyHash, keyHashSetter);
                    }
                    // Starts the row's content with the materialized modifier. The two buttons
                    // below become the row's children.
                    ComposeNode.startContent(0, rowContent, ComposableSlot.of(pageComposer), pageComposer, 2058660585);
                    String openLabel = Resources.stringResource(2131689978, pageComposer);
                    context = (Context) this.context;
                    str = (String) this.titleState;
                    // The first button opens through a DispatchLambda built from the stored
                    // Context and the title, and takes the stored FocusRequester.
                    BackupScreens.SettingsButton(openLabel, new DispatchLambda(context, 1, str), (androidx.compose.ui.focus.FocusRequester) this.passwordState, pageComposer, 384, 0);
                    // The second button calls the stored callback and gets no FocusRequester.
                    BackupScreens.SettingsButton(Resources.stringResource(2131689495, pageComposer), (Function0) this.actionState, null, pageComposer, 0, 4);
                    // Closes the row node and the groups opened for it above, which keeps the
                    // composer's group nesting balanced before invoke returns.
                    ComposeNode.endNode(pageComposer, false, true, false, false);
                } else {
                    pageComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
