/*
 * One Comparator whose kind picks the element type and the ordering. Most kinds ask the delegate
 * first and only break a tie, when it returns 0, by a field of the element through r.m_2.f. Kinds
 * 1, 8 and 20 give the delegate just a name field and have no tiebreak. Elements must be of the
 * type the chosen kind casts to, or compare throws ClassCastException. Several kinds share
 * identical code: 0 and 23, 1 and 8, 3 and 11, 4 and 5, 9, 10 and 19, 12 and 27, and 13 and 21.
 */
package app.remote;

import app.epg.jobs.LiveSearchRowUi;
import app.live.CategoryInfo2;
import app.live.ProgramSearchRow;
import app.live.SeriesEpisode;
import app.live.TimedProgram;
import app.playlist.CustomEpgCatalogEntry;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortOrderComparator implements Comparator {
    public final int kind;
    /**
     * Must accept whole elements for the tiebreaking kinds, but only entryName values for kinds 1
     * and 8 and normalizedTitle values for kind 20.
     */
    public final Comparator delegate;

    public SortOrderComparator(Comparator delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Every tiebreaking kind uses this value; a nonzero delegate result returns at once, and
        // the element field is never read.
        int delegateResult;
        Comparator c2 = this.delegate;
        switch (kind) {
            // Triples: a delegate tie falls to the second component, which must be Comparable; the
            // first and third components are not read here.
            case 0: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f((Comparable) ((kotlin.Triple) o1).getSecond(), (Comparable) ((kotlin.Triple) o2).getSecond());
            }
            case 1: {
                // The delegate sees only entryName, so entries with equal names compare as 0 with
                // no further tiebreak; kind 8 is identical.
                CustomEpgCatalogEntry a = (CustomEpgCatalogEntry) o1;
                CustomEpgCatalogEntry b = (CustomEpgCatalogEntry) o2;
                return c2.compare(a.entryName, b.entryName);
            }
            case 2: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                // The tiebreak uses only the file's last name component, not its path, so
                // same-named files in different folders still tie.
                String name = ((File) o1).getName();
                E4.k_2.e("getName(...)", name);
                // Locale.ROOT keeps lowercasing independent of the device language; under a
                // Turkish locale "I" would lower to a dotless i instead of "i".
                Locale locale = Locale.ROOT;
                String name3 = name.toLowerCase(locale);
                E4.k_2.e("toLowerCase(...)", name3);
                String name2 = ((File) o2).getName();
                E4.k_2.e("getName(...)", name2);
                name2 = name2.toLowerCase(locale);
                E4.k_2.e("toLowerCase(...)", name2);
                return r.m_2.f(name3, name2);
            }
            // Characters: a delegate tie falls back to the boxed Character values themselves; kind
            // 11 is identical.
            case 3: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f((Character) o1, (Character) o2);
            }
            case 4: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                // intValue() drops the high bits of wider numbers, so in this tiebreak a Long
                // 4294967297 counts the same as 1.
                return r.m_2.f(Integer.valueOf(((Number) o1).intValue()), Integer.valueOf(((Number) o2).intValue()));
            }
            case 5: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((Number) o1).intValue()), Integer.valueOf(((Number) o2).intValue()));
            }
            // IndexedValue wrapping a TimedProgram: a tie is broken by the program's endMs, while
            // kind 7 uses program.id instead.
            case 6: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                kotlin.collections.IndexedValue a = (kotlin.collections.IndexedValue) o1;
                kotlin.collections.IndexedValue b = (kotlin.collections.IndexedValue) o2;
                return r.m_2.f(Long.valueOf(((TimedProgram) a.getValue()).endMs), Long.valueOf(((TimedProgram) b.getValue()).endMs));
            }
            case 7: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                kotlin.collections.IndexedValue a = (kotlin.collections.IndexedValue) o1;
                kotlin.collections.IndexedValue b = (kotlin.collections.IndexedValue) o2;
                // program must be non-null on each TimedProgram, since its id is read directly.
                return r.m_2.f(Integer.valueOf(((TimedProgram) a.getValue()).program.id), Integer.valueOf(((TimedProgram) b.getValue()).program.id));
            }
            case 8: {
                CustomEpgCatalogEntry a = (CustomEpgCatalogEntry) o1;
                CustomEpgCatalogEntry b = (CustomEpgCatalogEntry) o2;
                return c2.compare(a.entryName, b.entryName);
            }
            // Categories: a tie is broken by CategoryInfo2.id; kinds 10 and 19 do the same.
            case 9: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((CategoryInfo2) o1).id), Integer.valueOf(((CategoryInfo2) o2).id));
            }
            case 10: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((CategoryInfo2) o1).id), Integer.valueOf(((CategoryInfo2) o2).id));
            }
            case 11: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f((Character) o1, (Character) o2);
            }
            // Series episodes: a tie is broken by episodeId; kind 27 does the same.
            case 12: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((SeriesEpisode) o1).episodeId), Integer.valueOf(((SeriesEpisode) o2).episodeId));
            }
            // The tiebreak is the index carried by each IndexedValue; kind 21 does the same.
            case 13: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((kotlin.collections.IndexedValue) o1).getIndex()), Integer.valueOf(((kotlin.collections.IndexedValue) o2).getIndex()));
            }
            // EpisodeSummary: a tie is broken by episodeNumber here, while kind 15 uses the
            // summary id.
            case 14: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((EpisodeSummary) o1).episodeNumber), Integer.valueOf(((EpisodeSummary) o2).episodeNumber));
            }
            case 15: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((EpisodeSummary) o1).id), Integer.valueOf(((EpisodeSummary) o2).id));
            }
            // OnDemandCard ties: kind 16 breaks them by contentId, 17 by normalizedTitle and 18 by
            // the display title.
            case 16: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((OnDemandCard) o1).contentId), Integer.valueOf(((OnDemandCard) o2).contentId));
            }
            case 17: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(((OnDemandCard) o1).normalizedTitle, ((OnDemandCard) o2).normalizedTitle);
            }
            case 18: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(((OnDemandCard) o1).title, ((OnDemandCard) o2).title);
            }
            case 19: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((CategoryInfo2) o1).id), Integer.valueOf(((CategoryInfo2) o2).id));
            }
            // Like kinds 1 and 8 but on OnDemandCard.normalizedTitle: the delegate compares the
            // titles directly and there is no tiebreak.
            case 20: {
                OnDemandCard a = (OnDemandCard) o1;
                OnDemandCard b = (OnDemandCard) o2;
                return c2.compare(a.normalizedTitle, b.normalizedTitle);
            }
            case 21: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((kotlin.collections.IndexedValue) o1).getIndex()), Integer.valueOf(((kotlin.collections.IndexedValue) o2).getIndex()));
            }
            // Live search rows: a tie is broken by the channel name lowercased with Locale.ROOT.
            case 22: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                // channelName must be non-null, because toLowerCase is called on it directly and
                // would throw NullPointerException.
                String name2 = ((LiveSearchRowUi) o1).channel.channelName;
                Locale locale2 = Locale.ROOT;
                String name4 = name2.toLowerCase(locale2);
                E4.k_2.e("toLowerCase(...)", name4);
                name2 = ((LiveSearchRowUi) o2).channel.channelName.toLowerCase(locale2);
                E4.k_2.e("toLowerCase(...)", name2);
                return r.m_2.f(name4, name2);
            }
            case 23: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f((Comparable) ((kotlin.Triple) o1).getSecond(), (Comparable) ((kotlin.Triple) o2).getSecond());
            }
            // Program search rows: a tie is broken by startMs.
            case 24: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Long.valueOf(((ProgramSearchRow) o1).startMs), Long.valueOf(((ProgramSearchRow) o2).startMs));
            }
            // VOD (here) and series (kind 26) search items break a tie by item.name lowercased
            // with Locale.ROOT.
            case 25: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                String name2 = ((VodSearchItem) o1).item.name;
                Locale locale3 = Locale.ROOT;
                String name4 = name2.toLowerCase(locale3);
                E4.k_2.e("toLowerCase(...)", name4);
                name2 = ((VodSearchItem) o2).item.name.toLowerCase(locale3);
                E4.k_2.e("toLowerCase(...)", name2);
                return r.m_2.f(name4, name2);
            }
            case 26: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                String name2 = ((SeriesSearchItem) o1).item.name;
                Locale locale4 = Locale.ROOT;
                String name5 = name2.toLowerCase(locale4);
                E4.k_2.e("toLowerCase(...)", name5);
                name2 = ((SeriesSearchItem) o2).item.name.toLowerCase(locale4);
                E4.k_2.e("toLowerCase(...)", name2);
                return r.m_2.f(name5, name2);
            }
            case 27: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((SeriesEpisode) o1).episodeId), Integer.valueOf(((SeriesEpisode) o2).episodeId));
            }
            // Any kind outside 0..27 lands here and expects SemanticsNode elements.
            default: {
                delegateResult = c2.compare(o1, o2);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                return r.m_2.f(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) o1).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) o2).getId()));
            }
        }
    }
}
