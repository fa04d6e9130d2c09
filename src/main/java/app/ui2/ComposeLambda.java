package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.channels.MultiLiveScreenKt;
import app.channels2.CursorUtil;
import app.epg2.ChannelGuideKt;
import app.epg2.SettingsPanelRouteKt;
import app.sync.ChannelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Route screen content: kind 1 the search screen for a query, kind 2 the guide of a group (its
 * title), kind 0 the live multi-screen, kind 3 the guide's settings panel (epg/__settings__). The
 * constructor fixes the kind.
 */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final String text;

    /** The search screen for the query. */
    public ComposeLambda(NavHostController navigator, String query) {
        this.kind = 1;
        this.target = navigator;
        this.text = query;
    }

    /** Kind 2: the guide of the group with the given title. */
    public ComposeLambda(ChannelViewModel channels, int kind, String title) {
        this.kind = kind;
        this.target = channels;
        this.text = title;
    }

    /**
     * Kind 0: the live multi-screen; its windows play the session's slots, Back returns through the
     * navigator. Kind 3: the settings panel, which leaves and opens routes through the navigator.
     */
    public ComposeLambda(ChannelViewModel channels, int kind, NavHostController navigator) {
        this.kind = kind;
        this.target = navigator;
        this.text = null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                CursorUtil.SearchScreen((NavHostController) this.target, this.text, composer, 0);
                break;
            case 2:
                ChannelGuideKt.ChannelGuide((ChannelViewModel) this.target, this.text, composer, 0);
                break;
            case 0:
                MultiLiveScreenKt.MultiLiveScreen((NavHostController) this.target, composer, 0);
                break;
            case 3:
                SettingsPanelRouteKt.SettingsRoute((NavHostController) this.target, composer, 0);
                break;
            default:
                throw new IllegalStateException("No screen of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
