package M1;

/** Cache settings of the guide screen: a is how long cached data stays fresh, in milliseconds. */
public final class s_2 {
    public long a;
}
