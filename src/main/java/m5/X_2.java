package m5;

/** Rethrows the failures no caller may swallow, as the callback relays do before they handle one. */
public final class X_2 {
    private X_2() {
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
