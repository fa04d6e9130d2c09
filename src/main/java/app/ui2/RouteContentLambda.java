/*
 * Groups several unrelated composable bodies behind one Function4, with variant choosing the body
 * and primary and secondary holding its inputs. Variants 0 to 3 are navigation route bodies that
 * each start a LaunchedEffect and read the back-stack entry. Variant 0 is keyed by a string and
 * draws only a background box. Variant 1 is a query route wrapped in a theme, and variant 2 is the
 * channel screen with two navigation actions. Variant 3 is a group route that switches to a
 * settings panel for "__settings__". Every other variant is a lazy-list item that draws a
 * GestureItem's title and description in a box over a centred column, emitting the layout nodes
 * directly.
 */
package app.ui2;

import android.os.BaseBundle;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import app.sync.ChannelViewModel;
import graphics.Color2;
import graphics.ShapeDefaults;
import app.channels2.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import lang.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.BoxLayout;
import layout.RowColumnHelpers;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.GestureText;
import measure.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import node.ComposeNodeFactories;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import runtime.ComposableSlot;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.settings.GestureItem;
import text.FontWeight;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import app.theme.ThemePalette;
import ui.Alignments;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;

/**
 * Composable bodies shared by several routes and list items; {@code variant} selects the body.
 */
public final class RouteContentLambda extends Lambda implements Function4 {
    /**
     * The types depend on variant. 0: String key and NavHostController. 1: ThemeDefinition and
     * NavHostController. 2: ChannelViewModel and NavHostController. 3: State holding a
     * ThemeDefinition, and ChannelViewModel. Item variant: List of GestureItem and ThemePalette. A
     * mismatch fails with ClassCastException when invoked.
     */
    public final Object primary, secondary;
    public final int variant;

