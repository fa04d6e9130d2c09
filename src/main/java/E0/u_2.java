package E0;

/** An edit command kind: Sets the composing region of the buffer. */
public interface u_2 extends g_2 {
}
