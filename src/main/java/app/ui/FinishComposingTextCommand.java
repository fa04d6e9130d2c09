package app.ui;

import E0.g_2;
import E0.h_2;

/** Ends the composition, keeping its text. */
public final class FinishComposingTextCommand implements g_2 {
    @Override
    public void a(h_2 buffer) {
        buffer.composition = null;
    }
}
