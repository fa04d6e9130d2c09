/*
 * Single Function1 class that picks its behaviour from the $$selector value given to its
 * constructor, and is exposed as static instances. Several selectors map search items to their
 * names or titles. Two lowercase a String using Locale.ROOT, one decides whether a DvrRecording
 * counts as active, and one ignores its input and returns Unit.
 */
package app.sync;

import app.live.DvrRecording;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SelectorLambda extends Lambda implements Function1 {
    public static final SelectorLambda LOWERCASE_ALT;
    public static final SelectorLambda SERIES_NAME = new SelectorLambda(1, 6);
    public static final SelectorLambda LOWERCASE = new SelectorLambda(1, 0);
    public static final SelectorLambda RECORDING_ACTIVE = new SelectorLambda(1, 2);
    public static final SelectorLambda NOOP = new SelectorLambda(1, 1);
    public static final SelectorLambda LIVE_TITLE = new SelectorLambda(1, 4);
    public static final SelectorLambda TITLE = new SelectorLambda(1, 7);
    public static final SelectorLambda LIVE_TITLE_ALT;
    public final int $$selector;

    static {
        SelectorLambda selectorLambda = new SelectorLambda(1, 3);
        LOWERCASE_ALT = selectorLambda;
        SelectorLambda selectorLambda2 = new SelectorLambda(1, 5);
        LIVE_TITLE_ALT = selectorLambda2;
    }

    public SelectorLambda(int i, int i2) {
        // The first argument is the arity passed to Lambda; every static instance uses 1.
        super(i);
        this.$$selector = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any selector outside 0 to 6, including the 7 used by TITLE, falls to the default branch
        // and casts its input to VodSearchItem.
        switch (this.$$selector) {
            case 0:
                String str = (String) obj;
                // Locale.ROOT keeps the lowercasing independent of the device language.
                return str.toLowerCase(Locale.ROOT);
            case 1:
                return Unit.INSTANCE;
            case 2:
                DvrRecording dvrRecording = (DvrRecording) obj;
                String str2 = dvrRecording.status;
                boolean active;
                // A status of recording counts as active. Completed or failed counts only when
                // outputUri is non-null and not blank, and any other status, including null, is
                // inactive. For example, completed with an empty outputUri gives false.
                if (!Intrinsics.areEqual(str2, "recording")) {
                    if (Intrinsics.areEqual(str2, "completed") || Intrinsics.areEqual(str2, "failed")) {
                        String outputUri = dvrRecording.outputUri;
                        active = outputUri != null && !StringsKt.isBlank(outputUri);
                    } else {
                        active = false;
                    }
                } else {
                    active = true;
                }
                return Boolean.valueOf(active);
            case 3:
                String str3 = (String) obj;
                return str3.toLowerCase(Locale.ROOT);
            case 4:
                LiveSearchItem liveSearchItem = (LiveSearchItem) obj;
                return liveSearchItem.title;
            case 5:
                LiveSearchItem liveSearchItem2 = (LiveSearchItem) obj;
                return liveSearchItem2.title;
            case 6:
                SeriesSearchItem seriesSearchItem = (SeriesSearchItem) obj;
                return seriesSearchItem.item.name;
            default:
                VodSearchItem vodSearchItem = (VodSearchItem) obj;
                return vodSearchItem.item.name;
        }
    }
}
