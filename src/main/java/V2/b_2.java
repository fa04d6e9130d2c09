package V2;

import java.util.List;

/** A playlist parser that keeps only the streams in b from what the parser a reads. */
public class b_2 implements J1.p_2 {
    public final J1.p_2 a;
    public final List b;

    public b_2(J1.p_2 parser, List streamKeys) {
        this.a = parser;
        this.b = streamKeys;
    }
}
