/*
 * Runs one of three settings composables again from saved arguments, chosen by the dispatchId that
 * each constructor sets. Value 0 draws a section's content, 1 a channel actions row, and 2 or any
 * other value a text row. The fields are shared across the three shapes, so the casts in a0 hold
 * only for the matching constructor. Each call passes the stored flags with the lowest bit set, so
 * for example 8 becomes 9.
 */
package app.settings;

import app.sync.ChannelViewModel;

public final class ScreenRenderer extends E4.l_2 implements D4.e_2 {
    public final int dispatchId;
    public final Object payload;
    public final boolean enabled;
    public final Object callback;
    public final D4.a_2 action;
    public final Object extra;
    public final int flags;

    public ScreenRenderer(SettingsSection settingsSection, boolean z, androidx.compose.ui.focus.FocusRequester onNavigate, D4.a_2 onMenuClicked, D4.c_2 onToggleChanged, int i) {
        super(2);
        this.dispatchId = 0;
        this.payload = settingsSection;
        this.enabled = z;
        this.callback = onNavigate;
        this.action = onMenuClicked;
        this.extra = onToggleChanged;
        this.flags = i;
    }

    /**
     * onMenuClicked goes into action and onSkipClicked into callback, so a0 passes them to
     * ChannelActionsRow in menu, skip, replay order.
     */
    public ScreenRenderer(ChannelViewModel channelViewModel, boolean z, D4.a_2 onMenuClicked, D4.a_2 onSkipClicked, D4.a_2 onReplayClicked, int i) {
        super(2);
        this.dispatchId = 1;
        this.payload = channelViewModel;
        this.enabled = z;
        this.action = onMenuClicked;
        this.callback = onSkipClicked;
        this.extra = onReplayClicked;
        this.flags = i;
    }

    /**
     * The two strings are kept in payload and extra and come back out as the first and second
     * arguments of SettingsTextRow.
     */
    public ScreenRenderer(String str, String str2, boolean z, androidx.compose.ui.focus.FocusRequester onNavigate, D4.a_2 onMenuClicked, int i) {
        super(2);
        this.dispatchId = 2;
        this.payload = str;
        this.extra = str2;
        this.enabled = z;
        this.callback = onNavigate;
        this.action = onMenuClicked;
        this.flags = i;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.dispatchId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BackupScreens.SettingsSectionContent((SettingsSection) this.payload, this.enabled, (androidx.compose.ui.focus.FocusRequester) this.callback, this.action, (D4.c_2) this.extra, composer, J.q_2.Z(this.flags | 1));
                return q4.m_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BackupScreens.ChannelActionsRow((ChannelViewModel) this.payload, this.enabled, this.action, (D4.a_2) this.callback, (D4.a_2) this.extra, composer2, J.q_2.Z(this.flags | 1));
                return q4.m_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BackupScreens.SettingsTextRow((String) this.payload, (String) this.extra, this.enabled, (androidx.compose.ui.focus.FocusRequester) this.callback, this.action, composer3, J.q_2.Z(this.flags | 1));
                return q4.m_2.a;
        }
    }
}
