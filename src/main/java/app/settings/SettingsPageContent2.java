/*
 * Draws the body of a settings screen inside a Compose column scope as a fixed sequence of option
 * sections. The constructor stores the current selections and the callbacks in final fields, and Z
 * reads them on each composition. Z either skips or emits the sections in this order: plan
 * entries, caption styles, an on/off switch and subtitle entries. It then adds focus entries and a
 * first flag switch when showAdvanced is set, and a second flag switch when showFooter is set.
 * Each section is a column node holding a heading, one or more row nodes of
 * BackupScreens.SelectableItem entries, and a caption. An entry is highlighted when it is the very
 * object held in the matching field, and pressing it runs a remembered lambda that wraps the
 * matching callback.
 */
package app.settings;

import android.support.v4.media.session.b_2;
import app.channels2.MatchComposables;
import app.playback.AutoBackDelay;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.FocusTarget;
import app.theme.ThemePalette;
import app.util.DensityUtils;
import java.util.Iterator;
import java.util.List;

/** Body of the settings page: titled columns of selectable option rows. */
public final class SettingsPageContent2 extends E4.l_2 implements D4.f_2 {

    /**
     * Compared by reference with each SettingsEnumEntries.modeEntries item in the focus section;
     * its getDescription() becomes that section's caption, so it must be non-null whenever
     * showAdvanced is true.
     */
    public final FocusTarget selectedLanguage;

    /**
     * Gates two sections, the focus entries and the first flag switch; when false, neither
     * section's heading, rows or caption is emitted.
     */
    public final boolean showAdvanced;
    /**
     * Chooses which of the two rows in the first flag section is highlighted: the first row when
     * true, the second when false. It is read only while showAdvanced is true.
     */
    public final boolean flagA;
    /**
     * Same rule as flagA, applied to the second flag section; read only while showFooter is true.
     */
    public final boolean flagB;
    /**
     * Supplies the text colors for every section: headings use textPrimary or getTextPrimary(),
     * and captions use getTextSecondary().
     */
    public final ThemePalette state;
    /**
     * The plan entry drawn as selected; it is filled from the constructor's epgPlan argument and
     * matched with == against each AutoBackDelay in the plan rows.
     */
    public final AutoBackDelay selectedItem;
    /**
     * Wrapped per plan entry in a DispatchLambda that also captures that entry, so pressing a row
     * hands the row's own plan to this callback.
     */
    public final D4.c_2 onItemSelect;
    /**
     * The selected caption style; it is matched by reference in the style rows, and its title is
     * drawn unconditionally as the style caption, so a null value fails there.
     */
    public final CaptionStyle selectedMode;
    /**
     * Wrapped per style entry in a DispatchLambda together with that CaptionStyle.
     */
    public final D4.c_2 onModeSelect;
    /**
     * Decides both which row of the on/off switch is highlighted and which caption sits under it.
     */
    public final boolean switchOn;
    /**
     * Read only when switchOn is true, where it picks one of two caption resources; with switchOn
     * false it has no effect.
     */
    public final boolean compact;
    /**
     * Shared by both rows of the on/off switch; each row remembers its own SeriesOrganizer around
     * this same callback.
     */
    public final D4.c_2 onToggleA;
    /**
     * Wrapped per focus entry in an OptionSelectLambda that also captures that FocusTarget.
     */
    public final D4.c_2 onLanguageSelect;
    public final D4.c_2 onFlagA;
    public final D4.c_2 onFlagB;
    /**
     * Gates only the second flag section; unlike the other two optional sections, it is
     * independent of showAdvanced.
     */
    public final boolean showFooter;

    /**
     * The selected SubtitleMode, matched by reference in the subtitle row; its getDescription() is
     * drawn unconditionally, so it must be non-null.
     */
    public final SubtitleMode selectedTheme;
    public final D4.c_2 onThemeSelect;
    /**
     * Only stores its arguments. The parameter order differs from the field order, for example
     * epgPlan goes to selectedItem, subtitleMode to selectedTheme and focusTarget to
     * selectedLanguage, so callers passing arguments by position must follow this signature and
     * not the field list.
     */
    public SettingsPageContent2(boolean showAdvanced, boolean showFooter, ThemePalette themePalette,
            AutoBackDelay epgPlan, D4.c_2 onItemSelect, CaptionStyle captionStyle, D4.c_2 onModeSelect,
            boolean switchOn, boolean compact, D4.c_2 onToggleA, SubtitleMode subtitleMode,
            D4.c_2 onThemeSelect, FocusTarget focusTarget, D4.c_2 onLanguageSelect, boolean flagA,
            D4.c_2 onFlagA, boolean flagB, D4.c_2 onFlagB) {
        super(3);
        this.showAdvanced = showAdvanced;
        this.showFooter = showFooter;
        this.state = themePalette;
        this.selectedItem = epgPlan;
        this.onItemSelect = onItemSelect;
        this.selectedMode = captionStyle;
        this.onModeSelect = onModeSelect;
        this.switchOn = switchOn;
        this.compact = compact;
        this.onToggleA = onToggleA;
        this.selectedTheme = subtitleMode;
        this.onThemeSelect = onThemeSelect;
        this.selectedLanguage = focusTarget;
        this.onLanguageSelect = onLanguageSelect;
        this.flagA = flagA;
        this.onFlagA = onFlagA;
        this.flagB = flagB;
        this.onFlagB = onFlagB;
    }

