package m5;

/** Receives the outcome of a parsed call: a on failure, c with the parsed response. */
public interface g_2 {
    void a(y_2 call, Throwable t);

    void c(y_2 call, P_2 response);
}
