/*
 * Supplies four-argument composable bodies chosen by mode. Mode 0 is a navigation destination for
 * the series player, gated on the series entitlement. Modes 1 and 2, and any higher value, each
 * render one row of a lazy list: files, categories or recent items. The four untyped fields carry
 * different objects per mode, so the casts in S depend on the caller pairing mode with matching
 * values. List rows read their item from items by index and skip recomposition when the flags show
 * nothing changed and the composer can skip.
 */
package screens;

import access.LockedScreens;
import account.Entitlements;
import android.os.BaseBundle;
import categories.CategoryEntry;
import categories.CategoryListState;
import categories.SelectCategoryAction;
import content.ContentKind;
import home.HomeSection;
import home.RecentItem;
import lists.ListRows;
import recents.RecentItemClick;
import theme.ScreenActions;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import app.theme.ThemePalette;

import java.io.File;
import java.util.List;

public final class ItemContent extends E4.l_2 implements D4.g_2 {
    /**
     * Taken from the constructor's size argument. 0, 1 and 2 have their own branches, and every
     * other value takes the recent-items branch.
     */
    public final int mode;
    /**
     * Entitlements in mode 0. In the list modes it is the List indexed by position.
     */
    public final Object items;
    /**
     * The back action in mode 0, and a List whose emptiness decides the flag on the first file row
     * in mode 1. It is the category state in mode 2 and the list state in the recent-items mode.
     */
    public final Object extra;
    /**
     * The navigation controller in mode 0, the click callback in mode 1, the palette in mode 2 and
     * the section state in the recent-items mode.
     */
    public final Object data;
    /**
     * The theme definition state in mode 0, the state handed to each file click in mode 1, the
     * select callback in mode 2 and the screen actions in the recent-items mode.
     */
    public final Object callback;

