package app.m3u;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import app.remote.RemoteNsdRegistrationListener;

/**
 * Announces the remote-control server on the local network (DNS-SD) under the port it listens
 * on, so a phone can find it. Nothing is announced while the server has no port.
 */
public final class RemotePublisher extends StatusPublisher {
    public final Context context;
    public final int kind;

    public RemotePublisher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void start() {
        Integer port = app.remote.RemoteControlServer.runningPort;
        if (port == null || this.registrationListener != null) {
            return;
        }
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("Sluicebox");
        info.setServiceType("_sluicebox._tcp.");
        info.setPort(port.intValue());
        NsdManager manager = (NsdManager) this.context.getSystemService(Context.NSD_SERVICE);
        RemoteNsdRegistrationListener listener = new RemoteNsdRegistrationListener();
        manager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
        this.nsdManager = manager;
        this.registrationListener = listener;
    }
}
