package content;

import androidx.compose.runtime.Composer;

/** The app root's status line (kind 0): the message shown over the content while one is set. */
public final class StatusContent extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final String message;

    public StatusContent(int kind, String message) {
        super(2);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object a0(Object first, Object second) {
        Composer composer = (Composer) first;
        if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainScreensKt.StatusLine(this.message, composer, 0);
        }
        return q4.m_2.a;
    }
}
