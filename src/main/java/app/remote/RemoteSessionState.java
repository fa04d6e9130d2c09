/*
 * Mutable holder for the activity context plus the status API, publisher and remote server. Those
 * three start null, and because they are public and not final, other code can assign them at any
 * time.
 */
package app.remote;

import android.content.Context;

import app.m3u.M3uParser;
import app.m3u.StatusPublisher;
import dev.sluice.sluicebox.MainActivity;

public final class RemoteSessionState {
    public final Context context;
    public M3uParser statusApi;
    public StatusPublisher publisher;
    public RemoteControlServer remoteSession;
    public RemoteSessionState(MainActivity context) {
        E4.k_2.f("context", context);
        this.context = context;
    }
}
