/*
 * Converts one input value into another form for media loading, with the conversion picked by the
 * kind fixed at construction. map casts obj to the type that kind expects, so a mismatched input
 * fails with a ClassCastException, and it returns null when the input is of the right type but not
 * one this kind handles. Only kinds 3 and 4 read channelInfo, and only for its Context; the other
 * kinds accept any channelInfo.
 */
package app.media;

import Preconditions.Checks;

import strings.StringChecks;

import strings.StringUtils;

import okhttp3.HttpUrl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import request.ChannelInfo;

import bitmap.BitmapConfigs;

import Collections2.CollectionUtils;

public final class UriMapper {
    /**
     * Selects the branch in map: 0 byte array, 1 file Uri, 2 HttpUrl, 3 resource id, 4
     * android.resource Uri, anything else a String.
     */
    public final int kind;

    public UriMapper(int kind) {
        this.kind = kind;
    }

    public final Object map(Object obj, ChannelInfo channelInfo) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                // The buffer is backed by the array itself, so later changes to the array show
                // through the buffer.
                return ByteBuffer.wrap(bytes);
            case 1:
                Uri uri = (Uri) obj;
                // Reserved URIs, as judged by BitmapConfigs, are left for another mapper.
                if (BitmapConfigs.isReservedUri(uri)) {
                    return null;
                }
                String scheme = uri.getScheme();
                if (scheme != null && !Checks.areEqual(scheme, "file")) {
                    return null;
                }
                String path = uri.getPath();
                if (!StringUtils.startsWith(path != null ? path : "", '/') || CollectionUtils.firstOrNull(uri.getPathSegments()) == null) {
                    return null;
                }
                if (Checks.areEqual(uri.getScheme(), "file")) {
                    String path2 = uri.getPath();
                    if (path2 != null) {
                        return new File(path2);
                    }
                    return null;
                }
                return new File(uri.toString());
            case 2:
                return ((HttpUrl) obj).toString();
            case 3:
                int intValue = ((Number) obj).intValue();
                Context context = channelInfo.context;
                try {
                    // An unknown id throws NotFoundException rather than returning null, so both
                    // outcomes end in null.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
            case 4:
                Uri uri2 = (Uri) obj;
                if (!Checks.areEqual(uri2.getScheme(), "android.resource") || uri2.getAuthority() == null || StringChecks.isBlank(uri2.getAuthority())) {
                    return null;
                }
                List<String> pathSegments = uri2.getPathSegments();
                if (pathSegments.size() != 2) {
                    return null;
                }
                String authority = uri2.getAuthority();
                if (authority == null) {
                    authority = "";
                }
                Resources resourcesForApplication;
                try {
                    resourcesForApplication = channelInfo.context.getPackageManager().getResourcesForApplication(authority);
                } catch (PackageManager.NameNotFoundException e) {
                    // sneakyThrow throws itself; the outer throw only ends the branch for the
                    // compiler, so an unknown package surfaces as an undeclared
                    // NameNotFoundException.
                    throw sneakyThrow(e);
                }
                String type = pathSegments.get(0);
                // Looks up the name (second segment) under the type (first segment) in that
                // package; 0 means no such resource, which throws below.
                int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), type, authority);
                if (identifier != 0) {
                    return Uri.parse("android.resource://" + authority + "/" + identifier);
                }
                throw new IllegalStateException(("Invalid android.resource URI: " + uri2).toString());
            default:
                String text = (String) obj;
                return Uri.parse(text);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
