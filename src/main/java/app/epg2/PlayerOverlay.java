/*
 * Stores every argument of one Defaults.OverlayContent call so the call can be repeated with
 * identical inputs; each run of a0 supplies only a new Composer.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerOverlay extends E4.l_2 implements D4.e_2 {
    public final String $title;
    public final String $subtitle;
    public final ExoPlayer $player;
    public final boolean $isLive;
    public final String $channelName;
    public final boolean $isFavorite;
    public final String $programTitle;
    public final String $startTime;
    public final String $endTime;
    public final String $description;
    public final String $imageUrl;
    public final float $progress;
    public final String $rating;
    /**
     * These two flag words are captured once and converted on every run of a0, never updated.
     */
    public final int $$changed;
    public final int $$default;

    public PlayerOverlay(String str, String str2, ExoPlayer exoPlayer, boolean z, String str3, boolean z2, String str4, String str5, String str6, String str7, String str8, float f, String str9, int i, int i2) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$player = exoPlayer;
        this.$isLive = z;
        this.$channelName = str3;
        this.$isFavorite = z2;
        this.$programTitle = str4;
        this.$startTime = str5;
        this.$endTime = str6;
        this.$description = str7;
        this.$imageUrl = str8;
        this.$progress = f;
        this.$rating = str9;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only $$changed gets bit 1 OR-ed in before J.q_2.Z; $$default goes to J.q_2.Z as stored.
        // For example, a stored $$changed of 4 reaches Z as 5, and 5 stays 5.
        int i = J.q_2.Z(this.$$changed | 1);
        int updateChangedFlags = J.q_2.Z(this.$$default);
        // Arguments keep the constructor's order, with the Composer and the two converted flags
        // last.
        Defaults.OverlayContent(this.$title, this.$subtitle, this.$player, this.$isLive, this.$channelName, this.$isFavorite, this.$programTitle, this.$startTime, this.$endTime, this.$description, this.$imageUrl, this.$progress, this.$rating, composer, i, updateChangedFlags);
        return q4.m_2.a;
    }
}
