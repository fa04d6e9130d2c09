/*
 * Function of a Composer and an int that re-invokes MatchComposables.EpisodesPanel with the
 * arguments captured at construction. a0 ignores its int argument. It passes the stored theme,
 * card, payload, episode data and seven callbacks in the same order the constructor took them,
 * plus two change values derived from $$changed and $$changed1.
 */
package app.ondemand;

import app.channels2.MatchComposables;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;

import java.util.Map;

public final class PlayerControlsContent3 extends E4.l_2 implements D4.e_2 {
    public final int $$changed;
    public final int $$changed1;
    public final String $applicationContext;
    public final boolean $autoHandled;
    public final D4.a_2 $closeOnDemandRequested;
    public final EpisodeSummary $currentEpisode;
    public final OnDemandCard $item;
    public final D4.a_2 $launchOnDemandPlayer;
    public final D4.c_2 $onEpisodeLongPress;
    public final D4.a_2 $onOutsideTap;
    public final D4.a_2 $onBack;
    public final D4.c_2 $onPlayEpisode;
    public final D4.c_2 $onRequestEpisodes;
    public final SeriesDetailPayload $payload;
    public final Integer $selectedSeason;
    public final Map $seriesEpisodes;
    public final ThemeDefinition $theme;

    /**
     * The first fifteen parameters map by position onto the EpisodesPanel arguments, and the last
     * two are the change values. Several share the type D4.a_2 or D4.c_2, so keep both orders
     * aligned.
     */
    public PlayerControlsContent3(ThemeDefinition themeDefinition, OnDemandCard onDemandCard, SeriesDetailPayload seriesDetailPayload, EpisodeSummary episodeSummary, Integer num, boolean z, String str, Map map, D4.c_2 function1, D4.c_2 function12, D4.a_2 function0, D4.a_2 function02, D4.a_2 function03, D4.a_2 function04, D4.c_2 function13, int i, int i2) {
        super(2);
        this.$theme = themeDefinition;
        this.$item = onDemandCard;
        this.$payload = seriesDetailPayload;
        this.$currentEpisode = episodeSummary;
        this.$selectedSeason = num;
        this.$autoHandled = z;
        this.$applicationContext = str;
        this.$seriesEpisodes = map;
        this.$onPlayEpisode = function1;
        this.$onEpisodeLongPress = function12;
        this.$launchOnDemandPlayer = function0;
        this.$onOutsideTap = function02;
        this.$closeOnDemandRequested = function03;
        this.$onBack = function04;
        this.$onRequestEpisodes = function13;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // D4.e_2
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // $$changed has its lowest bit set before going through J.q_2.Z, while $$changed1 goes
        // through as stored. Every call uses the same stored values, so repeated calls rebuild the
        // panel with identical inputs.
        int updatedChanged = J.q_2.Z(this.$$changed | 1);
        int updatedChanged1 = J.q_2.Z(this.$$changed1);
        MatchComposables.EpisodesPanel(this.$theme, this.$item, this.$payload, this.$currentEpisode, this.$selectedSeason, this.$autoHandled, this.$applicationContext, this.$seriesEpisodes, this.$onPlayEpisode, this.$onEpisodeLongPress, this.$launchOnDemandPlayer, this.$onOutsideTap, this.$closeOnDemandRequested, this.$onBack, this.$onRequestEpisodes, composer, updatedChanged, updatedChanged1);
        return q4.m_2.a;
    }
}
