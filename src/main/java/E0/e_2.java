package E0;

/** An edit command kind: Deletes text around the selection. */
public interface e_2 extends g_2 {
}
