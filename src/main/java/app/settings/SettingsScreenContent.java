/*
 * Captures every argument of a settings panel call so that the panel can be run again later with
 * only a Composer and a flags object. invoke rebuilds the change flags from the captured ones and
 * forwards the other values unchanged, in the panel's parameter order.
 */
package app.settings;

import app.playback.AutoBackDelay;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.FocusTarget;

import core.UnitValue;
import functions.Fn0;
import functions.Fn1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import support.LambdaBase;

// Re-invokes BackupScreens.PlayerSettingsPanel with the captured arguments.
public final class SettingsScreenContent extends LambdaBase implements kotlin.jvm.functions.Function2 {
    public final FocusTarget focusTarget;
    public final boolean enabled;
    public final boolean active;
    public final SubtitleMode captionStyle;
    public final AutoBackDelay epgDisplayMode;
    public final CaptionStyle subtitleMode;
    public final boolean checked;
    public final boolean visible;
    public final Fn1 callback;
    public final Fn1 listener;
    public final Fn1 handler;
    public final Fn1 observer;
    public final Fn1 consumer;
    public final Fn1 receiver;
    public final Fn1 sink;
    public final boolean selected;
    public final boolean expanded;
    public final Fn0 action;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Values are stored in the same order that invoke passes them to PlayerSettingsPanel, so
     * adding a parameter means keeping both lists in step; captionStyle holds a SubtitleMode and
     * subtitleMode holds a CaptionStyle.
     */
    public SettingsScreenContent(final FocusTarget focusTarget, final boolean enabled, final boolean active, final SubtitleMode captionStyle, final AutoBackDelay epgDisplayMode, final CaptionStyle subtitleMode, final boolean checked, final boolean visible, final Fn1 callback, final Fn1 listener, final Fn1 handler, final Fn1 observer, final Fn1 consumer, final Fn1 receiver, final Fn1 sink, final boolean selected, final boolean expanded, final Fn0 action, final int changed, final int changedExtra, final int defaults) {
        super(2);
        this.focusTarget = focusTarget;
        this.enabled = enabled;
        this.active = active;
        this.captionStyle = captionStyle;
        this.epgDisplayMode = epgDisplayMode;
        this.subtitleMode = subtitleMode;
        this.checked = checked;
        this.visible = visible;
        this.callback = callback;
        this.listener = listener;
        this.handler = handler;
        this.observer = observer;
        this.consumer = consumer;
        this.receiver = receiver;
        this.sink = sink;
        this.selected = selected;
        this.expanded = expanded;
        this.action = action;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    /**
     * The flags argument is unboxed but its value is not passed on. changed gets its lowest bit
     * set before ChangedFlags.update, changedExtra is updated as is, and defaults is passed
     * through untouched.
     */
    @Override
    public final Object invoke(Object object1, Object flags) {
        Composer composer = (Composer) object1;
        ((Number) flags).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedExtraFlags = ChangedFlags.update(this.changedExtra);
        BackupScreens.PlayerSettingsPanel(this.focusTarget, this.enabled, this.active, this.captionStyle, this.epgDisplayMode, this.subtitleMode, this.checked, this.visible, this.callback, this.listener, this.handler, this.observer, this.consumer, this.receiver, this.sink, this.selected, this.expanded, this.action, composer, changedFlags, changedExtraFlags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
