package app.m3u;

/** Announces a service on the local network; holds the NSD manager and the registration while announced. */
public abstract class StatusPublisher {
    /** The NsdManager of the registration, null until started. */
    public Object nsdManager;
    /** The NsdManager.RegistrationListener of the registration, null when not announced. */
    public Object registrationListener;

    public abstract void start();
}
