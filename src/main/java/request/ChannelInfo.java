package request;

import android.content.Context;

/** The options an image request is keyed with; the keyers read its context. */
public final class ChannelInfo {
    public final Context context;

    public ChannelInfo(Context context) {
        this.context = context;
    }
}
