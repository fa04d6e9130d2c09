package app.epg2;

import app.live.Channel;

/** A channel waiting to be selected in the list once it is shown. */
public final class PendingSelection {
    public final Channel channel;

    public PendingSelection(Channel channel) {
        this.channel = channel;
    }
}
