/*
 * One-argument callback whose caseIndex, fixed at construction, selects one of fifteen behaviours
 * over the same captured list. Some cases return a lookup value for the element at an index
 * (episode id, season number, profile id), and several others read the element and return null.
 * One case fills a LazyColumn body, and the last three place children inside a layout's placement
 * scope. The null-returning cases still call get, so an out-of-range index throws there too.
 */
package app.playback;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui2.ScreenContentLambda2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.m3u.AppUtils;

import java.util.List;

import layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.foundation.lazy.LazyListScope;

import lists.LayoutGroup;

import app.sync.EpisodeSummary;
import app.sync.SeasonSummary;

import app.playlist.PlaylistSourceProfile;

import units.Spacing;

public final class LazyListLambda extends LambdaImpl implements Function1 {
    public final List episodes;
    public final int caseIndex;

    public LazyListLambda(int i, List list) {
        super(1);
        this.caseIndex = i;
        this.episodes = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list = this.episodes;
        switch (this.caseIndex) {
            case 0:
                // The episode row is identified by its id.
                EpisodeSummary episodeSummary = (EpisodeSummary) list.get(((Number) obj).intValue());
                Intrinsics.checkParameter("episode", episodeSummary);
                return episodeSummary.id;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                SeasonSummary seasonSummary = (SeasonSummary) list.get(((Number) obj).intValue());
                Intrinsics.checkParameter("it", seasonSummary);
                // The season number is boxed, so two seasons with the same number produce equal
                // values.
                return Integer.valueOf(seasonSummary.number);
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            case 5:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$LazyColumn", lazyListScope);
                // A case-4 instance of this class, which returns null for every index, goes in the
                // third items() slot, and the row content is wrapped in a ComposableLambdaImpl
                // around ScreenContentLambda2 case 4.
                int itemCount = list.size();
                LazyListLambda lazyListLambda = new LazyListLambda(4, list);
                ScreenContentLambda2 screenContentLambda2 = new ScreenContentLambda2(4, list);
                lazyListScope.items(itemCount, null, lazyListLambda, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, screenContentLambda2));
                return unit;
            case 6:
                list.get(((Number) obj).intValue());
                return null;
            case 7:
                PlaylistSourceProfile playlistSourceProfile = (PlaylistSourceProfile) list.get(((Number) obj).intValue());
                Intrinsics.checkParameter("it", playlistSourceProfile);
                return playlistSourceProfile.id;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9:
                list.get(((Number) obj).intValue());
                return null;
            case 10:
                list.get(((Number) obj).intValue());
                return null;
            case 11:
                list.get(((Number) obj).intValue());
                return null;
            case 12:
                androidx.compose.ui.layout.Placeable.PlacementScope measureScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                Intrinsics.checkParameter("$this$layout", measureScope);
                // Every Placeable is placed at 0,0 in list order, so all children share the
                // top-left corner.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MeasureScope.place(measureScope, (Placeable) list.get(i), 0, 0);
                }
                return unit;
            case 13:
                Intrinsics.checkParameter("$this$layout", (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
                // Same as case 12 but through placeAt, which takes an extra float argument here
                // set to 0.
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MeasureScope.placeAt((androidx.compose.ui.layout.Placeable.PlacementScope) obj, (Placeable) list.get(i2), 0, 0, 0.0f);
                }
                return unit;
            default:
                androidx.compose.ui.layout.Placeable.PlacementScope measureScope2 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                Intrinsics.checkParameter("$this$invoke", measureScope2);
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    LayoutGroup layoutGroup = (LayoutGroup) list.get(i3);
                    // Integer.MIN_VALUE marks a group whose position was never set; the placement
                    // below subtracts from position, so the code fails fast instead.
                    if (layoutGroup.position == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first".toString());
                    }
                    List list2 = layoutGroup.placeables;
                    int size4 = list2.size();
                    for (int i6 = 0; i6 < size4; i6++) {
                        Placeable placeable = (Placeable) list2.get(i6);
                        boolean reversed = layoutGroup.reversed;
                        if (reversed) {
                            int height = placeable.getHeight();
                        } else {
                            int width = placeable.getWidth();
                        }
                        // The offset packs two ints into one long, with the first in the high 32
                        // bits and the second in the low 32 bits; for example 10 and 20 pack as
                        // (10 << 32) | 20.
                        long offset = layoutGroup.packedOffset;
                        layoutGroup.offsetAt(i6);
                        // When not reversed, the first coordinate is mirrored: position 100, x 10
                        // and width 30 give 100 - 10 - 30 = 60. When reversed, the first
                        // coordinate is kept and the second is mirrored using the height instead.
                        if (layoutGroup.centered) {
                            // mirror the offset along the main axis
                            int mainAxis;
                            if (reversed) {
                                int zero = Spacing.zero;
                                mainAxis = (int) (offset >> 32);
                            } else {
                                int zero = Spacing.zero;
                                mainAxis = (layoutGroup.position - ((int) (offset >> 32))) - (reversed ? placeable.getHeight() : placeable.getWidth());
                            }
                            offset = AppUtils.packInts(mainAxis,
                                    reversed ? (layoutGroup.position - ((int) (offset & 4294967295L))) - (reversed ? placeable.getHeight() : placeable.getWidth())
                                    : (int) (offset & 4294967295L));
                        }
                        // The two halves of packedSize are added to the offset one by one; for
                        // example an offset of (60, 20) plus (5, 8) gives (65, 28).
                        int zero = Spacing.zero;
                        long extra = layoutGroup.packedSize;
                        long placement = AppUtils.packInts(((int) (offset >> 32)) + ((int) (extra >> 32)),
                                ((int) (offset & 4294967295L)) + ((int) (extra & 4294967295L)));
                        // Reversed groups are placed through placeVertical and the others through
                        // placeHorizontal.
                        if (reversed) {
                            MeasureScope.placeVertical(measureScope2, placeable, placement);
                        } else {
                            MeasureScope.placeHorizontal(measureScope2, placeable, placement);
                        }
                    }
                }
                return unit;
        }
    }
}
