package E0;

/** An edit command kind: Deletes text around the selection, counted in code points. */
public interface f_2 extends g_2 {
}
