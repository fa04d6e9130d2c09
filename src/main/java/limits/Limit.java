package limits;

import app.sync.EpisodeSummary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator made with a kind. Kinds 22 and 23 order episodes of one season by episode number
 * (the current season and the next one).
 */
public final class Limit implements Comparator {
    public final int kind;

    public Limit(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((EpisodeSummary) first).episodeNumber), Integer.valueOf(((EpisodeSummary) second).episodeNumber));
    }
}
