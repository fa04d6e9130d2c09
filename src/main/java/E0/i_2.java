package E0;

/** Ends the composition, keeping its text. */
public final class i_2 implements g_2 {
    @Override
    public void a(h_2 buffer) {
        buffer.composition = null;
    }
}
