package E0;

/** An edit command kind: Sets the selection of the buffer. */
public interface w_2 extends g_2 {
}
