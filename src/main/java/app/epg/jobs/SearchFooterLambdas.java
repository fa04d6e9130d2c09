/*
 * Holds three prebuilt, non-tracked composable lambdas, created once when the class initializes.
 * Each one wraps one SearchMessageContent singleton, and SearchResultsList uses them as status
 * items in its list.
 */
package app.epg.jobs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchFooterLambdas {
    public static final ComposableLambdaImpl completeFooter;
    public static final ComposableLambdaImpl failedFooter;
    public static final ComposableLambdaImpl searchingFooter;

    static {
        SearchMessageContent searchMessageContent = SearchMessageContent.LOADING;
        // The integer is the fixed key Compose uses to identify this lambda; each of the three
        // fields has its own key.
        searchingFooter = new ComposableLambdaImpl(676108482, false, searchMessageContent);
        SearchMessageContent searchMessageContent2 = SearchMessageContent.EMPTY;
        failedFooter = new ComposableLambdaImpl(1076575609, false, searchMessageContent2);
        SearchMessageContent searchMessageContent3 = SearchMessageContent.ERROR;
        completeFooter = new ComposableLambdaImpl(-1392755910, false, searchMessageContent3);
    }
}
