package app.ui;

import E0.g_2;
import E0.h_2;

/** Deletes the whole text of the buffer. */
public final class DeleteAllCommand implements g_2 {
    @Override
    public void a(h_2 buffer) {
        ((EditBufferText) buffer.z).a.setLength(0);
        buffer.v = 0;
        buffer.w = 0;
        buffer.composition = null;
    }
}
