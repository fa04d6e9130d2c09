/*
 * One no-argument action class serving three separate handlers. Each constructor fixes stateIndex
 * to 0, 1 or 2, and invoke switches on it. Handler 0 resets or clears a group-visibility menu,
 * else updates a theme-pack state, else forwards to a throttled state update. Handler 1 removes a
 * playlist source, its stored assignments and its selection, then runs a callback. Handler 2
 * closes the first open overlay among fifteen boolean states, or pops the navigation back stack
 * when none is open. The generic fields hold different types per handler, so each cast in invoke
 * must match the constructor that filled the field.
 */
package app.ondemand;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.channels2.MatchComposables;
import app.core.SluiceUtils;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.epg3.GroupVisibilityMenuState;
import app.m3u.AssignmentStore;
import app.playlist.PlaylistSourceProfile;
import app.playlist.SourceRepository;
import app.settings.BackupScreens;
import app.sync.ChannelViewModel;
import app.theme.ThemeDefinition;

public final class SourceRemovalAction extends Lambda implements Function0 {
    /**
     * Only the constructors set this value: 0 for the theme or menu handler, 1 for source removal,
     * 2 for overlay closing, which invoke reaches through its default branch.
     */
    public final int stateIndex;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object subject;
    public final Object payload;
    public final Object auxiliary;
    public final MutableState toggleA;
    public final MutableState toggleB;
    public final MutableState toggleC;
    public final MutableState toggleD;
    public final Object extraF;
    public final Object extraG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final Object extraJ;
    public final Object extraK;
    public final Object extraL;

    /**
     * Handler 0 setup. auxiliary holds the first list and extraF the second, extraG the group,
     * stateH and stateI the int states, extraJ the scope, extraK the grid state and extraL the
     * map. Field names do not describe these roles.
     */
    public SourceRemovalAction(MutableState mutableState, MutableState mutableState2, J.a0_2 throttleState, ThemeDefinition themeDefinition, MutableState mutableState3, List list, MutableState mutableState4, IntegratedOnDemandGroup integratedOnDemandGroup, MutableIntState mutableIntState, MutableState mutableState5, List list2, MutableIntState mutableIntState2, CoroutineScope coroutineScope, MutableState mutableState6, LazyGridState detailsCallback, Map map) {
        super(0);
        this.stateIndex = 0;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.subject = throttleState;
        this.payload = themeDefinition;
        this.toggleA = mutableState3;
        this.auxiliary = list;
        this.toggleB = mutableState4;
        this.extraG = integratedOnDemandGroup;
        this.stateH = mutableIntState;
        this.toggleC = mutableState5;
        this.extraF = list2;
        this.stateI = mutableIntState2;
        this.extraJ = coroutineScope;
        this.toggleD = mutableState6;
        this.extraK = detailsCallback;
        this.extraL = map;
    }

    /**
     * Handler 1 setup. payload is the source to remove and auxiliary the callback run after a
     * removal. primaryState receives the rebuilt channel list, secondaryState holds the selected
     * source id, and the remaining eleven states are the ones cleared when that selection is
     * removed.
     */
    public SourceRemovalAction(ChannelViewModel channelViewModel, PlaylistSourceProfile playlistSourceProfile, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13) {
        super(0);
        this.stateIndex = 1;
        this.subject = channelViewModel;
        this.payload = playlistSourceProfile;
        this.auxiliary = function0;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.toggleA = mutableState3;
        this.toggleB = mutableState4;
        this.toggleC = mutableState5;
        this.toggleD = mutableState6;
        this.extraF = mutableState7;
        this.extraG = mutableState8;
        this.stateH = mutableState9;
        this.stateI = mutableState10;
        this.extraJ = mutableState11;
        this.extraK = mutableState12;
        this.extraL = mutableState13;
    }

    /**
     * Handler 2 setup. The fifteen boolean states fill the fields in parameter order, and invoke
     * checks them in that same order.
     */
    public SourceRemovalAction(androidx.navigation.NavHostController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15) {
        super(0);
        this.stateIndex = 2;
        this.subject = navController;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.toggleA = mutableState3;
        this.toggleB = mutableState4;
        this.toggleC = mutableState5;
        this.toggleD = mutableState6;
        this.payload = mutableState7;
        this.auxiliary = mutableState8;
        this.extraF = mutableState9;
        this.extraG = mutableState10;
        this.stateH = mutableState11;
        this.stateI = mutableState12;
        this.extraJ = mutableState13;
        this.extraK = mutableState14;
        this.extraL = mutableState15;
    }

