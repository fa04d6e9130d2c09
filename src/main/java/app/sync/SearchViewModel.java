/*
 * Turns a raw search string into a running search and publishes its progress. mutableState is the
 * writable side, and state, also returned by getState, is the same object. The constructor takes
 * five DAOs from the application's EpgDatabase instance and seeds an all-default
 * SearchResultsState. search prepares query variants and starts a DeviceLoadTask, keeping its job
 * in searchJob. normalize and rankByMatch are static helpers for comparing titles.
 */
package app.sync;

import android.app.Application;
import android.content.Context;

import app.live.ChannelDao;
import app.live.PlaybackProgressDao;
import app.live.ProgramRepository;
import app.live.SeriesItemQueries;
import app.live.VodItemDao;
import app.ondemand.SortComparator;
import app.remote.SortOrderComparator;

import dev.sluice.sluicebox.data.EpgDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class SearchViewModel extends androidx.lifecycle.ViewModel {
    public final Context context;
    public final Q4.c0_2 mutableState;
    public final Q4.c0_2 state;
    public kotlinx.coroutines.Job searchJob;
    public final ChannelDao channelDao;
    public final ProgramRepository programDao;
    public final VodItemDao liveGroupDao;
    public final SeriesItemQueries vodDao;
    public final PlaybackProgressDao seriesDao;

    public SearchViewModel(Application application) {
        E4.k_2.f("application", application);
        this.context = application.getApplicationContext();
        EpgDatabase database = EpgDatabase.typeConverters.getInstance(application);
        this.channelDao = database.channelDao();
        this.programDao = database.programRepository();
        // The field names differ from the DAOs they hold: liveGroupDao gets vodItemDao(), vodDao
        // gets seriesItemQueries() and seriesDao gets playbackProgressDao().
        this.liveGroupDao = database.vodItemDao();
        this.vodDao = database.seriesItemQueries();
        this.seriesDao = database.playbackProgressDao();
        // Mask 511 ignores all nine arguments, so the first state has query "", progress IDLE and
        // r4.u_2.u for every list.
        this.mutableState = Q4.O_2.b(new SearchResultsState(null, null, null, null, null, null, null, null, null, 511));
        this.state = this.mutableState;
    }

    public final Q4.c0_2 getState() {
        return state;
    }

    public void search(String input) {
        E4.k_2.f("rawQuery", input);
        String query = M4.k_2.S0(input).toString();
        kotlinx.coroutines.Job previousJob = this.searchJob;
        // The previous job is cancelled before the blank check, so even blank input stops a search
        // still in flight.
        if (previousJob != null) previousJob.cancel((java.util.concurrent.CancellationException) null);
        String normalized;
        if (M4.s_2.a0(query)) {
            // Mask 510 keeps the explicit "" query and resets progress to IDLE, clears the error
            // and empties every list.
            this.mutableState.l(new SearchResultsState(
                    "", null, null, null, null, null, null, null, null, 510));
            return;
        }
        String trimmed = query.toLowerCase(Locale.ROOT);
        E4.k_2.e("toLowerCase(...)", trimmed);
        normalized = "";
        String fallback;
        if (M4.k_2.h0(trimmed, "&", false)) {
            fallback = M4.s_2.d0(trimmed, "&", "and");
        } else if (M4.k_2.h0(trimmed, " and ", false)) {
            fallback = M4.s_2.d0(trimmed, " and ", " & ");
        } else {
            fallback = "";
        }
        // If the "&" or " and " branch leaves fallback failing M4.s_2.a0's test or equal to
        // trimmed, a trailing "s" is dropped instead, so "movies" gives "movie". Input with no
        // trailing "s" gets normalized, which is still "" at this point.
        if (M4.s_2.a0(fallback) || E4.k_2.a(fallback, trimmed)) {
            String singular = trimmed.endsWith("s") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
            String expected = !E4.k_2.a(singular, trimmed) ? singular : null;
            fallback = expected != null ? expected : normalized;
        }
        normalized = normalize(query);
        Iterable split = M4.k_2.H0(normalized, new char[]{' '});
        ArrayList tokens = new ArrayList();
        for (Object token : split) {
            if (!M4.s_2.a0((String) token)) {
                tokens.add(token);
            }
        }
        // Mask 508 keeps query and LoadStatus.SEARCHING while emptying the lists and clearing the
        // error, so results from the previous search do not linger.
        SearchResultsState searchResultsState = new SearchResultsState(
                query, LoadStatus.SEARCHING, null, null, null, null, null, null, null, 508);
        this.mutableState.l(searchResultsState);
        // The task receives the original-case query, the fallback, the normalized form and the
        // tokens; the job is kept so the next call can cancel it.
        this.searchJob = N4.C_2.t(androidx.lifecycle.i0_2.j(this),
                null, 0, new DeviceLoadTask(
                        this, query, fallback, normalized, tokens, null), 3);
    }

    /**
     * The rewrites run in a fixed order. For example, "Tom & Jerry's 1990s!" becomes "tom
     * jerry's 1990s!", then "tom   jerrys 1990s!", then "tom   jerrys 1990!", then "tom   jerrys
     * 1990 ", and "tom jerrys 1990 " after spaces collapse, before the closing M4.k_2.S0 call.
     */
    public static String normalize(String title) {
        String lower = title.toLowerCase(Locale.ROOT);
        E4.k_2.e("toLowerCase(...)", lower);
        String result = M4.s_2.d0(lower, "&", " ");
        result = result.replaceAll("\\band\\b", " ");
        // This runs before the non-alphanumeric pass, so "jerry's" becomes "jerrys" rather than
        // "jerry s".
        result = M4.s_2.d0(result, "'s", "s");
        Pattern pattern = Pattern.compile("(\\d+)s\\b");
        E4.k_2.e("compile(...)", pattern);
        result = pattern.matcher(result).replaceAll("$1");
        E4.k_2.e("replaceAll(...)", result);
        pattern = Pattern.compile("[^a-z0-9 ]");
        E4.k_2.e("compile(...)", pattern);
        result = pattern.matcher(result).replaceAll(" ");
        E4.k_2.e("replaceAll(...)", result);
        pattern = Pattern.compile("\\s+");
        E4.k_2.e("compile(...)", pattern);
        result = pattern.matcher(result).replaceAll(" ");
        E4.k_2.e("replaceAll(...)", result);
        return M4.k_2.S0(result).toString();
    }

    /**
     * Returns items unchanged when the list is empty or M4.s_2.a0 holds for query. Otherwise each
     * item gets a bucket from its title, normalize(titleOf.j(item)), and is paired with its
     * original position in a Triple. The triples are sorted with SortOrderComparator(new
     * SortComparator(7), 23) and then unwrapped back to items.
     */
    public static List rankByMatch(
            SearchViewModel repo,
            List items,
            String query,
            List queryWords,
            D4.c_2 titleOf
    ) {
        if (!items.isEmpty() && !M4.s_2.a0(query)) {
            ArrayList decorated = new ArrayList(r4.o_2.F(items, 10));
            int index = 0;
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                int i = index + 1;
                // index turns negative only after counting past Integer.MAX_VALUE items;
                // r4.n_2.E() is then called, and throw null raises a NullPointerException.
                if (index < 0) {
                    r4.n_2.E();
                    throw null;
                }
                String title = normalize((String) titleOf.j(item));
                // 0: exact title, 1: contains every query word, 2: contains a word of 3+ chars, 3: other
                int bucket;
                if (E4.k_2.a(title, query)) {
                    bucket = 0;
                } else {
                    // An empty queryWords list starts allWords as false, so it can never reach
                    // bucket 1.
                    boolean allWords = !queryWords.isEmpty();
                    for (Object word : queryWords) {
                        if (!M4.k_2.h0(title, (String) word, false)) {
                            allWords = false;
                            break;
                        }
                    }
                    if (allWords) {
                        bucket = 1;
                    } else {
                        bucket = 3;
                        for (Object word : queryWords) {
                            String text = (String) word;
                            // Words shorter than 3 characters, such as "of" or "tv", never lift an
                            // item into bucket 2.
                            if (text.length() >= 3 && M4.k_2.h0(title, text, false)) {
                                bucket = 2;
                                break;
                            }
                        }
                    }
                }
                decorated.add(new kotlin.Triple(bucket, index, item));
                index = i;
            }
            SortOrderComparator order = new SortOrderComparator(
                    new SortComparator(7), 23);
            Iterable sorted = r4.m_2.j0(decorated, order);
            ArrayList ranked = new ArrayList(r4.o_2.F(sorted, 10));
            items = ranked;
            for (kotlin.Triple scored : (Iterable<kotlin.Triple>) sorted) {
                ranked.add(scored.getThird());
            }
        }
        return items;
    }
}
