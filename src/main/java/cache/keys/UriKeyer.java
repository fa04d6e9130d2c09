/*
 * Builds a cache key from a Uri. android.resource URIs get the night-mode bits of the current
 * configuration appended, uiMode & 48, so the same resource is keyed with "-32" in night mode and
 * with "-16" outside it.
 */
package cache.keys;

import Preconditions.Intrinsics;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmaps.BitmapConfigs;

import request.ChannelInfo;

public final class UriKeyer implements CategoryEntry {
    @Override // cache.keys.CategoryEntry
    public final String key(Object obj, ChannelInfo channelInfo) {
        String str;
        Uri uri = (Uri) obj;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String valueOf = String.valueOf(uri);
            Configuration configuration = channelInfo.context.getResources().getConfiguration();
            Bitmap.Config[] configArr = BitmapConfigs.configs;
            // resource URIs also depend on the current night mode
            str = valueOf + "-" + (configuration.uiMode & 48);
        } else {
            // Every other scheme uses the plain string form of the Uri.
            str = uri.toString();
        }
        return str;
    }
}
