package app.remote;

public abstract class RemoteVersions {
    public static final Q4.N_2 defaultVersion;
    public static final Q4.N_2 fallbackVersion;

    static {
        // Both fields refer to the same instance, so a value seen through one name is seen through
        // the other.
        Q4.N_2 flow = Q4.O_2.a(1, 8, 0, 4);
        defaultVersion = flow;
        fallbackVersion = flow;
    }
}
