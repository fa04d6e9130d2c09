/*
 * Turns three numeric progress values into ProviderDownloadProgress events, as a three-argument
 * function. Z converts each argument to long and builds an event from channelName, the three
 * values in order, and the shared counter's current value. It then passes the event to the
 * repository's progressListener through j. Both kind branches do the same, and the counter is read
 * at each call, so every event shows the count at that moment.
 */
package app.channel;

import app.download.ProviderDownloadProgress;

public final class ProgressReporter extends E4.l_2 implements D4.f_2 {
    public final String channelName;
    public final int kind;
    public final kotlin.jvm.internal.Ref.IntRef progress;
    public final XtreamClient repository;

    public ProgressReporter(XtreamClient xtreamClient, String str, kotlin.jvm.internal.Ref.IntRef counter, int i) {
        super(3);
        this.kind = i;
        this.repository = xtreamClient;
        this.channelName = str;
        this.progress = counter;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // A non-Number argument fails the cast before any event is sent.
        long jLongValue = ((Number) obj).longValue();
        long jLongValue2 = ((Number) obj2).longValue();
        long jLongValue3 = ((Number) obj3).longValue();
        switch (i) {
            case 0:
                D4.c_2 flowCollector = this.repository.progressListener;
                ProviderDownloadProgress providerDownloadProgress = new ProviderDownloadProgress(this.channelName, jLongValue, jLongValue2, jLongValue3, this.progress.element);
                flowCollector.j(providerDownloadProgress);
                return q4.m_2.a;
            default:
                D4.c_2 flowCollector2 = this.repository.progressListener;
                ProviderDownloadProgress providerDownloadProgress2 = new ProviderDownloadProgress(this.channelName, jLongValue, jLongValue2, jLongValue3, this.progress.element);
                flowCollector2.j(providerDownloadProgress2);
                return q4.m_2.a;
        }
    }
}
