package E0;

/** One edit command; a(buffer) applies it to the edit buffer. */
public interface g_2 {
    void a(h_2 buffer);
}
