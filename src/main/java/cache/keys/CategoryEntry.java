package cache.keys;

import request.ChannelInfo;

/** Turns an image request's data into its memory cache key, or null when it has none. */
public interface CategoryEntry {
    String key(Object data, ChannelInfo options);
}
