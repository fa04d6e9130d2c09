/*
 * Function1 bound to a ChannelViewModel whose kind, fixed at construction, chooses one of four
 * actions: publishing download progress, publishing an import stage, building a lowercased
 * channel-name key, or looking up a series rank.
 */
package app.sync;

import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import app.live.Channel;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StageMapper extends Lambda implements Function1 {
    public final int kind;
    public final ChannelViewModel owner;

    public StageMapper(ChannelViewModel channelViewModel, int i) {
        super(1);
        this.kind = i;
        this.owner = channelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProviderDownloadProgress providerDownloadProgress = (ProviderDownloadProgress) obj;
                this.owner.downloadProgressFlow.setValue(providerDownloadProgress);
                return Unit.INSTANCE;
            case 1:
                Channel channel = (Channel) obj;
                // Lowercasing with Locale.ROOT makes the key ignore case, so Sports and SPORTS
                // give the same key.
                return ChannelViewModel.formatChannelName(this.owner, channel).toLowerCase(Locale.ROOT);
            case 2:
                ImportStage importStage = (ImportStage) obj;
                this.owner.stageFlow.setValue(importStage);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Map map = this.owner.seriesRank;
                // A missing entry gives Integer.MAX_VALUE. With seriesRank {drama=2}, Drama
                // returns 2 and Other returns MAX_VALUE, which puts unranked names after ranked
                // ones in ascending order.
                Integer num = (Integer) map.get(str.toLowerCase(Locale.ROOT));
                return Integer.valueOf(num == null ? Integer.MAX_VALUE : num.intValue());
        }
    }
}
