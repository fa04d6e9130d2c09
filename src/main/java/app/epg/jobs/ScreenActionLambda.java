/*
 * Repeats a toggle-row composable with a stored label and enabled value. Kind 0 calls
 * CursorUtil.ToggleRow and every other kind calls BackupScreens.BackupToggleRow, each with the
 * same arguments.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import app.settings.BackupScreens;

public final class ScreenActionLambda extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final boolean enabled;
    public final int flagsValue;
    public final String label;

    /**
     * The first argument becomes flagsValue and the second selects kind, which is the reverse of
     * the field order.
     */
    public ScreenActionLambda(int id, int i, String str, boolean z) {
        super(2);
        this.kind = i;
        this.label = str;
        this.enabled = z;
        this.flagsValue = id;
    }

    @Override
    public final Object a0(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0:
                ((Number) $changed).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                // Bit 0 is forced on before J.q_2.Z, so flags 2 become 3. The default branch does
                // the same.
                int changed = J.q_2.Z(this.flagsValue | 1);
                CursorUtil.ToggleRow(this.label, this.enabled, composer, changed);
                return q4.m_2.a;
            default:
                ((Number) $changed).intValue();
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) $composer;
                int changed1 = J.q_2.Z(this.flagsValue | 1);
                BackupScreens.BackupToggleRow(this.label, this.enabled, composer1, changed1);
                return q4.m_2.a;
        }
    }
}
