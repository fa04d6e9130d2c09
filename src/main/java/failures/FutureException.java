package failures;

/** The failure a future is completed with through PlatformHelpers.failFutureWithException. */
public class FutureException extends Exception {
    public FutureException() {
        super();
    }
}
