package i1;

/** One emoji's metadata; c holds its flags (bit 4: no span). */
public final class t_2 {
    public int c;
}
