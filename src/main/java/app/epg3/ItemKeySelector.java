/*
 * A per-index function shared by many lazy lists, where kind picks how the element at an index
 * becomes a result. The kinds with a typed branch (3, 5, 7, 9, 11, 13, 15, 17, 20, 22, 24, 26, 28)
 * cast the element and return one of its identifiers, or the string itself. Every other kind, and
 * the default, reads the element and returns null. GroupListBuilder uses kind 1.
 */
package app.epg3;

import app.home.PremiumRecentChannel;
import app.live.Channel;
import app.ondemand.SeriesSeason;
import app.sync.EpisodeSummary;
import app.sync.LiveSearchItem;
import app.sync.OnDemandCard;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;
import app.util.DensityUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemKeySelector extends Lambda implements Function1 {
    /**
     * Fixed at construction and never changed, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * The list whose elements are read by index; its element type must match what the branch for
     * kind casts to, or a ClassCastException follows.
     */
    public final List modifier;

    public ItemKeySelector(int i, List list) {
        super(1);
        this.kind = i;
        this.modifier = list;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        // The argument must be a Number; its int value is used directly as the list index, so a
        // value out of range makes get throw.
        int index = ((Number) value).intValue();
        return switch (i) {
            case 0 -> {
                // The element is read and discarded, so a bad index still throws before null is
                // returned.
                this.modifier.get(index);
                yield null;
            }
            case 1 -> {
                this.modifier.get(index);
                yield null;
            }
            case 2 -> {
                this.modifier.get(index);
                yield null;
            }
            case 3 -> {
                // Kind 3 yields the recent channel's id; a null element fails the check with an
                // exception.
                PremiumRecentChannel item = (PremiumRecentChannel) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(item, "item");
                yield item.id;
            }
            case 4 -> {
                this.modifier.get(index);
                yield null;
            }
            case 5 -> {
                // Kinds 5 and 9 use the string element itself as the result.
                String entry = (String) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(entry, "name");
                yield entry;
            }
            case 6 -> {
                this.modifier.get(index);
                yield null;
            }
            case 7 -> {
                // Kinds 7 and 11 both yield the channel id.
                Channel channel = (Channel) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(channel, "channel");
                yield channel.id;
            }
            case 8 -> {
                this.modifier.get(index);
                yield null;
            }
            case 9 -> {
                String genre = (String) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(genre, "name");
                yield genre;
            }
            case 10 -> {
                this.modifier.get(index);
                yield null;
            }
            case 11 -> {
                Channel channel = (Channel) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(channel, "channel");
                yield channel.id;
            }
            case 12 -> {
                this.modifier.get(index);
                yield null;
            }
            case 13 -> {
                // Kinds 13 and 22 both yield the episode id.
                EpisodeSummary episode = (EpisodeSummary) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(episode, "episode");
                yield episode.id;
            }
            case 14 -> {
                this.modifier.get(index);
                yield null;
            }
            case 15 -> {
                SeriesSeason season = (SeriesSeason) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(season, "season");
                // Kind 15 yields the season number rather than an id.
                yield season.number;
            }
            case 16 -> {
                this.modifier.get(index);
                yield null;
            }
            case 17 -> {
                // Kinds 17 and 20 both yield the card's key.
                OnDemandCard card = (OnDemandCard) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(card, "card");
                yield card.key;
            }
            case 18 -> {
                this.modifier.get(index);
                yield null;
            }
            case 19 -> {
                this.modifier.get(index);
                yield null;
            }
            case 20 -> {
                OnDemandCard card = (OnDemandCard) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(card, "card");
                yield card.key;
            }
            case 21 -> {
                this.modifier.get(index);
                yield null;
            }
            case 22 -> {
                EpisodeSummary episode = (EpisodeSummary) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(episode, "episode");
                yield episode.id;
            }
            case 23 -> {
                this.modifier.get(index);
                yield null;
            }
            case 24 -> {
                // Kind 24 yields the live search item's own key, with no prefix added.
                LiveSearchItem live = (LiveSearchItem) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(live, "it");
                yield live.key;
            }
            case 25 -> {
                this.modifier.get(index);
                yield null;
            }
            case 26 -> {
                VodSearchItem vod = (VodSearchItem) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(vod, "it");
                // Kinds 26 and 28 pass different prefixes, so a vod item and a series item with
                // the same id can still give distinct keys.
                yield DensityUtils.withPrefix(vod.item.streamId, "vod:");
            }
            case 27 -> {
                this.modifier.get(index);
                yield null;
            }
            case 28 -> {
                SeriesSearchItem series = (SeriesSearchItem) this.modifier.get(index);
                Intrinsics.checkNotNullParameter(series, "it");
                // Kind 28 prefixes the series id the same way kind 26 prefixes the stream id.
                yield DensityUtils.withPrefix(series.item.seriesId, "series:");
            }
            default -> {
                // Unknown kinds behave like the null-returning kinds.
                this.modifier.get(index);
                yield null;
            }
        };
    }
}