    /**
     * Receives the column scope, the Composer and an int change mask, and returns q4.m_2.a on both
     * the skip path and the build path. When building, each section is nested in the success
     * branch of the previous node's applier check, so the sections always come out in the same
     * order, and a failed check stops all the sections after it.
     */
    @Override
    public final Object Z(Object scopeArg, Object composerArg, Object changedArg) {
        // These three casts define the expected argument types; an argument of another type fails
        // here with ClassCastException before anything is composed, and changedArg must be a
        // Number.
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        String receiverName = "$this$SettingsPageScaffold";
        E4.k_2.f(receiverName, columnScope);
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // Spacing of 10 between the heading, the rows and the caption of the plan column;
            // every later column is built with the same 10.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(10);
            // Opens the column's outer group. The closing calls after the plan caption must mirror
            // these opens in reverse order, or the composer's group structure no longer matches on
            // recomposition.
            composer.startReplaceableGroup(-483455358);
            // This one modifier is materialized for every column and row node in the method, so
            // changing it changes the layout of all sections at once.
            androidx.compose.ui.Modifier modifier = W.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(arrangement, W.a_2.G, composer);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the composition locals are read before the node is
            // started, so they describe the position that encloses this column.
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 content = MatchComposables.materializer(modifier);
            androidx.compose.runtime.Applier applier = composer.getApplier();
            // getApplier() is already typed as Applier, so this instanceof test is false only when
            // it returns null. In that case J.q_2.J() runs, and if it returns, throw null raises
            // NullPointerException.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            // On first composition a fresh node is created from the factory; on later passes
            // useNode keeps the existing node, so the column is not rebuilt each time.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy and then the composition locals into the node through
            // J.q_2.X. Later sections do the same step through DensityUtils.applyNodeSetters,
            // which also returns the setter handed to o0.D_2.A.
            J.q_2.X(q0.j_2.f, composer, columnPolicy);
            J.q_2.X(q0.j_2.e, composer, locals);
            q0.i_2 keySetter = q0.j_2.i;
            // The key setter runs only on insertion or when the remembered value no longer matches
            // the current key hash; an unchanged recomposition leaves the stored key as it is.
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKey)) {
                o0.D_2.A(compositeKey, composer, compositeKey, keySetter);
            }
            o0.D_2.B(0, content, new J.v0_2(composer), composer, 2058660585);
            // Headings and most captions are read from resources by id through r3.g_2.o, which
            // takes the composer, so the lookup is itself part of the composition.
            String planHeading = r3.g_2.o(2131689871, composer);
            ThemePalette themePalette = this.state;
            // The plan heading uses the primary color, the value 15 through b_2.a0 and the weight
            // D0.z_2.A; the later headings pass b_2.Y() as their weight instead.
            H.M0_2.b(planHeading, null, themePalette.textPrimary, b_2.a0(15), null, D0.z_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Wraps the whole row loop in one group, so the number of plan rows can change between
            // compositions without moving the slots of the caption and sections that follow.
            composer.startReplaceableGroup(425055438);
            // Each element of this result is cast to List and each of its items to AutoBackDelay. An
            // element of another type fails with ClassCastException at the casts below.
            Iterator planRows = r4.m_2.N(3, SettingsEnumEntries.sectionEntries).iterator();
            while (planRows.hasNext()) {
                List planRow = (List) planRows.next();
                // Every chunk becomes its own horizontal row node with spacing 8 and alignment
                // W.a_2.D, so the plan entries wrap across several rows instead of one long line.
                androidx.compose.ui.layout.MeasurePolicy planRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                composer.startReplaceableGroup(-1323940314);
                int planRowKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap planRowLocals = composer.getCurrentCompositionLocalMap();
                q0.k_2.p.getClass();
                q0.o_2 planRowFactory = q0.j_2.b;
                kotlin.jvm.functions.Function3 planRowContent = MatchComposables.materializer(modifier);
                // Re-tests the applier fetched before the loop for each row; if the test fails for
                // a row, nothing after that row is emitted.
                if (applier instanceof androidx.compose.runtime.Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(planRowFactory);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(q0.j_2.f, composer, planRowPolicy);
                    J.q_2.X(q0.j_2.e, composer, planRowLocals);
                    q0.i_2 planRowSetter = q0.j_2.i;
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), planRowKey)) {
                        o0.D_2.A(planRowKey, composer, planRowKey, planRowSetter);
                    }
                    o0.D_2.B(0, planRowContent, J.v0_2.a(composer), composer, 2058660585);
                    // Groups the entries of a single row so that rows holding different numbers of
                    // entries keep separate slot ranges.
                    composer.startReplaceableGroup(425055575);
                    Iterator planItems = ((Iterable) planRow).iterator();
                    while (planItems.hasNext()) {
                        AutoBackDelay epgPlan = (AutoBackDelay) planItems.next();
                        // Plan labels are produced by BackupScreens.getPlanLabel with the
                        // composer. Style, subtitle and focus entries read a plain label field
                        // instead.
                        String planLabel = BackupScreens.getPlanLabel(epgPlan, composer);
                        // Reference comparison: only the entry that is the same object as
                        // selectedItem is highlighted, and if selectedItem matches no entry, no
                        // plan row is highlighted.
                        boolean planSelected = epgPlan == this.selectedItem;
                        D4.c_2 itemCallback = this.onItemSelect;
                        // Each entry gets its own small group with the same fixed key, so the
                        // remembered action sits at a stable position relative to the entry's
                        // index in the row.
                        composer.startReplaceableGroup(799982858);
                        // The non-short-circuit | makes both changed checks run on every pass.
                        // Each check reads and records its own slot, so with || a true first check
                        // would skip the second and shift the slots after it.
                        boolean planChanged = composer.changedInstance(itemCallback) | composer.changed(epgPlan);
                        Object planAction = composer.rememberedValue();
                        // The action is rebuilt only when the callback instance or the plan
                        // changed, or when the slot still holds J.l_2.a; otherwise the remembered
                        // lambda is reused, so SelectableItem receives the same object across
                        // recompositions.
                        if (planChanged || planAction == J.l_2.a) {
                            // The numeric tag 27 together with the captured callback and plan
                            // decides what this DispatchLambda runs; the style and subtitle rows
                            // build the same class with 28 and 29.
                            planAction = new app.ui.DispatchLambda(itemCallback, 27, epgPlan);
                            composer.updateRememberedValue(planAction);
                        }
                        composer.endReplaceableGroup();
                        // Passes the label, the highlight state and the remembered action; the
                        // remaining arguments stay fixed for every SelectableItem call in the
                        // method.
                        BackupScreens.SelectableItem(planLabel, planSelected, (kotlin.jvm.functions.Function0) planAction, null, composer, 0, 8);
                    }
                    // The first end closes the row's entry group, and the rest close the row node
                    // and its groups in reverse of their opening.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    J.q_2.J();
                    throw null;
                }
            }
            composer.endReplaceableGroup();
            // The plan caption is a fixed resource string in the secondary color with 12 through
            // b_2.a0, so it does not change with the selected plan.
            H.M0_2.b(r3.g_2.o(2131689869, composer), null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the plan column; the style column that follows is a sibling node, not a child
            // of it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The style column repeats the plan column's build steps with its own keys, but
            // fetches the key hash through J.q_2.H and the node factory through q0.j_2.a().
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical styleArrangement = v.i_2.g(10);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy styleColumnPolicy = v.t_2.a(styleArrangement, W.a_2.G, composer);
            composer.startReplaceableGroup(-1323940314);
            int styleColumnKey = J.q_2.H(composer);
            androidx.compose.runtime.CompositionLocalMap styleColumnLocals = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 styleColumnFactory = q0.j_2.a();
            kotlin.jvm.functions.Function3 styleColumnContent = MatchComposables.materializer(modifier);
            if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(styleColumnFactory);
                } else {
                    composer.useNode();
                }
                // Applies the policy and locals to the node and returns the setter used just below
                // for the compound key.
                kotlin.jvm.functions.Function2 styleColumnSetter = DensityUtils.applyNodeSetters(composer, styleColumnPolicy, composer, styleColumnLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), styleColumnKey)) {
                    o0.D_2.A(styleColumnKey, composer, styleColumnKey, styleColumnSetter);
                }
                o0.D_2.B(0, styleColumnContent, J.v0_2.a(composer), composer, 2058660585);
                String styleHeading = r3.g_2.o(2131689804, composer);
                long styleHeadingColor = themePalette.getTextPrimary();
                long styleHeadingSize = b_2.a0(15);
                androidx.compose.ui.text.font.FontWeight styleBaseWeight = D0.z_2.v;
                androidx.compose.ui.text.font.FontWeight styleHeadingWeight = b_2.Y();
                // Heading of the style section in the primary color with the b_2.Y() weight; the
                // same values are used for every heading after this one.
                H.M0_2.b(styleHeading, null, styleHeadingColor, styleHeadingSize, null, styleHeadingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.startReplaceableGroup(425056564);
                // Style entries go through the same r4.m_2.N(3, …) step as the plans, so they too
                // are spread over several rows.
                Iterator styleRows = r4.m_2.N(3, SettingsEnumEntries.styleEntries).iterator();
                while (styleRows.hasNext()) {
                    List styleRow = (List) styleRows.next();
                    androidx.compose.ui.layout.MeasurePolicy styleRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int styleRowKey = J.q_2.H(composer);
                    androidx.compose.runtime.CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 styleRowFactory = q0.j_2.a();
                    kotlin.jvm.functions.Function3 styleRowContent = MatchComposables.materializer(modifier);
                    if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(styleRowFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 styleRowSetter = DensityUtils.applyNodeSetters(composer, styleRowPolicy, composer, styleRowLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), styleRowKey)) {
                            o0.D_2.A(styleRowKey, composer, styleRowKey, styleRowSetter);
                        }
                        o0.D_2.B(0, styleRowContent, J.v0_2.a(composer), composer, 2058660585);
                        composer.startReplaceableGroup(425056701);
                        Iterator styleItems = ((Iterable) styleRow).iterator();
                        while (styleItems.hasNext()) {
                            // Cast per item: every element of a style row must be a CaptionStyle,
                            // or this line throws ClassCastException.
                            CaptionStyle captionStyle = (CaptionStyle) styleItems.next();
                            String styleLabel = captionStyle.label;
                            // Highlights only the style that is the same object as selectedMode.
                            boolean styleSelected = captionStyle == this.selectedMode;
                            D4.c_2 styleCallback = this.onModeSelect;
                            composer.startReplaceableGroup(799983969);
                            // The remembered action is keyed on both the callback instance and the
                            // style, so a new onModeSelect passed down from the caller replaces
                            // the lambda on the next pass.
                            boolean styleChanged = composer.changedInstance(styleCallback) | composer.changed(captionStyle);
                            Object styleAction = composer.rememberedValue();
                            if (styleChanged || styleAction == J.l_2.a) {
                                styleAction = new app.ui.DispatchLambda(styleCallback, 28, captionStyle);
                                composer.updateRememberedValue(styleAction);
                            }
                            composer.endReplaceableGroup();
                            // Each style label comes directly from the CaptionStyle's label field,
                            // with no resource lookup.
                            BackupScreens.SelectableItem(styleLabel, styleSelected, (kotlin.jvm.functions.Function0) styleAction, null, composer, 0, 8);
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    } else {
                        J.q_2.J();
                        throw null;
                    }
                }
                composer.endReplaceableGroup();
                // The caption under the styles is the title of the current selection, so it
                // changes whenever selectedMode changes; reading it also requires selectedMode to
                // be non-null.
                H.M0_2.b(this.selectedMode.title, null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The on/off switch column has one row of two fixed entries and no loop.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical toggleArrangement = v.i_2.g(10);
                composer.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy toggleColumnPolicy = v.t_2.a(toggleArrangement, W.a_2.G, composer);
                composer.startReplaceableGroup(-1323940314);
                int toggleColumnKey = J.q_2.H(composer);
                androidx.compose.runtime.CompositionLocalMap toggleColumnLocals = composer.getCurrentCompositionLocalMap();
                q0.k_2.p.getClass();
                q0.o_2 toggleColumnFactory = q0.j_2.a();
                kotlin.jvm.functions.Function3 toggleColumnContent = MatchComposables.materializer(modifier);
                if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(toggleColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 toggleColumnSetter = DensityUtils.applyNodeSetters(composer, toggleColumnPolicy, composer, toggleColumnLocals);
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), toggleColumnKey)) {
                        o0.D_2.A(toggleColumnKey, composer, toggleColumnKey, toggleColumnSetter);
                    }
                    o0.D_2.B(0, toggleColumnContent, J.v0_2.a(composer), composer, 2058660585);
                    String toggleHeading = r3.g_2.o(2131689798, composer);
                    long toggleHeadingColor = themePalette.getTextPrimary();
                    long toggleHeadingSize = b_2.a0(15);
                    androidx.compose.ui.text.font.FontWeight toggleBaseWeight = D0.z_2.v;
                    H.M0_2.b(toggleHeading, null, toggleHeadingColor, toggleHeadingSize, null, b_2.Y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // The only row of this section; its two entries come from resources, not from
                    // an entry list.
                    androidx.compose.ui.layout.MeasurePolicy toggleRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int toggleRowKey = J.q_2.H(composer);
                    androidx.compose.runtime.CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
                    q0.o_2 toggleRowFactory = q0.j_2.a();
                    kotlin.jvm.functions.Function3 toggleRowContent = MatchComposables.materializer(modifier);
                    if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(toggleRowFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 toggleRowSetter = DensityUtils.applyNodeSetters(composer, toggleRowPolicy, composer, toggleRowLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), toggleRowKey)) {
                            o0.D_2.A(toggleRowKey, composer, toggleRowKey, toggleRowSetter);
                        }
                        o0.D_2.B(0, toggleRowContent, J.v0_2.a(composer), composer, 2058660585);
                        // The same pair of label resources, read here and then for the off row, is
                        // read again in both flag sections, so all three switches show identical
                        // row texts.
                        String onLabel = r3.g_2.o(2131689507, composer);
                        // The first row is highlighted when switchOn is true and the second when
                        // it is false, so exactly one of the pair is always marked.
                        boolean onSelected = this.switchOn;
                        // The action is keyed only on the callback instance, because apart from
                        // its int tag it captures nothing but the callback.
                        composer.startReplaceableGroup(799984901);
                        D4.c_2 toggleCallback = this.onToggleA;
                        boolean onChanged = composer.changedInstance(toggleCallback);
                        Object onAction = composer.rememberedValue();
                        if (onChanged || onAction == J.l_2.a) {
                            // The on and off actions are built over the same callback and differ
                            // only in the int passed to SeriesOrganizer, 2 here and 3 for the off
                            // row.
                            onAction = new SeriesOrganizer(2, toggleCallback);
                            composer.updateRememberedValue(onAction);
                        }
                        composer.endReplaceableGroup();
                        BackupScreens.SelectableItem(onLabel, onSelected, (D4.a_2) onAction, null, composer, 0, 8);
                        String offLabel = r3.g_2.o(2131689506, composer);
                        boolean offSelected = !this.switchOn;
                        // A separate group key from the on row's group gives the off action its
                        // own remembered slot, so the two lambdas are never swapped.
                        composer.startReplaceableGroup(799985159);
                        boolean offChanged = composer.changedInstance(toggleCallback);
                        Object offAction = composer.rememberedValue();
                        if (offChanged || offAction == J.l_2.a) {
                            offAction = new SeriesOrganizer(3, toggleCallback);
                            composer.updateRememberedValue(offAction);
                        }
                        composer.endReplaceableGroup();
                        BackupScreens.SelectableItem(offLabel, offSelected, (D4.a_2) offAction, null, composer, 0, 8);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Trace: with switchOn true and compact false, the group key is 425058431
                        // and the resource is 2131690065; with switchOn false, resource 2131690064
                        // is read in its own group, and compact is not consulted.
                        String toggleCaption;
                        if (this.switchOn) {
                            // An extra group is opened only on the switchOn path, so the two
                            // branches occupy different group structures and a flip of switchOn
                            // does not reuse the other branch's slots.
                            composer.startReplaceableGroup(425058276);
                            int captionGroup;
                            int captionRes;
                            if (this.compact) {
                                captionGroup = 425058317;
                                captionRes = 2131690063;
                            } else {
                                captionGroup = 425058431;
                                captionRes = 2131690065;
                            }
                            // DensityUtils.groupedString receives the chosen group key together
                            // with the resource id, so changing compact also changes the group
                            // under which the string is read.
                            toggleCaption = DensityUtils.groupedString(composer, captionGroup, captionRes, composer);
                            composer.endReplaceableGroup();
                        } else {
                            toggleCaption = DensityUtils.groupedString(composer, 425058569, 2131690064, composer);
                        }
                        // Caption under the switch, drawn with the same secondary color and 12 as
                        // the other captions.
                        H.M0_2.b(toggleCaption, null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Subtitle column: heading, one row of entries, then the selected entry's
                        // description.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical subtitleArrangement = v.i_2.g(10);
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy subtitleColumnPolicy = v.t_2.a(subtitleArrangement, W.a_2.G, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int subtitleColumnKey = J.q_2.H(composer);
                        androidx.compose.runtime.CompositionLocalMap subtitleColumnLocals = composer.getCurrentCompositionLocalMap();
                        q0.o_2 subtitleColumnFactory = q0.j_2.a();
                        kotlin.jvm.functions.Function3 subtitleColumnContent = MatchComposables.materializer(modifier);
                        if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(subtitleColumnFactory);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 subtitleColumnSetter = DensityUtils.applyNodeSetters(composer, subtitleColumnPolicy, composer, subtitleColumnLocals);
                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), subtitleColumnKey)) {
                                o0.D_2.A(subtitleColumnKey, composer, subtitleColumnKey, subtitleColumnSetter);
                            }
                            o0.D_2.B(0, subtitleColumnContent, J.v0_2.a(composer), composer, 2058660585);
                            String subtitleHeading = r3.g_2.o(2131689803, composer);
                            long subtitleHeadingColor = themePalette.getTextPrimary();
                            long subtitleHeadingSize = b_2.a0(15);
                            androidx.compose.ui.text.font.FontWeight subtitleHeadingWeight = b_2.Y();
                            H.M0_2.b(subtitleHeading, null, subtitleHeadingColor, subtitleHeadingSize, null, subtitleHeadingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            // A single row holds every subtitle entry; unlike the plan and style
                            // sections, these entries are not split into several rows.
                            androidx.compose.ui.layout.MeasurePolicy subtitleRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int subtitleRowKey = J.q_2.H(composer);
                            androidx.compose.runtime.CompositionLocalMap subtitleRowLocals = composer.getCurrentCompositionLocalMap();
                            q0.o_2 subtitleRowFactory = q0.j_2.a();
                            kotlin.jvm.functions.Function3 subtitleRowContent = MatchComposables.materializer(modifier);
                            if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(subtitleRowFactory);
                                } else {
                                    composer.useNode();
                                }
                                kotlin.jvm.functions.Function2 subtitleRowSetter = DensityUtils.applyNodeSetters(composer, subtitleRowPolicy, composer, subtitleRowLocals);
                                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), subtitleRowKey)) {
                                    o0.D_2.A(subtitleRowKey, composer, subtitleRowKey, subtitleRowSetter);
                                }
                                o0.D_2.B(0, subtitleRowContent, J.v0_2.a(composer), composer, 2058660585);
                                composer.startReplaceableGroup(425059251);
                                // Iterates SettingsEnumEntries.sizeEntries directly; each element
                                // must be a SubtitleMode.
                                Iterator subtitleItems = SettingsEnumEntries.sizeEntries.iterator();
                                while (subtitleItems.hasNext()) {
                                    SubtitleMode subtitleMode = (SubtitleMode) subtitleItems.next();
                                    String subtitleLabel = subtitleMode.label;
                                    // Highlights only the SubtitleMode that is the same object as
                                    // selectedTheme.
                                    boolean subtitleSelected = subtitleMode == this.selectedTheme;
                                    D4.c_2 subtitleCallback = this.onThemeSelect;
                                    composer.startReplaceableGroup(799986510);
                                    boolean subtitleChanged = composer.changedInstance(subtitleCallback) | composer.changed(subtitleMode);
                                    Object subtitleAction = composer.rememberedValue();
                                    if (subtitleChanged || subtitleAction == J.l_2.a) {
                                        // Tag 29 with onThemeSelect and the entry; the remember
                                        // keys are the callback instance and the entry, as in the
                                        // other list sections.
                                        subtitleAction = new app.ui.DispatchLambda(subtitleCallback, 29, subtitleMode);
                                        composer.updateRememberedValue(subtitleAction);
                                    }
                                    composer.endReplaceableGroup();
                                    BackupScreens.SelectableItem(subtitleLabel, subtitleSelected, (kotlin.jvm.functions.Function0) subtitleAction, null, composer, 0, 8);
                                }
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                // The subtitle caption is the selected entry's description, drawn
                                // unconditionally.
                                H.M0_2.b(this.selectedTheme.getDescription(), null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                // A group is always opened here, whether or not showAdvanced is
                                // set, so switching the flag adds or removes content inside a
                                // stable group instead of shifting the slots of later sections.
                                composer.startReplaceableGroup(-1468729311);
                                if (this.showAdvanced) {
                                    // This helper receives the same 10, group key -483455358 and
                                    // W.a_2.G that the earlier columns passed inline, and returns
                                    // the column's measure policy.
                                    androidx.compose.ui.layout.MeasurePolicy focusColumnPolicy = app.ui.CollectionUtils.columnMeasurePolicy(10, composer, -483455358, W.a_2.G, composer);
                                    composer.startReplaceableGroup(-1323940314);
                                    int focusColumnKey = J.q_2.H(composer);
                                    androidx.compose.runtime.CompositionLocalMap focusColumnLocals = composer.getCurrentCompositionLocalMap();
                                    q0.k_2.p.getClass();
                                    q0.o_2 focusColumnFactory = q0.j_2.a();
                                    kotlin.jvm.functions.Function3 focusColumnContent = MatchComposables.materializer(modifier);
                                    if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(focusColumnFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        kotlin.jvm.functions.Function2 focusColumnSetter = DensityUtils.applyNodeSetters(composer, focusColumnPolicy, composer, focusColumnLocals);
                                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), focusColumnKey)) {
                                            o0.D_2.A(focusColumnKey, composer, focusColumnKey, focusColumnSetter);
                                        }
                                        o0.D_2.B(0, focusColumnContent, J.v0_2.a(composer), composer, 2058660585);
                                        String focusHeading = r3.g_2.o(2131689972, composer);
                                        long focusHeadingColor = themePalette.getTextPrimary();
                                        long focusHeadingSize = b_2.a0(15);
                                        androidx.compose.ui.text.font.FontWeight focusBaseWeight = D0.z_2.v;
                                        H.M0_2.b(focusHeading, null, focusHeadingColor, focusHeadingSize, null, b_2.Y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                        androidx.compose.ui.layout.MeasurePolicy focusRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                                        composer.startReplaceableGroup(-1323940314);
                                        int focusRowKey = J.q_2.H(composer);
                                        androidx.compose.runtime.CompositionLocalMap focusRowLocals = composer.getCurrentCompositionLocalMap();
                                        q0.o_2 focusRowFactory = q0.j_2.a();
                                        kotlin.jvm.functions.Function3 focusRowContent = MatchComposables.materializer(modifier);
                                        if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(focusRowFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            kotlin.jvm.functions.Function2 focusRowSetter = DensityUtils.applyNodeSetters(composer, focusRowPolicy, composer, focusRowLocals);
                                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), focusRowKey)) {
                                                o0.D_2.A(focusRowKey, composer, focusRowKey, focusRowSetter);
                                            }
                                            o0.D_2.B(0, focusRowContent, J.v0_2.a(composer), composer, 2058660585);
                                            composer.startReplaceableGroup(425060257);
                                            // All focus entries are placed in one row from
                                            // SettingsEnumEntries.modeEntries; each element must
                                            // be a FocusTarget.
                                            Iterator focusItems = SettingsEnumEntries.modeEntries.iterator();
                                            while (focusItems.hasNext()) {
                                                FocusTarget focusTarget = (FocusTarget) focusItems.next();
                                                String focusLabel = focusTarget.label;
                                                // Highlights only the FocusTarget that is the same
                                                // object as selectedLanguage.
                                                boolean focusSelected = focusTarget == this.selectedLanguage;
                                                D4.c_2 languageCallback = this.onLanguageSelect;
                                                composer.startReplaceableGroup(799987513);
                                                boolean focusChanged = composer.changedInstance(languageCallback) | composer.changed(focusTarget);
                                                Object focusAction = composer.rememberedValue();
                                                if (focusChanged || focusAction == J.l_2.a) {
                                                    // Focus actions use OptionSelectLambda with tag 0
                                                    // instead of DispatchLambda, but are remembered
                                                    // under the same callback-and-entry rule.
                                                    focusAction = new OptionSelectLambda(languageCallback, 0, focusTarget);
                                                    composer.updateRememberedValue(focusAction);
                                                }
                                                composer.endReplaceableGroup();
                                                BackupScreens.SelectableItem(focusLabel, focusSelected, (D4.a_2) focusAction, null, composer, 0, 8);
                                            }
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            // Reads selectedLanguage's description, so this field
                                            // must be non-null whenever the focus section is
                                            // shown.
                                            H.M0_2.b(this.selectedLanguage.getDescription(), null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                        } else {
                                            J.q_2.J();
                                            throw null;
                                        }
                                    } else {
                                        J.q_2.J();
                                        throw null;
                                    }
                                }
                                // Closes the focus section's conditional group, which must happen
                                // on both values of showAdvanced.
                                composer.endReplaceableGroup();
                                // A second group with its own key wraps the first flag section, so
                                // the two showAdvanced blocks keep separate slot ranges.
                                composer.startReplaceableGroup(-1468728295);
                                if (this.showAdvanced) {
                                    androidx.compose.ui.layout.MeasurePolicy flagAColumnPolicy = app.ui.CollectionUtils.columnMeasurePolicy(10, composer, -483455358, W.a_2.G, composer);
                                    composer.startReplaceableGroup(-1323940314);
                                    int flagAColumnKey = J.q_2.H(composer);
                                    androidx.compose.runtime.CompositionLocalMap flagAColumnLocals = composer.getCurrentCompositionLocalMap();
                                    q0.k_2.p.getClass();
                                    q0.o_2 flagAColumnFactory = q0.j_2.a();
                                    kotlin.jvm.functions.Function3 flagAColumnContent = MatchComposables.materializer(modifier);
                                    if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(flagAColumnFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        kotlin.jvm.functions.Function2 flagAColumnSetter = DensityUtils.applyNodeSetters(composer, flagAColumnPolicy, composer, flagAColumnLocals);
                                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), flagAColumnKey)) {
                                            o0.D_2.A(flagAColumnKey, composer, flagAColumnKey, flagAColumnSetter);
                                        }
                                        o0.D_2.B(0, flagAColumnContent, J.v0_2.a(composer), composer, 2058660585);
                                        String flagAHeading = r3.g_2.o(2131689970, composer);
                                        long flagAHeadingColor = themePalette.getTextPrimary();
                                        long flagAHeadingSize = b_2.a0(15);
                                        androidx.compose.ui.text.font.FontWeight flagABaseWeight = D0.z_2.v;
                                        androidx.compose.ui.text.font.FontWeight flagAHeadingWeight = b_2.Y();
                                        H.M0_2.b(flagAHeading, null, flagAHeadingColor, flagAHeadingSize, null, flagAHeadingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                        androidx.compose.ui.layout.MeasurePolicy flagARowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                                        composer.startReplaceableGroup(-1323940314);
                                        int flagARowKey = J.q_2.H(composer);
                                        androidx.compose.runtime.CompositionLocalMap flagARowLocals = composer.getCurrentCompositionLocalMap();
                                        q0.o_2 flagARowFactory = q0.j_2.a();
                                        kotlin.jvm.functions.Function3 flagARowContent = MatchComposables.materializer(modifier);
                                        if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(flagARowFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            kotlin.jvm.functions.Function2 flagARowSetter = DensityUtils.applyNodeSetters(composer, flagARowPolicy, composer, flagARowLocals);
                                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), flagARowKey)) {
                                                o0.D_2.A(flagARowKey, composer, flagARowKey, flagARowSetter);
                                            }
                                            o0.D_2.B(0, flagARowContent, J.v0_2.a(composer), composer, 2058660585);
                                            String flagAOnLabel = r3.g_2.o(2131689507, composer);
                                            boolean flagAOnSelected = this.flagA;
                                            composer.startReplaceableGroup(799988459);
                                            D4.c_2 flagACallback = this.onFlagA;
                                            boolean flagAOnChanged = composer.changedInstance(flagACallback);
                                            Object flagAOnAction = composer.rememberedValue();
                                            if (flagAOnChanged || flagAOnAction == J.l_2.a) {
                                                // Tags 4 and 5 separate the first flag's two actions
                                                // over onFlagA, in the same way 2 and 3 separate
                                                // those of the on/off switch.
                                                flagAOnAction = new SeriesOrganizer(4, flagACallback);
                                                composer.updateRememberedValue(flagAOnAction);
                                            }
                                            composer.endReplaceableGroup();
                                            BackupScreens.SelectableItem(flagAOnLabel, flagAOnSelected, (D4.a_2) flagAOnAction, null, composer, 0, 8);
                                            String flagAOffLabel = r3.g_2.o(2131689506, composer);
                                            // The second row is highlighted exactly when flagA is
                                            // false.
                                            boolean flagAOffSelected = !this.flagA;
                                            composer.startReplaceableGroup(799988709);
                                            boolean flagAOffChanged = composer.changedInstance(flagACallback);
                                            Object flagAOffAction = composer.rememberedValue();
                                            if (flagAOffChanged || flagAOffAction == J.l_2.a) {
                                                flagAOffAction = new SeriesOrganizer(5, flagACallback);
                                                composer.updateRememberedValue(flagAOffAction);
                                            }
                                            composer.endReplaceableGroup();
                                            BackupScreens.SelectableItem(flagAOffLabel, flagAOffSelected, (D4.a_2) flagAOffAction, null, composer, 0, 8);
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            // The first flag's caption is a fixed resource, the
                                            // same for both flag values.
                                            H.M0_2.b(r3.g_2.o(2131689971, composer), null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                        } else {
                                            J.q_2.J();
                                            throw null;
                                        }
                                    } else {
                                        J.q_2.J();
                                        throw null;
                                    }
                                }
                                composer.endReplaceableGroup();
                                // The second flag section is shown only when showFooter is set and
                                // is independent of showAdvanced.
                                if (this.showFooter) {
                                    androidx.compose.ui.layout.MeasurePolicy flagBColumnPolicy = app.ui.CollectionUtils.columnMeasurePolicy(10, composer, -483455358, W.a_2.G, composer);
                                    composer.startReplaceableGroup(-1323940314);
                                    int flagBColumnKey = J.q_2.H(composer);
                                    androidx.compose.runtime.CompositionLocalMap flagBColumnLocals = composer.getCurrentCompositionLocalMap();
                                    q0.k_2.p.getClass();
                                    q0.o_2 flagBColumnFactory = q0.j_2.a();
                                    kotlin.jvm.functions.Function3 flagBColumnContent = MatchComposables.materializer(modifier);
                                    if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(flagBColumnFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        kotlin.jvm.functions.Function2 flagBColumnSetter = DensityUtils.applyNodeSetters(composer, flagBColumnPolicy, composer, flagBColumnLocals);
                                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), flagBColumnKey)) {
                                            o0.D_2.A(flagBColumnKey, composer, flagBColumnKey, flagBColumnSetter);
                                        }
                                        o0.D_2.B(0, flagBColumnContent, J.v0_2.a(composer), composer, 2058660585);
                                        String flagBHeading = r3.g_2.o(2131689931, composer);
                                        long flagBHeadingColor = themePalette.getTextPrimary();
                                        long flagBHeadingSize = b_2.a0(15);
                                        androidx.compose.ui.text.font.FontWeight flagBBaseWeight = D0.z_2.v;
                                        H.M0_2.b(flagBHeading, null, flagBHeadingColor, flagBHeadingSize, null, b_2.Y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                        androidx.compose.ui.layout.MeasurePolicy flagBRowPolicy = DensityUtils.rowMeasurePolicy(8, composer, 693286680, W.a_2.D, composer);
                                        composer.startReplaceableGroup(-1323940314);
                                        int flagBRowKey = J.q_2.H(composer);
                                        androidx.compose.runtime.CompositionLocalMap flagBRowLocals = composer.getCurrentCompositionLocalMap();
                                        q0.o_2 flagBRowFactory = q0.j_2.a();
                                        kotlin.jvm.functions.Function3 flagBRowContent = MatchComposables.materializer(modifier);
                                        if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(flagBRowFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            kotlin.jvm.functions.Function2 flagBRowSetter = DensityUtils.applyNodeSetters(composer, flagBRowPolicy, composer, flagBRowLocals);
                                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), flagBRowKey)) {
                                                o0.D_2.A(flagBRowKey, composer, flagBRowKey, flagBRowSetter);
                                            }
                                            o0.D_2.B(0, flagBRowContent, J.v0_2.a(composer), composer, 2058660585);
                                            String flagBOnLabel = r3.g_2.o(2131689507, composer);
                                            boolean flagBOnSelected = this.flagB;
                                            composer.startReplaceableGroup(799989697);
                                            D4.c_2 flagBCallback = this.onFlagB;
                                            boolean flagBOnChanged = composer.changedInstance(flagBCallback);
                                            Object flagBOnAction = composer.rememberedValue();
                                            if (flagBOnChanged || flagBOnAction == J.l_2.a) {
                                                // Tags 6 and 7 separate the second flag's two
                                                // actions over onFlagB.
                                                flagBOnAction = new SeriesOrganizer(6, flagBCallback);
                                                composer.updateRememberedValue(flagBOnAction);
                                            }
                                            composer.endReplaceableGroup();
                                            BackupScreens.SelectableItem(flagBOnLabel, flagBOnSelected, (D4.a_2) flagBOnAction, null, composer, 0, 8);
                                            String flagBOffLabel = r3.g_2.o(2131689506, composer);
                                            // The second row is highlighted exactly when flagB is
                                            // false, so exactly one row of this pair is marked.
                                            boolean flagBOffSelected = !this.flagB;
                                            composer.startReplaceableGroup(799989965);
                                            boolean flagBOffChanged = composer.changedInstance(flagBCallback);
                                            Object flagBOffAction = composer.rememberedValue();
                                            if (flagBOffChanged || flagBOffAction == J.l_2.a) {
                                                flagBOffAction = new SeriesOrganizer(7, flagBCallback);
                                                composer.updateRememberedValue(flagBOffAction);
                                            }
                                            composer.endReplaceableGroup();
                                            BackupScreens.SelectableItem(flagBOffLabel, flagBOffSelected, (D4.a_2) flagBOffAction, null, composer, 0, 8);
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            // The second flag's caption is a fixed resource, the
                                            // same for both flag values.
                                            H.M0_2.b(r3.g_2.o(2131689932, composer), null, themePalette.getTextSecondary(), b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                            composer.endReplaceableGroup();
                                            composer.endNode();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                        } else {
                                            J.q_2.J();
                                            throw null;
                                        }
                                    } else {
                                        J.q_2.J();
                                        throw null;
                                    }
                                }
                            } else {
                                J.q_2.J();
                                throw null;
                            }
                        } else {
                            J.q_2.J();
                            throw null;
                        }
                    } else {
                        J.q_2.J();
                        throw null;
                    }
                } else {
                    J.q_2.J();
                    throw null;
                }
            } else {
                // Outermost fallback for the style column's applier check; reaching it means that
                // none of the sections after the plan column were emitted.
                J.q_2.J();
                throw null;
            }
        } else {
            // Taken when the mask reports unchanged inputs and the composer allows skipping: the
            // previously emitted sections stay as they are and no field is read.
            composer.skipToGroupEnd();
        }
        // The same value is returned on the build path and the skip path.
        return q4.m_2.a;
    }
}
