package v1;

/** k is the id count that MediaEventRelay.resolvePeriodId reads and ignores. */
public final class f0_2 {
    public static int k;

    private f0_2() {
    }
}
