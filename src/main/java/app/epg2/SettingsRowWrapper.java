/*
 * Replays one of two Defaults panel calls with a supplied Composer. A $r8$classId of 0 renders
 * ChannelPanel with $channel cast to Channel; any other value renders BuiltInCatalogPanel with it
 * cast to BuiltInCatalog.
 */
package app.epg2;

import app.live.Channel;

public final class SettingsRowWrapper extends E4.l_2 implements D4.e_2 {
    /**
     * Typed Object because it holds either a Channel or a BuiltInCatalog. A value that does not
     * match the branch chosen by $r8$classId throws ClassCastException in a0.
     */
    public final Object $channel;
    public final boolean $isFocused;
    public final boolean $showLabels;
    public final int $index;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    public final int $r8$classId;

    public SettingsRowWrapper(Object obj, boolean z, boolean z2, int i, androidx.compose.ui.Modifier modifier, int i2, int i3, int i4) {
        super(2);
        this.$r8$classId = i4;
        this.$channel = obj;
        this.$isFocused = z;
        this.$showLabels = z2;
        this.$index = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Both branches OR bit 1 into $$changed before J.q_2.Z and pass $$default as
                // stored. The other four values go through unchanged in the same order.
                int i = J.q_2.Z(this.$$changed | 1);
                int i2 = this.$index;
                androidx.compose.ui.Modifier modifier = this.$modifier;
                Defaults.ChannelPanel((Channel) this.$channel, this.$isFocused, this.$showLabels, i2, modifier, composer, i, this.$$default);
                return q4.m_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int i3 = J.q_2.Z(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier2 = this.$modifier;
                int i4 = this.$$default;
                Defaults.BuiltInCatalogPanel((BuiltInCatalog) this.$channel, this.$isFocused, this.$showLabels, this.$index, modifier2, composer2, i3, i4);
                return q4.m_2.a;
        }
    }
}
