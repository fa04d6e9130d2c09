/*
 * Hosts several unrelated three-argument callbacks in one class. The constructor stores four
 * captured values plus switchIndex, and Z casts both its arguments and those captured values
 * differently for each index. Index 1 forwards download progress numbers to a client's listener.
 * Every other index works against the passed Composer: index 0 returns a Modifier, and the rest
 * emit UI and return Unit. The composable branches share a pattern: they remember lambdas keyed on
 * input instances, emit layout nodes by hand through the composer, and skip the body when the
 * composer reports nothing changed.
 */
package app.ui;

import java.util.List;

import app.sync.EpisodeSummary;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Z's branch is fixed per instance by switchIndex, and the four Object fields carry whatever that
 * branch needs. Their types differ per branch: state is a Brush for index 0, a ThemePalette for
 * indexes 4 and 5, and a List for the default branch.
 */
public final class ScreenContent extends E4.l_2 implements D4.f_2 {
    /**
     * Values 0 to 5 each have their own case in Z, and any other value falls to the default
     * theme-list branch.
     */
    public final int switchIndex;
    /**
     * state, context, item and label are cast only inside Z, so a value of the wrong type for the
     * chosen index fails with ClassCastException at call time, not at construction.
     */
    public final Object state;
    public final Object context;
    public final Object item;
    public final Object label;

    public ScreenContent(Object state, Object context, Object item, Object label, int switchIndex) {
        // 3 matches the number of parameters Z receives.
        super(3);
        this.switchIndex = switchIndex;
        this.state = state;
        this.context = context;
        this.item = item;
        this.label = label;
    }

