/*
 * Click callback that, when invoked, hands the stored episode to the stored episode callback.
 */
package app.ondemand;

import app.sync.EpisodeSummary;

public final class CardRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Every branch of invoke makes the same call, so this value does not change the result; it
     * comes from the third constructor argument.
     */
    public final int $switch;
    public final kotlin.jvm.functions.Function1 $onEpisodeSelected;
    public final EpisodeSummary $playbackCallback;

    /**
     * The episode reference is captured at construction, so a later reassignment of the caller's
     * variable does not reach the callback.
     */
    public CardRunnable(kotlin.jvm.functions.Function1 function1, EpisodeSummary episodeSummary, int i) {
        super(0);
        this.$switch = i;
        this.$onEpisodeSelected = function1;
        this.$playbackCallback = episodeSummary;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                this.$onEpisodeSelected.invoke(this.$playbackCallback);
                return q4.Unit.INSTANCE;
            case 1:
                this.$onEpisodeSelected.invoke(this.$playbackCallback);
                return q4.Unit.INSTANCE;
            case 2:
                this.$onEpisodeSelected.invoke(this.$playbackCallback);
                return q4.Unit.INSTANCE;
            default:
                this.$onEpisodeSelected.invoke(this.$playbackCallback);
                return q4.Unit.INSTANCE;
        }
    }
}
