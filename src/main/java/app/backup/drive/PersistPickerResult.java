/*
 * Handles two kinds of picker result, chosen by mode. For a picked document URI it requests
 * persistable read access and passes the URI text to the callback. For a chosen SortOption it
 * passes the option to the callback and then saves the option's key in shared preferences under a
 * key specific to the source.
 */
package app.backup.drive;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import Preconditions.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ondemand.SortOption;

import helpers.ResultUtils;

import app.m3u.AppUtils;

import kotlin.Unit;

import app.util.DensityUtils;

public final class PersistPickerResult extends Lambda implements Function1 {
    public final Function1 callback;
    public final Context context;
    public final int mode;

    public PersistPickerResult(Function1 function1, Context context, int i) {
        super(1);
        this.mode = i;
        this.callback = function1;
        this.context = context;
    }

    // mode 0 handles a picked document URI, any other mode a chosen sort mode.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function1 function1 = this.callback;
        Context context = this.context;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // A null URI returns at once without calling the callback.
                if (uri == null) {
                    return unit;
                }
                try {
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. If no persistable grant is
                    // offered, the resulting failure is swallowed and the callback still receives
                    // the URI.
                    context.getContentResolver().takePersistableUriPermission(uri, 1);
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                String uri2 = uri.toString();
                Intrinsics.checkExpression("toString(...)", uri2);
                function1.invoke(uri2);
                return unit;
            default:
                SortOption sortOption = (SortOption) obj;
                Intrinsics.checkParameter("mode", sortOption);
                // The callback runs before the preference is written.
                function1.invoke(sortOption);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkExpression("getApplicationContext(...)", applicationContext);
                Context applicationContext2 = applicationContext.getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("modern_movie_vod_prefs", 0);
                Intrinsics.checkExpression("getSharedPreferences(...)", sharedPreferences);
                // The file is opened with mode 0, which is Context.MODE_PRIVATE. The key joins
                // "rail_sort_mode." with the resolved source name, so each source keeps its own
                // value, and apply writes it asynchronously.
                sharedPreferences.edit().putString(DensityUtils.concat("rail_sort_mode.", AppUtils.resolveSourceName(applicationContext)), sortOption.key).apply();
                return unit;
        }
    }
}
