/*
 * Keeps a set of hidden group ids for each content type in a private SharedPreferences file, under
 * a key built from that type.
 */
package app.ondemand;

import android.content.Context;
import android.content.SharedPreferences;
import app.live.ContentType;
import app.m3u.AppUtils;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VodGroupVisibilityStore {
    public final Context appContext;
    public final SharedPreferences prefs;

    public VodGroupVisibilityStore(Context context) {
        // The application context is stored instead of the passed one, so the store does not keep
        // a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("vod_group_visibility", 0);
    }

    public final Set getHiddenGroupIds(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "type");
        SharedPreferences sharedPreferences = this.prefs;
        String preferenceKey = getPreferenceKey(contentType);
        Set set = r4.w_2.u;
        // When no set is stored, or the read yields null, the r4.w_2.u default is used before the
        // result goes through r4.m_2.r0.
        Set<String> stringSet = sharedPreferences.getStringSet(preferenceKey, set);
        return r4.m_2.r0(stringSet == null ? set : stringSet);
    }

    public final String getPreferenceKey(ContentType contentType) {
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        // For a type whose key is "movies", the base key is "hidden_movies_groups", which is
        // passed with the context to AppUtils.prefixedKey.
        return AppUtils.prefixedKey(context, "hidden_" + contentType.key + "_groups");
    }
}
