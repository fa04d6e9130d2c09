package E0;

/** Deletes the whole text of the buffer. */
public final class d_2 implements g_2 {
    @Override
    public void a(h_2 buffer) {
        ((A0.b_2) buffer.z).a.setLength(0);
        buffer.v = 0;
        buffer.w = 0;
        buffer.composition = null;
    }
}
