package app.media;

import android.content.Context;

/**
 * Holds the context that the remote-control JSON builders resolve image and logo URLs against
 * (RemoteControlServer.resolveAssetUrl).
 */
public final class ImageResolver {
    public final Context context;

    public ImageResolver(Context context) {
        this.context = context;
    }
}
