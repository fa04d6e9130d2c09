/*
 * Two-argument callback that holds two strings and a flags value. On each call it picks one of
 * three composables by caseIndex and passes them both strings, the composer and the adjusted
 * flags.
 */
package app.backup2;

import app.settings.BackupScreens;

/**
 * Recompose callback for the two-string setup composables; caseIndex selects which one runs.
 */
public final class SetupContentLambda extends E4.l_2 implements D4.e_2 {
    public final int caseIndex;
    public final String arg1;
    public final String arg2;
    public final int flags;

    public SetupContentLambda(int flags, int caseIndex, String arg1, String arg2) {
        super(2);
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object a0(Object a1, Object a2) {
        int caseIndex = this.caseIndex;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) a1;
        ((Number) a2).intValue();
        switch (caseIndex) {
            case 0:
                {
                    // flags is ORed with 1 before J.q_2.Z, so bit 0 is set in every branch.
                    int $flags = J.q_2.Z(this.flags | 1);
                    android.support.v4.media.session.b_2.j(arg1, arg2, $composer, $flags);
                    return q4.m_2.a;
                }
            case 1:
                {
                    int $flags = J.q_2.Z(this.flags | 1);
                    BackupScreens.LabeledText(arg1, arg2, $composer, $flags);
                    return q4.m_2.a;
                }
            // Any caseIndex other than 0 or 1 reaches LabeledTextRow.
            default:
                {
                    int $flags = J.q_2.Z(this.flags | 1);
                    BackupScreens.LabeledTextRow(arg1, arg2, $composer, $flags);
                    return q4.m_2.a;
                }
        }
    }
}
