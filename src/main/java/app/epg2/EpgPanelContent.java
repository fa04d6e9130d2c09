/*
 * Composable callback that redraws a single EPG channel item. On each invocation it passes the
 * captured channel, selection and focus flags to Defaults.EpgChannelItem, along with the composer
 * it is given and the stored changed bits with the low bit set.
 */
package app.epg2;

import app.live.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EpgPanelContent extends Lambda implements Function2 {
    public final Channel channelItem;
    public final boolean isSelected;
    public final boolean isFocused;
    public final int changedBits;

    public EpgPanelContent(Channel channel, boolean z, boolean z2, int i) {
        super(2);
        this.channelItem = channel;
        this.isSelected = z;
        this.isFocused = z2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed into the stored changedBits on every call without modifying the
        // field, then the value goes through J.q_2.Z.
        int iUpdateChangedFlags = J.q_2.Z(this.changedBits | 1);
        boolean z = this.isSelected;
        boolean z2 = this.isFocused;
        Defaults.EpgChannelItem(this.channelItem, z, z2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
