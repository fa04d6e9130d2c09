/*
 * Renders one of three dialog bodies from stored arguments, with mode, fixed by the constructor
 * used, picking the branch of a0. Mode 0 draws a focusable full-screen overlay holding a card with
 * a message and two buttons, each given an action built from the other button's requester. Mode 1
 * shows an action dialog with sync settings content, and mode 2 shows one with theme choices. The
 * untyped fields selection, items, title and onClick hold different types per mode, so every cast
 * in a0 relies on mode matching the constructor that filled them.
 */
package screens;

import components.Dialogs;
import components.FocusEffect;
import components.FocusRestoreEffect;
import components.PaletteContent;
import components.PaletteLambda;
import controls.Buttons;
import home.SyncSettingsContent;
import java.util.List;
import app.remote.RemoteSyncPreferences;
import text.TextFormatting;
import app.theme.ThemeId;
import app.theme.ThemePalette;
import app.ui.ScreenContent;
import app.ui.SwitchLambda;

public final class DialogContent extends E4.l_2 implements D4.e_2 {
    /**
     * Set to 0, 1 or 2 by the three constructors. a0 treats any value other than 0 and 1 as the
     * theme dialog.
     */
    public final int mode;
    /**
     * Holds the FocusManager in modes 0 and 2 and the RemoteSyncPreferences in mode 1.
     */
    public final Object selection;
    /**
     * Holds the second button's FocusRequester in mode 0 and the J.U_2 value handed to the
     * settings content in mode 1.
     */
    public final Object items;
    /**
     * In mode 0 it is attached to the overlay itself. In mode 1 it keys the remembered focus
     * effect. In mode 2 it goes to both the focus restore effect and the theme list.
     */
    public final androidx.compose.ui.focus.FocusRequester state;
    /**
     * In mode 0 it is used by the overlay's key preview handler and the first button's key
     * handler. In modes 1 and 2 it is the dialog's Function0, and mode 1 also forwards it to the
     * settings content.
     */
    public final D4.a_2 onAction;
    /**
     * Holds the first button's FocusRequester in mode 0 and the String passed to the settings
     * content in mode 1.
     */
    public final Object title;
    public final ThemePalette colors;
    /**
     * A Function0 in mode 0, used by the second button's key handler, and a one-argument callback
     * in modes 1 and 2. Typing the field as kotlin.Function lets it hold either.
     */
    public final kotlin.Function onClick;

    /**
     * Builds the sync settings dialog (mode 1). onClick, items, selection and title all reach the
     * settings content unchanged.
     */
    public DialogContent(D4.a_2 onAction, D4.c_2 onClick, J.U_2 items, RemoteSyncPreferences selection, androidx.compose.ui.focus.FocusRequester state, ThemePalette colors, String title) {
        super(2);
        this.mode = 1;
        this.items = items;
        this.onClick = onClick;
        this.selection = selection;
        this.state = state;
        this.onAction = onAction;
        this.colors = colors;
        this.title = title;
    }

    /**
     * Mode 2 is the theme dialog: selection holds the FocusManager, title holds the List and items holds
     * the ThemeId.
     */
    public DialogContent(D4.a_2 function0, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.focus.FocusRequester focusRequester, ThemePalette themePalette, List list, ThemeId themeId, D4.c_2 function1) {
        super(2);
        this.mode = 2;
        this.onAction = function0;
        this.selection = focusManager;
        this.state = focusRequester;
        this.colors = themePalette;
        this.title = list;
        this.items = themeId;
        this.onClick = function1;
    }

