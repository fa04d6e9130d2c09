/*
 * Two-argument callback whose kind picks one of five bodies, and whose three Object fields hold
 * different types for each kind. Kinds 0 to 3 treat the arguments as a composer and an int and
 * emit UI: the main screen, an update dialog, the multi-screen setup, and a recording card with
 * two buttons. These kinds return Unit. Any other kind treats the arguments as a Density and
 * packed constraints and returns LazyGridSlots, built from padding, spacing and a GridCells column
 * count.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import dev.sluice.sluicebox.MainActivity;

import java.util.ArrayList;

import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.sync.EpgSettingsViewModel;
import app.theme.ThemeDefinition;
import app.util.AppUtilsKt;
import app.ui.ActivityLambda;
import app.ui.DispatchLambda;
import app.update.UpdateDialogs;
import app.update.UpdateRelease;
import app.catalog.CatalogItem;
import app.channels.PlayerMode;
import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.player.ui.PlayerColors;
import app.live.DvrRecording;

public final class MainScreenLambda extends E4.l_2 implements D4.e_2 {
    /**
     * Kind 0: navigator; kind 1: UpdateRelease; kind 2: navigator; kind 3: DvrRecording; grid
     * kind: PaddingValues.
     */
    public final Object arg1;
    /**
     * Kind 0: MainActivity; kind 1: Activity; kind 2: ChannelViewModel; kind 3: first button
     * callback; grid kind: GridCells.
     */
    public final Object activity;
    /**
     * Kind 0: state holding the ThemeDefinition; kind 1: Context; kind 2: PlayerMode; kind 3:
     * second button callback; grid kind: Arrangement.Horizontal.
     */
    public final Object viewModelProvider;
    public final int kind;

    public MainScreenLambda(Object arg1, Object activity, Object viewModelProvider, int kind) {
        super(2);
        this.kind = kind;
        this.arg1 = arg1;
        this.activity = activity;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Fixes kind 2 and stores the navigator in arg1, so case 2 reads the view model from activity
     * and the mode from viewModelProvider.
     */
    public MainScreenLambda(ChannelViewModel channelViewModel, PlayerMode playerMode, androidx.navigation.NavHostController navigator) {
        super(2);
        this.kind = 2;
        this.activity = channelViewModel;
        this.viewModelProvider = playerMode;
        this.arg1 = navigator;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer;
        switch (this.kind) {
            case 0:
                $composer = (androidx.compose.runtime.Composer) obj;
                // In every composing kind the content is skipped only when the int masked with 11
                // equals 2 and the composer reports skipping. For example, an int of 2 or 6 gives
                // 2 and may skip, while 0 or 3 always composes.
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    MainActivity activity = (MainActivity) this.activity;
                    // All three view models are read from the activity and must be set before this
                    // runs. A missing one ends the call with E4.k_2.j naming the field and a
                    // throw, before mainScreenContent is reached.
                    ChannelViewModel target = activity.channelViewModel;
                    if (target == null) {
                        E4.k_2.j("channelViewModel");
                        throw null;
                    }
                    ThemeDefinition theme = (ThemeDefinition) ((J.N0_2) this.viewModelProvider).getValue();
                    BillingViewModel billing = activity.billingViewModel;
                    if (billing == null) {
                        E4.k_2.j("billingViewModel");
                        throw null;
                    }
                    EpgSettingsViewModel theme2 = activity.settingsViewModel;
                    if (theme2 == null) {
                        E4.k_2.j("settingsViewModel");
                        throw null;
                    }
                    AppUtilsKt.mainScreenContent((androidx.navigation.NavHostController) this.arg1, target, theme, billing, theme2, $composer, 37448);
                    break;
                }
            case 1:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The dialog gets the release's version name, an ActivityLambda of kind 4 over
                    // the activity, and a DispatchLambda of kind 2 that holds the Context and the
                    // release.
                    UpdateRelease release = (UpdateRelease) this.arg1;
                    UpdateDialogs.showUpdateDialog(release.versionName, new ActivityLambda(4, (Activity) this.activity), new DispatchLambda((Context) this.viewModelProvider, 2, release), $composer, 0);
                    break;
                }
            case 2:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    androidx.navigation.NavHostController navigator = (androidx.navigation.NavHostController) this.arg1;
                    // NavigationAction code 16 opens the "multi_live" route and code 17 pops the
                    // back stack, so the setup screen gets one callback that opens multi_live and
                    // one that goes back.
                    NavigationAction onFirstAction = new NavigationAction(navigator, 16);
                    NavigationAction onSecondAction = new NavigationAction(navigator, 17);
                    MatchComposables.MultiScreenSetupContent((ChannelViewModel) this.activity, (PlayerMode) this.viewModelProvider, onFirstAction, onSecondAction, $composer, 8);
                    break;
                }
            case 3:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The recording card is three nested layout nodes: an outer container with the
                    // policy from v.p_2.c, a column from v.t_2.a and a row from v.L_2.a. Both
                    // inner nodes use an arrangement from v.i_2.g(12).
                    androidx.compose.ui.Modifier fillModifier = W.j_2.c;
                    androidx.compose.ui.Modifier base = androidx.compose.foundation.layout.d_2.d(fillModifier, 1.0f);
                    long iconTint = PlayerColors.iconTint;
                    float padding = 16;
                    // Only the outer node gets this layered modifier; the column and row below
                    // reuse the plain fillModifier.
                    androidx.compose.ui.Modifier content = androidx.compose.foundation.layout.a_2.j(r.X_2.c(androidx.compose.foundation.a_2.b(base, iconTint, A.e_2.a(padding)), 1, b0.r_2.c(PlayerColors.bufferedTrack, 0.3f), A.e_2.a(padding)), 20);
                    $composer.startReplaceableGroup(733328855);
                    // Each node follows the same sequence: open a group, read the compound key
                    // hash and the local map, check the applier, start a reusable node, and create
                    // it when inserting or reuse it otherwise. It then sets the measure policy,
                    // the local map and, when needed, the hash.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = $composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap applier = $composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 creator = q0.j_2.b;
                    kotlin.jvm.functions.Function3 contentLambda = MatchComposables.createSecondaryModifierContent(content);
                    // Computed once and reused for all three nodes, since the composer and its
                    // applier stay the same throughout this body.
                    boolean isApplier = $composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!isApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(creator);
                    } else {
                        $composer.useNode();
                    }
                    q0.i_2 setMeasurePolicy = q0.j_2.f;
                    J.q_2.X(setMeasurePolicy, $composer, measurePolicy);
                    q0.i_2 setApplier = q0.j_2.e;
                    J.q_2.X(setApplier, $composer, applier);
                    q0.i_2 setHash = q0.j_2.i;
                    // The hash is written only when inserting or when the remembered value differs
                    // from the current compound key hash, so an unchanged node is not rewritten.
                    if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), compositeKeyHash)) {
                        o0.D_2.A(compositeKeyHash, $composer, compositeKeyHash, setHash);
                    }
                    o0.D_2.B(0, contentLambda, new J.v0_2($composer), $composer, 2058660585);
                    float spacing = 12;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacer = v.i_2.g(spacing);
                    $composer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(spacer, W.a_2.G, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash1 = $composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap applier1 = $composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 contentLambda1 = MatchComposables.createSecondaryModifierContent(fillModifier);
                    if (!isApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(creator);
                    } else {
                        $composer.useNode();
                    }
                    J.q_2.X(setMeasurePolicy, $composer, columnPolicy);
                    J.q_2.X(setApplier, $composer, applier1);
                    if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), compositeKeyHash1)) {
                        o0.D_2.A(compositeKeyHash1, $composer, compositeKeyHash1, setHash);
                    }
                    o0.D_2.B(0, contentLambda1, new J.v0_2($composer), $composer, 2058660585);
                    // The column holds two texts: a string resource, then the recording's program
                    // title, each with its own colour and size argument.
                    H.M0_2.b(r3.g_2.o(2131689560, $composer), null, b0.r_2.c, android.support.v4.media.session.b_2.a0(18), null, D0.z_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
                    H.M0_2.b(((DvrRecording) this.arg1).programTitle, null, PlayerColors.tintMid, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, $composer, 3456, 3120, 120818);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacer1 = v.i_2.g(spacing);
                    $composer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.L_2.a(spacer1, W.a_2.D, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = $composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap applier2 = $composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 contentLambda2 = MatchComposables.createSecondaryModifierContent(fillModifier);
                    if (!isApplier) {
                        J.q_2.J();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(creator);
                    } else {
                        $composer.useNode();
                    }
                    J.q_2.X(setMeasurePolicy, $composer, rowPolicy);
                    J.q_2.X(setApplier, $composer, applier2);
                    if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), compositeKeyHash2)) {
                        o0.D_2.A(compositeKeyHash2, $composer, compositeKeyHash2, setHash);
                    }
                    o0.D_2.B(0, contentLambda2, new J.v0_2($composer), $composer, 2058660585);
                    // The row holds two ActionButtons. The first runs the callback stored in
                    // activity; the second runs the one in viewModelProvider, shows
                    // CatalogItem.buttonIcon, and differs in one boolean and in its flag ints.
                    CursorUtil.ActionButton(r3.g_2.o(2131689493, $composer), (D4.a_2) this.activity, false, false, null, $composer, 0, 28);
                    String text = r3.g_2.o(2131689499, $composer);
                    androidx.compose.ui.graphics.vector.ImageVector effect = CatalogItem.buttonIcon();
                    CursorUtil.ActionButton(text, (D4.a_2) this.viewModelProvider, false, true, effect, $composer, 3072, 4);
                    // One of these three identical o0.D_2.F calls follows each of the three nodes
                    // opened above, in the order row, column, outer.
                    o0.D_2.F($composer, false, true, false, false);
                    o0.D_2.F($composer, false, true, false, false);
                    o0.D_2.F($composer, false, true, false, false);
                    break;
                }
            default:
                // Grid kind: the first argument is the Density receiver, and K0.a_2.a unpacks the
                // second into a constraints long.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
                long constraints = K0.a_2.a(obj2);
                E4.k_2.f("$this$$receiver", density);
                // A constraint value of Integer.MAX_VALUE is rejected; the exception message says
                // the grid's width must be bound by the parent.
                if (K0.a_2.h(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                }
                // Layout direction is fixed to left-to-right, both for reading the start and end
                // padding and for arranging positions.
                androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
                androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) this.arg1;
                float startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection);
                float endPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection) + startPadding;
                // The sum of start and end padding goes through PixelDensity.toPixels and is
                // subtracted from the constraint value, giving the width that the columns share.
                int availableWidth = K0.a_2.h(constraints) - units.PixelDensity.toPixels(density, endPadding);
                androidx.compose.foundation.layout.Arrangement.Horizontal gridArrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.viewModelProvider;
                int spacingPx = units.PixelDensity.toPixels(density, GridSpacing.spacingOf(gridArrangement));
                androidx.compose.foundation.lazy.grid.GridCells slots = (androidx.compose.foundation.lazy.grid.GridCells) this.activity;
                slots.getClass();
                // Only the number of sizes returned by calculateCrossAxisCellSizes is kept. The
                // sizes themselves are recomputed evenly below, and the division there relies on
                // this count being at least one.
                int columnCount = slots.calculateCrossAxisCellSizes(density, availableWidth, spacingPx).size();
                // Spacing is taken off once per gap, the rest is split evenly, and the remainder
                // goes one pixel at a time to the leading columns. For example, a width of 1000
                // with spacing 10 and 3 columns gives remaining 980, baseSize 326 and extra 2, so
                // the sizes are 327, 327 and 326.
                int remaining = availableWidth - (columnCount - 1) * spacingPx;
                int baseSize = remaining / columnCount;
                int extra = remaining % columnCount;
                ArrayList list = new ArrayList(columnCount);
                for (int i5 = 0; i5 < columnCount; i5++) {
                    list.add(Integer.valueOf((i5 < extra ? 1 : 0) + baseSize));
                }
                // The boxed list passes through r4.m_2.m0 to give the int sizes array; arrange
                // then fills positions in place from those sizes and the full available width.
                int[] sizes = r4.m_2.m0(list);
                int[] positions = new int[sizes.length];
                gridArrangement.arrange(density, availableWidth, sizes, layoutDirection, positions);
                return new androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions);
        }
        // Reached only by the composing kinds 0 to 3, which all break out of the switch.
        return q4.m_2.a;
    }
}
