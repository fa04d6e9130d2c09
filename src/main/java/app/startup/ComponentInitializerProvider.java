/*
 * Starts component initialization when the process starts. onCreate looks up this provider's own
 * manifest entry together with its meta-data, and hands that bundle to the shared
 * ComponentInitializer, which reads from it the components to create. Every data operation throws
 * IllegalStateException.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

/**
 * Starts ComponentInitializer when the process starts: the manifest declares this provider, and
 * its meta-data names the components (entries whose value is R.string.app_component_factory).
 * It serves no data.
 */
public final class ComponentInitializerProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            // The entry is looked up by this package and this class name with GET_META_DATA, so
            // metaData is filled; without that flag the bundle would be null.
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(new ComponentName(context.getPackageName(), ComponentInitializerProvider.class.getName()), PackageManager.GET_META_DATA);
            ComponentInitializer.getInstance(context).discoverComponents(providerInfo.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing manifest entry ends start-up here, wrapped as
            // ComponentInitializationException.
            throw new ComponentInitializationException(e);
        }
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
