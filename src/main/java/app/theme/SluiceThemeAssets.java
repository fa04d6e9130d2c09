/*
 * Holds one theme's optional screen composables, one slot per screen. The constructor fills only
 * the home, EPG and on-demand slots from its three lambdas, minus any the mask clears, and leaves
 * the other eight slots null. It then derives content and seriesPlayer from the home and
 * series-detail slots. equals, hashCode and toString cover the eleven screen slots but not these
 * two derived fields.
 */
package app.theme;

import Preconditions.Intrinsics;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import functions.SuspendFunction2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SluiceThemeAssets {

    /**
     * Only homeScreen, epgScreen and onDemandScreen can be non-null after this class's
     * constructor; every other slot is set to null.
     */
    public final Function3 splash;
    public final Function3 loading;
    /**
     * The only slot typed as a suspend function, and the only one that hashCode and toString
     * handle as a plain Object.
     */
    public final SuspendFunction2 playerOverlay;
    public final Function3 homeScreen;
    public final Function4 epgScreen;
    public final Function5 animatedEpgScreen;
    public final Function3 dvrScreen;
    public final Function6 onDemandScreen;
    public final Function6 seriesDetailScreen;
    public final Function4 searchScreen;
    public final Function3 programScreen;
    /** The home slot as the home screen calls it (HomeScreenArgs, Composer, flags); null with no home lambda. */
    public final D4.f_2 content;
    /** The series detail slot as the series_detail route calls it (see SeriesPlayerContent); null with no such lambda. */
    public final Function6 seriesPlayer;

    /**
     * The mask is read for bits 8, 16 and 128 only, and other bits are ignored. With i = 24 the
     * home and EPG lambdas are dropped and only the on-demand lambda is kept; with i = 0 all three
     * are kept.
     */
    public SluiceThemeAssets(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        // Bits of the mask mark screens that fall back to the default (null).
        ComposableLambda home = (i & 8) != 0 ? null : composableLambda;
        ComposableLambda epg = (i & 16) != 0 ? null : composableLambda2;
        ComposableLambda onDemand = (i & 128) != 0 ? null : composableLambda3;
        this.splash = null;
        this.loading = null;
        this.playerOverlay = null;
        this.homeScreen = home;
        this.epgScreen = epg;
        this.animatedEpgScreen = null;
        this.dvrScreen = null;
        this.onDemandScreen = onDemand;
        this.seriesDetailScreen = null;
        this.searchScreen = null;
        this.programScreen = null;
        Function3 homeSlot = this.homeScreen;
        // Binds to the homeScreen object captured now, so content is null exactly when homeScreen
        // is null and otherwise forwards the same arguments to it.
        this.content = homeSlot == null ? null : homeSlot::invoke;
        Function6 seriesSlot = this.seriesDetailScreen;
        // seriesDetailScreen was set to null just above, so seriesPlayer is always null after this
        // constructor.
        this.seriesPlayer = seriesSlot == null ? null : seriesSlot::invoke;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SluiceThemeAssets)) {
            return false;
        }
        SluiceThemeAssets sluiceThemeAssets = (SluiceThemeAssets) obj;
        // Compares the eleven slots with null-safe Intrinsics.areEqual. content and seriesPlayer
        // are not compared because they are derived from homeScreen and seriesDetailScreen.
        if (!Intrinsics.areEqual(this.splash, sluiceThemeAssets.splash) || !Intrinsics.areEqual(this.loading, sluiceThemeAssets.loading) || !Intrinsics.areEqual(this.playerOverlay, sluiceThemeAssets.playerOverlay) || !Intrinsics.areEqual(this.homeScreen, sluiceThemeAssets.homeScreen) || !Intrinsics.areEqual(this.epgScreen, sluiceThemeAssets.epgScreen) || !Intrinsics.areEqual(this.animatedEpgScreen, sluiceThemeAssets.animatedEpgScreen) || !Intrinsics.areEqual(this.dvrScreen, sluiceThemeAssets.dvrScreen) || !Intrinsics.areEqual(this.onDemandScreen, sluiceThemeAssets.onDemandScreen) || !Intrinsics.areEqual(this.seriesDetailScreen, sluiceThemeAssets.seriesDetailScreen) || !Intrinsics.areEqual(this.searchScreen, sluiceThemeAssets.searchScreen) || !Intrinsics.areEqual(this.programScreen, sluiceThemeAssets.programScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function3 function3 = this.splash;
        // A null slot adds 0, and each step multiplies by 31 with int overflow wrapping. With only
        // homeScreen set, the result is its hash multiplied by 31 seven times.
        int iHashCode = (function3 == null ? 0 : function3.hashCode()) * 31;
        Function3 function32 = this.loading;
        int iHashCode2 = (iHashCode + (function32 == null ? 0 : function32.hashCode())) * 31;
        Object obj = this.playerOverlay;
        int iHashCode3 = (iHashCode2 + (obj == null ? 0 : obj.hashCode())) * 31;
        Function3 function33 = this.homeScreen;
        int iHashCode4 = (iHashCode3 + (function33 == null ? 0 : function33.hashCode())) * 31;
        Function4 function4 = this.epgScreen;
        int iHashCode5 = (iHashCode4 + (function4 == null ? 0 : function4.hashCode())) * 31;
        Function5 function5 = this.animatedEpgScreen;
        int iHashCode6 = (iHashCode5 + (function5 == null ? 0 : function5.hashCode())) * 31;
        Function3 function34 = this.dvrScreen;
        int iHashCode7 = (iHashCode6 + (function34 == null ? 0 : function34.hashCode())) * 31;
        Function6 function6 = this.onDemandScreen;
        int iHashCode8 = (iHashCode7 + (function6 == null ? 0 : function6.hashCode())) * 31;
        Function6 function62 = this.seriesDetailScreen;
        int iHashCode9 = (iHashCode8 + (function62 == null ? 0 : function62.hashCode())) * 31;
        Function4 function42 = this.searchScreen;
        int iHashCode10 = (iHashCode9 + (function42 == null ? 0 : function42.hashCode())) * 31;
        Function3 function35 = this.programScreen;
        return iHashCode10 + (function35 != null ? function35.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Function3 function3 = this.splash;
        Function3 function32 = this.loading;
        Object obj = this.playerOverlay;
        Function3 function33 = this.homeScreen;
        Function4 function4 = this.epgScreen;
        Function5 function5 = this.animatedEpgScreen;
        Function3 function34 = this.dvrScreen;
        Function6 function6 = this.onDemandScreen;
        Function6 function62 = this.seriesDetailScreen;
        Function4 function42 = this.searchScreen;
        Function3 function35 = this.programScreen;
        // Prints the slots in field order; a null slot appears as the text null, since
        // StringBuilder.append writes a null reference that way.
        StringBuilder sb = new StringBuilder("SluiceThemeAssets(splash=");
        sb.append(function3);
        sb.append(", loading=");
        sb.append(function32);
        sb.append(", playerOverlay=");
        sb.append(obj);
        sb.append(", homeScreen=");
        sb.append(function33);
        sb.append(", epgScreen=");
        sb.append(function4);
        sb.append(", animatedEpgScreen=");
        sb.append(function5);
        sb.append(", dvrScreen=");
        sb.append(function34);
        sb.append(", onDemandScreen=");
        sb.append(function6);
        sb.append(", seriesDetailScreen=");
        sb.append(function62);
        sb.append(", searchScreen=");
        sb.append(function42);
        sb.append(", programScreen=");
        sb.append(function35);
        sb.append(")");
        return sb.toString();
    }
}
