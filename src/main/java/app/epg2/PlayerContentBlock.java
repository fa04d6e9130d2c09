/*
 * A two-argument composable lambda that re-invokes Defaults.PlayerContent with the captured values
 * and the composer it is given, and returns q4.m_2.a.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

import app.live.Channel;

public final class PlayerContentBlock extends E4.l_2 implements D4.e_2 {
    public final ExoPlayer player;
    public final boolean playing;
    public final String url;
    public final boolean muted;
    public final Channel channel;
    public final String title;
    public final PlaybackUiState source;
    public final float volume;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int size;

    public PlayerContentBlock(final ExoPlayer player, final boolean playing, final String url, final boolean muted, final Channel channel, final String title, final PlaybackUiState source, final float volume, final int index, final androidx.compose.ui.Modifier modifier, final int flags, final int size) {
        super(2);
        this.player = player;
        this.playing = playing;
        this.url = url;
        this.muted = muted;
        this.channel = channel;
        this.title = title;
        this.source = source;
        this.volume = volume;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // The incoming int is read and then discarded. The changed mask is the stored flags with
        // bit 0 forced on, passed through J.q_2.Z. Example: flags 0x30 becomes 0x31 before that
        // call.
        final int changed = J.q_2.Z(this.flags | 0x1);
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final int size = this.size;
        // size goes last, after the composer and the derived mask, following the parameter order
        // of PlayerContent.
        Defaults.PlayerContent(this.player, this.playing, this.url, this.muted, this.channel, this.title, this.source, this.volume, this.index, modifier, composer, changed, size);
        return q4.m_2.a;
    }
}
