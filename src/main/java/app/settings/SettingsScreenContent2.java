/*
 * Builds the settings page body inside a column scaffold and returns the same shared value,
 * q4.m_2.a, on every path. The constructor captures fifteen values, and Z reads each of them into
 * a final local before it emits anything. Z then lays out a header with a row of section choices,
 * followed by two cards whose focus and text depend on selected. When showDetails is true, it also
 * adds two cards whose titles follow the statuses in uiState. Every callback object is kept in the
 * composer's slot table and rebuilt only when the inputs it was built from change. Each group and
 * node that Z opens must be closed in reverse order.
 */
package app.settings;

import app.common.AppHelpers;
import app.compose.ComposeHelpers;
import app.dvr.DvrAndEpgUtils;
import app.input.BetterPlayerView$playerView$actionReceiver$1;
import app.sync.ManualDataRefreshState;
import app.sync.SettingsStatus;
import app.theme.AnalyticsContext;
import app.theme.ThemePalette;
import app.ui.CollectionUtils;
import app.ui.DispatchLambda;

/**
 * Every field is final and set once in the constructor, so one instance describes one fixed set of
 * inputs for a call of Z.
 */
public final class SettingsScreenContent2 extends E4.l_2 implements D4.f_2 {
    /**
     * Supplies every colour used below: the surface tint for the header and cards, the focus
     * colour, and the primary and secondary text colours.
     */
    public final ThemePalette colors;
    /**
     * Gates the time zone card and the second card: it enables their focus and click handling,
     * picks their title colour and chooses the time zone subtitle.
     */
    public final boolean selected;
    /**
     * Read through k() to fill the offset shown in the time zone subtitle, and passed to the key
     * and click callbacks of the first two cards.
     */
    public final J.Z_2 item;
    /**
     * Used only by the time zone card's key and click callbacks.
     */
    public final D4.c_2 onSelect;
    /**
     * Used only by the second card's key and click callbacks.
     */
    public final D4.a_2 onClick;
    /**
     * When false, Z stops after the second card, so the status card and the edit card are not
     * emitted at all.
     */
    public final boolean showDetails;
    /**
     * Passed into the status card's modifier chain, so it only matters when showDetails is true.
     */
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Paired with onDismiss in both status card callbacks; a change to either value rebuilds those
     * callbacks.
     */
    public final boolean keepOpen;
    public final D4.a_2 onDismiss;
    /**
     * Passed into the edit card's modifier chain, which exists only when showDetails is true.
     */
    public final androidx.compose.ui.focus.FocusRequester editFocusRequester;
    /**
     * Paired with onEdit in the edit card's key and click callbacks, and also one of the keys
     * those callbacks are remembered under.
     */
    public final boolean isEditing;
    public final D4.a_2 onEdit;
    /**
     * Marks which entry of AnalyticsContext.values() shows as current, and supplies the
     * description text under the section row.
     */
    public final AnalyticsContext selectedSection;
    /**
     * Wrapped once per section entry, so each entry's click carries its own AnalyticsContext
     * value.
     */
    public final D4.c_2 onSectionSelect;
    /**
     * Supplies playlistEpgStatus for the status card and vodSeriesStatus for the edit card, and
     * each is switched on by ordinal.
     */
    public final ManualDataRefreshState uiState;

    /** The form the source list screen builds, with plain Kotlin functions for the callbacks. */
    public SettingsScreenContent2(ThemePalette colors, boolean selected, J.Z_2 item, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, boolean showDetails, androidx.compose.ui.focus.FocusRequester focusRequester, boolean keepOpen, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.focus.FocusRequester editFocusRequester, boolean isEditing, kotlin.jvm.functions.Function0 onEdit, AnalyticsContext selectedSection, kotlin.jvm.functions.Function1 onSectionSelect, ManualDataRefreshState uiState) {
        // Each bound method reference such as onSelect::invoke forwards calls to the given Kotlin
        // function. Evaluating a bound reference on a null receiver throws NullPointerException,
        // so a null callback fails here, at construction, rather than on the first key press or
        // click.
        this(colors, selected, item, (D4.c_2) onSelect::invoke, (D4.a_2) onClick::invoke, showDetails, focusRequester, keepOpen, (D4.a_2) onDismiss::invoke, editFocusRequester, isEditing, (D4.a_2) onEdit::invoke, selectedSection, (D4.c_2) onSectionSelect::invoke, uiState);
    }

