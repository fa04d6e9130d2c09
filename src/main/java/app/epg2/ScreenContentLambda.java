/*
 * Draws one of four Compose content blocks, chosen by kind. Kind 0 lays out DVR recording bars
 * across a BoxWithConstraints. Kind 1 draws an on-demand card image with an optional
 * resume-progress bar. Kind 2 shows a playlist source card with a status line. Any other kind
 * draws a sort-option settings section. The fields item, state and callback hold different types
 * per kind and are cast inside Z, so each constructor must pair a kind with matching values.
 */
package app.epg2;

import app.backup.drive.BrowseListItems;
import app.epg.AppUtils;
import app.ondemand.SortOption;
import app.ondemand.StateSetter;
import app.playlist.PlaylistSourceProfile;
import app.settings.BackupScreens;
import app.settings.DispatchLambda;
import app.settings.ItemEntries;
import app.sync.OnDemandCard;
import app.theme.ThemePalette;

import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda extends E4.l_2 implements D4.f_2 {
    /**
     * Set only by the constructors: the first always sets 3, the third always sets 1, and the
     * second takes the caller's value. 0, 1 and 2 pick their own branches, and anything else
     * reaches default.
     */
    public final int kind;
    /**
     * Kind 0: a J.N0_2 whose float value feeds the recording dot; kind 1: the J.U_2 given to the
     * image's layer setter; kind 2: a J.U_2 holding the fallback status string; default: the
     * D4.c_2 tied to each option chip.
     */
    public final Object callback;
    /**
     * Kind 0: a List of RecordingSegment; kind 1: the OnDemandCard; kind 2: the
     * PlaylistSourceProfile; default: the selected SortOption.
     */
    public final Object item;
    /**
     * ThemePalette for kinds 0, 1 and default; for kind 2, a J.U_2 whose Boolean picks which
     * status string is shown.
     */
    public final Object state;

    /**
     * Builds the default-branch settings section from the palette, the current sort option and the
     * selection callback.
     */
    public ScreenContentLambda(ThemePalette themePalette, SortOption sortOption, D4.c_2 function1) {
        super(3);
        this.kind = 3;
        this.state = themePalette;
        this.item = sortOption;
        this.callback = function1;
    }

    @Override
    public final Object Z(Object scopeArg, Object composerArg, Object changedArg) {
        // Compared against rememberedValue to tell that nothing has been remembered yet in a slot.
        Object empty = J.l_2.a;
        // Base modifier from which every branch builds its own modifiers.
        androidx.compose.ui.Modifier modifier = W.j_2.c;
        kotlin.Unit unit = q4.m_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                E4.k_2.f("$this$BoxWithConstraints", constraintsScope);
                // The scope bits are filled in only when the caller left them unset; the whole
                // branch is skipped if the mask test reports no change and the composer is
                // skipping.
                if ((((changed & 14) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Segments are drawn in list order, each as its own box positioned by its
                    // start value.
                    for (RecordingSegment segment : (List<RecordingSegment>) this.item) {
                        float end = segment.end;
                        float start = segment.start;
                        // End minus start goes through b_2.z with 0 as its second argument, and
                        // only a result above zero is drawn.
                        float span = android.support.v4.media.session.b_2.z(end - start, 0.0F);
                        if (span > 0.0F) {
                            // Offset and width both scale by constraintsScope.c(): with c() at
                            // 400, start 0.25 and end 0.5, the bar sits 100 in and is 100 wide.
                            float width = constraintsScope.c() * span;
                            K0.d_2 widthDp = new K0.d_2(width);
                            float borderWidth = 1;
                            // The width then goes through b_2.C together with 1, the same value
                            // used as the border width; barWidth below is that result, not the raw
                            // width.
                            K0.d_2 barWidthDp = (K0.d_2) android.support.v4.media.session.b_2.C(widthDp, new K0.d_2(borderWidth));
                            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.a_2.h(modifier, constraintsScope.c() * start, 0.0F, 2);
                            float barWidth = barWidthDp.u;
                            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.l(offsetModifier, barWidth), 1.0F);
                            long fillColor = b0.r_2.c(b0.H_2.d(4293552699L), 0.22F);
                            float cornerRadius = 6;
                            // Fill and border both come from the same b0.H_2.d value passed
                            // through b0.r_2.c, with 0.22 for the fill and 0.55 for the border,
                            // and both use a corner radius of 6.
                            androidx.compose.ui.Modifier barModifier = r.X_2.c(androidx.compose.foundation.a_2.b(sizedModifier, fillColor, A.e_2.a(cornerRadius)), borderWidth,
                                    b0.r_2.c(b0.H_2.d(4293552699L), 0.55F), A.e_2.a(cornerRadius));
                            androidx.compose.ui.Alignment contentAlignment = W.a_2.u;
                            // The group, node and composite-key steps that follow build the bar's
                            // box. They must stay matched, in reverse order, by the
                            // endReplaceableGroup and endNode calls after the dot, or the
                            // composer's group structure no longer lines up.
                            composer.startReplaceableGroup(733328855);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(contentAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int compositeKey = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            q0.k_2.p.getClass();
                            q0.o_2 constructor = q0.j_2.b;
                            kotlin.jvm.functions.Function3 content = f5.d_2.D0(barModifier);
                            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                J.q_2.J();
                                throw null;
                            }
                            composer.startReusableNode();
                            // A node is created on first insertion; on recomposition the existing
                            // node is reused instead.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            J.q_2.X(q0.j_2.f, composer, measurePolicy);
                            J.q_2.X(q0.j_2.e, composer, localMap);
                            q0.i_2 setCompositeKey = q0.j_2.i;
                            // The composite key is written only when inserting or when the
                            // remembered key differs, so an unchanged key is not rewritten on each
                            // recomposition.
                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                                o0.D_2.A(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            o0.D_2.B(0, content, new J.v0_2(composer), composer, 2058660585);
                            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                            // This group wraps the optional label, so the group exists whether or
                            // not the label is drawn and the slot layout stays the same between
                            // recompositions.
                            composer.startReplaceableGroup(2060383947);
                            // For example, a bar 120 wide gets a label, while one 60 wide gets
                            // only the dot.
                            int compare = Float.compare(barWidth, 88);
                            boolean recording = segment.recording;
                            // The label is only drawn when the bar is wide enough.
                            if (compare >= 0) {
                                // Recording plus manual gives "Manual DVR Recording", recording
                                // alone gives "DVR Recording", and anything not recording gives
                                // "Upcoming DVR"; manual is ignored when not recording.
                                String label = recording ? segment.manual ? "Manual DVR Recording" : "DVR Recording" : "Upcoming DVR";
                                long textColor = b0.r_2.c(((ThemePalette) this.state).textPrimary, 0.92F);
                                long fontSize = android.support.v4.media.session.b_2.a0(8);
                                androidx.compose.ui.text.font.FontWeight fontWeight = D0.z_2.A;
                                H.M0_2.b(label,
                                        androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, contentAlignment), 3, 2, 10, 0.0F, 8),
                                        textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                        199680, 3120, 120784);
                            }
                            composer.endReplaceableGroup();
                            // The dot is drawn for every segment with a positive span, whatever
                            // its width. For a recording segment, the second b0.r_2.c argument is
                            // the callback's current float, read on each composition; otherwise it
                            // is a fixed 1.0.
                            v.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier,
                                    W.a_2.w), 0.0F, borderWidth, borderWidth, 0.0F, 9), 7),
                                    b0.r_2.c(b0.H_2.d(4294916912L),
                                    recording ? ((Number) ((J.N0_2) this.callback).getValue()).floatValue() : 1.0F), A.e_2.a(99)), composer,
                                    0);
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                    }
                }
                return unit;
            }
            // Kind 1: item is an OnDemandCard, callback a J.U_2 and state the ThemePalette, as the
            // three-argument constructor sets them.
            case 1: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                E4.k_2.f("$this$OtherGuysProgramCardSurface", boxScope);
                // Same skip test as kind 0, applied to the box scope.
                if ((((changed & 14) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnDemandCard onDemandCard = (OnDemandCard) this.item;
                    String imageUrl = onDemandCard.imageUrl;
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c(modifier);
                    composer.startReplaceableGroup(1137498355);
                    J.U_2 mutableState = (J.U_2) this.callback;
                    boolean stateChanged = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // The StateSetter is rebuilt only when the state object changes or nothing is
                    // remembered yet, so the same layer block instance is reused across
                    // recompositions.
                    if (stateChanged || remembered == empty) {
                        remembered = new StateSetter(mutableState, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    D4.c_2 layerBlock = (D4.c_2) remembered;
                    composer.endReplaceableGroup();
                    androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillModifier, (kotlin.jvm.functions.Function1) layerBlock);
                    ThemePalette palette = (ThemePalette) this.state;
                    // Placeholder content for the image, built from the palette and shown by
                    // loadImage.
                    R.b_2 placeholder = R.g_2.b(composer, 368934438, new BrowseListItems(palette, 2));
                    AppUtils.loadImage(imageUrl, onDemandCard.title, imageModifier, contentScale, false, false, placeholder, composer, 1575936, 48);
                    Long duration = onDemandCard.resumeDurationMs;
                    // A missing duration or position counts as 0, which keeps the progress bar
                    // hidden.
                    long total = duration != null ? duration.longValue() : 0L;
                    Long position = onDemandCard.resumePositionMs;
                    long elapsed = position != null ? position.longValue() : 0L;
                    // Progress bar along the bottom edge.
                    if (total > 0L && elapsed > 0L) {
                        androidx.compose.ui.Modifier barArea = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(boxScope.align(modifier,
                                W.a_2.A), 1.0F), 3);
                        long trackColor = b0.r_2.c(b0.r_2.b, 0.7F);
                        androidx.compose.ui.graphics.Shape rectangle = b0.H_2.a;
                        androidx.compose.ui.Modifier trackModifier = androidx.compose.foundation.a_2.b(barArea, trackColor, rectangle);
                        composer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        q0.k_2.p.getClass();
                        q0.o_2 constructor = q0.j_2.b;
                        kotlin.jvm.functions.Function3 content = f5.d_2.D0(trackModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        J.q_2.X(q0.j_2.f, composer, measurePolicy);
                        J.q_2.X(q0.j_2.e, composer, localMap);
                        q0.i_2 setCompositeKey = q0.j_2.i;
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            o0.D_2.A(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        o0.D_2.B(0, content, new J.v0_2(composer), composer, 2058660585);
                        // The filled part's fraction is elapsed divided by total as a float,
                        // passed with bounds 0 and 1 through b_2.G; for example, 30000 ms of
                        // 120000 ms gives 0.25. It is drawn in the palette's accent on the same
                        // rectangle shape as the track.
                        v.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.b(modifier,
                                1.0F),
                                android.support.v4.media.session.b_2.G((float) elapsed / total, 0.0F, 1.0F)),
                                palette.accent, rectangle), composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }
                return unit;
            }
            // Kind 2: item is the PlaylistSourceProfile, state a J.U_2 holding a Boolean and
            // callback a J.U_2 holding a String.
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                E4.k_2.f("$this$item", itemScope);
                // This branch does not test the scope itself; it skips only when the incoming
                // flags already show no change and the composer is skipping.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-239893618);
                    PlaylistSourceProfile playlistSourceProfile = (PlaylistSourceProfile) this.item;
                    // When the Boolean is true a string resource is shown; otherwise the
                    // callback's current String is shown.
                    String string = ((Boolean) ((J.U_2) this.state).getValue()).booleanValue() ? r3.g_2.o(2131689809, composer)
                            : (String) ((J.U_2) this.callback).getValue();
                    composer.endReplaceableGroup();
                    BackupScreens.PlaylistSourceCard(playlistSourceProfile, string, composer, 8);
                }
                return unit;
            }
            // Default branch: item must be a non-null SortOption, state the ThemePalette and
            // callback the selection function, as the first constructor sets them.
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                E4.k_2.f("$this$SettingsPageScaffold", columnScope);
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // A column with spacing 10 holds the title, a row of option chips and two
                    // lines of text.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = v.i_2.g(10);
                    composer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(columnSpacing, W.a_2.G, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 constructor = q0.j_2.b;
                    kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(modifier);
                    boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!hasApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    q0.i_2 setMeasurePolicy = q0.j_2.f;
                    J.q_2.X(setMeasurePolicy, composer, columnPolicy);
                    q0.i_2 setLocals = q0.j_2.e;
                    J.q_2.X(setLocals, composer, columnLocals);
                    q0.i_2 setCompositeKey = q0.j_2.i;
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                        o0.D_2.A(columnKey, composer, columnKey, setCompositeKey);
                    }
                    o0.D_2.B(0, columnContent, new J.v0_2(composer), composer, 2058660585);
                    // Section title from a string resource, in textPrimary at size 15.
                    String title = r3.g_2.o(2131690060, composer);
                    ThemePalette palette = (ThemePalette) this.state;
                    H.M0_2.b(title, null, palette.textPrimary, android.support.v4.media.session.b_2.a0(15), null, D0.z_2.A, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = v.i_2.g(8);
                    // A row with spacing 8 holds one chip for each entry of ItemEntries.entries,
                    // in that list's order.
                    composer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.L_2.a(rowSpacing, W.a_2.D, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 rowContent = f5.d_2.D0(modifier);
                    if (!hasApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(setMeasurePolicy, composer, rowPolicy);
                    J.q_2.X(setLocals, composer, rowLocals);
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        o0.D_2.A(rowKey, composer, rowKey, setCompositeKey);
                    }
                    o0.D_2.B(0, rowContent, new J.v0_2(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-539804267);
                    Iterator iterator = ItemEntries.entries.iterator();
                    while (iterator.hasNext()) {
                        SortOption option = (SortOption) iterator.next();
                        String label = option.label;
                        // Selection compares by identity, so item must be the same instance as an
                        // entry of ItemEntries.entries.
                        boolean selected = option == this.item;
                        composer.startReplaceableGroup(799979934);
                        D4.c_2 onSelect = (D4.c_2) this.callback;
                        // The click lambda is rebuilt only when the callback instance or the
                        // option changes, so each chip keeps a stable onClick; each DispatchLambda
                        // holds the callback together with its own option.
                        boolean invalid = composer.changedInstance(onSelect) | composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new DispatchLambda(onSelect, 4, option);
                            composer.updateRememberedValue(remembered);
                        }
                        D4.a_2 onClick = (D4.a_2) remembered;
                        composer.endReplaceableGroup();
                        BackupScreens.OptionChip(label, selected, onClick, null, composer, 0, 8);
                    }
                    // Ends the row together with the endReplaceableGroup below, so the two texts
                    // that follow are emitted after the row.
                    o0.D_2.F(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                    // The description always follows the current item, so a different item changes
                    // both the highlighted chip and this text.
                    String description = ((SortOption) this.item).description;
                    long fontSize = android.support.v4.media.session.b_2.a0(12);
                    H.M0_2.b(description, null, palette.textSecondary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058);
                    // A second line of text from a string resource, in textSecondary passed
                    // through b0.r_2.c with 0.82.
                    H.M0_2.b(r3.g_2.o(2131690059, composer), null, b0.r_2.c(palette.textSecondary, 0.82F),
                            android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Placed at the end of this branch's content, after the column's last child.
                    o0.D_2.F(composer, false, true, false, false);
                    return unit;
                }
                // Reached only when the flags show no change and the composer is skipping.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Lets the caller choose kind directly; item, state and callback must match what the chosen
     * branch casts them to, or Z throws ClassCastException.
     */
    public ScreenContentLambda(Object item, Object state, J.N0_2 callback, int kind) {
        super(3);
        this.kind = kind;
        this.item = item;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Always builds kind 1; the callback argument comes before the palette, unlike the field order
     * in the general constructor.
     */
    public ScreenContentLambda(OnDemandCard onDemandCard, J.U_2 callback, ThemePalette themePalette) {
        super(3);
        this.kind = 1;
        this.item = onDemandCard;
        this.callback = callback;
        this.state = themePalette;
    }
}
