/*
 * Holds one shared flow made by Q4.O_2.a(1, 8, 0, 4) under two names; defaultVersion and
 * fallbackVersion are the same object.
 */
package app.remote;

public abstract class RemoteVersions {
    public static final kotlinx.coroutines.flow.MutableSharedFlow defaultVersion;
    public static final kotlinx.coroutines.flow.MutableSharedFlow fallbackVersion;

    static {
        kotlinx.coroutines.flow.MutableSharedFlow flow = Q4.O_2.a(1, 8, 0, 4);
        defaultVersion = flow;
        fallbackVersion = flow;
    }
}
