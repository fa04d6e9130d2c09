package net;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The HTTP client the app uses to call the paired phone (voice start). */
public final class RemoteClient {
    public final Call.Factory callFactory;

    public RemoteClient(OkHttpClient client) {
        this.callFactory = client;
    }
}
