/*
 * Draws a home screen inside a BoxWithConstraints scope. The layers are an optional video
 * background, a header with a title, an animated search pill, a settings button and an optional
 * premium button, a row of category tiles placed by the box height, an animated panel, and a
 * search text field while searchOpen is true. PlaylistScreen keeps every captured input in a final
 * field, set once in the constructor, and invoke reads those fields on each composition pass. The
 * shared MutableState objects (screen, query, searchOpen, selectedCategory, selectedPlaylist)
 * serve two purposes: they choose colors, sizes and borders here, and they are handed to click
 * handlers, so a handler's writes change what the next pass draws. Each opened node and group is
 * closed further down, so moving a branch means moving its end calls with it.
 */
package app.home;

import app.ui2.ActionLauncher;
import app.ui2.StateResetAction;

import material.Category;
import material.PlaceholderUtil;

import androidx.compose.runtime.State;
import Attributes.ComposableSlot;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A three-argument function, matching the arity given to super(3), that receives the box scope,
 * the Composer and the changed-flag int. All other inputs arrive through the constructor and sit
 * in the final fields below, so invoke needs nothing else from its caller.
 */
public final class PlaylistScreen extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Not read in invoke itself; it is only forwarded to the RecentlyWatchedSection panel content.
     */
    public final MutableState $errorState;
    /**
     * Feeds the per-tile visibility helper, and is also passed to each tile's ShowCategoriesAction
     * and to the panel.
     */
    public final boolean $enabled;
    /**
     * This callback and the three after it are never called here directly; all four are captured
     * by every tile's ShowCategoriesAction.
     */
    public final kotlin.jvm.functions.Function0 $onItemClick;
    public final kotlin.jvm.functions.Function0 $onPlayClick;
    /**
     * Used only while $isPremium is false, where it is wrapped in a remembered ConditionalAction
     * together with screen.
     */
    public final kotlin.jvm.functions.Function0 $onPremiumClick;
    /**
     * Wrapped in a remembered DelegatingAction that is rebuilt only when this instance changes.
     */
    public final kotlin.jvm.functions.Function0 $onSettingsClick;
    public final kotlin.jvm.functions.Function0 $onShuffleClick;
    public final kotlin.jvm.functions.Function0 $onMenuClick;
    /**
     * Only forwarded to the panel content, like $errorState and $onSeekChanged.
     */
    public final MutableState $playingState;
    /**
     * Holds an ActionType. Its value picks the search width, the settings and premium highlights
     * and tile selection, and the same state object is passed to the click handlers.
     */
    public final MutableState $screen;
    public final kotlin.jvm.functions.Function1 $onSeekChanged;
    /**
     * Reached only through the search field's submit handler, an ActionLauncher built with
     * searchOpen and query.
     */
    public final kotlin.jvm.functions.Function1 $onQueryChange;
    /**
     * A String state shown inside the search pill, and also the value the search field edits
     * through a remembered StateUpdater.
     */
    public final MutableState $query;
    /**
     * A Boolean state; the search text field is composed only while its value is true.
     */
    public final MutableState $searchOpen;
    public final MutableState $selectedPlaylist;
    /**
     * Compared against each tile's loop index. A match counts as selection only while screen is
     * CATEGORIES.
     */
    public final MutableIntState $selectedCategory;
    /**
     * Drives one tile per element, in iteration order. The zero-based position is the index used
     * for selection and for the helpers.
     */
    public final List<CategoryItem> $items;
    /**
     * When true, the premium button and its click handler are not composed at all.
     */
    public final boolean $isPremium;
    /**
     * May be null; the video layer needs both $showVideo and a non-null player.
     */
    public final ExoPlayer $player;
    public final app.theme.ThemePalette $colors;
    /**
     * Used as each tile's square size and subtracted from the row's vertical offset, so larger
     * tiles sit higher.
     */
    public final float $heightScale;
    /**
     * Horizontal gap between tiles in the category row.
     */
    public final float $spacing;
    /**
     * Applied as the category row's width rather than as padding.
     */
    public final float $verticalPadding;
    public final boolean $expanded;
    public final boolean $compact;
    /**
     * Passed to the tile visibility helper, to ShowCategoriesAction and to the panel.
     */
    public final boolean $loading;
    public final boolean $showVideo;
    /**
     * Controls whether the animated panel is shown. Flipping it runs the fade-and-slide
     * transitions.
     */
    public final boolean $visible;

    /**
     * Copies each argument into its field unchanged; super(3) declares the three-argument arity
     * that invoke implements. The parameter order differs from the order the fields are declared
     * in, so callers must follow this list and not the field list.
     */
    public PlaylistScreen(ExoPlayer exoPlayer, boolean showVideo, app.theme.ThemePalette themePalette, float heightScale, float verticalPadding, float spacing, boolean visible, MutableState query, MutableState searchOpen, kotlin.jvm.functions.Function1 onQueryChange, MutableState screen, kotlin.jvm.functions.Function0 onSettingsClick, boolean isPremium, kotlin.jvm.functions.Function0 onPremiumClick, List<CategoryItem> list, MutableIntState selectedCategory, MutableState selectedPlaylist, boolean enabled, boolean loading, boolean expanded, boolean compact, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onPlayClick, kotlin.jvm.functions.Function0 onShuffleClick, kotlin.jvm.functions.Function0 onMenuClick, MutableState playingState, MutableState errorState, kotlin.jvm.functions.Function1 onSeekChanged) {
        super(3);
        this.$player = exoPlayer;
        this.$showVideo = showVideo;
        this.$colors = themePalette;
        this.$heightScale = heightScale;
        this.$verticalPadding = verticalPadding;
        this.$spacing = spacing;
        this.$visible = visible;
        this.$query = query;
        this.$searchOpen = searchOpen;
        this.$onQueryChange = onQueryChange;
        this.$screen = screen;
        this.$onSettingsClick = onSettingsClick;
        this.$isPremium = isPremium;
        this.$onPremiumClick = onPremiumClick;
        this.$items = list;
        this.$selectedCategory = selectedCategory;
        this.$selectedPlaylist = selectedPlaylist;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$expanded = expanded;
        this.$compact = compact;
        this.$onItemClick = onItemClick;
        this.$onPlayClick = onPlayClick;
        this.$onShuffleClick = onShuffleClick;
        this.$onMenuClick = onMenuClick;
        this.$playingState = playingState;
        this.$errorState = errorState;
        this.$onSeekChanged = onSeekChanged;
    }

    /**
     * Unwraps an animated State into a float by casting its value to Number. A non-numeric value
     * fails with ClassCastException. Calling getValue during composition subscribes this pass to
     * the animation, so every animation frame triggers recomposition. The three helpers below have
     * the same body and differ only in which animation the caller passes.
     */
    public static final float searchBarWidth(State animatedState) {
        return ((Number) animatedState.getValue()).floatValue();
    }

    /**
     * Unwraps the settings button scale, whose target is 1.1 on the SETTINGS screen and 1.0
     * elsewhere.
     */
    public static final float settingsScale(State animatedState) {
        return ((Number) animatedState.getValue()).floatValue();
    }

    /**
     * Unwraps the premium button scale, whose target is 1.06 on the PREMIUM screen and 1.0
     * elsewhere.
     */
    public static final float premiumScale(State animatedState) {
        return ((Number) animatedState.getValue()).floatValue();
    }

    /**
     * Unwraps one tile's scale, whose target is 1.08 while that tile is selected and 1.0
     * otherwise.
     */
    public static final float itemScale(State animatedState) {
        return ((Number) animatedState.getValue()).floatValue();
    }

    /**
     * Emits the whole screen in one pass. It casts the three raw arguments, decides from the
     * change flags whether the pass can be skipped, then emits the video layer, header column,
     * tile row, panel and optional search field in that order. It returns Unit both when skipped
     * and when drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Carries the caller's knowledge of which arguments changed; only the scope's bits are
        // examined below.
        int changedFlags = ((Number) changedArg).intValue();
        // Checked before use because scope.align and maxHeight(scope) are called later for the
        // tile row and the panel.
        Preconditions.Intrinsics.requireNotNullParam("$this$BoxWithConstraints", scope);
        int dirty;
        // The bits masked by 14 describe the scope. When the caller left them zero, the composer
        // is asked directly, and 4 (changed) or 2 (unchanged) is ORed in. Example: changedFlags 0
        // with an unchanged scope gives dirty 2.
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Nothing to redraw when the scope is unchanged and skipping is allowed.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wraps the optional video layer in its own group, so the slot layout after it stays
            // the same whether or not the player is shown.
            composer.startReplaceableGroup(777915090);
            // Every modifier chain below starts from this base. It is also used as the no-op
            // branch where a border is conditional.
            ui.FillerModifiers fillerModifiers = ui.FillerModifiers.EMPTY;
            androidx.compose.ui.graphics.Shape rectangleShape = graphics.ShapeDefaults.RECTANGLE;
            boolean showVideo = this.$showVideo;
            app.theme.ThemePalette colors = this.$colors;
            // Without $showVideo, or with a null player, nothing is emitted here and the header
            // draws straight over the box.
            if (showVideo) {
                ExoPlayer exoPlayer = this.$player;
                if (exoPlayer != null) {
                    androidx.compose.ui.Modifier playerModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(fillerModifiers);
                    // Hosts an Android view for the player at full size. Both builder arguments
                    // wrap the same player and differ only in the ints 6 and 7.
                    viewinterop.AndroidViewHost.show(new app.player.ui.PlayerViewBuilder(exoPlayer, 6), playerModifier, new app.player.ui.PlayerViewBuilder(exoPlayer, 7), composer, 48, 0);
                    // A full-size spacer filled with screenBackground at 52% alpha sits over the
                    // video and dims it beneath the header and tiles.
                    layoutcore.SpacerComposable.render(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(fillerModifiers), graphics.Color2.copyAlpha(colors.screenBackground, 0.52F), rectangleShape), composer, 0);
                }
            }
            composer.endReplaceGroup();
            // The header column fills the box, with padding of 48 and 24, and spaces its children
            // 24 apart.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(fillerModifiers);
            float gap = 24;
            androidx.compose.ui.Modifier paddedRoot = androidx.compose.foundation.layout.PaddingModifiers.padding(rootModifier, 48, gap);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layoutcore.Arrangements.spacedBy(gap);
            // Opens the header column. Its measure policy, compound key, locals and materialized
            // modifier are gathered first so they can be applied once the node exists.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layoutcore.RowColumnHelpers.columnMeasurePolicy(columnArrangement, ui.Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            node.ApplierHolder.COMPANION.getClass();
            node.ComposeNodeCreator nodeConstructor = node.ComposeNodeFactories.CONSTRUCTOR;
            ComposableLambda columnContent = app.channels2.MatchComposables.materializer(paddedRoot);
            Applier applier = composer.getApplier();
            // An applier that is not an Applier reports through invalidApplier. The following
            // throw null ends the pass with a NullPointerException if that call returns.
            if (!(applier instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            // On recomposition the existing node is reused, and a new one is created only while
            // inserting. The setters that follow apply to whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSlot setMeasurePolicy = node.ComposeNodeFactories.SET_MEASURE_POLICY;
            Attributes.ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            node.ComposeNodeSlot setLocalMap = node.ComposeNodeFactories.SET_LOCAL_MAP;
            Attributes.ComposeUtils.set(setLocalMap, composer, columnLocals);
            node.ComposeNodeSlot setCompositeKey = node.ComposeNodeFactories.SET_COMPOSITE_KEY;
            // The composite key is written only on first insertion, or when the remembered value
            // differs from the current hash, so unchanged passes skip that write.
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                measure.ComposeNode.updateCompositeKey(columnKey, composer, columnKey, setCompositeKey);
            }
            // Runs the column's materialized content. Until the column's end calls below, emitted
            // children belong to this column.
            measure.ComposeNode.invokeContent(0, columnContent, ComposableSlot.of(composer), composer, 2058660585);
            // The top bar spans the full width with space-between arrangement, so the title sits
            // at one end and the action row at the other, both vertically centered.
            androidx.compose.ui.Modifier topBarModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(fillerModifiers, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical topBarArrangement = layoutcore.Arrangements.spaceBetween;
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy topBarPolicy = layoutcore.ColumnPolicies.rowMeasurePolicy(topBarArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int topBarKey = composer.getCompoundKeyHash();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            ComposableLambda topBarContent = app.channels2.MatchComposables.materializer(topBarModifier);
            if (!(applier instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Attributes.ComposeUtils.set(setMeasurePolicy, composer, topBarPolicy);
            Attributes.ComposeUtils.set(setLocalMap, composer, topBarLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), topBarKey)) {
                measure.ComposeNode.updateCompositeKey(topBarKey, composer, topBarKey, setCompositeKey);
            }
            measure.ComposeNode.invokeContent(0, topBarContent, ComposableSlot.of(composer), composer, 2058660585);
            long focusColor = colors.focus;
            // The title string is drawn in textPrimary with size intToColor(48), TITLE_WEIGHT, and
            // a shadow in the focus color at 45% alpha with zero offset and 28.
            PlaceholderUtil.styledText(app.ui.text.AnnotatedTitles.annotatedTitle("SluiceBox"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textstyle.TextStyleSpec.create(colors.textPrimary, android.support.v4.media.session.TextUiHelpers.intToColor(48), text.FontWeight.TITLE_WEIGHT, null, 0L, graphics.Shadows.of(graphics.Color2.copyAlpha(focusColor, 0.45F), geometry.Offset.ZERO, 28.0F), 0L, 16769016), composer, 0, 0, 131070);
            float mediumSpacing = 16;
            // The action row spaces its children 16 apart. Unlike the other rows, no 693286680
            // group is opened on this line; that key is passed to rowPolicyWithSpacing together
            // with the spacing and alignment.
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = app.util.DensityUtils.rowPolicyWithSpacing(mediumSpacing, composer, 693286680, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int actionsKey = composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            ComposableLambda actionsContent = app.channels2.MatchComposables.materializer(fillerModifiers);
            if (!(applier instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Attributes.ComposeUtils.set(setMeasurePolicy, composer, actionsPolicy);
            Attributes.ComposeUtils.set(setLocalMap, composer, actionsLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), actionsKey)) {
                measure.ComposeNode.updateCompositeKey(actionsKey, composer, actionsKey, setCompositeKey);
            }
            measure.ComposeNode.invokeContent(0, actionsContent, ComposableSlot.of(composer), composer, 2058660585);
            MutableState screen = this.$screen;
            // The cast requires screen to hold an ActionType; any other value fails with
            // ClassCastException.
            ActionType currentScreen = (ActionType) screen.getValue();
            ActionType search = ActionType.SEARCH;
            // Worked case: moving to the SEARCH screen changes the target from 360 to 420, and the
            // spring animates the pill width between them. The height stays at 52.
            float searchWidth = currentScreen == search ? 420.0F : 360.0F;
            androidx.compose.ui.Modifier searchBarSize = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.width(fillerModifiers, searchBarWidth(animation.AnimateAsState.animateFloatAsState(searchWidth, animation.AnimationSpecs.spring(0.0F, 0.0F, null, 7), null, composer, 48, 28))), 52);
            // A radius of 999 exceeds half the 52 height, so the rounded clip makes the search bar
            // a full pill.
            float pillRadius = 999;
            // The pill is clipped first and then filled with overlayBackground at 88% alpha, so
            // the fill follows the rounded outline.
            androidx.compose.ui.Modifier searchBarBackground = androidx.compose.foundation.FoundationModifiers.background(app.channels2.CursorUtil.clip(searchBarSize, shape.CornerShapes.rounded(pillRadius)), graphics.Color2.copyAlpha(colors.overlayBackground, 0.88F), rectangleShape);
            androidx.compose.ui.Modifier searchBorder;
            // A 4-wide focus border appears only while the screen is SEARCH. Otherwise the base
            // modifier adds nothing.
            if ((ActionType) screen.getValue() == search) {
                searchBorder = animation.EnumEntriesFactory.border(fillerModifiers, 4, focusColor, shape.CornerShapes.rounded(pillRadius));
            } else {
                searchBorder = fillerModifiers;
            }
            androidx.compose.ui.Modifier searchBarModifier = searchBarBackground.then(searchBorder);
            // Remembers the pill's click handler. The non-short-circuit | makes both changed calls
            // run on every pass, and the StateResetAction is rebuilt only when screen or
            // searchOpen changed or the slot is still empty.
            composer.startReplaceableGroup(-920356380);
            boolean screenChanged = composer.changed(screen);
            MutableState searchOpen = this.$searchOpen;
            boolean openSearchInvalid = screenChanged | composer.changed(searchOpen);
            Object rememberedOpenSearch = composer.rememberedValue();
            Object emptyComposerSlot = Attributes.ComposerCompanion.EMPTY;
            // emptyComposerSlot marks a slot that has never been written. Without this check, the
            // first composition would cast a missing value.
            if (openSearchInvalid || rememberedOpenSearch == emptyComposerSlot) {
                rememberedOpenSearch = new StateResetAction(screen, searchOpen, 5);
                composer.updateRememberedValue(rememberedOpenSearch);
            }
            kotlin.jvm.functions.Function0 openSearch = (kotlin.jvm.functions.Function0) rememberedOpenSearch;
            composer.endReplaceGroup();
            // The click area covers the whole pill. A horizontal padding of 14 is applied inside
            // the clickable, so it insets the icon and text but not the touch target.
            androidx.compose.ui.Modifier searchBarClickable = androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(androidx.compose.foundation.FoundationModifiers.clickableDefault(searchBarModifier, false, null, openSearch, 7), 14, 0.0F, 2);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy searchBarPolicy = layoutcore.ColumnPolicies.rowMeasurePolicy(layoutcore.Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int searchBarKey = composer.getCompoundKeyHash();
            CompositionLocalMap searchBarLocals = composer.getCurrentCompositionLocalMap();
            // Row content starts at the left edge and is vertically centered: search icon, query
            // text, mic button.
            ComposableLambda searchBarContent = app.channels2.MatchComposables.materializer(searchBarClickable);
            if (!(applier instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Attributes.ComposeUtils.set(setMeasurePolicy, composer, searchBarPolicy);
            Attributes.ComposeUtils.set(setLocalMap, composer, searchBarLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), searchBarKey)) {
                measure.ComposeNode.updateCompositeKey(searchBarKey, composer, searchBarKey, setCompositeKey);
            }
            // This node's content is invoked directly, and group 2058660585 is then opened
            // explicitly instead of through invokeContent.
            searchBarContent.invoke(ComposableSlot.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            material.IconComposable.icon(android.support.v4.media.session.TextUiHelpers.getSearchIcon(), null, null, colors.textSecondary, composer, 48, 4);
            MutableState query = this.$query;
            String queryText = (String) query.getValue();
            // Example: a blank query shows "Search" in textSecondary, while a query of "jazz"
            // shows "jazz" in textPrimary. Both the text and the color depend on the same isBlank
            // check.
            String shownText = strings.StringChecks.isBlank(queryText) ? "Search" : queryText;
            long queryColor = strings.StringChecks.isBlank((String) query.getValue()) ? colors.textSecondary : colors.textPrimary;
            long queryFontSize = android.support.v4.media.session.TextUiHelpers.intToColor(16);
            // A weight of 1 gives the text all the row width left over after the search icon and
            // the mic button.
            PlaceholderUtil.text(shownText, measure.ComposeNode.weight(fillerModifiers, 1.0F), queryColor, queryFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            androidx.compose.ui.Modifier micSize = androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, 32);
            androidx.compose.foundation.shape.RoundedCornerShape circle = shape.CornerShapes.CIRCLE;
            // The mic control is a 32-unit circle filled with buttonBackground at 94% alpha.
            // Clicks go to HomeActions.MIC_CLICK, which is not remembered because it is a shared
            // constant.
            androidx.compose.ui.Modifier micModifier = androidx.compose.foundation.FoundationModifiers.clickableDefault(androidx.compose.foundation.FoundationModifiers.background(app.channels2.CursorUtil.clip(micSize, circle), graphics.Color2.copyAlpha(colors.buttonBackground, 0.94F), rectangleShape), false, null, HomeActions.MIC_CLICK, 7);
            androidx.compose.ui.Alignment center = ui.Alignments.center;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy micPolicy = layoutcore.SpacerComposable.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int micKey = composer.getCompoundKeyHash();
            CompositionLocalMap micLocals = composer.getCurrentCompositionLocalMap();
            // From here on, constructors come from getConstructor. applyNodeSetters applies the
            // policy and locals and returns the setter then used for the composite key.
            node.ComposeNodeCreator micConstructor = node.ComposeNodeFactories.getConstructor();
            ComposableLambda micContent = app.channels2.MatchComposables.materializer(micModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(micConstructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSlot micKeySetter = app.util.DensityUtils.applyNodeSetters(composer, micPolicy, composer, micLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), micKey)) {
                measure.ComposeNode.updateCompositeKey(micKey, composer, micKey, micKeySetter);
            }
            micContent.invoke(ComposableSlot.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.ui.graphics.vector.ImageVector micIcon = icons.IconSet.getMicIcon();
            long micTint = colors.getTextPrimary();
            material.IconComposable.icon(micIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, 18), micTint, composer, 432, 0);
            // The end calls unwind the mic icon group, the mic node and its groups, then the
            // search pill's content group, node and groups, each mirroring a start above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The settings screen is read through getCategoryValue instead of a direct cast. Its
            // target scale is 1.1 on SETTINGS and 1.0 otherwise.
            ActionType settingsCurrent = app.util.AppUtilsKt.getCategoryValue(screen);
            ActionType settings = ActionType.SETTINGS;
            State settingsScaleState = animation.AnimateAsState.animateFloatAsState(settingsCurrent == settings ? 1.1F : 1.0F, animation.AnimationSpecs.spring(0.0F, 0.0F, null, 7), null, composer, 48, 28);
            float buttonSize = 44;
            // The 44-unit button is scaled before it is clipped to a circle, so the clip and the
            // background grow with the animation.
            androidx.compose.ui.Modifier settingsShape = app.channels2.CursorUtil.clip(icons.IconSet.applyScale(androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, buttonSize), settingsScale(settingsScaleState)), circle);
            long settingsBackground;
            // The accent fill marks the active SETTINGS screen. On any other screen the background
            // is transparent.
            if (app.util.AppUtilsKt.getCategoryValue(screen) == settings) {
                settingsBackground = colors.getAccent();
            } else {
                int defaultMarker = graphics.Color2.defaultMarker;
                settingsBackground = graphics.ShapeDefaults.transparent();
            }
            // A 4-wide highlight border is added only while SETTINGS is active, on top of the
            // accent fill chosen above.
            androidx.compose.ui.Modifier settingsModifier = androidx.compose.foundation.FoundationModifiers.backgroundColor(settingsShape, settingsBackground)
                    .then(app.util.AppUtilsKt.getCategoryValue(screen) == settings ? animation.EnumEntriesFactory.border(fillerModifiers, 4, colors.getHighlight(), circle) : fillerModifiers);
            composer.startReplaceableGroup(-920353674);
            kotlin.jvm.functions.Function0 onSettingsClick = this.$onSettingsClick;
            // changedInstance compares the callback instance, so a new lambda from the caller
            // rebuilds the DelegatingAction, while an identical one reuses the remembered handler.
            boolean settingsInvalid = composer.changedInstance(onSettingsClick);
            Object rememberedSettings = composer.rememberedValue();
            if (settingsInvalid || rememberedSettings == emptyComposerSlot) {
                rememberedSettings = new app.ui.DelegatingAction(onSettingsClick, 13);
                composer.updateRememberedValue(rememberedSettings);
            }
            kotlin.jvm.functions.Function0 settingsAction = (kotlin.jvm.functions.Function0) rememberedSettings;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier settingsClickable = androidx.compose.foundation.FoundationModifiers.clickableDefault(settingsModifier, false, null, settingsAction, 7);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy settingsPolicy = layoutcore.SpacerComposable.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            // This box and the nodes after it take their key through currentCompositeKey, not
            // getCompoundKeyHash. The box centers its single icon.
            int settingsKey = Attributes.ComposeUtils.currentCompositeKey(composer);
            CompositionLocalMap settingsLocals = composer.getCurrentCompositionLocalMap();
            node.ComposeNodeCreator settingsConstructor = node.ComposeNodeFactories.getConstructor();
            ComposableLambda settingsContent = app.channels2.MatchComposables.materializer(settingsClickable);
            if (!(composer.getApplier() instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(settingsConstructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSlot settingsKeySetter = app.util.DensityUtils.applyNodeSetters(composer, settingsPolicy, composer, settingsLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), settingsKey)) {
                measure.ComposeNode.updateCompositeKey(settingsKey, composer, settingsKey, settingsKeySetter);
            }
            settingsContent.invoke(ComposableSlot.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.ui.graphics.vector.ImageVector settingsIcon = app.channels2.MatchComposables.getSettingsIcon();
            long settingsTint = colors.getTextPrimary();
            float largeSize = 26;
            // The settings icon is 26 units with a "Settings" description. The search and mic
            // icons pass null.
            material.IconComposable.icon(settingsIcon, "Settings", androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, largeSize), settingsTint, composer, 432, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The premium scale animation is created before the isPremium check, so its state
            // exists on every pass even when the button itself is not composed.
            ActionType premiumCurrent = app.util.AppUtilsKt.getCategoryValue(screen);
            ActionType premium = ActionType.PREMIUM;
            State premiumScaleState = animation.AnimateAsState.animateFloatAsState(premiumCurrent == premium ? 1.06F : 1.0F, animation.AnimationSpecs.spring(0.0F, 0.0F, null, 7), null, composer, 48, 28);
            // This group surrounds the optional premium button, so premium and non-premium passes
            // keep the same slot layout afterwards.
            composer.startReplaceableGroup(1511945039);
            if (!this.$isPremium) {
                // Height is fixed at 44 and width follows the content. The fill is highlight on
                // PREMIUM and accent otherwise, and a 3-wide textPrimary border is added only on
                // PREMIUM.
                androidx.compose.ui.Modifier premiumModifier = androidx.compose.foundation.FoundationModifiers.backgroundColor(app.channels2.CursorUtil.clip(icons.IconSet.applyScale(androidx.compose.foundation.layout.SizeModifiers.height(fillerModifiers, buttonSize), premiumScale(premiumScaleState)), shape.CornerShapes.rounded(pillRadius)), app.util.AppUtilsKt.getCategoryValue(screen) == premium ? colors.getHighlight() : colors.getAccent())
                        .then(app.util.AppUtilsKt.getCategoryValue(screen) == premium ? animation.EnumEntriesFactory.border(fillerModifiers, 3, colors.getTextPrimary(), shape.CornerShapes.rounded(pillRadius)) : fillerModifiers);
                composer.startReplaceableGroup(-920351934);
                boolean premiumScreenChanged = composer.changed(screen);
                kotlin.jvm.functions.Function0 onPremiumClick = this.$onPremiumClick;
                boolean premiumInvalid = premiumScreenChanged | composer.changedInstance(onPremiumClick);
                Object rememberedPremium = composer.rememberedValue();
                if (premiumInvalid || rememberedPremium == emptyComposerSlot) {
                    // The handler captures both onPremiumClick and screen. It is rebuilt when
                    // either the screen state or the callback instance changes.
                    rememberedPremium = new ConditionalAction(onPremiumClick, screen, 0);
                    composer.updateRememberedValue(rememberedPremium);
                }
                kotlin.jvm.functions.Function0 premiumAction = (kotlin.jvm.functions.Function0) rememberedPremium;
                composer.endReplaceableGroup();
                // Horizontal padding of 16 inside the clickable pill; the star and label inside
                // are spaced 8 apart.
                androidx.compose.ui.Modifier premiumClickable = androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(androidx.compose.foundation.FoundationModifiers.clickableDefault(premiumModifier, false, null, premiumAction, 7), mediumSpacing, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy premiumPolicy = app.util.DensityUtils.rowPolicyWithSpacing(8, composer, 693286680, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int premiumKey = Attributes.ComposeUtils.currentCompositeKey(composer);
                CompositionLocalMap premiumLocals = composer.getCurrentCompositionLocalMap();
                node.ComposeNodeCreator premiumConstructor = node.ComposeNodeFactories.getConstructor();
                ComposableLambda premiumContent = app.channels2.MatchComposables.materializer(premiumClickable);
                if (!(composer.getApplier() instanceof Applier)) {
                    Attributes.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(premiumConstructor);
                } else {
                    composer.useNode();
                }
                node.ComposeNodeSlot premiumKeySetter = app.util.DensityUtils.applyNodeSetters(composer, premiumPolicy, composer, premiumLocals);
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), premiumKey)) {
                    measure.ComposeNode.updateCompositeKey(premiumKey, composer, premiumKey, premiumKeySetter);
                }
                premiumContent.invoke(ComposableSlot.of(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.ui.graphics.vector.ImageVector starIcon = icons.IconSet.getStarIcon();
                // On PREMIUM the star and the label switch to the focus color. Otherwise the star
                // uses highlight and the label uses textPrimary.
                long starTint = app.util.AppUtilsKt.getCategoryValue(screen) == premium ? colors.getFocus() : colors.getHighlight();
                material.IconComposable.icon(starIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, 20), starTint, composer, 432, 0);
                PlaceholderUtil.text("Get Premium", null, app.util.AppUtilsKt.getCategoryValue(screen) == premium ? colors.getFocus() : colors.getTextPrimary(), android.support.v4.media.session.TextUiHelpers.intToColor(15), null, android.support.v4.media.session.TextUiHelpers.getSecondaryTextStyle(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199686, 3072, 122834);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the optional-premium group, then unwinds the action row, the top bar and the
            // header column. Content emitted after this is a direct child of the box again.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The tile row is a sibling of the header column, positioned in the box by rowAnchor
            // and a vertical offset.
            androidx.compose.ui.Modifier rowAnchor = scope.align(fillerModifiers, ui.Alignments.rowAnchor);
            // Worked case: with maxHeight 800 and $heightScale 160, rowOffset is 464 and the row
            // is moved down by 464 - 160 = 304.
            float rowOffset = app.epg2.BoxScopes.maxHeight(scope) * 0.58F;
            float itemSize = this.$heightScale;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeModifiers.width(androidx.compose.foundation.layout.PaddingModifiers.offsetDefault(rowAnchor, 0.0F, rowOffset - itemSize, 1), this.$verticalPadding);
            // Tiles are spaced by $spacing and vertically centered in the row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = app.util.DensityUtils.rowPolicyWithSpacing(this.$spacing, composer, 693286680, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = Attributes.ComposeUtils.currentCompositeKey(composer);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            node.ComposeNodeCreator rowConstructor = node.ComposeNodeFactories.getConstructor();
            ComposableLambda rowContent = app.channels2.MatchComposables.materializer(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                Attributes.ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSlot rowKeySetter = app.util.DensityUtils.applyNodeSetters(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                measure.ComposeNode.updateCompositeKey(rowKey, composer, rowKey, rowKeySetter);
            }
            measure.ComposeNode.invokeContent(0, rowContent, ComposableSlot.of(composer), composer, 2058660585);
            // One group surrounds the whole loop, so a change in the item count only affects slots
            // inside it.
            composer.startReplaceableGroup(777924134);
            List<CategoryItem> items = this.$items;
            // The index is kept by hand next to the iterator and advanced at the end of each
            // iteration. The first tile gets 0.
            Iterator<CategoryItem> iterator = items.iterator();
            int index = 0;
            // One tile per category item.
            while (iterator.hasNext()) {
                CategoryItem item = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow after more than
                // Integer.MAX_VALUE items; throwIndexOverflow handles that case before the index
                // is used.
                if (index < 0) {
                    Collections2.IndexGuards.throwIndexOverflow();
                    throw null;
                }
                // The screen is read again for every tile, so the loop reflects the value current
                // at this point in the pass.
                ActionType itemScreen = app.util.AppUtilsKt.getCategoryValue(screen);
                ActionType categories = ActionType.CATEGORIES;
                MutableIntState selectedCategory = this.$selectedCategory;
                // Example: with screen CATEGORIES and selectedCategory 2, only the third tile is
                // selected. On any other screen, no tile is selected whatever the index.
                boolean selected = itemScreen == categories && selectedCategory.getIntValue() == index;
                MutableState selectedPlaylist = this.$selectedPlaylist;
                // Marks the tile whose id equals the selected playlist's string value. This can be
                // true at the same time as selected, and then both borders are drawn.
                boolean isCurrentPlaylist = Preconditions.Intrinsics.areEqual(app.util.AppUtilsKt.getStringValue(selectedPlaylist), item.id);
                boolean enabled = this.$enabled;
                boolean loading = this.$loading;
                boolean expanded = this.$expanded;
                boolean compact = this.$compact;
                // Whether the tile is active comes from a helper given the whole list, the four
                // flags and the index. The result sets the fill, icon and label colors and whether
                // clicks are accepted.
                boolean itemEnabled = app.util.AppUtilsKt.isCategoryVisibleCompat(items, enabled, loading, expanded, compact, index);
                // Whether this tile shows its loading state comes from a helper given the index,
                // the list, $expanded and $compact.
                boolean itemLoading = app.util.AppUtilsKt.isTabAvailable(index, items, expanded, compact);
                float targetScale = selected ? 1.08F : 1.0F;
                // Each tile animates its own scale with a spring built from 0.85 and 300. The
                // header animations use zero arguments.
                State itemScaleState = animation.AnimateAsState.animateFloatAsState(targetScale, animation.AnimationSpecs.spring(0.85F, 300.0F, null, 4), null, composer, 48, 28);
                // The tile is sized, scaled, and given a rounded-16 shadow with elevation 26 plus
                // highlight colors at 32% and 24% alpha when selected, or elevation 0 and fully
                // transparent colors otherwise. It is then clipped to the same shape.
                androidx.compose.ui.Modifier itemShape = app.channels2.CursorUtil.clip(app.live.DvrStatus.shadow(icons.IconSet.applyScale(androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, itemSize), itemScale(itemScaleState)), selected ? largeSize : 0, shape.CornerShapes.rounded(mediumSpacing), graphics.Color2.copyAlpha(colors.getHighlight(), selected ? 0.32F : 0.0F), graphics.Color2.copyAlpha(colors.getHighlight(), selected ? 0.24F : 0.0F), 4), shape.CornerShapes.rounded(mediumSpacing));
                long itemColor;
                float itemAlpha;
                // The fill follows a fixed precedence: an inactive tile gets disabledSurface at
                // 42% even when selected, a selected active tile gets accent at 90%, and any other
                // tile gets buttonBackground at 78%.
                if (!itemEnabled) {
                    itemColor = colors.getDisabledSurface();
                    itemAlpha = 0.42F;
                } else if (selected) {
                    itemColor = colors.getAccent();
                    itemAlpha = 0.9F;
                } else {
                    itemColor = colors.getButtonBackground();
                    itemAlpha = 0.78F;
                }
                // Borders stack in order: a 2-wide screenBackground border for the current
                // playlist, then a 2-wide highlight border for the selected tile.
                androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.FoundationModifiers.backgroundColor(itemShape, graphics.Color2.copyAlpha(itemColor, itemAlpha))
                        .then(isCurrentPlaylist ? animation.EnumEntriesFactory.border(fillerModifiers, 2, colors.getScreenBackground(), shape.CornerShapes.rounded(mediumSpacing)) : fillerModifiers)
                        .then(selected ? animation.EnumEntriesFactory.border(fillerModifiers, 2, colors.getHighlight(), shape.CornerShapes.rounded(mediumSpacing)) : fillerModifiers);
                kotlin.jvm.functions.Function0 onItemClick = this.$onItemClick;
                kotlin.jvm.functions.Function0 onPlayClick = this.$onPlayClick;
                kotlin.jvm.functions.Function0 onShuffleClick = this.$onShuffleClick;
                kotlin.jvm.functions.Function0 onMenuClick = this.$onMenuClick;
                // Clicks are accepted only when itemEnabled is true. The ShowCategoriesAction is
                // built anew on each pass with this tile's index and all shared states, callbacks
                // and flags.
                androidx.compose.ui.Modifier itemClickable = androidx.compose.foundation.FoundationModifiers.clickableDefault(itemModifier, itemEnabled, null,
                        new ShowCategoriesAction(index, screen, selectedCategory, items, onItemClick, onPlayClick, onShuffleClick, onMenuClick, enabled, loading, expanded, compact, selectedPlaylist), 6);
                composer.startReplaceableGroup(733328855);
                // The tile box places its content using itemAnchor.
                androidx.compose.ui.layout.MeasurePolicy itemPolicy = layoutcore.SpacerComposable.measurePolicy(ui.Alignments.itemAnchor, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int itemKey = Attributes.ComposeUtils.currentCompositeKey(composer);
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                node.ApplierHolder.COMPANION.getClass();
                node.ComposeNodeCreator itemConstructor = node.ComposeNodeFactories.getConstructor();
                ComposableLambda itemContent = app.channels2.MatchComposables.materializer(itemClickable);
                if (!(composer.getApplier() instanceof Applier)) {
                    Attributes.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                node.ComposeNodeSlot itemKeySetter = app.util.DensityUtils.applyNodeSetters(composer, itemPolicy, composer, itemLocals);
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), itemKey)) {
                    measure.ComposeNode.updateCompositeKey(itemKey, composer, itemKey, itemKeySetter);
                }
                measure.ComposeNode.invokeContent(0, itemContent, ComposableSlot.of(composer), composer, 2058660585);
                // Inside the tile, a column fills the box with padding of 24 and centers its
                // children both ways.
                androidx.compose.ui.Modifier itemColumnModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingAll(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(fillerModifiers), gap);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = layoutcore.Arrangements.center;
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.centerHorizontally;
                composer.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy itemColumnPolicy = layoutcore.RowColumnHelpers.columnMeasurePolicy(centerArrangement, centerHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int itemColumnKey = Attributes.ComposeUtils.currentCompositeKey(composer);
                CompositionLocalMap itemColumnLocals = composer.getCurrentCompositionLocalMap();
                node.ComposeNodeCreator itemColumnConstructor = node.ComposeNodeFactories.getConstructor();
                ComposableLambda itemColumnContent = app.channels2.MatchComposables.materializer(itemColumnModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    Attributes.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemColumnConstructor);
                } else {
                    composer.useNode();
                }
                node.ComposeNodeSlot itemColumnKeySetter = app.util.DensityUtils.applyNodeSetters(composer, itemColumnPolicy, composer, itemColumnLocals);
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), itemColumnKey)) {
                    measure.ComposeNode.updateCompositeKey(itemColumnKey, composer, itemColumnKey, itemColumnKeySetter);
                }
                measure.ComposeNode.invokeContent(0, itemColumnContent, ComposableSlot.of(composer), composer, 2058660585);
                // A loading tile shows a 34-unit progress indicator in highlight color instead of
                // its icon. The two branches use different group keys, so switching between them
                // replaces the content.
                if (itemLoading) {
                    composer.startReplaceableGroup(1513894155);
                    androidx.compose.ui.Modifier progressSize = androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, 34);
                    Category.progress(3, 0, 390, 24, colors.getHighlight(), 0L, composer, progressSize);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1513894444);
                    androidx.compose.ui.graphics.vector.ImageVector itemIcon = item.getIcon();
                    // Inactive tiles tint the 40-unit icon with textSecondary at 55% alpha; active
                    // ones use textPrimary.
                    long iconTint = itemEnabled ? colors.getTextPrimary() : graphics.Color2.copyAlpha(colors.getTextSecondary(), 0.55F);
                    material.IconComposable.icon(itemIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(fillerModifiers, 40), iconTint, composer, 432, 0);
                    composer.endReplaceableGroup();
                }
                // An 8-unit spacer separates the icon or progress indicator from the label.
                Collections2.MapCapacity.addSpacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(fillerModifiers, 8));
                String label = item.getLabel();
                // The label uses the same active or inactive color rule as the icon, so both dim
                // together.
                long labelColor = itemEnabled ? colors.getTextPrimary() : graphics.Color2.copyAlpha(colors.getTextSecondary(), 0.55F);
                long labelSize = android.support.v4.media.session.TextUiHelpers.intToColor(14);
                androidx.compose.ui.text.font.FontWeight labelWeight = text.FontWeight.LABEL_WEIGHT;
                // The label is drawn at size 14 with the body text style.
                PlaceholderUtil.text(label, null, labelColor, labelSize, null, android.support.v4.media.session.TextUiHelpers.getBodyTextStyle(), null, android.support.v4.media.session.TextUiHelpers.doubleToColor(0.2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                // This group is opened whether or not the caption appears, so the tile's slots
                // after it keep the same layout either way.
                composer.startReplaceableGroup(584881508);
                if (itemLoading) {
                    Collections2.MapCapacity.addSpacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(fillerModifiers, 5));
                    // The loading caption sits 5 below the label, at size 10, in textSecondary at
                    // 82% alpha.
                    PlaceholderUtil.text("Loading playlist", null, graphics.Color2.copyAlpha(colors.getTextSecondary(), 0.82F), android.support.v4.media.session.TextUiHelpers.intToColor(10), null, android.support.v4.media.session.TextUiHelpers.getLabelTextStyle(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786);
                }
                composer.endReplaceableGroup();
                // Unwinds the caption group, the inner column node and its groups, then the tile
                // box node and its groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                index = nextIndex;
            }
            // Closes the loop group and then the tile row's node and groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The panel enters with a fade plus a vertical slide by SLIDE_IN_OFFSET, and leaves
            // with the mirrored fade and slide by SLIDE_OUT_OFFSET.
            androidx.compose.animation.EnterTransition enterTransition = transitions.EnterExitTransitions.fadeIn(null, 3).plus(transitions.EnterExitTransitions.slideInVertically(DvrLabels.SLIDE_IN_OFFSET));
            androidx.compose.animation.ExitTransition exitTransition = transitions.EnterExitTransitions.fadeOut(null, 3).plus(transitions.EnterExitTransitions.slideOutVertically(DvrLabels.SLIDE_OUT_OFFSET));
            // The panel is centered in the box and then moved down by 30% of maxHeight. Example: a
            // 800-high box moves it down by 240.
            androidx.compose.ui.Modifier panelAnchor = androidx.compose.foundation.layout.PaddingModifiers.offsetDefault(scope.align(fillerModifiers, center), 0.0F, app.epg2.BoxScopes.maxHeight(scope) * 0.3F, 1);
            float horizontalInset = 72;
            // Insets of 72 on the left and right keep the panel off both edges; vertical padding
            // is zero.
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingSidesDefault(panelAnchor, horizontalInset, 0.0F, horizontalInset, 0.0F, 10);
            boolean panelLoading = this.$loading;
            kotlin.jvm.functions.Function1 onSeekChanged = this.$onSeekChanged;
            app.theme.ThemePalette panelColors = this.$colors;
            MutableState playingState = this.$playingState;
            MutableState panelScreen = this.$screen;
            MutableState errorState = this.$errorState;
            boolean panelEnabled = this.$enabled;
            // The panel body is a keyed composable lambda over RecentlyWatchedSection. It receives
            // its own copies of the palette, the playing, screen and error states, enabled,
            // loading and onSeekChanged.
            ComposableLambda panelContent = lambdas.ComposableLambdas.composableLambda(composer, 1203808961, new RecentlyWatchedSection(panelColors, playingState, panelScreen, errorState, panelEnabled, panelLoading, onSeekChanged));
            // $visible controls the panel. Because AnimatedVisibility is used, switching it off
            // plays the exit transition before the content is removed.
            visibility.AnimatedVisibilityHost.show(this.$visible, panelModifier, enterTransition, exitTransition, null, panelContent, composer, 200064, 16);
            // The Boolean cast unboxes the state's value, so a null value throws
            // NullPointerException here.
            if ((Boolean) searchOpen.getValue()) {
                String currentQuery = (String) query.getValue();
                composer.startReplaceableGroup(-920340117);
                // The value-change handler, a StateUpdater over query, is rebuilt only when the
                // query state changes.
                boolean queryChanged = composer.changed(query);
                Object rememberedUpdate = composer.rememberedValue();
                if (queryChanged || rememberedUpdate == emptyComposerSlot) {
                    rememberedUpdate = new app.ui.StateUpdater(query, 23);
                    composer.updateRememberedValue(rememberedUpdate);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedUpdate;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-920340068);
                // The submit handler captures onQueryChange, searchOpen and query, and is rebuilt
                // when any of the three changes.
                boolean searchStateChanged = composer.changed(searchOpen) | composer.changed(query);
                kotlin.jvm.functions.Function1 onQueryChange = this.$onQueryChange;
                boolean submitInvalid = searchStateChanged | composer.changedInstance(onQueryChange);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitInvalid || rememberedSubmit == emptyComposerSlot) {
                    rememberedSubmit = new ActionLauncher(onQueryChange, searchOpen, query, 6);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) rememberedSubmit;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-920339802);
                // The close handler is a ResetStateAction over searchOpen, rebuilt only when that
                // state changes.
                boolean closeChanged = composer.changed(searchOpen);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == emptyComposerSlot) {
                    rememberedClose = new app.ui.ResetStateAction(searchOpen, 27);
                    composer.updateRememberedValue(rememberedClose);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                composer.endReplaceableGroup();
                // The search field gets a label, the current query, hint strings and a help line,
                // plus the three remembered handlers for edits, submit and close.
                android.support.v4.media.session.TextUiHelpers.SetupTextField("Search SluiceBox", currentQuery, "Search", onValueChange, onSubmit, onClose, null, "Search", 0, "Use the device keyboard. Press Search to open results.", false, false, 0, 0.0F, 0.0F, composer, 817889670, 0, 32064);
            }
        }
        // Unit is returned both after a skipped pass and after a full draw, as the Function3
        // contract expects.
        return core.Unit.INSTANCE;
    }
}
