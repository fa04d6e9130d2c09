package app.timezone;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

/**
 * Fills one formatted time token of a catch-up template: group 1 names the time and group 2 is
 * the date format, whose Y, m, d, H, M and S letters fillDateTokens replaces. Kind 0 serves
 * {utc:...}, {utcend:...} and {lutc:...} (start, end, now); kind 1 serves ${start:...},
 * ${end:...}, ${now:...} and ${timestamp:...} (now).
 */
public final class TimeTokenReplacer extends Lambda implements Function1 {
    public final long endMs;
    public final long nowMs;
    public final long startMs;
    public final int kind;

    public TimeTokenReplacer(long endMs, long nowMs, long startMs, int kind) {
        super(1);
        this.endMs = endMs;
        this.nowMs = nowMs;
        this.startMs = startMs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        List<String> groups = ((MatchResult) arg).getGroupValues();
        String name = groups.get(1);
        String format = groups.get(2);
        long timeMs;
        if (this.kind == 0) {
            timeMs = "utc".equals(name) ? this.startMs : "utcend".equals(name) ? this.endMs : this.nowMs;
        } else {
            timeMs = "start".equals(name) ? this.startMs : "end".equals(name) ? this.endMs : this.nowMs;
        }
        return CatchupUrls.fillDateTokens(timeMs, format);
    }
}
