/*
 * One Comparator class covering sixteen orderings; the variant fixed at construction picks which
 * keys compare takes from its two arguments and hands to r.m_2.f. Some variants pass the second
 * argument's key first and others the first argument's key first, which sets the direction of each
 * ordering. Any variant from 15 up uses the AnnotatedString.Range start branch.
 */
package app.ondemand;

import java.util.Comparator;
import java.util.Map;

import app.live.ProgramSearchRow;
import app.live.SeriesEpisode;
import app.live.TimedProgram;
import app.sync.EpisodeSummary;
import app.sync.LiveSearchItem;
import app.sync.OnDemandCard;
import app.sync.SeasonSummary;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (variant) {
            // Ratings are parsed as doubles, and a null or unparsable rating becomes negative
            // infinity, so "7.5" against "n/a" compares 7.5 with negative infinity instead of
            // failing. The second card's key goes first.
            case 0:
                String secondRating = ((OnDemandCard) second).rating;
                Double secondParsed = secondRating != null ? kotlin.text.StringsKt.toDoubleOrNull(secondRating) : null;
                Double secondValue = secondParsed;
                if (secondParsed == null) {
                    secondValue = Double.valueOf(Double.NEGATIVE_INFINITY);
                }
                String firstRating = ((OnDemandCard) first).rating;
                Double firstParsed = firstRating != null ? kotlin.text.StringsKt.toDoubleOrNull(firstRating) : null;
                Double firstValue = firstParsed;
                if (firstParsed == null) {
                    firstValue = Double.valueOf(Double.NEGATIVE_INFINITY);
                }
                return r.m_2.f(secondValue, firstValue);
            case 1:
                // Years parse as ints, with Integer.MIN_VALUE for null or unparsable text; again
                // the second card's key goes first.
                String secondYear = ((OnDemandCard) second).year;
                Integer secondYearParsed = secondYear != null ? kotlin.text.StringsKt.toIntOrNull(secondYear) : null;
                Integer secondYearValue = secondYearParsed;
                if (secondYearParsed == null) {
                    secondYearValue = Integer.MIN_VALUE;
                }
                String firstYear = ((OnDemandCard) first).year;
                Integer firstYearParsed = firstYear != null ? kotlin.text.StringsKt.toIntOrNull(firstYear) : null;
                Integer firstYearValue = firstYearParsed;
                if (firstYearParsed == null) {
                    firstYearValue = Integer.valueOf(Integer.MIN_VALUE);
                }
                return r.m_2.f(secondYearValue, firstYearValue);
            case 2:
                // A missing start time becomes Long.MAX_VALUE, larger than any real time; here the
                // first item's key goes first.
                LiveSearchItem firstItem = (LiveSearchItem) first;
                Long firstStart = firstItem.startMs;
                long firstStartMs = firstStart != null ? firstStart.longValue() : Long.MAX_VALUE;
                LiveSearchItem secondItem = (LiveSearchItem) second;
                Long secondStart = secondItem.startMs;
                return r.m_2.f(Long.valueOf(firstStartMs), Long.valueOf(secondStart != null ? secondStart.longValue() : Long.MAX_VALUE));
            case 3:
                okio.internal.ZipEntry firstEntry = (okio.internal.ZipEntry) first;
                okio.internal.ZipEntry secondEntry = (okio.internal.ZipEntry) second;
                // Zip entries compare by canonical path, first entry then second.
                return r.m_2.f(firstEntry.getCanonicalPath(), secondEntry.getCanonicalPath());
            case 4:
                // Map entries compare by Integer value with the second entry's value first;
                // variant 11 uses the keys in first-then-second order.
                return r.m_2.f((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            case 5:
                // Compares string lengths, with the second string's length first.
                return r.m_2.f(Integer.valueOf(((String) second).length()), Integer.valueOf(((String) first).length()));
            case 6:
                return r.m_2.f(((TimedProgram) first).startMs, ((TimedProgram) second).startMs);
            case 7:
                // Only the first component of each Triple is used, cast to Comparable; the other
                // two never affect the result.
                return r.m_2.f((Comparable) ((kotlin.Triple) first).getFirst(), (Comparable) ((kotlin.Triple) second).getFirst());
            case 8:
                // Start times go in with second before first (latest first).
                return r.m_2.f(((ProgramSearchRow) second).startMs, ((ProgramSearchRow) first).startMs);
            // Only whether a resume position is above zero counts: null and 0 both map to false,
            // so 0 against null gives equal booleans, while 1200 against null gives true against
            // false. The second item's flag goes first.
            case 9:
                VodSearchItem secondVod = (VodSearchItem) second;
                Long secondVodPosition = secondVod.resumePositionMs;
                long secondVodPositionMs = secondVodPosition != null ? secondVodPosition.longValue() : 0L;
                VodSearchItem firstVod = (VodSearchItem) first;
                Long firstVodPosition = firstVod.resumePositionMs;
                return r.m_2.f(Boolean.valueOf(secondVodPositionMs > 0), Boolean.valueOf((firstVodPosition != null ? firstVodPosition.longValue() : 0L) > 0));
            // Same rule as variant 9, applied to series search items.
            case 10:
                SeriesSearchItem secondSeries = (SeriesSearchItem) second;
                Long secondSeriesPosition = secondSeries.resumePositionMs;
                long secondSeriesPositionMs = secondSeriesPosition != null ? secondSeriesPosition.longValue() : 0L;
                SeriesSearchItem firstSeries = (SeriesSearchItem) first;
                Long firstSeriesPosition = firstSeries.resumePositionMs;
                return r.m_2.f(Boolean.valueOf(secondSeriesPositionMs > 0), Boolean.valueOf((firstSeriesPosition != null ? firstSeriesPosition.longValue() : 0L) > 0));
            case 11:
                return r.m_2.f((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            // Variants 12 to 14 compare episode or season numbers, first then second.
            case 12:
                return r.m_2.f(((SeriesEpisode) first).episodeNumber, ((SeriesEpisode) second).episodeNumber);
            case 13:
                return r.m_2.f(((EpisodeSummary) first).episodeNumber, ((EpisodeSummary) second).episodeNumber);
            case 14:
                return r.m_2.f(((SeasonSummary) first).number, ((SeasonSummary) second).number);
            default:
                return r.m_2.f(((androidx.compose.ui.text.AnnotatedString.Range) first).getStart(), ((androidx.compose.ui.text.AnnotatedString.Range) second).getStart());
        }
    }
}
