package i1;

/** The span set over one emoji, holding its metadata a. */
public final class u_2 {
    public final t_2 a;

    public u_2(t_2 metadata) {
        this.a = metadata;
    }
}
