package app.playlist;

import app.favorites.FavoriteRules;
import app.live.CategoryInfo;
import app.startup.StartupException;
import app.util.DensityUtils;
import app.m3u.AppUtils;
import app.ui.DispatchingFunction;
import animation.BuilderUtils;
import Collections2.ArrayUtils;
import kotlin.collections.ArraysKt;
import Collections2.CollectionUtils;
import kotlin.collections.CollectionsKt;
import Collections2.EmptyList;
import kotlin.text.Charsets;
import text.StringUtils;
import kotlin.text.StringsKt;
import Preconditions.Intrinsics;
import results.SluiceUtils;
import kotlin.Result.Failure;
import kotlin.collections.builders.ListBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persists per-provider user favorites in shared preferences.
 * Storage format:
 *   "favorites." + source name
 *   -> JSON array of CategoryInfo {tvgId, normKey, url}
 */
public final class FavoritesStore {
    private static final String PREF_NAME = "provider_favorites";
    public static final Object LOCK = new Object();

    public final Context appContext;
    public final SharedPreferences preferences;

    public FavoritesStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public List<CategoryInfo> getFavorites(PlaylistConfig config) {
        synchronized (LOCK) {
            migrateLegacyKeys(config);
            return parseFavorites(preferences.getString(storageKey(config), null));
        }
    }

    public void updateFavorite(PlaylistConfig config, CategoryInfo category, boolean makeFavorite) {
        synchronized (LOCK) {
            migrateLegacyKeys(config);
            String key = storageKey(config);
            ArrayList<CategoryInfo> favorites = CollectionUtils.toMutableList(parseFavorites(preferences.getString(key, null)));
            CollectionsKt.removeAll(favorites, new DispatchingFunction(7, category));
            if (makeFavorite && FavoriteRules.isValid(category)) {
                favorites.add(category);
            }
            preferences.edit()
                    .putString(key, toJson(favorites))
                    .apply();
        }
    }

    public void saveFavorites(PlaylistConfig activeConfig, List<CategoryInfo> favorites) {
        synchronized (LOCK) {
            migrateLegacyKeys(activeConfig);
            String key = storageKey(activeConfig);
            String flag = "legacy_migration_complete." + key;
            if (!preferences.getBoolean(flag, false)) {
                List<CategoryInfo> existing = parseFavorites(preferences.getString(key, null));
                ArrayList<CategoryInfo> merged = mergeFavorites(existing, favorites);
                preferences.edit()
                        .putString(key, toJson(merged))
                        .putBoolean(flag, true)
                        .commit();
            }
        }
    }

    public String storageKey(PlaylistConfig config) {
        String sourceName;
        if (config instanceof DemoPlaylistConfig) {
            sourceName = AppUtils.hashSourceName("Demo Provider");
        } else {
            SourceRepository profileManager = new SourceRepository(appContext, 0);
            PlaylistSourceProfile match = null;
            for (PlaylistSourceProfile profile : profileManager.getSources()) {
                if (Intrinsics.areEqual(profile.config, config)) {
                    match = profile;
                    break;
                }
            }
            PlaylistSourceProfile source = match;
            if (source == null) source = new SourceRepository(appContext, 0).getActiveSource();
            sourceName = source != null ? AppUtils.sourceName(source) : null;
            if (sourceName == null) sourceName = "source-name:default";
        }
        return DensityUtils.prefixed("favorites.", sourceName);
    }

