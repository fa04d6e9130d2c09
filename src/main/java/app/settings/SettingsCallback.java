/*
 * Routes a single settings value into EpgSettingsViewModel, with kind choosing the setter. Kinds 0
 * and 1 take a Boolean for the audio-preview and background-preview switches, kind 2 takes a
 * SubtitleMode for the buffer-profile setter, and every other kind takes a FocusTarget as the
 * preview source. The argument is cast to the type the kind expects, so a mismatch throws.
 */
package app.settings;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function1;

import app.sync.EpgSettingsViewModel;

import app.player.SubtitleMode;

import app.theme.FocusTarget;

import kotlin.Unit;

public final class SettingsCallback extends LambdaImpl implements Function1 {
    public final int kind;
    public final EpgSettingsViewModel target;

    public SettingsCallback(EpgSettingsViewModel epgSettingsViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.target = epgSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EpgSettingsViewModel epgSettingsViewModel;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                epgSettingsViewModel = this.target;
                epgSettingsViewModel.setPremiumEpgPreviewAudioEnabled(booleanValue);
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                epgSettingsViewModel = this.target;
                epgSettingsViewModel.setHomeBackgroundPreviewEnabled(booleanValue2);
                break;
            case 2:
                SubtitleMode profile = (SubtitleMode) obj;
                epgSettingsViewModel = this.target;
                epgSettingsViewModel.setPlaybackBufferProfile(profile);
                break;
            default:
                FocusTarget focusTarget = (FocusTarget) obj;
                epgSettingsViewModel = this.target;
                epgSettingsViewModel.setPremiumEpgPreviewSource(focusTarget);
                break;
        }
        // Returns Unit for every kind, so callers get no hint of which setter ran.
        return Unit.INSTANCE;
    }
}