    public RouteContentLambda(Object primary, int variant, Object secondary) {
        super(4);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The route's navigation controller: the epg route (variant 3) hands it to the settings panel of epg/__settings__. */
    public NavHostController navigator;

    /**
     * Only this constructor sets navigator; the three-argument one leaves it null.
     */
    public RouteContentLambda(Object primary, int variant, Object secondary, NavHostController navigator) {
        this(primary, variant, secondary);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope $this$composable = (AnimatedContentScope) receiver;
                NavBackStackEntry it = (NavBackStackEntry) argument;
                Composer $composer = (Composer) composerObject;
                ((Number) changedObject).intValue();

                Intrinsics.checkNotNullParameter("$this$composable", $this$composable);
                Intrinsics.checkNotNullParameter("it", it);
                String key = (String) this.primary;
                // Keyed on the key string, so the effect restarts when the key changes and keeps
                // running across other recompositions.
                ComposeUtils.LaunchedEffect(new ItemSelector((NavHostController) this.secondary, key, null), $composer, key);
                Modifier modifier = androidx.compose.foundation.layout.d_2.c(FillerModifiers.instance);
                $composer.startReplaceableGroup(-1096164464);
                ThemePalette palette = ((ThemeDefinition) $composer.consume(ThemeHost.localTheme)).palette;
                $composer.endReplaceGroup();
                // The box has no children, so this route draws only the palette's screenBackground
                // colour.
                BoxLayout.Box(androidx.compose.foundation.a_2.b(modifier, palette.screenBackground, ShapeDefaults.rectangle), $composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope $this$composable = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) argument;
                Composer $composer = (Composer) composerObject;
                ((Number) changedObject).intValue();

                Intrinsics.checkNotNullParameter("$this$composable", $this$composable);
                Intrinsics.checkNotNullParameter("backStackEntry", backStackEntry);
                ComposeUtils.LaunchedEffect(new SearchSectionLoader(2, null), $composer, Unit.INSTANCE);
                BaseBundle args = backStackEntry.getArguments();
                String query = args != null ? args.getString("query") : null;
                // A missing bundle or key gives an empty query.
                if (query == null) query = "";
                ComposableLambda lambda =
                        ComposableLambdas.composableLambda($composer, 680964348,
                                new ComposeLambda((NavHostController) this.secondary, query));
                // The theme stored in primary wraps the query content.
                ThemeHost.provide((ThemeDefinition) this.primary, lambda, $composer, 56);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope $this$composable = (AnimatedContentScope) receiver;
                NavBackStackEntry it = (NavBackStackEntry) argument;
                Composer $composer = (Composer) composerObject;
                ((Number) changedObject).intValue();

                Intrinsics.checkNotNullParameter("$this$composable", $this$composable);
                Intrinsics.checkNotNullParameter("it", it);
                ComposeUtils.LaunchedEffect(new SaveOrderJob(2, null), $composer, Unit.INSTANCE);
                // Codes 13 and 14 choose the two navigation behaviours for the action and details
                // buttons. Both use the controller stored in secondary.
                NavigationAction onActionButtonClick = new NavigationAction((NavHostController) this.secondary, 13);
                NavigationAction onDetailsButtonClick = new NavigationAction((NavHostController) this.secondary, 14);
                android.support.v4.media.session.b_2.c((ChannelViewModel) this.primary, true, true, onActionButtonClick, onDetailsButtonClick, $composer, 440, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope $this$composable = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) argument;
                Composer $composer = (Composer) composerObject;
                ((Number) changedObject).intValue();

                Intrinsics.checkNotNullParameter("$this$composable", $this$composable);
                Intrinsics.checkNotNullParameter("backStackEntry", backStackEntry);
                ComposeUtils.LaunchedEffect(new LiveModeSetup(2, null), $composer, Unit.INSTANCE);
                BaseBundle args = backStackEntry.getArguments();
                String encodedTitle = args != null ? args.getString("groupTitle") : null;
                // Null becomes ""; no other transformation is applied to the argument.
                String decoded = encodedTitle == null ? "" : encodedTitle;
                // The home group shows no title; the settings group gets a fixed one.
                String title = Intrinsics.areEqual(decoded, "__home__") ? "" :
                        Intrinsics.areEqual(decoded, "__settings__") ? "Settings" : decoded;
                // "__settings__" composes ComposeLambda variant 3 with navigator. Any other title,
                // for example "Sports" or "", composes variant 2 with the resolved title.
                ComposableLambda lambda =
                        ComposableLambdas.composableLambda($composer, -948907181,
                                decoded.equals("__settings__") ? new ComposeLambda((ChannelViewModel) this.secondary, 3, this.navigator)
                                        : new ComposeLambda((ChannelViewModel) this.secondary, 2, title));
                // primary is read as a State each time, so a theme change recomposes this route
                // with the new value.
                ThemeHost.provide((ThemeDefinition) ((State) this.primary).getValue(), lambda, $composer, 56);
                return Unit.INSTANCE;
            }
            default:
                // In the item variant the second argument is the item index, not a back-stack
                // entry.
                return itemContent((LazyItemScope) receiver, ((Number) argument).intValue(), (Composer) composerObject, ((Number) changedObject).intValue());
        }
    }

    /**
     * Draws item index of the GestureItem list as a padded box holding a column with bold 16-size
     * title text and 12-size description text. Each layout node is emitted by hand: start the
     * node, create or reuse it, set its measure policy, composition locals and key hash, then
     * inflate its content.
     */
    private final Unit itemContent(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter("$this$items", $this$itemsIndexed);
        // A zero field means the caller gave no change info, so it is computed here: 4 if the
        // scope changed, else 2. The index field works the same way with 32 or 16.
        if ((($changed & 0xE) == 0)) $changed |= $composer.changed($this$itemsIndexed) ? 4 : 2;
        if (($changed & 0x70) == 0) $changed |= $composer.changed(index) ? 32 : 16;
        // The body is skipped only when the masked flags equal 146 (2 for the scope, 16 for the
        // index, plus 128) and the composer allows skipping.
        if ((($changed & 0x2DB) != 146) || !$composer.getSkipping()) {
            // An index outside the list throws IndexOutOfBoundsException.
            GestureItem item = (GestureItem) ((List<?>) this.primary).get(index);
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(FillerModifiers.instance, 1.0F), Color2.copy(((ThemePalette) this.secondary).surface, 0.28F), ShapeDefaults.rectangle), 14, 13);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measure = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int density = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap applier = $composer.getCurrentCompositionLocalMap();

            ComposableLambda lambda = CursorUtil.applierBlock(modifier);
            // Checked once and reused for the inner column, since both nodes are emitted through
            // the same composer.
            boolean hasApplier = $composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposeUtils.throwApplierNotAvailable();
                throw null;
            }

            $composer.startNode();
            // A new node is created on first composition; afterwards the existing node is reused,
            // so its state survives recomposition.
            if ($composer.getInserting()) $composer.createNode(ComposeNodeFactories.creator);
            else $composer.useNode();
            ComposeUtils.setValue(ComposeNodeFactories.measurePolicySlot, $composer, measure);
            ComposeUtils.setValue(ComposeNodeFactories.densitySlot, $composer, applier);
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), density)) {
                ComposeNode.setIfNotEqual(density, $composer, density, ComposeNodeFactories.updateSlot);
            }
            ComposeNode.inflate(0, lambda, ComposableSlot.of($composer), $composer, 2058660585);

            // 6 units of spacing between the title and description, centred horizontally.
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacing(6);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy column$default = RowColumnHelpers.column(arrangement, Alignments.centerHorizontally, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int $changed2 = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap applier3 = $composer.getCurrentCompositionLocalMap();
            ComposableLambda lambda3 = CursorUtil.applierBlock(FillerModifiers.instance);
            if (!hasApplier) {
                ComposeUtils.throwApplierNotAvailable();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) $composer.createNode(ComposeNodeFactories.creator);
            else $composer.useNode();
            ComposeUtils.setValue(ComposeNodeFactories.measurePolicySlot, $composer, column$default);
            ComposeUtils.setValue(ComposeNodeFactories.densitySlot, $composer, applier3);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed2)) {
                ComposeNode.setIfNotEqual($changed2, $composer, $changed2, ComposeNodeFactories.updateSlot);
            }
            ComposeNode.inflate(0, lambda3, ComposableSlot.of($composer), $composer, 2058660585);


            GestureText.Text(item.title, null, ((ThemePalette) this.secondary).textPrimary, android.support.v4.media.session.b_2.a0(16), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            GestureText.Text(item.description, null, ((ThemePalette) this.secondary).textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);

            // Two calls matching the two layouts opened above, the column first and then the box.
            ComposeNode.closeNodes($composer, false, true, false, false);
            ComposeNode.closeNodes($composer, false, true, false, false);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