    public void migrateLegacyKeys(PlaylistConfig activeConfig) {
        try {
            String key = storageKey(activeConfig);
            String migrationFlag = "provider_key_migration_complete." + key;
            String identity;
            if (activeConfig instanceof XtreamPlaylistConfig) {
                XtreamPlaylistConfig xtream = (XtreamPlaylistConfig) activeConfig;
                String baseUrl = StringUtils.trimEndChar(StringUtils.trim(xtream.baseUrl).toString(), '/');
                identity = CollectionUtils.joinToString(
                        ArraysKt.asList(new String[]{
                                app.ui.CollectionUtils.toLowerCase(Locale.ROOT, "ROOT", baseUrl, Locale.ROOT, "toLowerCase(...)"),
                                StringUtils.trim(xtream.username).toString()}),
                        "\u0000",
                        null, null, null, 62);
            } else if (activeConfig instanceof M3uXmltvPlaylistConfig) {
                identity = StringUtils.trim(((M3uXmltvPlaylistConfig) activeConfig).playlistUrl).toString();
            } else if (activeConfig instanceof LocalFilePlaylistConfig) {
                identity = StringUtils.trim(((LocalFilePlaylistConfig) activeConfig).playlistUri).toString();
            } else if (Intrinsics.areEqual(activeConfig, DemoPlaylistConfig.INSTANCE)) {
                identity = "demo";
            } else {
                throw new StartupException(0, 0);
            }

            // Legacy key: provider type plus the first 32 chars of the formatted SHA-256 of the identity
            String typeName = app.ui.CollectionUtils.toLowerCase(Locale.ROOT, "ROOT", activeConfig.getType().name(), Locale.ROOT, "toLowerCase(...)");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(identity.getBytes(Charsets.UTF_8));
            String legacyKey = DensityUtils.prefixed("favorites.",
                    DensityUtils.concat(typeName, ":", StringUtils.take(32, ArrayUtils.joinToString(hash, PlaylistLambdas.BYTE_FORMATTER))));

            if (preferences.getBoolean(migrationFlag, false)) {
                if (!Intrinsics.areEqual(legacyKey, key) && preferences.contains(legacyKey)) {
                    preferences.edit().remove(legacyKey).apply();
                }
                return;
            }

            ArrayList<CategoryInfo> mergedFavorites = mergeFavorites(
                    parseFavorites(preferences.getString(key, null)),
                    parseFavorites(preferences.getString(legacyKey, null)));
            preferences.edit()
                    .putString(key, toJson(mergedFavorites))
                    .remove(legacyKey)
                    .putBoolean(migrationFlag, true)
                    .commit();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static List<CategoryInfo> parseFavorites(String json) {
        if (json == null) {
            return EmptyList.INSTANCE;
        }
        Object parsed;
        try {
            parsed = new JSONArray(json);
        } catch (Throwable e) {
            parsed = SluiceUtils.toFailure(e);
        }
        if (parsed instanceof kotlin.Result.Failure) parsed = null;
        JSONArray array = (JSONArray) parsed;
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        ListBuilder result = new ListBuilder();
        int length = array.length();
        for (int index = 0; index < length; index++) {
            JSONObject item = array.optJSONObject(index);
            if (item == null) continue;
            String str = app.ui.CollectionUtils.optString(item, "tvgId", "optString(...)");
            String tvg = StringsKt.isBlank(str) ? null : str;
            String str2 = app.ui.CollectionUtils.optString(item, "normKey", "optString(...)");
            String nk = StringsKt.isBlank(str2) ? null : str2;
            String str3 = app.ui.CollectionUtils.optString(item, "url", "optString(...)");
            String u = StringsKt.isBlank(str3) ? null : str3;
            CategoryInfo favorite = new CategoryInfo(tvg, nk, u);
            if (FavoriteRules.isValid(favorite)) {
                result.add(favorite);
            }
        }
        return BuilderUtils.build(result);
    }

    public static String toJson(ArrayList<CategoryInfo> favorites) {
        try {
            JSONArray array = new JSONArray();
            ArrayList<CategoryInfo> validFavorites = new ArrayList<>();
            for (Object favorite : favorites) {
                if (FavoriteRules.isValid((CategoryInfo) favorite)) validFavorites.add((CategoryInfo) favorite);
            }
            for (CategoryInfo favorite : validFavorites) {
                JSONObject item = new JSONObject();
                String nonNull = favorite.tvgId;
                if (nonNull == null) nonNull = "";
                item.put("tvgId", nonNull);
                String nonNull2 = favorite.normKey;
                if (nonNull2 == null) nonNull2 = "";
                item.put("normKey", nonNull2);
                String nonNull3 = favorite.url;
                if (nonNull3 == null) nonNull3 = "";
                item.put("url", nonNull3);
                array.put(item);
            }
            String json = array.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", json);
            return json;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static ArrayList<CategoryInfo> mergeFavorites(List<CategoryInfo> existing, List<CategoryInfo> incoming) {
        ArrayList<CategoryInfo> merged = CollectionUtils.toMutableList(existing);
        for (CategoryInfo favorite : incoming) {
            boolean isDuplicate = false;
            if (!merged.isEmpty()) {
                for (CategoryInfo alreadyAdded : merged) {
                    if (FavoriteRules.isSame(alreadyAdded, favorite)) {
                        isDuplicate = true;
                        break;
                    }
                }
            }
            if (!isDuplicate) {
                merged.add(favorite);
            }
        }
        return merged;
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
