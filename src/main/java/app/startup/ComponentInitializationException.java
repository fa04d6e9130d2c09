package app.startup;

/** Thrown by ComponentInitializer when a declared component cannot be found or created. */
public final class ComponentInitializationException extends RuntimeException {
    public ComponentInitializationException(Throwable cause) {
        super(cause);
    }
}
