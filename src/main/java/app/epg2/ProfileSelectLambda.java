/*
 * Serves as a one-argument callback applied when a profile is picked. It sets the profile as the
 * EPG settings view model's engine profile, then selects it in the channel view model.
 */
package app.epg2;

import app.sync.ChannelViewModel;
import app.sync.EpgSettingsViewModel;
import app.theme.AnalyticsContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Class: ProfileSelectLambda
// Superclass: Lambda
// Interfaces: Function1
public final class ProfileSelectLambda extends Lambda implements Function1 {
    /**
     * Both branches of `invoke` run identical code, so the value of `kind` makes no difference to
     * the outcome.
     */
    public final int kind;
    public final EpgSettingsViewModel epgSettingsViewModel;
    public final ChannelViewModel channelViewModel;

    public ProfileSelectLambda(EpgSettingsViewModel epgSettingsViewModel, ChannelViewModel channelViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.epgSettingsViewModel = epgSettingsViewModel;
        this.channelViewModel = channelViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                AnalyticsContext profile = (AnalyticsContext) p1;
                Intrinsics.checkNotNullParameter(profile, "profile");
                // The settings view model is updated before the channel view model. Reordering
                // these calls changes which model sees the new profile first.
                this.epgSettingsViewModel.setEpgEngineProfile(profile);
                this.channelViewModel.selectProfile(profile);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsContext profile = (AnalyticsContext) p1;
                Intrinsics.checkNotNullParameter(profile, "profile");
                this.epgSettingsViewModel.setEpgEngineProfile(profile);
                this.channelViewModel.selectProfile(profile);
                return Unit.INSTANCE;
            }
        }
    }
}
