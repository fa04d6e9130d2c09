package app.live;

/** Rethrows the failures no caller may swallow, as the callback relays do before they handle one. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void r(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