    @Override
    public final Object Z(Object first, Object second, Object third) {
        // Sentinel the composer returns for a slot that has never been written. Each remember step
        // below compares against it to decide whether to create a value.
        Object emptyComposerSlot = Attributes.ComposerCompanion.instance;
        androidx.compose.ui.graphics.Shape appUtils = graphics.ShapeDefaults.defaultBorder;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Starting point for the modifier chains built below. In index 0 it is also the returned
        // result when no overlay applies.
        androidx.compose.ui.Modifier m = ui.FillerModifiers.fillerModifier;
        Object label = this.label;
        Object context = this.context;
        Object state = this.state;
        Object item = this.item;
        // Each case unpacks first, second and third with its own types and returns either a
        // Modifier (index 0) or Unit.
        switch (this.switchIndex) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$composed", modifier);
                // Reads the remembered Animatable for this call site. On first composition the
                // slot holds the sentinel, so a fresh Animatable starting at 1.0 is created and
                // stored. Later recompositions get the same instance back, so the animation state
                // survives.
                Object rememberedValue = anim.ComposerKeys.rememberedValue(composer, 1634330012, -492369756);
                if (rememberedValue == emptyComposerSlot) {
                    rememberedValue = layout.RowScopeHelpers.createAnimatable(1.0f);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) rememberedValue;
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) state;
                // Any non-solid brush passes. A SolidColor passes only when its colour differs
                // from Color2.primary, so a solid primary brush keeps the overlay off.
                boolean brushSpecified = !(brush instanceof androidx.compose.ui.graphics.SolidColor) || graphics.Color2.solidValue((androidx.compose.ui.graphics.SolidColor) brush) != graphics.Color2.primary;
                // The overlay needs all three conditions: an active ProgressState, a collapsed
                // selection in the Range, and a brush that passed the check above.
                if (((ProgressState) context).isActive()) {
                    text.Range range = (text.Range) item;
                    if (ranges.SelectionRange.isCollapsed(range.selection) && brushSpecified) {
                        long selection = range.selection;
                        ranges.SelectionRange selectionRange = new ranges.SelectionRange(selection);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(animatable, null);
                        // Uses the range content and a SelectionRange wrapping the selection as
                        // keys, together with an AlphaAnimation bound to the remembered
                        // animatable.
                        Attributes.Effects.launchedEffect(range.content, selectionRange, alphaAnimation, composer);
                        // DrawWithAlpha gets the same animatable the effect was given, so drawing
                        // reads the value that effect drives. Here the receiver modifier is
                        // extended rather than the filler.
                        m = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, new DrawWithAlpha(animatable, (text.TextLayout) label, (text.Range) item, (ProgressState) context, (androidx.compose.ui.graphics.Brush) state, 0));
                    }
                }
                // Reached on both paths, so this group is closed whether or not the overlay was
                // attached.
                composer.endReplaceGroup();
                return m;
            case 1:
                // Index 1 is not composable: the three arguments are unboxed as longs and reported
                // as one progress event.
                long firstValue = ((Number) first).longValue();
                long secondValue = ((Number) second).longValue();
                long thirdValue = ((Number) third).longValue();
                // Runs before the listener is invoked, so the context check happens ahead of every
                // report.
                coroutines.CoroutineLauncher.ensureActive((kotlin.coroutines.CoroutineContext) state);
                kotlin.jvm.functions.Function1 onDownloadProgress = ((app.channel.XtreamClient) context).progressListener;
                // Read from the shared IntRef on each call. The reported count is whatever the
                // IntRef holds at that moment, not a value fixed when this object was built.
                int count = ((kotlin.jvm.internal.Ref.IntRef) label).element;
                String name = (String) item;
                // The event carries name, the three longs in argument order, and that count.
                onDownloadProgress.invoke(new app.download.ProviderDownloadProgress(name, firstValue, secondValue, thirdValue, count));
                return unit;
            case 2:
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) first;
                Composer composer2 = (Composer) second;
                int intValue = ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$item", columnScope);
                // The body runs unless the flags say nothing changed and the composer may skip.
                // For example, third = 16 gives 16 & 81 = 16, so with getSkipping() true the row
                // is skipped via skipToGroupEnd. third = 0 gives 0, which is not 16, so the row is
                // always emitted.
                if ((intValue & 81) != 16 || !composer2.getSkipping()) {
                    app.epg3.GroupVisibilityMenuState groupVisibilityMenuState = (app.epg3.GroupVisibilityMenuState) state;
                    int countWithBulkToggle = groupVisibilityMenuState.countWithBulkToggle();
                    int selectedIndex = groupVisibilityMenuState.selectedIndex;
                    app.theme.ThemePalette themePalette = (app.theme.ThemePalette) context;
                    // The row is highlighted when countWithBulkToggle equals selectedIndex: both 3
                    // gives the focus colour at alpha 0.5. Any mismatch leaves the background
                    // transparent.
                    long background = countWithBulkToggle == selectedIndex ? graphics.Color2.withAlpha(themePalette.focus, 0.5f) : graphics.Color2.transparent;
                    androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(m, 1.0f), background, appUtils);
                    composer2.startReplaceGroup(1177993738);
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) item;
                    // The click wrapper is rebuilt only when the caller passes a different
                    // Function0 instance or the slot is still empty. An unchanged callback keeps
                    // the same wrapper across recompositions.
                    boolean changed = composer2.changedInstance(function0);
                    Object nextSlot = composer2.rememberedValue();
                    if (changed || nextSlot == emptyComposerSlot) {
                        nextSlot = new ClickHandler(function0, 12);
                        composer2.updateRememberedValue(nextSlot);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) nextSlot;
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(backgroundModifier, false, null, function02, 7), 12, 7);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = ui.Alignments.centerVertically;
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = layout.Arrangements.start;
                    composer2.startReplaceGroup(693286680);
                    // Row measure policy from start arrangement and vertical centring, computed
                    // before the node is opened so it can be applied to it.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2);
                    composer2.startReplaceGroup(-1323940314);
                    // The compound key hash and composition locals are read before the node is
                    // entered, then written into it below.
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    node.UiNode.companion.getClass();
                    node.NodeFactory nodeFactory = node.NodeSetters.constructor;
                    // Materializes the padded, clickable background modifier into content that is
                    // applied once the node exists.
                    ComposableLambda content = util.ModifierUtil.materialize(paddedModifier);
                    // Emitting a node needs an Applier. Otherwise invalidApplier is called, and
                    // the throw null ends the branch with a NullPointerException if that call
                    // returns.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        Attributes.Effects.invalidApplier();
                        throw null;
                    }
                    // startReusableNode allows a node from an earlier composition to be reused at
                    // this position.
                    composer2.startReusableNode();
                    // On first composition a new node is built from the factory. On recomposition
                    // useNode moves onto the existing node instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy and locals are pushed onto the current node through
                    // updateNode.
                    Attributes.Effects.updateNode(node.NodeSetters.setMeasurePolicy, composer2, measurePolicy);
                    Attributes.Effects.updateNode(node.NodeSetters.setLocalMap, composer2, localMap);
                    node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids rewriting an unchanged hash on
                    // stable recompositions.
                    if (composer2.getInserting() || !Preconditions.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        measure.LayoutHelpers.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    // Applies the materialized modifier content. The row's children are emitted
                    // after this call.
                    measure.LayoutHelpers.startContent(0, content, Attributes.ComposerUpdater.of(composer2), composer2, 2058660585);
                    long textColor = themePalette.textPrimary;
                    long fontSize = android.support.v4.media.session.b_2.a0(12);
                    androidx.compose.ui.Modifier weightModifier = measure.LayoutHelpers.weight(m, 1.0f);
                    // The label takes weight 1 within the row and uses the theme's primary text
                    // colour at size 12.
                    material.TextComposables.Text((String) label, weightModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120816);
                    // Closes the row node and its groups. It must follow the Text so the label is
                    // the row's only child.
                    measure.LayoutHelpers.endNodeGroups(composer2, false, true, false, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) first;
                Composer composer3 = (Composer) second;
                int intValue2 = ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$OtherGuysProgramCardSurface", boxScope);
                // Same skip test with a receiver check folded in: if third & 14 is 0, the flags
                // gain 4 when boxScope changed, or 2 otherwise. For example, third = 0 with an
                // unchanged scope gives 2, and 2 & 91 = 2 is not 18, so the card is drawn. third =
                // 18 stays 18, and 18 & 91 = 18, so the card is skipped when the composer allows.
                if ((((intValue2 & 14) == 0 ? intValue2 | (composer3.changed(boxScope) ? 4 : 2) : intValue2) & 91) != 18 || !composer3.getSkipping()) {
                    EpisodeSummary episodeSummary = (EpisodeSummary) state;
                    String cover = episodeSummary.cover;
                    androidx.compose.ui.layout.ContentScale contentScale = measure.ContentScales.crop;
                    androidx.compose.ui.Modifier modifierC = androidx.compose.foundation.layout.d_2.c(m);
                    composer3.startReplaceGroup(1137501777);
                    MutableState mutableState = (MutableState) context;
                    // The graphics-layer lambda is recreated only when a different MutableState
                    // object is passed or the slot is empty.
                    boolean changed2 = composer3.changed(mutableState);
                    Object nextSlot2 = composer3.rememberedValue();
                    if (changed2 || nextSlot2 == emptyComposerSlot) {
                        nextSlot2 = new screens.StateLambdas(mutableState, 16);
                        composer3.updateRememberedValue(nextSlot2);
                    }
                    composer3.endReplaceGroup();
                    androidx.compose.ui.Modifier modifierA = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierC, (kotlin.jvm.functions.Function1) nextSlot2);
                    app.theme.ThemePalette themePalette2 = (app.theme.ThemePalette) label;
                    // Extra image content built from the theme palette through ComposableLambdas
                    // under its own key.
                    ComposableLambda imageContent = composable.ComposableLambdas.create(composer3, 1792146544, new app.backup.drive.BrowseListItems(themePalette2, 1));
                    // Passes the cover and the title, with crop scaling and the layered modifier.
                    image.AsyncImages.asyncImage(cover, episodeSummary.title, modifierA, contentScale, false, false, imageContent, composer3, 1575936, 48);
                    app.live.PlaybackProgress playbackProgress = (app.live.PlaybackProgress) item;
                    long defaultPosition = 0;
                    // A missing PlaybackProgress counts as duration 0, so neither the progress
                    // strip nor the watched icon appears.
                    long durationMs = playbackProgress != null ? playbackProgress.durationMs : 0L;
                    // Guards the division below: with a zero duration the float ratio would be
                    // infinite or NaN. A negative duration is excluded as well.
                    if (durationMs > 0) {
                        long positionMs = playbackProgress != null ? playbackProgress.positionMs : defaultPosition;
                        // The ratio of position to duration is passed with bounds 0 and 1. For
                        // example, 30000 ms of 120000 ms gives 0.25.
                        float fraction = android.support.v4.media.session.b_2.G((float) positionMs / durationMs, 0.0f, 1.0f);
                        androidx.compose.ui.Modifier modifierA2 = boxScope.align(m, ui.Alignments.bottomCenter);
                        androidx.compose.ui.Modifier modifierI2 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierA2, 1.0f), 3);
                        // The strip background is aligned to the bottom centre of the card and
                        // coloured black at alpha 0.7.
                        androidx.compose.ui.Modifier progressBackground = androidx.compose.foundation.a_2.b(modifierI2, graphics.Color2.withAlpha(graphics.Color2.black, 0.7f), appUtils);
                        composer3.startReplaceGroup(733328855);
                        // The strip is a Box with top-start alignment, and its node is emitted
                        // with the same steps as the row in index 2.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.topStart, false, composer3);
                        composer3.startReplaceGroup(-1323940314);
                        int keyHash3 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                        node.UiNode.companion.getClass();
                        node.NodeFactory nodeFactory3 = node.NodeSetters.constructor;
                        ComposableLambda content3 = util.ModifierUtil.materialize(progressBackground);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            Attributes.Effects.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory3);
                        } else {
                            composer3.useNode();
                        }
                        Attributes.Effects.updateNode(node.NodeSetters.setMeasurePolicy, composer3, boxPolicy);
                        Attributes.Effects.updateNode(node.NodeSetters.setLocalMap, composer3, localMap3);
                        node.NodeSetter setKeyHash3 = node.NodeSetters.setKeyHash;
                        if (composer3.getInserting() || !Preconditions.Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                            measure.LayoutHelpers.updateKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                        }
                        measure.LayoutHelpers.startContent(0, content3, Attributes.ComposerUpdater.of(composer3), composer3, 2058660585);
                        // The inner box is filled with the theme focus colour and sized using
                        // fraction, so its extent follows playback.
                        layout.Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.b(m, 1.0f), fraction), themePalette2.focus, appUtils), composer3, 0);
                        // These four closes pair with the groups opened for the strip node and
                        // must stay in this order. The second one closes the node itself.
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                        composer3.endReplaceGroup();
                        // The icon is shown only for completed progress. Because it sits inside
                        // the duration check, it also needs a positive duration.
                        if (playbackProgress != null && playbackProgress.isCompleted) {
                            androidx.compose.ui.graphics.vector.ImageVector imageVector = app.util.AppUtilsKt.outlinedIcon;
                            // Built once and stored in the static outlinedIcon field. Later
                            // compositions reuse the cached vector instead of rebuilding the path.
                            if (imageVector == null) {
                                vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                                int fillType = app.ui.effects.IconSettings.fillType;
                                androidx.compose.ui.graphics.SolidColor fill = graphics.Color2.solid(graphics.Color2.black);
                                path.PathBuilder pathBuilder = new path.PathBuilder(3);
                                pathBuilder.moveTo(12.0f, 2.0f);
                                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                pathBuilder.relativeCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                                pathBuilder.relativeCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                                pathBuilder.arcTo(17.52f, 2.0f, 12.0f, 2.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(10.0f, 17.0f);
                                pathBuilder.relativeLineTo(-5.0f, -5.0f);
                                pathBuilder.relativeLineTo(1.41f, -1.41f);
                                pathBuilder.relativeMoveTo(10.0f, 14.17f);
                                pathBuilder.relativeLineTo(7.59f, -7.59f);
                                pathBuilder.relativeMoveTo(19.0f, 8.0f);
                                pathBuilder.relativeLineTo(-9.0f, 9.0f);
                                pathBuilder.close();
                                // Attaches the path nodes with a solid black fill before the
                                // vector is built.
                                vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
                                imageVector = imageVectorBuilder.build();
                                app.util.AppUtilsKt.outlinedIcon = imageVector;
                            }
                            // The icon is aligned to the top end of the card box.
                            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.j(boxScope.align(m, ui.Alignments.topEnd), 7), 18);
                            // Tinted with the theme focus colour.
                            material.IconComposables.Icon(imageVector, "Watched", iconModifier, themePalette2.focus, composer3, 48, 0);
                        }
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.foundation.layout.ColumnScope columnScope2 = (androidx.compose.foundation.layout.ColumnScope) first;
                Composer composer4 = (Composer) second;
                int intValue3 = ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$SettingsPageScaffold", columnScope2);
                // Same flag test as index 2: a value such as 16 skips the page when the composer
                // allows.
                if ((intValue3 & 81) != 16 || !composer4.getSkipping()) {
                    androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.d_2.d(m, 1.0f);
                    app.theme.ThemePalette themePalette3 = (app.theme.ThemePalette) state;
                    // The column background is the surface colour at alpha 0.28.
                    androidx.compose.ui.Modifier paddedBackground = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifierD, graphics.Color2.withAlpha(themePalette3.surface, 0.28f), appUtils), 16);
                    float spacingSize = 10;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = layout.Arrangements.spacedBy(spacingSize);
                    composer4.startReplaceGroup(-483455358);
                    // Column with spacing 10 between children and start alignment.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.RowColumnHelpers.columnMeasurePolicy(spacing, ui.Alignments.start, composer4);
                    composer4.startReplaceGroup(-1323940314);
                    int keyHash4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                    node.UiNode.companion.getClass();
                    node.NodeFactory nodeFactory4 = node.NodeSetters.constructor;
                    ComposableLambda content4 = util.ModifierUtil.materialize(paddedBackground);
                    if (!(composer4.getApplier() instanceof Applier)) {
                        Attributes.Effects.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    node.NodeSetter setMeasurePolicy4 = node.NodeSetters.setMeasurePolicy;
                    Attributes.Effects.updateNode(setMeasurePolicy4, composer4, columnPolicy);
                    node.NodeSetter setLocalMap4 = node.NodeSetters.setLocalMap;
                    Attributes.Effects.updateNode(setLocalMap4, composer4, localMap4);
                    node.NodeSetter setKeyHash4 = node.NodeSetters.setKeyHash;
                    if (composer4.getInserting() || !Preconditions.Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash4))) {
                        measure.LayoutHelpers.updateKeyHash(keyHash4, composer4, keyHash4, setKeyHash4);
                    }
                    measure.LayoutHelpers.startContent(0, content4, Attributes.ComposerUpdater.of(composer4), composer4, 2058660585);
                    // Row titles come from string resources. The values come from a literal, a
                    // literal, a grouped string lookup, label and a literal, in that order.
                    app.settings.BackupScreens.infoRow(resources.StringResources.string(2131689782, composer4), "SluiceBox", composer4, 48);
                    app.settings.BackupScreens.infoRow(resources.StringResources.string(2131689793, composer4), "1.0.30 (31)", composer4, 0);
                    app.settings.BackupScreens.infoRow(resources.StringResources.string(2131689783, composer4), CollectionUtils.stringInGroup(composer4, 112040236, 2131689513, composer4, false), composer4, 0);
                    app.settings.BackupScreens.infoRow(resources.StringResources.string(2131690000, composer4), (String) label, composer4, 0);
                    app.settings.BackupScreens.infoRow("Support", "support@apps.example", composer4, 54);
                    // Closes the info column before the button, so the button is its sibling
                    // rather than a child.
                    measure.LayoutHelpers.endNodeGroups(composer4, false, true, false, false);
                    // Rendered between the info column and the button.
                    common.CatalogItem.render(0, composer4);
                    // Button chain: rounded clip at 12, surface colour at alpha 0.85, a
                    // focus-coloured highlight border, then the FocusRequester from context and
                    // focusable. This lets the caller move focus to the button.
                    androidx.compose.ui.Modifier modifierA3 = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(app.dvr.DvrAndEpgUtils.highlightBorder(androidx.compose.foundation.a_2.b(app.channels2.CursorUtil.clip(androidx.compose.foundation.layout.d_2.d(m, 1.0f), shapes.DpHelper.rounded(12)), graphics.Color2.withAlpha(themePalette3.surface, 0.85f), appUtils), themePalette3.focus), (androidx.compose.ui.focus.FocusRequester) context), true, null);
                    composer4.startReplaceGroup(800097081);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) item;
                    // The key and click handlers are remembered separately, but both are rebuilt
                    // only when onClick changes, so one new callback refreshes both.
                    boolean changed3 = composer4.changedInstance(onClick);
                    Object nextSlot3 = composer4.rememberedValue();
                    if (changed3 || nextSlot3 == emptyComposerSlot) {
                        nextSlot3 = new app.data.KeyActionLambda(onClick, 17);
                        composer4.updateRememberedValue(nextSlot3);
                    }
                    androidx.compose.ui.Modifier modifierKeys = CollectionUtils.modifierInGroup(composer4, false, modifierA3, (kotlin.jvm.functions.Function1) nextSlot3, 800097543);
                    boolean changed4 = composer4.changedInstance(onClick);
                    Object nextSlot4 = composer4.rememberedValue();
                    if (changed4 || nextSlot4 == emptyComposerSlot) {
                        nextSlot4 = new app.epg.jobs.CaseActionWrapper(onClick, 5);
                        composer4.updateRememberedValue(nextSlot4);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) nextSlot4;
                    composer4.endReplaceGroup();
                    // The clickable is layered on the key-handling chain, so both handlers built
                    // from onClick apply to the same node.
                    androidx.compose.ui.Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(modifierKeys, false, null, clickAction, 7), 14);
                    androidx.compose.ui.Alignment center = ui.Alignments.center;
                    composer4.startReplaceGroup(733328855);
                    // Centred Box that holds the button label.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy4 = layout.Boxes.boxMeasurePolicy(center, false, composer4);
                    composer4.startReplaceGroup(-1323940314);
                    int keyHash4b = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap4b = composer4.getCurrentCompositionLocalMap();
                    ComposableLambda content4b = util.ModifierUtil.materialize(modifierJ);
                    if (!(composer4.getApplier() instanceof Applier)) {
                        Attributes.Effects.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        // Reuses the factory and setters read for the column. They are the same
                        // static values, so the second node needs no fresh lookups.
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    Attributes.Effects.updateNode(setMeasurePolicy4, composer4, boxPolicy4);
                    Attributes.Effects.updateNode(setLocalMap4, composer4, localMap4b);
                    if (composer4.getInserting() || !Preconditions.Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash4b))) {
                        measure.LayoutHelpers.updateKeyHash(keyHash4b, composer4, keyHash4b, setKeyHash4);
                    }
                    measure.LayoutHelpers.startContent(0, content4b, Attributes.ComposerUpdater.of(composer4), composer4, 2058660585);
                    String buttonText = resources.StringResources.string(2131689495, composer4);
                    long fontSize4 = android.support.v4.media.session.b_2.a0(14);
                    androidx.compose.ui.text.font.FontWeight fontWeight = font.FontWeight.bold;
                    // Bold label at size 14 in the primary text colour.
                    material.TextComposables.Text(buttonText, null, themePalette3.textPrimary, fontSize4, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                    measure.LayoutHelpers.endNodeGroups(composer4, false, true, false, false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.foundation.layout.ColumnScope columnScope3 = (androidx.compose.foundation.layout.ColumnScope) first;
                Composer composer5 = (Composer) second;
                int intValue4 = ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$SettingsPageScaffold", columnScope3);
                // Same flag test as index 2, applied to the backup page.
                if ((intValue4 & 81) != 16 || !composer5.getSkipping()) {
                    androidx.compose.ui.Modifier modifierD2 = androidx.compose.foundation.layout.d_2.d(m, 1.0f);
                    app.theme.ThemePalette themePalette4 = (app.theme.ThemePalette) state;
                    androidx.compose.ui.Modifier paddedBackground5 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifierD2, graphics.Color2.withAlpha(themePalette4.surface, 0.28f), appUtils), 16);
                    float spacingSize5 = 10;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing5 = layout.Arrangements.spacedBy(spacingSize5);
                    composer5.startReplaceGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy5 = layout.RowColumnHelpers.columnMeasurePolicy(spacing5, ui.Alignments.start, composer5);
                    composer5.startReplaceGroup(-1323940314);
                    int keyHash5 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer5.getCurrentCompositionLocalMap();
                    node.UiNode.companion.getClass();
                    node.NodeFactory nodeFactory5 = node.NodeSetters.constructor;
                    ComposableLambda content5 = util.ModifierUtil.materialize(paddedBackground5);
                    if (!(composer5.getApplier() instanceof Applier)) {
                        Attributes.Effects.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory5);
                    } else {
                        composer5.useNode();
                    }
                    node.NodeSetter setMeasurePolicy5 = node.NodeSetters.setMeasurePolicy;
                    Attributes.Effects.updateNode(setMeasurePolicy5, composer5, columnPolicy5);
                    node.NodeSetter setLocalMap5 = node.NodeSetters.setLocalMap;
                    Attributes.Effects.updateNode(setLocalMap5, composer5, localMap5);
                    node.NodeSetter setKeyHash5 = node.NodeSetters.setKeyHash;
                    if (composer5.getInserting() || !Preconditions.Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash5))) {
                        measure.LayoutHelpers.updateKeyHash(keyHash5, composer5, keyHash5, setKeyHash5);
                    }
                    measure.LayoutHelpers.startContent(0, content5, Attributes.ComposerUpdater.of(composer5), composer5, 2058660585);
                    // The title and description stack inside the first column. The description
                    // uses the secondary colour, size 12 and line height 17.
                    String title = resources.StringResources.string(2131690014, composer5);
                    long fontSize5 = android.support.v4.media.session.b_2.a0(16);
                    androidx.compose.ui.text.font.FontWeight fontWeight5 = font.FontWeight.bold;
                    material.TextComposables.Text(title, null, themePalette4.textPrimary, fontSize5, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    String description = resources.StringResources.string(2131690013, composer5);
                    long fontSize5b = android.support.v4.media.session.b_2.a0(12);
                    long lineHeight5 = android.support.v4.media.session.b_2.a0(17);
                    material.TextComposables.Text(description, null, themePalette4.textSecondary, fontSize5b, null, null, null, 0L, null, null, lineHeight5, 0, false, 0, 0, null, null, composer5, 3072, 6, 130034);
                    // Closes the text column so the button row follows it as a sibling.
                    measure.LayoutHelpers.endNodeGroups(composer5, false, true, false, false);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = layout.Arrangements.spacedBy(spacingSize5);
                    composer5.startReplaceGroup(693286680);
                    // Row with the same spacing of 10, top aligned, on the bare filler modifier.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.ColumnPolicies.rowMeasurePolicy(rowSpacing, ui.Alignments.top, composer5);
                    composer5.startReplaceGroup(-1323940314);
                    int keyHash5b = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap5b = composer5.getCurrentCompositionLocalMap();
                    ComposableLambda content5b = util.ModifierUtil.materialize(m);
                    if (!(composer5.getApplier() instanceof Applier)) {
                        Attributes.Effects.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory5);
                    } else {
                        composer5.useNode();
                    }
                    Attributes.Effects.updateNode(setMeasurePolicy5, composer5, rowPolicy);
                    Attributes.Effects.updateNode(setLocalMap5, composer5, localMap5b);
                    if (composer5.getInserting() || !Preconditions.Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash5b))) {
                        measure.LayoutHelpers.updateKeyHash(keyHash5b, composer5, keyHash5b, setKeyHash5);
                    }
                    measure.LayoutHelpers.startContent(0, content5b, Attributes.ComposerUpdater.of(composer5), composer5, 2058660585);
                    // The first button takes context as its action and item as its FocusRequester,
                    // so callers can focus it.
                    app.settings.BackupScreens.actionButton(resources.StringResources.string(2131690010, composer5), (kotlin.jvm.functions.Function0) context, (androidx.compose.ui.focus.FocusRequester) item, composer5, 384, 0);
                    // The second button uses label as its action and gets no FocusRequester.
                    app.settings.BackupScreens.actionButton(resources.StringResources.string(2131689493, composer5), (kotlin.jvm.functions.Function0) label, null, composer5, 0, 4);
                    measure.LayoutHelpers.endNodeGroups(composer5, false, true, false, false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Reached for any switchIndex other than 0 to 5.
            default:
                androidx.compose.foundation.layout.ColumnScope columnScope4 = (androidx.compose.foundation.layout.ColumnScope) first;
                Composer composer6 = (Composer) second;
                int intValue5 = ((Number) third).intValue();
                Preconditions.Intrinsics.checkNotNullParameter("$this$SettingsPageScaffold", columnScope4);
                // Same flag fold as index 3, with the ColumnScope as the checked receiver.
                if ((((intValue5 & 14) == 0 ? intValue5 | (composer6.changed(columnScope4) ? 4 : 2) : intValue5) & 91) != 18 || !composer6.getSkipping()) {
                    // The list is weighted within the scaffold column through its ColumnScope.
                    androidx.compose.ui.Modifier modifierD3 = measure.LayoutHelpers.weightIn(columnScope4, androidx.compose.foundation.layout.d_2.d(m, 1.0f));
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing6 = layout.Arrangements.spacedBy(10);
                    androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) item;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) label;
                    List list = (List) state;
                    app.theme.ThemeId themeId = (app.theme.ThemeId) context;
                    // Items come from SettingsLambda with the list, the current theme id, the
                    // focus requester and the selection callback. The lazy column is spaced by 10.
                    lists.MapCapacity.lazyColumn(modifierD3, null, null, false, spacing6, null, null, false, new SettingsLambda(list, themeId, action, onSelect, 11), composer6, 24576, 238);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }

}