    public final Object invoke() {
        int i;
        MutableState mutableState = this.primaryState;
        MutableState mutableState2 = this.secondaryState;
        Object obj = this.subject;
        Object obj2 = this.payload;
        Object obj3 = this.auxiliary;
        // obj4 is stateI and obj5 is stateH, the reverse of their declaration order; every later
        // cast depends on this pairing.
        Object obj4 = this.stateI;
        Object obj5 = this.stateH;
        Object obj6 = this.extraL;
        Object obj7 = this.extraK;
        Object obj8 = this.extraJ;
        Object obj9 = this.extraG;
        Object obj10 = this.extraF;
        Unit unit = Unit.INSTANCE;
        switch (this.stateIndex) {
            case 0:
                if (((GroupVisibilityMenuState) mutableState.getValue()) != null) {
                    GroupVisibilityMenuState groupVisibilityMenuState = (GroupVisibilityMenuState) mutableState.getValue();
                    Intrinsics.checkNotNull(groupVisibilityMenuState);
                    // A menu whose selectedIndex is 0 is closed by setting null. For example, with
                    // selectedIndex 3 the state is instead replaced by resetSelection(), so a
                    // later call can close it.
                    mutableState.setValue(groupVisibilityMenuState.selectedIndex == 0 ? null : groupVisibilityMenuState.resetSelection());
                } else if (((ThemedThemePackMenu) mutableState2.getValue()) != null) {
                    // Reached only when no group-visibility menu is open and the theme-pack menu
                    // state is non-null.
                    MatchComposables.throttleThemeUpdate((J.a0_2) obj, mutableState2, (ThemeDefinition) obj2);
                } else {
                    MutableState mutableState3 = this.toggleD;
                    CoroutineScope coroutineScope = (CoroutineScope) obj8;
                    LazyGridState detailsCallback = (LazyGridState) obj7;
                    Map map = (Map) obj6;
                    // With neither menu open, all remaining handler-0 captures go to
                    // throttleStateUpdate in the order that method takes them.
                    MatchComposables.throttleStateUpdate((J.a0_2) obj, this.toggleA, (List) obj3, this.toggleB, (IntegratedOnDemandGroup) obj9, (MutableIntState) obj5, this.toggleC, (List) obj10, (MutableIntState) obj4, coroutineScope, mutableState3, detailsCallback, map);
                }
                return unit;
            case 1:
                PlaylistSourceProfile playlistSourceProfile = (PlaylistSourceProfile) obj2;
                String str = playlistSourceProfile.id;
                ChannelViewModel channelViewModel = (ChannelViewModel) obj;
                // While sources are locked nothing is removed or reloaded and i stays 0, so the
                // channel list, selection and callback are all left alone.
                if (((Boolean) channelViewModel.sourcesLocked.getValue()).booleanValue()) {
                    i = 0;
                } else {
                    SourceRepository sourceRepository = channelViewModel.sourceRepository;
                    // Every stored source whose id equals the removed id is dropped, so duplicates
                    // go together.
                    List sources = sourceRepository.loadSources();
                    ArrayList remaining = new ArrayList();
                    for (Object source : sources) {
                        if (!Intrinsics.areEqual(((PlaylistSourceProfile) source).id, str)) {
                            remaining.add(source);
                        }
                    }
                    // A size change is the only sign that something was removed. If the id was
                    // absent, nothing is saved and no assignment is cleaned up, but reloadSources
                    // still runs below.
                    if (remaining.size() != sources.size()) {
                        // The stored active id passes through M4.k_2.S0 before comparison, and a
                        // missing one falls back to empty.
                        String stored = sourceRepository.prefs.getString("active_source_id", null);
                        String activeId;
                        if (stored != null) {
                            activeId = M4.k_2.S0(stored).toString();
                        } else {
                            activeId = null;
                        }
                        String newActiveId = "";
                        if (activeId == null) {
                            activeId = "";
                        }
                        // Keep the active source if it is still present, else fall back to the first remaining one
                        pick: {
                            // The inner isEmpty check repeats the outer one. An empty remaining
                            // list leaves newActiveId empty. For example, with remaining ids [a,
                            // b] a stored active b is kept, while a stored active c takes its id
                            // from r4.m_2.S(remaining).
                            if (!remaining.isEmpty()) {
                                search: {
                                    if (!remaining.isEmpty()) {
                                        Iterator iterator = remaining.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break search;
                                            }
                                        } while (!Intrinsics.areEqual(((PlaylistSourceProfile) iterator.next()).id, activeId));
                                        newActiveId = activeId;
                                        break pick;
                                    }
                                }
                                newActiveId = ((PlaylistSourceProfile) r4.m_2.S(remaining)).id;
                            }
                        }
                        // The filtered list and the chosen active id are saved together.
                        sourceRepository.saveSources(newActiveId, remaining);
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        // Assignment data for the removed id is dropped from three places: the
                        // "assignments_" + id preference, the in-memory cache entry and the
                        // assignment file. Only the file delete is wrapped, so a throw there
                        // leaves the first two removals in place and reloadSources still runs.
                        AssignmentStore assignmentStore = channelViewModel.assignmentStore;
                        ((SharedPreferences) assignmentStore.preferences).edit().remove("assignments_".concat(str)).apply();
                        ((ConcurrentHashMap) assignmentStore.cache).remove(str);
                        try {
                            assignmentStore.assignmentFile(str).delete();
                        } catch (Throwable e) {
                            SluiceUtils.createFailure(e);
                        }
                    }
                    // Runs whenever sources are unlocked, even if nothing was removed.
                    channelViewModel.reloadSources();
                }
                // Only an actual removal rebuilds the channel list into primaryState, resets the
                // selection-dependent states when secondaryState held the removed id, and then
                // invokes the callback.
                if (i != 0) {
                    List rebuildChannelList = channelViewModel.rebuildChannelList();
                    float f = BackupScreens.CardWidth;
                    mutableState.setValue(rebuildChannelList);
                    if (Intrinsics.areEqual((String) mutableState2.getValue(), playlistSourceProfile.id)) {
                        // The eleven states after secondaryState are cast back to MutableState
                        // here, matching how handler 1's constructor filled them.
                        BackupScreens.resetFields(mutableState2, this.toggleA, this.toggleB, this.toggleC, this.toggleD, (MutableState) obj10, (MutableState) obj9, (MutableState) obj5, (MutableState) obj4, (MutableState) obj8, (MutableState) obj7, (MutableState) obj6);
                    }
                    ((Function0) obj3).invoke();
                }
                return unit;
            default:
                // Close the first open overlay, navigate back only when none is open
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                } else if (((Boolean) this.toggleA.getValue()).booleanValue()) {
                    this.toggleA.setValue(Boolean.FALSE);
                } else if (((Boolean) this.toggleB.getValue()).booleanValue()) {
                    this.toggleB.setValue(Boolean.FALSE);
                } else if (((Boolean) this.toggleC.getValue()).booleanValue()) {
                    this.toggleC.setValue(Boolean.FALSE);
                } else if (((Boolean) this.toggleD.getValue()).booleanValue()) {
                    // The remaining checks continue in constructor parameter order: payload,
                    // auxiliary, extraF, extraG, stateH, stateI, extraJ, extraK, extraL.
                    this.toggleD.setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj2).getValue()).booleanValue()) {
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                    ((MutableState) obj3).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj10).getValue()).booleanValue()) {
                    ((MutableState) obj10).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj9).getValue()).booleanValue()) {
                    ((MutableState) obj9).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj5).getValue()).booleanValue()) {
                    ((MutableState) obj5).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj4).getValue()).booleanValue()) {
                    ((MutableState) obj4).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj8).getValue()).booleanValue()) {
                    ((MutableState) obj8).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj7).getValue()).booleanValue()) {
                    ((MutableState) obj7).setValue(Boolean.FALSE);
                } else if (((Boolean) ((MutableState) obj6).getValue()).booleanValue()) {
                    ((MutableState) obj6).setValue(Boolean.FALSE);
                } else {
                    ((androidx.navigation.NavHostController) obj).popBackStack();
                }
                // Each call closes at most one overlay. For example, with two overlays open, the
                // third call is the one that pops the back stack.
                return unit;
        }
    }
}