    public ItemContent(Object items, Object extra, Object data, Object callback, int size) {
        super(4);
        this.mode = size;
        this.items = items;
        this.extra = extra;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object S(Object receiver$0, Object backStackEntry, Object composer, Object p3) {
        switch (this.mode) {
            case 0:
                androidx.compose.animation.AnimatedContentScope receiver = (androidx.compose.animation.AnimatedContentScope) receiver$0;
                androidx.navigation.NavBackStackEntry backStackEntry2 = (androidx.navigation.NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) p3).intValue();
                E4.k_2.f("$this$composable", receiver);
                E4.k_2.f("backStackEntry", backStackEntry2);
                kotlin.Unit finalUnit = q4.m_2.a;
                J.q_2.f(new ScreenEffect(2, null), composer2, finalUnit);

                composer2.startReplaceableGroup(-742711550);
                ContentKind seriesKind = ContentKind.SERIES;
                // Without the SERIES entitlement, the locked screen replaces the player. Its home
                // action navigates with variant 11, and extra serves as the back action.
                if (!((Entitlements) this.items).includes(seriesKind)) {
                    String emptyLabel = r3.g_2.o(2131690112, composer2);
                    NavigateAction onHome = new NavigateAction((androidx.navigation.NavHostController) this.data, 11);
                    D4.a_2 onBack = (D4.a_2) this.extra;

                    LockedScreens.LockedContent((Entitlements) this.items, emptyLabel, onHome, onBack, composer2, 8, 0);
                    composer2.endReplaceableGroup();
                } else {
                    // The group opened above is closed in both branches, so either path leaves it
                    // balanced before the player reads its arguments.
                    composer2.endReplaceableGroup();
                    BaseBundle bundle = backStackEntry2.getArguments();
                    // A null bundle gives 0, and getInt also returns 0 for a missing key, so an
                    // absent seriesId reaches the player as 0. The same holds for episodeId and
                    // for positionMs, which becomes 0L.
                    int seriesIdArg = bundle != null ? bundle.getInt("seriesId") : 0;
                    BaseBundle bundleEpisode = backStackEntry2.getArguments();
                    int episodeIdArg = bundleEpisode != null ? bundleEpisode.getInt("episodeId") : 0;
                    BaseBundle bundlePosition = backStackEntry2.getArguments();
                    long positionMsArg = bundlePosition != null ? bundlePosition.getLong("positionMs") : 0L;

                    // The player content is wrapped with the theme definition currently held in
                    // callback's state.
                    ThemeHost.ProvideThemeDefinition((ThemeDefinition) ((J.N0_2) this.callback).getValue(), R.g_2.b(composer2, 984821883, new SeriesPlayerContent((androidx.navigation.NavHostController) this.data, seriesIdArg, episodeIdArg, positionMsArg)), composer2, 56);
                }
                return finalUnit;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) receiver$0;
                // In the list modes, the second argument is the item index and the fourth carries
                // the changed flags.
                int index = ((Number) backStackEntry).intValue();
                androidx.compose.runtime.Composer composerObj = (androidx.compose.runtime.Composer) composer;
                int changedInt = ((Number) p3).intValue();
                E4.k_2.f("$this$items", items);
                // Bits 1 to 3 describe the item scope. If the caller left them 0, 4 is set when
                // the scope changed and 2 when it did not.
                if ((changedInt & 14) == 0) {
                    changedInt |= composerObj.changed(items) ? 4 : 2;
                }
                // Bits 4 to 6 describe the index the same way, with 32 for changed and 16 for
                // unchanged.
                if ((changedInt & 112) == 0) {
                    changedInt |= composerObj.changed(index) ? 32 : 16;
                }
                // Example: an unchanged scope (2), an unchanged index (16) and caller bit 128 mask
                // with 731 to 146, so the row is skipped if the composer allows. With a changed
                // index, 2 | 32 | 128 masks to 130 and the row is recomposed.
                if ((changedInt & 731) != 146 || !composerObj.getSkipping()) {
                    File file = (File) ((List) this.items).get(index);
                    // Only the row at index 0 gets true, and only when extra is empty. The click
                    // action captures the file, the data callback and the callback state, with
                    // variant 2.
                    ListRows.FileRow(file, ((List) this.extra).isEmpty() && index == 0, new FileClickAction(file, (D4.c_2) this.data, (J.U_2) this.callback, 2), composerObj, 8);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return q4.m_2.a;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope listItemsColumn = (androidx.compose.foundation.lazy.LazyItemScope) receiver$0;
                int idx = ((Number) backStackEntry).intValue();
                androidx.compose.runtime.Composer compose = (androidx.compose.runtime.Composer) composer;
                int flags = ((Number) p3).intValue();
                E4.k_2.f("$this$items", listItemsColumn);
                // Same flag handling as the file rows.
                if ((flags & 14) == 0) {
                    flags |= compose.changed(listItemsColumn) ? 4 : 2;
                }
                if ((flags & 112) == 0) {
                    flags |= compose.changed(idx) ? 32 : 16;
                }
                if ((flags & 731) != 146 || !compose.getSkipping()) {
                    CategoryEntry item = (CategoryEntry) ((List) this.items).get(idx);
                    CategoryListState groupData = (CategoryListState) this.extra;
                    // The list is offset by one when the bulk toggle row is shown above it
                    int selectedIdx = idx + (groupData.bulkToggleEnabled ? 1 : 0);
                    int activeSelected = groupData.selectedIndex;
                    ThemePalette colors = (ThemePalette) this.data;

                    // Example: with the bulk toggle on, idx 0 gives selectedIdx 1, so this row
                    // gets the secondary color at half alpha only when selectedIndex is 1. Any
                    // other row gets the fixed color.
                    long itemBg = selectedIdx == activeSelected ? b0.r_2.c(colors.secondary, 0.5f) : b0.r_2.f;
                    androidx.compose.ui.Modifier fillMod = W.j_2.c;
                    androidx.compose.ui.Modifier base = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(fillMod, 1.0f), itemBg, b0.H_2.a);

                    compose.startReplaceableGroup(1177991956);
                    D4.c_2 onSelect = (D4.c_2) this.callback;
                    // The click action is rebuilt when the callback instance or the offset index
                    // changes, so SelectCategoryAction receives the index counted with the toggle
                    // row.
                    boolean changed = compose.changedInstance(onSelect) | compose.changed(selectedIdx);
                    Object cachedClick = compose.rememberedValue();
                    if (changed || cachedClick == J.l_2.a) {
                        cachedClick = new SelectCategoryAction(selectedIdx, onSelect);
                        compose.updateRememberedValue(cachedClick);
                    }
                    D4.a_2 onClickAction = (D4.a_2) cachedClick;
                    compose.endReplaceableGroup();

                    androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.f(base, false, null, onClickAction, 7);
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.k(clickable, 12, 7);
                    androidx.compose.ui.Alignment.Vertical rowVerticalAlign = W.a_2.E;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = v.i_2.g;
                    compose.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = v.L_2.a(rowSpacing, rowVerticalAlign, compose);
                    compose.startReplaceableGroup(-1323940314);
                    int rowProps = compose.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowApplier = compose.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 rowFactory = q0.j_2.b;
                    kotlin.jvm.functions.Function3 rowUi = f5.d_2.D0(padded);
                    // Same node setup as the other layouts: applier check, then create or reuse
                    // the node, then measure policy, locals and hash.
                    if (!(compose.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        J.q_2.J();
                        throw null;
                    }
                    compose.startReusableNode();
                    if (compose.getInserting()) {
                        compose.createNode(rowFactory);
                    } else {
                        compose.useNode();
                    }
                    J.q_2.X(q0.j_2.f, compose, rowMeasure);
                    J.q_2.X(q0.j_2.e, compose, rowApplier);
                    q0.i_2 rowProps2 = q0.j_2.i;
                    if (compose.getInserting() || !E4.k_2.a(compose.rememberedValue(), rowProps)) {
                        o0.D_2.A(rowProps, compose, rowProps, rowProps2);
                    }
                    o0.D_2.B(0, rowUi, new J.v0_2(compose), compose, 2058660585);

                    String itemTitle = item.title;
                    long textColor = colors.text;
                    long textSize = android.support.v4.media.session.b_2.a0(12);
                    // The title is drawn at size 12 in the palette text color, and the status
                    // label follows at size 10.
                    H.M0_2.b(itemTitle, o0.D_2.I(fillMod, 1.0f), textColor, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, compose, 3072, 3120, 120816);

                    boolean shown = item.shown;
                    // item.shown decides both the label and its color: highlight when shown,
                    // secondary when hidden.
                    String statusText = shown ? "Shown" : "Hidden";
                    long statusColor = shown ? colors.highlight : colors.secondary;
                    long statusSize = android.support.v4.media.session.b_2.a0(10);
                    H.M0_2.b(statusText, null, statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, compose, 3072, 3072, 122866);

                    // Pairs with the single row node started above.
                    o0.D_2.F(compose, false, true, false, false);
                } else {
                    compose.skipToGroupEnd();
                }
                return q4.m_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope column = (androidx.compose.foundation.lazy.LazyItemScope) receiver$0;
                int position = ((Number) backStackEntry).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int changedFlags = ((Number) p3).intValue();
                E4.k_2.f("$this$items", column);
                // Same flag handling as the file rows.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer3.changed(column) ? 4 : 2;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer3.changed(position) ? 32 : 16;
                }
                if ((changedFlags & 731) != 146 || !composer3.getSkipping()) {
                    RecentItem recentItem = (RecentItem) ((List) this.items).get(position);
                    J.N0_2 sectionState = (J.U_2) this.data;
                    HomeSection section = (HomeSection) sectionState.getValue();
                    J.Z_2 listState = (J.Z_2) this.extra;
                    // A row counts as selected only while the LIVE_RECENTS section is active and
                    // the list state's k() equals this position. In other sections no recent row
                    // is selected.
                    boolean selected = section == HomeSection.LIVE_RECENTS && listState.k() == position;
                    androidx.compose.ui.Modifier fillMaxWidth = W.j_2.c;
                    composer3.startReplaceableGroup(-1829559683);
                    boolean changedListState = composer3.changed(listState) | composer3.changed(position);
                    // The click action is rebuilt when the list state, position, section state,
                    // screen actions or item changes.
                    boolean changedAll = composer3.changed(sectionState) | changedListState | composer3.changed((ScreenActions) this.callback) | composer3.changed(recentItem);
                    Object paramCache = composer3.rememberedValue();
                    if (changedAll || paramCache == J.l_2.a) {
                        // The action gets the position, screen actions and item, plus the same
                        // list state and section state objects used to compute selected.
                        paramCache = new RecentItemClick(position, (ScreenActions) this.callback, recentItem, (J.Z_2) this.extra, (J.U_2) this.data);
                        composer3.updateRememberedValue(paramCache);
                    }
                    D4.a_2 onClick = (D4.a_2) paramCache;
                    composer3.endReplaceableGroup();
                    ListRows.RecentRow(recentItem, selected, fillMaxWidth, onClick, composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return q4.m_2.a;
        }
    }
}