    public SettingsScreenContent2(ThemePalette colors, boolean selected, J.Z_2 item, D4.c_2 onSelect, D4.a_2 onClick, boolean showDetails, androidx.compose.ui.focus.FocusRequester focusRequester, boolean keepOpen, D4.a_2 onDismiss, androidx.compose.ui.focus.FocusRequester editFocusRequester, boolean isEditing, D4.a_2 onEdit, AnalyticsContext selectedSection, D4.c_2 onSectionSelect, ManualDataRefreshState uiState) {
        // The 3 handed to the superclass equals the number of arguments Z accepts.
        super(3);
        this.colors = colors;
        this.selected = selected;
        this.item = item;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.showDetails = showDetails;
        this.focusRequester = focusRequester;
        this.keepOpen = keepOpen;
        this.onDismiss = onDismiss;
        this.editFocusRequester = editFocusRequester;
        this.isEditing = isEditing;
        this.onEdit = onEdit;
        this.selectedSection = selectedSection;
        this.onSectionSelect = onSectionSelect;
        this.uiState = uiState;
    }

    /**
     * Z runs as the content of the page scaffold. obj is the column scope, obj2 the composer and
     * obj3 the change-flag integer. Each call either skips the whole body or emits the complete
     * layout in a fixed order, so the groups and nodes it opens line up with those stored from the
     * previous call.
     */
    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope SettingsPageScaffold = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // intValue carries the caller's change bits and is read only by the skip test below.
        int intValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$SettingsPageScaffold", SettingsPageScaffold);
        // Skips only when the masked bits equal exactly 16 and the composer permits skipping. For
        // example, 16 & 81 = 16 allows a skip, while 17 & 81 = 17 and 18 & 81 = 16 give different
        // results, so only bits 1, 16 and 64 take part in the decision.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Copying the fields into finals gives the remembered callbacks below fixed values to
            // capture and compare through changed and changedInstance.
            final ThemePalette themePalette = this.colors;
            final boolean z = this.selected;
            final J.Z_2 mutableIntState = this.item;
            final D4.c_2 function1 = this.onSelect;
            final D4.a_2 function0 = this.onClick;
            final boolean z2 = this.showDetails;
            final androidx.compose.ui.focus.FocusRequester action = this.focusRequester;
            final boolean z3 = this.keepOpen;
            final D4.a_2 function02 = this.onDismiss;
            final androidx.compose.ui.focus.FocusRequester action2 = this.editFocusRequester;
            final boolean z4 = this.isEditing;
            final D4.a_2 function03 = this.onEdit;
            final AnalyticsContext analyticsContext = this.selectedSection;
            final D4.c_2 function12 = this.onSectionSelect;
            final ManualDataRefreshState manualDataRefreshState = this.uiState;

