package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

/**
 * Fills one {name:N} placeholder of a catch-up template (CatchupUrls.replaceDurationPlaceholder,
 * kind 3): the value in seconds divided by the number N in group 1, so {duration:60} gives
 * minutes. N below 1 counts as 1.
 */
public final class BuiltInCatalog extends Lambda implements Function1 {
    public final long value;
    public final int kind;

    public BuiltInCatalog(long value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        long divisor = Long.parseLong(((MatchResult) arg).getGroupValues().get(1));
        return String.valueOf(this.value / Math.max(divisor, 1L));
    }
}
