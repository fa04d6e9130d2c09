package runners;

import app.live.MediaEventRelay;
import app.util.ItemLoader;

/** Hands an item loader to the relay that serves its items. */
public final class Runner implements Runnable {
    public final ItemLoader loader;
    public final MediaEventRelay relay;

    public Runner(ItemLoader loader, MediaEventRelay relay) {
        this.loader = loader;
        this.relay = relay;
    }

    @Override
    public void run() {
        relay.store = loader;
    }
}