    /**
     * Builds the overlay (mode 0). focusRequester targets the overlay, action2 and action3 become
     * the first and second buttons' requesters, and function02 goes to the second button's key
     * handler.
     */
    public DialogContent(ThemePalette colors, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusManager focusManager, D4.a_2 function0, androidx.compose.ui.focus.FocusRequester action2, androidx.compose.ui.focus.FocusRequester action3, D4.a_2 function02) {
        super(2);
        this.mode = 0;
        this.colors = colors;
        this.state = focusRequester;
        this.selection = focusManager;
        this.onAction = function0;
        this.title = action2;
        this.items = action3;
        this.onClick = function02;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Full-screen overlay: a card with a message and two focusable buttons
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // With the low flag bits equal to 2, no input is marked as changed, so a skipping
                // composer keeps the previous output. Any other value forces the body to run.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fill = W.j_2.c;
                    // fill is reused as the starting modifier for the box, the card and the row.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.c(fill);
                    ThemePalette themePalette = this.colors;
                    // Order of the chain: background color over the filled size, then a pointer
                    // input handler keyed on the constant Unit so it is not restarted on
                    // recomposition, then the overlay's requester, then focusable so the overlay
                    // can hold focus itself.
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.foundation.a_2.b(modifier, themePalette.screenBackground, b0.H_2.a), q4.m_2.a, new ConsumeInputLambda(2, null)), this.state), true, null);
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.selection;
                    // A preview key handler sees key events before the focused child does. This
                    // gives the overlay first say over keys, using the FocusManager and onAction.
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier2, (kotlin.jvm.functions.Function1) new SwitchLambda(focusManager, 4, this.onAction));

                    androidx.compose.ui.Alignment center = W.a_2.y;
                    composer.startReplaceableGroup(733328855);
                    // The outer box centers its content on the filled overlay. The box, column and
                    // row below each repeat the same sequence: applier check, node start, measure
                    // policy, locals, hash, content.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = v.p_2.c(center, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int boxHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 nodeFactory = q0.j_2.b;
                    kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(modifier3);
                    // Checked once here and reused before the column and row nodes instead of
                    // being re-read.
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting on first composition. Later
                    // compositions reuse the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    q0.i_2 setMeasurePolicy = q0.j_2.f;
                    J.q_2.X(setMeasurePolicy, composer, boxMeasure);
                    q0.i_2 setLocals = q0.j_2.e;
                    J.q_2.X(setLocals, composer, boxLocals);
                    q0.i_2 setHash = q0.j_2.i;
                    // The compound key hash is written only on insertion or when the remembered
                    // value no longer equals it, so an unchanged hash is not rewritten each
                    // recomposition.
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), boxHash)) {
                        o0.D_2.A(boxHash, composer, boxHash, setHash);
                    }
                    // The box content is emitted once its node is configured. The column below is
                    // composed inside it.
                    o0.D_2.B(0, boxContent, new J.v0_2(composer), composer, 2058660585);

                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = W.a_2.H;
                    float spacing = 16;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = v.i_2.g(spacing);
                    // The card is drawn in the palette surface color with a rounded shape of 12.
                    // Its column uses the same 16 spacing as the button row and centers children
                    // horizontally.
                    androidx.compose.foundation.shape.RoundedCornerShape cardShape = A.e_2.a(12);
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(fill, themePalette.surface, cardShape), 32, 24);
                    composer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = v.t_2.a(columnArrangement, centerHorizontally, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(cardModifier);
                    if (!validApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(setMeasurePolicy, composer, columnMeasure);
                    J.q_2.X(setLocals, composer, columnLocals);
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), columnHash)) {
                        o0.D_2.A(columnHash, composer, columnHash, setHash);
                    }
                    o0.D_2.B(0, columnContent, new J.v0_2(composer), composer, 2058660585);
                    // The message comes from a string resource passed through the text formatter,
                    // then drawn at size 20 in the primary text color.
                    androidx.compose.ui.text.AnnotatedString message = TextFormatting.annotate(r3.g_2.o(2131689671, composer));
                    long messageSize = android.support.v4.media.session.b_2.a0(20);
                    androidx.compose.ui.text.font.FontWeight messageWeight = D0.z_2.B;
                    J0.l_2 messageAlign = new J0.l_2(3);
                    H.M0_2.c(message, null, themePalette.textPrimary, messageSize, null, messageWeight, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, null, null,
                            composer, 199680, 0, 261586);

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = v.i_2.g(spacing);
                    composer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = v.L_2.a(rowArrangement, W.a_2.D, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 rowContent = f5.d_2.D0(fill);
                    if (!validApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(setMeasurePolicy, composer, rowMeasure);
                    J.q_2.X(setLocals, composer, rowLocals);
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), rowHash)) {
                        o0.D_2.A(rowHash, composer, rowHash, setHash);
                    }
                    o0.D_2.B(0, rowContent, new J.v0_2(composer), composer, 2058660585);
                    // The row scope is a single shared instance, yet it is still a key of both
                    // remembered actions below.
                    androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

                    String titleText = r3.g_2.o(2131689493, composer);
                    composer.startReplaceableGroup(1854713903);
                    // The action is rebuilt only when the row scope or the second button's
                    // requester changes, or on first composition when the slot still holds the
                    // empty marker.
                    boolean changedState = composer.changed(rowScope);
                    androidx.compose.ui.focus.FocusRequester stateAction = (androidx.compose.ui.focus.FocusRequester) this.items;
                    boolean changedAll = changedState | composer.changed(stateAction);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptySlot = J.l_2.a;
                    if (changedAll || rememberedValue == emptySlot) {
                        // The first button's action targets the second button's requester, which
                        // is why it is built from items rather than title.
                        rememberedValue = new FocusRequestAction(stateAction, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    D4.a_2 onClickAction = (D4.a_2) rememberedValue;
                    composer.endReplaceableGroup();

                    // Key handler 1 pairs the FocusManager with onAction, and key handler 2 pairs it with
                    // onClick.
                    KeyActionHandler lambda1 = new KeyActionHandler(focusManager, this.onAction, 1);
                    // Both buttons are drawn with the same accent and focus colors.
                    long colorA = themePalette.accent;
                    long colorB = themePalette.focus;
                    androidx.compose.ui.focus.FocusRequester selectedAction = (androidx.compose.ui.focus.FocusRequester) this.title;

                    // The first button takes the title requester and puts its action in the sixth
                    // argument slot, leaving the fifth null. The second button reverses both
                    // slots.
                    Buttons.LabeledButton(titleText, colorA, colorB, selectedAction, null, (kotlin.jvm.functions.Function0) onClickAction, lambda1, composer, 27648);

                    String titleText2 = r3.g_2.o(2131689496, composer);
                    composer.startReplaceableGroup(1854714478);
                    boolean changedAll2 = composer.changed(rowScope) | composer.changed(selectedAction);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedAll2 || rememberedValue2 == emptySlot) {
                        // Mirror of the first action: built from the first button's requester,
                        // with variant 1.
                        rememberedValue2 = new FocusRequestAction(selectedAction, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    D4.a_2 onClickAction2 = (D4.a_2) rememberedValue2;
                    composer.endReplaceableGroup();

                    // onClick must be a Function0 here, which only the mode 0 constructor
                    // guarantees.
                    D4.a_2 onClickFn = (D4.a_2) this.onClick;
                    KeyActionHandler lambda2 = new KeyActionHandler(focusManager, onClickFn, 2);

                    Buttons.LabeledButton(titleText2, themePalette.accent, themePalette.focus, stateAction, (kotlin.jvm.functions.Function0) onClickAction2, null, lambda2, composer, 199680);

                    // Three nodes were started above (box, column and row), and this same call is
                    // made once for each of them.
                    o0.D_2.F(composer, false, true, false, false);
                    o0.D_2.F(composer, false, true, false, false);
                    o0.D_2.F(composer, false, true, false, false);
                }
                return q4.m_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(800098884);
                    androidx.compose.ui.focus.FocusRequester state = this.state;
                    // The focus effect is remembered against the requester, so a new effect object
                    // is made only when state changes or on first composition.
                    boolean changedState2 = composer2.changed(state);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedState2 || rememberedValue3 == J.l_2.a) {
                        rememberedValue3 = new FocusEffect(state, null);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    D4.e_2 effect = (D4.e_2) rememberedValue3;
                    composer2.endReplaceableGroup();
                    J.q_2.f(effect, composer2, q4.m_2.a);

                    String saveLabel = r3.g_2.o(2131690009, composer2);
                    String cancelLabel = r3.g_2.o(2131689999, composer2);
                    ThemePalette themePalette2 = this.colors;

                    R.b_2 dismissContent = R.g_2.b(composer2, 490155642, new PaletteContent(themePalette2, 10));

                    RemoteSyncPreferences prefs = (RemoteSyncPreferences) this.selection;
                    D4.c_2 onClickFn2 = (D4.c_2) this.onClick;
                    ThemePalette colors1 = this.colors;
                    androidx.compose.ui.focus.FocusRequester state1 = this.state;
                    D4.a_2 onAction = this.onAction;
                    // These casts match the mode 1 constructor: title is a String, items a J.U_2
                    // and selection the preferences.
                    String title1 = (String) this.title;
                    J.U_2 items1 = (J.U_2) this.items;

                    // The settings content receives every field this object holds for mode 1, and
                    // onAction goes both here and to the dialog.
                    R.b_2 settingsContent = R.g_2.b(composer2, -1281469784, new SyncSettingsContent(onAction, onClickFn2, items1, prefs, state1, colors1, title1));

                    Dialogs.ActionDialog(saveLabel, cancelLabel, (kotlin.jvm.functions.Function0) this.onAction, dismissContent, false, settingsContent, composer2, 199680, 16);
                }
                return q4.m_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.ui.focus.FocusManager focusManager2 = (androidx.compose.ui.focus.FocusManager) this.selection;
                    androidx.compose.ui.focus.FocusRequester state2 = this.state;

                    // Unlike mode 1, the restore effect is built fresh on every composition
                    // instead of being remembered. It gets the FocusManager and the same requester
                    // later given to the theme list.
                    J.q_2.f(new FocusRestoreEffect(focusManager2, state2, null), composer3, q4.m_2.a);

                    String saveLabel2 = r3.g_2.o(2131690049, composer3);
                    String cancelLabel2 = r3.g_2.o(2131690045, composer3);
                    ThemePalette colors2 = this.colors;

                    R.b_2 dismissContent2 = R.g_2.b(composer3, 734164022, new PaletteLambda(colors2, 3));

                    // These casts follow the mode 2 field mapping described on its constructor.
                    List list = (List) this.title;
                    ThemeId themeId = (ThemeId) this.items;
                    D4.c_2 onClickFn3 = (D4.c_2) this.onClick;

                    // The theme list gets the List, the selected ThemeId, the requester and
                    // onClick, using variant 6 of the shared screen content.
                    R.b_2 settingsContent2 = R.g_2.b(composer3, 307635144, new ScreenContent(list, themeId, state2, onClickFn3, 6));

                    // Same dialog call as mode 1, differing only in the two labels and the two
                    // content blocks.
                    Dialogs.ActionDialog(saveLabel2, cancelLabel2, (kotlin.jvm.functions.Function0) this.onAction, dismissContent2, false, settingsContent2, composer3, 199680, 16);
                }
                return q4.m_2.a;
        }
    }
}