            // Header column: title, hint and the section selector row
            androidx.compose.ui.Modifier companion = W.j_2.c;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f);
            androidx.compose.ui.graphics.Shape shape = b0.H_2.a;
            // The header background uses the theme surface colour at alpha 0.28, the cards below
            // use 0.75, and the header receives the value 12 as its last modifier step.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(fullWidth, b0.r_2.c(themePalette.surface, 0.28f), shape), 12);
            float f = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerSpacing = v.i_2.g(f);
            // This is the first header group. The matching ends come later, through the o0.D_2.F
            // calls and endReplaceableGroup, so adding a start here without an end would misalign
            // every later group.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = W.a_2.G;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = v.t_2.a(headerSpacing, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 headerMaterializer = f5.d_2.D0(headerModifier);
            androidx.compose.runtime.Applier applier = composer.getApplier();
            // Because applier is typed as Applier, this instanceof test is false only when
            // getApplier returned null. In that case J.q_2.J runs and throw null raises a
            // NullPointerException. The same guard repeats before every node below.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, the node is created from nodeFactory; on recomposition the existing
            // node is reused, so the setters that follow update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            q0.i_2 setMeasurePolicy = q0.j_2.f;
            J.q_2.X(setMeasurePolicy, composer, headerPolicy);
            q0.i_2 setLocals = q0.j_2.e;
            J.q_2.X(setLocals, composer, headerLocals);
            q0.i_2 setKeyHash = q0.j_2.i;
            // The key hash is written only when inserting or when E4.k_2.a reports that the
            // remembered value does not match compoundKey. On a plain recomposition with an
            // unchanged key, this write is skipped.
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey)) {
                o0.D_2.A(compoundKey, composer, compoundKey, setKeyHash);
            }
            // This step receives headerMaterializer, built from headerModifier, which is how the
            // modifier reaches the header node.
            o0.D_2.B(0, headerMaterializer, new J.v0_2(composer), composer, 2058660585);
            androidx.compose.ui.text.font.FontWeight bold = D0.z_2.A;
            // The header title comes from a string resource, drawn bold at 14 in the primary
            // colour. The hint below it uses 12 in the secondary colour.
            H.M0_2.b(r3.g_2.o(2131689872, composer), null, themePalette.textPrimary, android.support.v4.media.session.b_2.a0(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            H.M0_2.b(r3.g_2.o(2131689873, composer), null, themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = v.i_2.g(f);
            composer.startReplaceableGroup(693286680);
            // The section row reuses the factory and setters fetched for the header, and spaces
            // its entries by the same 8 as the header column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.L_2.a(rowSpacing, W.a_2.D, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 rowMaterializer = f5.d_2.D0(companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, composer, rowPolicy);
            J.q_2.X(setLocals, composer, rowLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey2)) {
                o0.D_2.A(compoundKey2, composer, compoundKey2, setKeyHash);
            }
            o0.D_2.B(0, rowMaterializer, new J.v0_2(composer), composer, 2058660585);
            composer.startReplaceableGroup(1474290578);
            AnalyticsContext[] values = AnalyticsContext.values();
            int length = values.length;
            Object empty = J.l_2.a;
            // One selectable entry is emitted per AnalyticsContext value, in declaration order. An
            // empty values() array leaves the row empty, while the description below still shows.
            for (int i = 0; i < length; i++) {
                AnalyticsContext analyticsContext2 = values[i];
                String str = analyticsContext2.label;
                // Identity comparison is enough because enum constants are singletons, so exactly
                // the entry equal to selectedSection is highlighted.
                boolean isCurrent = analyticsContext2 == analyticsContext;
                composer.startReplaceableGroup(799996052);
                boolean changed = composer.changedInstance(function12) | composer.changed(analyticsContext2);
                Object rememberedValue = composer.rememberedValue();
                // The click callback is rebuilt when onSectionSelect or this entry changes, or
                // when the slot still holds the value stored in empty. Otherwise the stored
                // instance is reused, so the entry sees the same callback across recompositions.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new DispatchLambda(function12, 22, analyticsContext2);
                    composer.updateRememberedValue(rememberedValue);
                }
                D4.a_2 onItemClick = (D4.a_2) rememberedValue;
                composer.endReplaceableGroup();
                // The trailing 0 and 8 pass through to selectableItem unchanged; the third
                // argument is the remembered click for this entry.
                SettingsWidgets.selectableItem(str, isCurrent, onItemClick, null, composer, 0, 8);
            }
            o0.D_2.F(composer, false, false, true, false);
            composer.endReplaceableGroup();
            // Shows the description of selectedSection, not of any entry that has focus, so it
            // changes only when the caller passes a new section.
            H.M0_2.b(analyticsContext.description, null, themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            o0.D_2.F(composer, false, true, false, false);

            // Time zone card
            float cornerRadius = 16;
            long surface = themePalette.surface;
            long focus = themePalette.focus;
            // The time zone card spans the full width with surface at 0.75, runs through
            // DvrAndEpgUtils.withFocusBorder with the focus colour, and is focusable only when
            // selected is true. When it is false, the card can still be drawn but cannot take
            // focus.
            androidx.compose.ui.Modifier timezoneCard = androidx.compose.foundation.FocusableKt.focusable(DvrAndEpgUtils.withFocusBorder(androidx.compose.foundation.a_2.b(f5.l_2.e0(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), A.e_2.a(cornerRadius)), b0.r_2.c(surface, 0.75f), shape), focus), z, null);
            composer.startReplaceableGroup(799996706);
            // The key callback is keyed on selected, item and onSelect, so toggling selected
            // rebuilds it with the new flag. The trailing 3 is fixed at this call site and differs
            // from the 4 used for the second card.
            boolean changed2 = composer.changed(z) | composer.changed(mutableIntState) | composer.changedInstance(function1);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new BetterPlayerView$playerView$actionReceiver$1(z, function1, mutableIntState, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Attaches the remembered key callback to the card chain. The key 799998013 is fixed
            // for this call site and must stay distinct from the other call sites.
            androidx.compose.ui.Modifier timezoneKeyModifier = CollectionUtils.keyEventModifier(composer, false, timezoneCard, (D4.c_2) rememberedValue2, 799998013);
            boolean changed3 = composer.changedInstance(function1) | composer.changed(mutableIntState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // The click callback wraps onSelect with item and is not keyed on selected.
                // Selected is passed separately in the next step alongside it.
                rememberedValue3 = new DispatchLambda(function1, 23, mutableIntState);
                composer.updateRememberedValue(rememberedValue3);
            }
            D4.a_2 onTimezoneClick = (D4.a_2) rememberedValue3;
            composer.endReplaceableGroup();
            // The second argument is selected, so the same flag that controls focus is also handed
            // to the click step.
            androidx.compose.ui.Modifier timezoneClickable = androidx.compose.foundation.a_2.f(timezoneKeyModifier, z, null, onTimezoneClick, 6);
            float f3 = 18;
            // The value 18 in f3 is applied to each card the same way, right after its click step.
            androidx.compose.ui.Modifier timezonePadded = androidx.compose.foundation.layout.a_2.j(timezoneClickable, f3);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment boxAlignment = W.a_2.u;
            // Every card is a box of this form holding a column spaced by 6, so the time zone,
            // second, status and edit cards repeat one group and node pattern.
            androidx.compose.ui.layout.MeasurePolicy timezoneBoxPolicy = v.p_2.c(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap timezoneBoxLocals = composer.getCurrentCompositionLocalMap();
            q0.o_2 nodeFactory2 = q0.j_2.b;
            kotlin.jvm.functions.Function3 timezoneBoxMaterializer = f5.d_2.D0(timezonePadded);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            q0.i_2 setMeasurePolicy2 = q0.j_2.f;
            J.q_2.X(setMeasurePolicy2, composer, timezoneBoxPolicy);
            q0.i_2 setLocals2 = q0.j_2.e;
            J.q_2.X(setLocals2, composer, timezoneBoxLocals);
            q0.i_2 setKeyHash2 = q0.j_2.i;
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey3)) {
                o0.D_2.A(compoundKey3, composer, compoundKey3, setKeyHash2);
            }
            o0.D_2.B(0, timezoneBoxMaterializer, new J.v0_2(composer), composer, 2058660585);
            float columnSpacing = 6;
            // columnWithSpacing takes the key -483455358 used by the header column, together with
            // the shared horizontal alignment.
            androidx.compose.ui.layout.MeasurePolicy timezoneColumnPolicy = CollectionUtils.columnWithSpacing(columnSpacing, composer, -483455358, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey4 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap timezoneColumnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 timezoneColumnMaterializer = f5.d_2.D0(companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy2, composer, timezoneColumnPolicy);
            J.q_2.X(setLocals2, composer, timezoneColumnLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey4)) {
                o0.D_2.A(compoundKey4, composer, compoundKey4, setKeyHash2);
            }
            o0.D_2.B(0, timezoneColumnMaterializer, new J.v0_2(composer), composer, 2058660585);
            String timezoneTitle = r3.g_2.o(2131689880, composer);
            long textPrimary = themePalette.textPrimary;
            long textSecondary = themePalette.textSecondary;
            // The title uses the primary colour only when selected and falls back to the secondary
            // colour otherwise. The second card follows the same rule, with the condition written
            // in reverse.
            H.M0_2.b(timezoneTitle, null, z ? textPrimary : textSecondary, android.support.v4.media.session.b_2.a0(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String timezoneSubtitle;
            if (z) {
                composer.startReplaceableGroup(1619285292);
                float itemDimension = SettingsWidgets.itemDimension;
                // When selected, the subtitle is a formatted resource string whose single argument
                // is AppHelpers.formatUtcOffset applied to item.k(), so it follows item on each
                // recomposition.
                timezoneSubtitle = r3.g_2.p(2131689879, new Object[]{AppHelpers.formatUtcOffset(mutableIntState.k())}, composer);
                composer.endReplaceableGroup();
            } else {
                // The unselected subtitle is a fixed resource looked up under its own group key,
                // 1619285549, distinct from the 1619285292 group of the selected branch, so the
                // composer can tell which branch it composed.
                timezoneSubtitle = CollectionUtils.stringResourceKeyed(composer, 1619285549, 2131689875, composer, false);
            }
            H.M0_2.b(timezoneSubtitle, null, themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceableGroup(1474293899);
            // The extra line appears only when selected, tinted from the secondary colour at 0.82.
            // It sits inside the group 1474293899, so its presence can change without shifting
            // later slots.
            if (z) {
                H.M0_2.b(r3.g_2.o(2131689874, composer), null, b0.r_2.c(textSecondary, 0.82f), android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            o0.D_2.F(composer, false, false, true, false);
            o0.D_2.F(composer, false, false, true, false);
            composer.endReplaceableGroup();

            // Second card, enabled together with the time zone card
            androidx.compose.ui.Modifier secondCard = androidx.compose.foundation.FocusableKt.focusable(DvrAndEpgUtils.withFocusBorder(androidx.compose.foundation.a_2.b(f5.l_2.e0(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), A.e_2.a(cornerRadius)), b0.r_2.c(surface, 0.75f), shape), focus), z, null);
            // The second card repeats the time zone card's styling and focus rule, but its
            // callbacks wrap onClick in place of onSelect.
            composer.startReplaceableGroup(799999869);
            // Keyed on selected, item and onClick. The trailing 4 is fixed at this call site.
            boolean changed4 = composer.changed(z) | composer.changed(mutableIntState) | composer.changedInstance(function0);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new BetterPlayerView$playerView$actionReceiver$1(z, function0, mutableIntState, 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            androidx.compose.ui.Modifier secondKeyModifier = CollectionUtils.keyEventModifier(composer, false, secondCard, (D4.c_2) rememberedValue4, 800000503);
            // Unlike the key callback, this click callback is not keyed on selected, matching the
            // time zone card's pattern.
            boolean changed5 = composer.changed(mutableIntState) | composer.changedInstance(function0);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new DispatchLambda(function0, 24, mutableIntState);
                composer.updateRememberedValue(rememberedValue5);
            }
            D4.a_2 onSecondClick = (D4.a_2) rememberedValue5;
            composer.endReplaceableGroup();
            // As on the time zone card, selected goes to the click step and f3 is applied after
            // it.
            androidx.compose.ui.Modifier secondPadded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(secondKeyModifier, z, null, onSecondClick, 6), f3);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy secondBoxPolicy = v.p_2.c(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey5 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap secondBoxLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 secondBoxMaterializer = f5.d_2.D0(secondPadded);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy2, composer, secondBoxPolicy);
            J.q_2.X(setLocals2, composer, secondBoxLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey5)) {
                o0.D_2.A(compoundKey5, composer, compoundKey5, setKeyHash2);
            }
            o0.D_2.B(0, secondBoxMaterializer, new J.v0_2(composer), composer, 2058660585);
            androidx.compose.ui.layout.MeasurePolicy secondColumnPolicy = CollectionUtils.columnWithSpacing(columnSpacing, composer, -483455358, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey6 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap secondColumnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 secondColumnMaterializer = f5.d_2.D0(companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy2, composer, secondColumnPolicy);
            J.q_2.X(setLocals2, composer, secondColumnLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey6)) {
                o0.D_2.A(compoundKey6, composer, compoundKey6, setKeyHash2);
            }
            o0.D_2.B(0, secondColumnMaterializer, new J.v0_2(composer), composer, 2058660585);
            // The title is primary when selected and secondary otherwise, the same rule as the
            // time zone title. The subtitle below is a fixed resource.
            H.M0_2.b(r3.g_2.o(2131689876, composer), null, !z ? textSecondary : textPrimary, android.support.v4.media.session.b_2.a0(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            H.M0_2.b(r3.g_2.o(2131689878, composer), null, themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            o0.D_2.F(composer, false, true, false, false);
            o0.D_2.F(composer, false, true, false, false);
            // Everything up to the end of this block is emitted only when showDetails is true.
            // Flipping it adds or removes the status and edit cards whole.
            if (z2) {
                // Status card
                androidx.compose.ui.Modifier statusCard = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(DvrAndEpgUtils.withFocusBorder(androidx.compose.foundation.a_2.b(f5.l_2.e0(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), A.e_2.a(cornerRadius)), b0.r_2.c(surface, 0.75f), shape), focus), action), true, null);
                // The status card is always focusable, with true in place of selected, and its
                // chain also takes focusRequester, so focus can be moved to it even while the
                // first two cards are disabled.
                composer.startReplaceableGroup(800001792);
                // Both status callbacks are keyed on keepOpen and onDismiss. The trailing 1
                // selects a different variant from the 0 used by the edit card.
                boolean changed6 = composer.changed(z3) | composer.changedInstance(function02);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new SettingsKeyHandler(z3, function02, 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                androidx.compose.ui.Modifier statusKeyModifier = CollectionUtils.keyEventModifier(composer, false, statusCard, (D4.c_2) rememberedValue6, 800002351);
                boolean changed7 = composer.changed(z3) | composer.changedInstance(function02);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new SettingsClickHandler(z3, function02, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                D4.a_2 onStatusClick = (D4.a_2) rememberedValue7;
                composer.endReplaceableGroup();
                // The click step here receives false and 7 instead of a flag and 6, so this call
                // differs from the first two cards; f3 is still applied after it.
                androidx.compose.ui.Modifier statusPadded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(statusKeyModifier, false, null, onStatusClick, 7), f3);
                composer.startReplaceableGroup(733328855);
                androidx.compose.ui.layout.MeasurePolicy statusBoxPolicy = v.p_2.c(boxAlignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKey7 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap statusBoxLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 statusBoxMaterializer = f5.d_2.D0(statusPadded);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                J.q_2.X(setMeasurePolicy2, composer, statusBoxPolicy);
                J.q_2.X(setLocals2, composer, statusBoxLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey7)) {
                    o0.D_2.A(compoundKey7, composer, compoundKey7, setKeyHash2);
                }
                // From here the status card obtains its helpers through calls, such as J.v0_2.a
                // and J.q_2.H, rather than the constructors and fields used above. It keeps the
                // same open order of group, reusable node, setters and content.
                o0.D_2.B(0, statusBoxMaterializer, J.v0_2.a(composer), composer, 2058660585);
                androidx.compose.ui.layout.MeasurePolicy statusColumnPolicy = CollectionUtils.columnWithSpacing(columnSpacing, composer, -483455358, horizontalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKey8 = J.q_2.H(composer);
                androidx.compose.runtime.CompositionLocalMap statusColumnLocals = composer.getCurrentCompositionLocalMap();
                q0.o_2 statusNodeFactory = q0.j_2.a();
                kotlin.jvm.functions.Function3 statusColumnMaterializer = f5.d_2.D0(companion);
                // This re-reads the applier instead of using the local captured earlier; the test
                // still fails only on null.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusNodeFactory);
                } else {
                    composer.useNode();
                }
                // ComposeHelpers.updateNode applies the measure policy and locals, then returns
                // the key-hash setter that the next step uses.
                q0.i_2 statusKeyHashSetter = ComposeHelpers.updateNode(composer, statusColumnPolicy, composer, statusColumnLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey8)) {
                    o0.D_2.A(compoundKey8, composer, compoundKey8, statusKeyHashSetter);
                }
                o0.D_2.B(0, statusColumnMaterializer, J.v0_2.a(composer), composer, 2058660585);
                String statusTitle;
                // The title follows the ordinal of uiState.playlistEpgStatus: 0, 1 and 2 each map
                // to one resource under its own group key. Ordinals 1 and 2 reuse the same two
                // resources as the edit card's title.
                switch (manualDataRefreshState.playlistEpgStatus.ordinal()) {
                    case 0:
                        statusTitle = ComposeHelpers.stringResourceKeyed(composer, 1619289627, 2131689990, composer);
                        break;
                    case 1:
                        statusTitle = ComposeHelpers.stringResourceKeyed(composer, 1619289427, 2131689512, composer);
                        break;
                    case 2:
                        statusTitle = ComposeHelpers.stringResourceKeyed(composer, 1619289530, 2131689502, composer);
                        break;
                    // Any ordinal beyond 2 opens and closes the group 1619180365 and then throws
                    // I2.c_2. Adding a status constant therefore needs a matching case in each of
                    // the four switches in this block.
                    default:
                        composer.startReplaceableGroup(1619180365);
                        composer.endReplaceableGroup();
                        throw new I2.c_2();
                }
                // Bold is obtained from android.support.v4.media.session.b_2.Y() here, where the
                // upper cards use the local bold.
                H.M0_2.b(statusTitle, null, themePalette.getTextPrimary(), android.support.v4.media.session.b_2.a0(16), null, android.support.v4.media.session.b_2.Y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                String statusDetail;
                // The detail text switches on the same status a second time, so its cases must
                // stay in step with the title switch above.
                switch (manualDataRefreshState.playlistEpgStatus.ordinal()) {
                    case 0:
                        statusDetail = ComposeHelpers.stringResourceKeyed(composer, 1619290268, 2131689993, composer);
                        break;
                    case 1:
                        statusDetail = ComposeHelpers.stringResourceKeyed(composer, 1619290033, 2131689994, composer);
                        break;
                    case 2:
                        statusDetail = ComposeHelpers.stringResourceKeyed(composer, 1619290152, 2131689992, composer);
                        break;
                    default:
                        composer.startReplaceableGroup(1619180365);
                        composer.endReplaceableGroup();
                        throw new I2.c_2();
                }
                // Unlike the upper texts, this call passes 2 in two positions and the flags 3120
                // and 120818. The edit card's detail text uses the same values.
                H.M0_2.b(statusDetail, null, themePalette.getTextSecondary(), android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                // These eight calls close the status column and box opened above, innermost first,
                // including both reusable nodes. Removing or reordering any of them would
                // unbalance every later group.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();

                // Edit card
                androidx.compose.ui.Modifier editCard = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(DvrAndEpgUtils.withFocusBorder(androidx.compose.foundation.a_2.c(f5.l_2.e0(androidx.compose.foundation.layout.d_2.e(companion), A.e_2.a(cornerRadius)), b0.r_2.c(themePalette.getSurface(), 0.75f)), themePalette.getFocus()), action2), true, null);
                // The edit card fills its width through d_2.e rather than d with 1.0f, uses a_2.c
                // without the shared shape, and takes editFocusRequester. Like the status card, it
                // is always focusable.
                composer.startReplaceableGroup(800004335);
                // The key callback is keyed on isEditing and onEdit, and built with variant 0 of
                // SettingsKeyHandler.
                boolean changed8 = composer.changed(z4) | composer.changedInstance(function03);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new SettingsKeyHandler(z4, function03, 0);
                    composer.updateRememberedValue(rememberedValue8);
                }
                D4.c_2 onEditKey = (D4.c_2) rememberedValue8;
                composer.endReplaceableGroup();
                // This card attaches its key callback directly with onPreviewKeyEvent instead of
                // CollectionUtils.keyEventModifier. In Compose, preview handlers see key events
                // before the focused node's own onKeyEvent handlers.
                androidx.compose.ui.Modifier editKeyModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(editCard, (kotlin.jvm.functions.Function1) onEditKey);
                composer.startReplaceableGroup(800004904);
                // The click callback has its own group, 800004904, separate from the key
                // callback's group, and is keyed on the same two inputs.
                boolean changed9 = composer.changed(z4) | composer.changedInstance(function03);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new SettingsClickHandler(z4, function03, 0);
                    composer.updateRememberedValue(rememberedValue9);
                }
                D4.a_2 onEditClick = (D4.a_2) rememberedValue9;
                composer.endReplaceableGroup();
                // As on the status card, the click step receives false and 7 before f3 is applied.
                androidx.compose.ui.Modifier editPadded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(editKeyModifier, false, null, onEditClick, 7), f3);
                composer.startReplaceableGroup(733328855);
                androidx.compose.ui.layout.MeasurePolicy editBoxPolicy = v.p_2.c(boxAlignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKey9 = J.q_2.H(composer);
                androidx.compose.runtime.CompositionLocalMap editBoxLocals = composer.getCurrentCompositionLocalMap();
                q0.o_2 editBoxFactory = q0.j_2.a();
                kotlin.jvm.functions.Function3 editBoxMaterializer = f5.d_2.D0(editPadded);
                // The edit box and its column repeat the status card's open sequence, so the
                // closing calls further down must mirror it exactly.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(editBoxFactory);
                } else {
                    composer.useNode();
                }
                q0.i_2 editBoxKeyHashSetter = ComposeHelpers.updateNode(composer, editBoxPolicy, composer, editBoxLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey9)) {
                    o0.D_2.A(compoundKey9, composer, compoundKey9, editBoxKeyHashSetter);
                }
                o0.D_2.B(0, editBoxMaterializer, J.v0_2.a(composer), composer, 2058660585);
                androidx.compose.ui.layout.MeasurePolicy editColumnPolicy = CollectionUtils.columnWithSpacing(columnSpacing, composer, -483455358, horizontalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKey10 = J.q_2.H(composer);
                androidx.compose.runtime.CompositionLocalMap editColumnLocals = composer.getCurrentCompositionLocalMap();
                q0.o_2 editColumnFactory = q0.j_2.a();
                kotlin.jvm.functions.Function3 editColumnMaterializer = f5.d_2.D0(companion);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(editColumnFactory);
                } else {
                    composer.useNode();
                }
                q0.i_2 editColumnKeyHashSetter = ComposeHelpers.updateNode(composer, editColumnPolicy, composer, editColumnLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey10)) {
                    o0.D_2.A(compoundKey10, composer, compoundKey10, editColumnKeyHashSetter);
                }
                o0.D_2.B(0, editColumnMaterializer, J.v0_2.a(composer), composer, 2058660585);
                // The edit card reads vodSeriesStatus once into settingsStatus, and both switches
                // below use that same value.
                SettingsStatus settingsStatus = manualDataRefreshState.vodSeriesStatus;
                String editTitle;
                // Ordinal 0 maps to a resource of its own, while 1 and 2 share their resources
                // with the status card's title. Any other ordinal throws I2.c_2 after the empty
                // group 1619180365.
                switch (settingsStatus.ordinal()) {
                    case 0:
                        editTitle = ComposeHelpers.stringResourceKeyed(composer, 1619292188, 2131689995, composer);
                        break;
                    case 1:
                        editTitle = ComposeHelpers.stringResourceKeyed(composer, 1619291988, 2131689512, composer);
                        break;
                    case 2:
                        editTitle = ComposeHelpers.stringResourceKeyed(composer, 1619292091, 2131689502, composer);
                        break;
                    default:
                        composer.startReplaceableGroup(1619180365);
                        composer.endReplaceableGroup();
                        throw new I2.c_2();
                }
                H.M0_2.b(editTitle, null, themePalette.getTextPrimary(), android.support.v4.media.session.b_2.a0(16), null, android.support.v4.media.session.b_2.Y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                int groupKey;
                int stringId;
                // The detail switch picks only a group key and a resource id. The lookup happens
                // once in the following call, so the result matches a per-case lookup with the
                // same key and id.
                switch (settingsStatus.ordinal()) {
                    case 0:
                        groupKey = 1619292838;
                        stringId = 2131689997;
                        break;
                    case 1:
                        groupKey = 1619292599;
                        stringId = 2131689998;
                        break;
                    case 2:
                        groupKey = 1619292720;
                        stringId = 2131689996;
                        break;
                    default:
                        composer.startReplaceableGroup(1619180365);
                        composer.endReplaceableGroup();
                        throw new I2.c_2();
                }
                H.M0_2.b(ComposeHelpers.stringResourceKeyed(composer, groupKey, stringId, composer), null, themePalette.getTextSecondary(), android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                // These eight calls close the edit column and box in reverse order, just as the
                // status card's closing calls do.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        // Both the skipping path and the composing path reach this return, so callers always
        // receive q4.m_2.a.
        return q4.m_2.a;
    }
}
