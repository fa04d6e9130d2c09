package y2;

/** The profile installer's diagnostics callback: h() for the diagnostic, l(result, data) for results. */
public interface b_2 {
    void h();

    void l(int result, Object data);
}
