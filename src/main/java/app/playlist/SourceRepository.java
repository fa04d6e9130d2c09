/*
 * Persists playlist source profiles and per-surface UI preferences in one SharedPreferences file
 * chosen at construction. Sources live as a JSON array under sources_json plus a separate
 * active_source_id. loadSources first migrates the legacy single-source keys when sources_json is
 * null or a0 holds for it, then parses the array and rebuilds each profile's active flag from the
 * stored id. In this class only saveSources writes the source keys, and setActiveSource and
 * updateSourceEpgOffset both go through it. The theme, VOD-mode and preview-source getters read
 * fixed keys and fall back to fixed defaults.
 */
package app.playlist;

import android.content.Context;
import android.content.SharedPreferences;

import android.support.v4.media.session.b_2;
import app.epg.AppUtils;
import startup.UnmatchedEnumException;
import app.theme.FocusTarget;
import app.theme.StreamType;
import app.theme.Surface;
import app.theme.ThemeId;
import ui.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SourceRepository {
    
    /**
     * Chosen once in the constructor and used by every method, so the source list and the theme
     * keys of one instance always share the same file.
     */
    public final SharedPreferences prefs;
    
    /**
     * The first six keys are the legacy single-source settings; they are read only by the
     * migration in loadSources and never written here.
     */
    private static final String KEY_PLAYLIST_TYPE = "playlist_type";
    private static final String KEY_XTREAM_BASE_URL = "xtream_base_url";
    private static final String KEY_XTREAM_USERNAME = "xtream_username";
    private static final String KEY_XTREAM_PASSWORD = "xtream_password";
    private static final String KEY_M3U_URL = "m3u_url";
    private static final String KEY_XMLTV_URL = "xmltv_url";
    /**
     * sources_json and active_source_id are written together in one editor by saveSources;
     * updated_at_ms is only stamped there and never read in this class.
     */
    private static final String KEY_SOURCES_JSON = "sources_json";
    private static final String KEY_ACTIVE_SOURCE_ID = "active_source_id";
    private static final String KEY_UPDATED_AT_MS = "updated_at_ms";
    
    /** The sources kept in "playlist_config", as the remote sync and requests read them. */
    public SourceRepository(Context context) {
        this(context, 0);
    }

    /**
     * prefsKind 1 selects sluice_prefs; any other value, including the 0 passed by the
     * one-argument constructor, selects playlist_config. Both files are opened MODE_PRIVATE.
     */
    public SourceRepository(Context context, int prefsKind) {
        switch (prefsKind) {
            case 1:
                this.prefs = context.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE);
                return;
            default:
                this.prefs = context.getSharedPreferences("playlist_config", Context.MODE_PRIVATE);
                return;
        }
    }
    
    /**
     * Keeps sourceId only when E4.k_2.a accepts it against some profile's id. Otherwise, and
     * always for a null sourceId, it uses the id of the profile r4.m_2.U picks from sources, or ""
     * when that is null. The profiles' isActive flags are not touched: saveSources stores only the
     * id, and loadSources derives the flags from it on the next read.
     */
    public void setActiveSource(String sourceId, List<PlaylistSourceProfile> sources) {
        String activeId = null;
        if (sourceId != null) {
            for (PlaylistSourceProfile source : sources) {
                if (E4.k_2.a(source.id, sourceId)) {
                    activeId = sourceId;
                    break;
                }
            }
        }
        
        if (activeId == null) {
            PlaylistSourceProfile firstSource = (PlaylistSourceProfile) r4.m_2.U(sources);
            activeId = firstSource != null ? firstSource.id : "";
        }
        
        // The list passed in is what gets persisted, replacing the stored array, so callers must
        // pass the full source list rather than just the chosen entry.
        saveSources(activeId, sources);
    }
    
    /**
     * Each Surface has its own key, so a variant set for HOME leaves EPG's unchanged. A null
     * surface fails at the switch with NullPointerException before any write.
     */
    public void setThemeVariant(Surface surface, String variantId) {
        String key;
        switch (surface) {
            case HOME:
                key = "active_theme_variant_home";
                break;
            case EPG:
                key = "active_theme_variant_epg";
                break;
            case MOVIES:
                key = "active_theme_variant_movies";
                break;
            case SERIES:
                key = "active_theme_variant_series";
                break;
            case SETTINGS:
                key = "active_theme_variant_settings";
                break;
            default:
                // Reached only by a Surface constant not listed above; nothing is written in that
                // case.
                throw new UnmatchedEnumException(0, 0);
        }
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getThemeVariant already sees the new value.
        prefs.edit().putString(key, variantId).apply();
    }

    /**
     * Uses the same key mapping as setThemeVariant and returns null when no variant was stored for
     * that surface; there is no default here.
     */
    public String getThemeVariant(Surface surface) {
        String key;
        switch (surface) {
            case HOME: key = "active_theme_variant_home"; break;
            case EPG: key = "active_theme_variant_epg"; break;
            case MOVIES: key = "active_theme_variant_movies"; break;
            case SERIES: key = "active_theme_variant_series"; break;
            case SETTINGS: key = "active_theme_variant_settings"; break;
            default: throw new UnmatchedEnumException(0, 0);
        }
        return prefs.getString(key, null);
    }


    /**
     * Null only when getActiveSource returns null, because every profile loadSources builds has a
     * non-null config. Each call re-reads and re-parses the stored JSON.
     */
    public PlaylistConfig getActiveConfig() {
        PlaylistSourceProfile activeSource = getActiveSource();
        return activeSource != null ? activeSource.config : null;
    }
    
    /** setThemeVariant under the name the theme settings call. */
    public void saveThemeVariant(Surface surface, String variantId) {
        setThemeVariant(surface, variantId);
    }

    /** The active source, under the name the source switcher reads it by. */
    public PlaylistSourceProfile getSelectedSource() {
        return getActiveSource();
    }

    /** The stored source profiles, under the name the source switcher reads them by. */
    public List<PlaylistSourceProfile> getSources() {
        return loadSources();
    }

    /** Makes sourceId the active source, as setActiveSource does. */
    public void setSelectedSource(String sourceId, List<PlaylistSourceProfile> sources) {
        setActiveSource(sourceId, sources);
    }

    /**
     * Every list loadSources returns, other than noSources, has at least one profile flagged
     * active, so the r4.m_2.U fallback matters only for the noSources result. Each call re-reads
     * preferences and may write them when loadSources has to choose a default active source.
     */
    public PlaylistSourceProfile getActiveSource() {
        List<PlaylistSourceProfile> sources = loadSources();
        
        PlaylistSourceProfile activeSource = null;
        for (PlaylistSourceProfile source : sources) {
            if (source.isActive) {
                activeSource = source;
                break;
            }
        }
        PlaylistSourceProfile activeSourceResult = activeSource;
        if (activeSourceResult == null) {
            activeSourceResult = (PlaylistSourceProfile) r4.m_2.U(sources);
        }
        return activeSourceResult;
    }
    
    /**
     * Works in stages: optional legacy migration, then a JSON parse, then validation of each
     * entry. An entry without a usable id, config or known type is skipped instead of failing the
     * whole list. Text that is not a JSON array yields noSources. When no entry matches
     * active_source_id, the first source becomes active and that choice is written back, so this
     * read can write preferences.
     */
    public List<PlaylistSourceProfile> loadSources() {
        String sourcesJson = prefs.getString(KEY_SOURCES_JSON, "");
        boolean blank = true;
        // blank ends up true when sources_json is null or a0 holds for it, and the migration block
        // below runs in exactly that case.
        if (sourcesJson != null && !M4.s_2.a0(sourcesJson)) {
            blank = false;
        }
        boolean hasNoSourcesJson = !blank;
        
        // Migrate the legacy single-source settings when no source list is stored yet
        if (!hasNoSourcesJson) {
            String playlistType = prefs.getString(KEY_PLAYLIST_TYPE, null);
            String typeStripped = null;
            if (playlistType != null) {
                typeStripped = M4.k_2.S0(playlistType).toString();
            }
            if (typeStripped == null) {
                typeStripped = "";
            }
            // Only a playlist_type for which a0 fails after S0 is migrated. Upper-casing uses
            // Locale.ROOT so the match does not depend on the device locale, for example the
            // Turkish dotless i.
            if (!M4.s_2.a0(typeStripped)) {
                String upper = typeStripped.toUpperCase(Locale.ROOT);
                PlaylistConfig config = null;
                // Any other type leaves config null, and nothing is migrated. So does an Xtream
                // setting where a0 holds for the URL, user or password, or an M3U setting where it
                // holds for the playlist URL. The code then goes on to read sources_json as usual.
                switch (upper) {
                    case "XTREAM":
                        String baseUrl = prefs.getString(KEY_XTREAM_BASE_URL, "");
                        if (baseUrl == null) baseUrl = "";
                        baseUrl = M4.k_2.S0(baseUrl).toString();

                        String username = prefs.getString(KEY_XTREAM_USERNAME, "");
                        if (username == null) username = "";
                        username = M4.k_2.S0(username).toString();

                        String password = prefs.getString(KEY_XTREAM_PASSWORD, "");
                        if (password == null) password = "";
                        password = M4.k_2.S0(password).toString();
                        boolean hasXtream = !M4.s_2.a0(baseUrl) && !M4.s_2.a0(username) && !M4.s_2.a0(password);
                        config = hasXtream ? new XtreamPlaylistConfig(baseUrl, username, password) : null;
                        break;

                    case "M3U_URL":
                    // The legacy M3U_XMLTV type reads the same two keys as M3U_URL. Only the
                    // playlist URL is checked; the XMLTV URL is kept whatever it holds.
                    case "M3U_XMLTV":
                        String playlistUrl = prefs.getString(KEY_M3U_URL, "");
                        if (playlistUrl == null) playlistUrl = "";
                        playlistUrl = M4.k_2.S0(playlistUrl).toString();

                        String xmltvUrl = prefs.getString(KEY_XMLTV_URL, "");
                        if (xmltvUrl == null) xmltvUrl = "";
                        xmltvUrl = M4.k_2.S0(xmltvUrl).toString();
                        config = !M4.s_2.a0(playlistUrl) ? new M3uXmltvPlaylistConfig(playlistUrl, xmltvUrl) : null;
                        break;
                }

                if (config != null) {
                    // One random UUID becomes both the profile id and the stored active id, and
                    // the profile is created active, so the migrated source is selected at once.
                    String sourceId = java.util.UUID.randomUUID().toString();
                    long now = System.currentTimeMillis();
                    String defaultName;
                    // The display name follows config.getType() rather than the legacy type
                    // string.
                    switch (config.getType()) {
                        case XTREAM: defaultName = "Xtream"; break;
                        case M3U_URL: defaultName = "M3U"; break;
                        case LOCAL_FILE: defaultName = "Local File"; break;
                        case DEMO: defaultName = "Demo Provider"; break;
                        default: throw new UnmatchedEnumException(0, 0);
                    }
                    // Capabilities start as a placeholder: providerType from the config,
                    // detectedAtMs 0, every flag false and both strings null. loadSources builds
                    // the same placeholder for entries stored without capabilities.
                    PlaylistSourceCapabilities legacyCapabilities = new PlaylistSourceCapabilities(config.getType(), 0L, null,
                            false, false, false, false, false, false, false, false, false, false, false, false, false,
                            null, null);
                    saveSources(sourceId, r.m_2.o(new PlaylistSourceProfile(sourceId, defaultName, config, legacyCapabilities, true, now, now)));
                }
            }
        }
        
        // sources_json is read again rather than reusing sourcesJson, because the migration may
        // have just written it. apply() has already updated the in-memory map, so this read sees
        // the migrated list in the same call.
        String sourcesJsonStripped = prefs.getString(KEY_SOURCES_JSON, "");
        if (sourcesJsonStripped != null) {
            sourcesJsonStripped = M4.k_2.S0(sourcesJsonStripped).toString();
        }
        if (sourcesJsonStripped == null) {
            sourcesJsonStripped = "";
        }
        
        // Returned unchanged whenever there is nothing to parse, the text is not a JSON array, or
        // no entry survives validation.
        List noSources = r4.u_2.u;
        if (M4.s_2.a0(sourcesJsonStripped)) {
            return noSources;
        }
        
        Object resultJson;
        try {
            // new JSONArray throws JSONException on text that is not a JSON array. j0.c_2.t turns
            // that failure into a value, which then maps to null below, so bad JSON yields
            // noSources instead of an exception.
            resultJson = new JSONArray(sourcesJsonStripped);
        } catch (Throwable e) {
            resultJson = j0.c_2.t(e);
        }
        JSONArray jsonArray = (JSONArray) (resultJson instanceof kotlin.Result.Failure ? null : resultJson);
        if (jsonArray == null) {
            return noSources;
        }
        
        // A missing key becomes "", so the per-entry active test below never compares against
        // null.
        String activeSourceId = prefs.getString(KEY_ACTIVE_SOURCE_ID, null);
        if (activeSourceId != null) {
            activeSourceId = M4.k_2.S0(activeSourceId).toString();
        }
        String actualActiveSourceId = activeSourceId != null ? activeSourceId : "";
        
        List<PlaylistSourceProfile> sources = new ArrayList<>();
        int i = 0;
        int length = jsonArray.length();
        while (i < length) {
            // optJSONObject returns null for an element that is not an object, so such an entry is
            // skipped and the rest still load.
            JSONObject obj = jsonArray.optJSONObject(i);
            if (obj == null) {
                i++;
                continue;
            }
            
            String id = CollectionUtils.optStringValue(obj, "id", "optString(...)");
            // Entries whose id fails the a0 check are dropped. Ids are not checked for duplicates,
            // so two entries with the same id both load.
            String id_stripped = M4.s_2.a0(id) ? null : id;
            if (id_stripped == null) {
                i++;
                continue;
            }
            
            String name = CollectionUtils.optStringValue(obj, "name", "optString(...)");
            String name_stripped = M4.s_2.a0(name) ? null : name;
            if (name_stripped == null) {
                name_stripped = "Source " + M4.k_2.R0(6, id);
            }
            
            // Timestamps of 0 or below count as missing. createdAtMs then becomes the current
            // time, and updatedAtMs falls back to the resolved createdAt. For example, createdAtMs
            // 0 with updatedAtMs -5 loads as now/now, and that time changes on each load until the
            // list is saved again.
            long createdAt = obj.optLong("createdAtMs", 0L);
            Long createdAt_stripped = createdAt > 0 ? Long.valueOf(createdAt) : null;
            long createdAt_final = createdAt_stripped != null ? createdAt_stripped.longValue() : System.currentTimeMillis();
            
            long updatedAt = obj.optLong("updatedAtMs", createdAt_final);
            Long updatedAt_stripped = updatedAt > 0 ? Long.valueOf(updatedAt) : null;
            long updatedAt_final = updatedAt_stripped != null ? updatedAt_stripped.longValue() : createdAt_final;
            
            JSONObject configObj = obj.optJSONObject("config");
            if (configObj == null) {
                i++;
                continue;
            }
            
            Object typeNameResult;
            try {
                String typeName = configObj.optString("type");
                // optString gives "" for a missing type, and Enum.valueOf throws
                // IllegalArgumentException for any text that is not an exact constant name.
                // Unknown or lower-case types therefore drop the entry.
                typeNameResult = ProviderType.valueOf(typeName);
            } catch (Throwable e) {
                typeNameResult = j0.c_2.t(e);
            }
            ProviderType providerType = (ProviderType) (typeNameResult instanceof kotlin.Result.Failure ? null : typeNameResult);
            if (providerType == null) {
                i++;
                continue;
            }
            
            PlaylistConfig sourceConfig = null;
            // Xtream needs all three fields to pass the a0 check; M3U and local-file sources need
            // only the playlist location, and their XMLTV field is kept as read. An entry whose
            // config ends up null is dropped.
            switch (providerType) {
                case XTREAM: 
                    String baseUrl = CollectionUtils.optStringValue(configObj, "baseUrl", "optString(...)");
                    String user = CollectionUtils.optStringValue(configObj, "username", "optString(...)");
                    String pass = CollectionUtils.optStringValue(configObj, "password", "optString(...)");
                    boolean isValid = !M4.s_2.a0(baseUrl) && !M4.s_2.a0(user) && !M4.s_2.a0(pass);
                    sourceConfig = isValid ? new XtreamPlaylistConfig(baseUrl, user, pass) : null;
                    break;
                case M3U_URL: 
                    String playUrl = CollectionUtils.optStringValue(configObj, "playlistUrl", "optString(...)");
                    String xmlUrl = CollectionUtils.optStringValue(configObj, "xmltvUrl", "optString(...)");
                    boolean hasM3u = !M4.s_2.a0(playUrl);
                    sourceConfig = hasM3u ? new M3uXmltvPlaylistConfig(playUrl, xmlUrl) : null;
                    break;
                case LOCAL_FILE: 
                    String playlistUri = CollectionUtils.optStringValue(configObj, "playlistUri", "optString(...)");
                    String xmltvUri = CollectionUtils.optStringValue(configObj, "xmltvUri", "optString(...)");
                    boolean hasLocal = !M4.s_2.a0(playlistUri);
                    sourceConfig = hasLocal ? new LocalFilePlaylistConfig(playlistUri, xmltvUri) : null;
                    break;
                case DEMO: 
                    sourceConfig = DemoPlaylistConfig.INSTANCE;
                    break;
                default: throw new UnmatchedEnumException(0, 0);
            }
            
            // Demo sources are never restored from storage
            if (sourceConfig == null || sourceConfig instanceof DemoPlaylistConfig) {
                i++;
                continue;
            }
            
            PlaylistSourceCapabilities sourceCapabilities = null;
            // Capabilities are optional. A missing object, or one with an unknown providerType,
            // falls back to the all-false placeholder below instead of dropping the source. This
            // providerType is parsed on its own and is not checked against the config type.
            JSONObject capsObj = obj.optJSONObject("capabilities");
            if (capsObj != null) {
                Object providerTypeNameResult;
                try {
                    String providerTypeName = capsObj.optString("providerType");
                    providerTypeNameResult = ProviderType.valueOf(providerTypeName);
                } catch (Throwable e) {
                    providerTypeNameResult = j0.c_2.t(e);
                }
                ProviderType caps_providerType = (ProviderType) (providerTypeNameResult instanceof kotlin.Result.Failure ? null : providerTypeNameResult);
                if (caps_providerType != null) {
                    // Missing flags read as false and a missing detectedAtMs as 0. The three
                    // string fields become null when a0 holds for them; saveSources leaves these
                    // keys out when they are null.
                    long caps_detectedAt = capsObj.optLong("detectedAtMs", 0L);
                    String caps_baseUrl = CollectionUtils.optStringValue(capsObj, "normalizedBaseUrl", "optString(...)");
                    String caps_baseUrl_stripped = M4.s_2.a0(caps_baseUrl) ? null : caps_baseUrl;
                    
                    boolean caps_xtreamPlayerApi = capsObj.optBoolean("xtreamPlayerApi", false);
                    boolean caps_xtreamAccountInfo = capsObj.optBoolean("xtreamAccountInfo", false);
                    boolean caps_liveCategories = capsObj.optBoolean("liveCategories", false);
                    boolean caps_liveStreams = capsObj.optBoolean("liveStreams", false);
                    boolean caps_vodCategories = capsObj.optBoolean("vodCategories", false);
                    boolean caps_vodStreams = capsObj.optBoolean("vodStreams", false);
                    boolean caps_seriesCategories = capsObj.optBoolean("seriesCategories", false);
                    boolean caps_seriesStreams = capsObj.optBoolean("seriesStreams", false);
                    boolean caps_xmltv = capsObj.optBoolean("xmltv", false);
                    boolean caps_m3uPlaylist = capsObj.optBoolean("m3uPlaylist", false);
                    boolean caps_m3uHasGroups = capsObj.optBoolean("m3uHasGroups", false);
                    boolean caps_m3uHasLogos = capsObj.optBoolean("m3uHasLogos", false);
                    boolean caps_m3uDeclaresXmltv = capsObj.optBoolean("m3uDeclaresXmltv", false);
                    
                    String caps_streamFormat = CollectionUtils.optStringValue(capsObj, "streamFormat", "optString(...)");
                    String caps_streamFormat_stripped = M4.s_2.a0(caps_streamFormat) ? null : caps_streamFormat;
                    
                    String caps_message = CollectionUtils.optStringValue(capsObj, "message", "optString(...)");
                    String caps_message_stripped = M4.s_2.a0(caps_message) ? null : caps_message;
                    
                    sourceCapabilities = new PlaylistSourceCapabilities(
                        caps_providerType, caps_detectedAt, caps_baseUrl_stripped,
                        caps_xtreamPlayerApi, caps_xtreamAccountInfo,
                        caps_liveCategories, caps_liveStreams, caps_vodCategories, caps_vodStreams, caps_seriesCategories, caps_seriesStreams,
                        caps_xmltv,
                        caps_m3uPlaylist, caps_m3uHasGroups, caps_m3uHasLogos, caps_m3uDeclaresXmltv,
                        caps_streamFormat_stripped, caps_message_stripped
                    );
                }
            }
            
            PlaylistSourceCapabilities finalCapabilities = sourceCapabilities;
            if (finalCapabilities == null) {
                finalCapabilities = new PlaylistSourceCapabilities(sourceConfig.getType(), 0L, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        null, null);
            }
            
            int epgOffset = obj.optInt("epgOffsetMinutes", 0);
            // Integer division truncates the H result toward zero to a multiple of 30: 95 becomes
            // 90, -95 becomes -90 and 29 becomes 0.
            int epgOffset_coerced = b_2.H(epgOffset, -720, 720);
            epgOffset = (epgOffset_coerced / 30) * 30;
            
            // Unlike the other strings, customXmltvUrl is kept exactly as optStringValue returns
            // it, with no a0 check.
            String customXmltv = CollectionUtils.optStringValue(obj, "customXmltvUrl", "optString(...)");
            boolean isSourceActive;
            // An entry is flagged active when E4.k_2.a accepts its id against the stored active
            // id. Because ids are not de-duplicated, every entry sharing that id is flagged.
            if (!E4.k_2.a(id, actualActiveSourceId)) {
                isSourceActive = false;
            } else {
                isSourceActive = true;
            }
            
            sources.add(new PlaylistSourceProfile(id, name_stripped, sourceConfig, customXmltv, finalCapabilities, epgOffset, isSourceActive, createdAt_final, updatedAt_final));
            i++;
        }
        
        if (sources.isEmpty()) {
            return noSources;
        }
        
        boolean hasActiveSource = false;
        for (PlaylistSourceProfile source : sources) {
            if (source.isActive) {
                hasActiveSource = true;
                break;
            }
        }
        
        // This path writes nothing; only the fallback below persists a choice.
        if (hasActiveSource) {
            return sources;
        }
        
        // No source is marked active: persist and return the first one as active
        PlaylistSourceProfile firstSource = (PlaylistSourceProfile) r4.m_2.S(sources);
        // The first id is saved explicitly because saveSources stores only active_source_id, not
        // the flags. The returned copies then agree with what the next load will derive.
        saveSources(firstSource.id, sources);
        
        List<PlaylistSourceProfile> finalSources = new ArrayList<>(r4.o_2.F(sources, 10));
        int index = 0;
        for (PlaylistSourceProfile source : sources) {
            int currentIndex = index++;
            if (currentIndex < 0) {
                r4.n_2.E();
            }
            boolean isDefaultActive = currentIndex == 0;
            // Only index 0 gets true, matching the id just saved; every other entry is copied with
            // false.
            finalSources.add(PlaylistSourceProfile.copy(source, 0, isDefaultActive, 0L, 447));
        }
        
        return finalSources;
    }
    
    /**
     * Serialises each profile in list order and replaces sources_json as a whole, so any entry
     * left out of sources is deleted. isActive is not written. The active choice lives only in
     * activeSourceId, which is stored as null when a0 holds for it; putString with null removes
     * the key.
     */
    public void saveSources(String activeSourceId, List<PlaylistSourceProfile> sources) {
        try {
            JSONArray jsonArray = new JSONArray();
            
            for (PlaylistSourceProfile source : sources) {
                JSONObject obj = new JSONObject();
                obj.put("id", source.id);
                obj.put("name", source.name);
                obj.put("createdAtMs", source.createdAtMs);
                obj.put("updatedAtMs", source.updatedAtMs);

                // EPG Offset
                int epgOffset = b_2.H(source.epgOffsetMinutes, -720, 720);
                // Stepped the same way loadSources steps it, so an H result of 100 is written as
                // 90 and reads back as 90.
                epgOffset = (epgOffset / 30) * 30;
                obj.put("epgOffsetMinutes", epgOffset);

                // Custom XMLTV URL
                obj.put("customXmltvUrl", source.customXmltvUrl);
                
                JSONObject configObj = new JSONObject();
                PlaylistConfig config = source.config;
                // This name is the text loadSources passes to ProviderType.valueOf, so renaming a
                // constant makes stored sources of that type unreadable.
                configObj.put("type", config.getType().name());
                
                // The demo source has no connection settings to store
                if (!(config instanceof DemoPlaylistConfig)) {
                    if (config instanceof XtreamPlaylistConfig) {
                        XtreamPlaylistConfig xtreamConfig = (XtreamPlaylistConfig) config;
                        configObj.put("baseUrl", xtreamConfig.baseUrl);
                        configObj.put("username", xtreamConfig.username);
                        configObj.put("password", xtreamConfig.password);
                    } else if (config instanceof M3uXmltvPlaylistConfig) {
                        M3uXmltvPlaylistConfig m3uConfig = (M3uXmltvPlaylistConfig) config;
                        configObj.put("playlistUrl", m3uConfig.playlistUrl);
                        configObj.put("xmltvUrl", m3uConfig.xmltvUrl);
                    } else if (config instanceof LocalFilePlaylistConfig) {
                        LocalFilePlaylistConfig fileConfig = (LocalFilePlaylistConfig) config;
                        configObj.put("playlistUri", fileConfig.playlistUri);
                        configObj.put("xmltvUri", fileConfig.xmltvUri);
                    }
                }
                
                obj.put("config", configObj);
                
                JSONObject capsObj = new JSONObject();
                PlaylistSourceCapabilities caps = source.capabilities;
                // name() throws NullPointerException when providerType is null, which aborts the
                // whole save before anything is written.
                capsObj.put("providerType", caps.providerType.name());
                capsObj.put("detectedAtMs", caps.detectedAtMs);
                
                // Null optional strings are left out of the object rather than stored as JSON
                // null.
                if (caps.normalizedBaseUrl != null) {
                    capsObj.put("normalizedBaseUrl", caps.normalizedBaseUrl);
                }
                capsObj.put("xtreamPlayerApi", caps.xtreamPlayerApi);
                capsObj.put("xtreamAccountInfo", caps.xtreamAccountInfo);
                capsObj.put("liveCategories", caps.liveCategories);
                capsObj.put("liveStreams", caps.liveStreams);
                capsObj.put("vodCategories", caps.vodCategories);
                capsObj.put("vodStreams", caps.vodStreams);
                capsObj.put("seriesCategories", caps.seriesCategories);
                capsObj.put("seriesStreams", caps.seriesStreams);
                capsObj.put("xmltv", caps.xmltv);
                capsObj.put("m3uPlaylist", caps.m3uPlaylist);
                capsObj.put("m3uHasGroups", caps.m3uHasGroups);
                capsObj.put("m3uHasLogos", caps.m3uHasLogos);
                capsObj.put("m3uDeclaresXmltv", caps.m3uDeclaresXmltv);
                
                if (caps.streamFormat != null) {
                    capsObj.put("streamFormat", caps.streamFormat);
                }
                if (caps.message != null) {
                    capsObj.put("message", caps.message);
                }
                
                obj.put("capabilities", capsObj);
                
                jsonArray.put(obj);
            }
            
            // All three keys go through one editor, so sources_json and active_source_id are
            // replaced together. This runs only after the whole array has been built.
            prefs.edit()
                .putString(KEY_SOURCES_JSON, jsonArray.toString())
                .putString(KEY_ACTIVE_SOURCE_ID, M4.s_2.a0(activeSourceId) ? null : activeSourceId)
                .putLong(KEY_UPDATED_AT_MS, System.currentTimeMillis())
                .apply();
        } catch (Throwable e) {
            // Any Throwable raised while building the array leaves the stored preferences
            // untouched and propagates unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Matches the stored text against the exact name() of each FocusTarget.ALL entry. Missing or
     * unmatched text gives LAST_PLAYED, so a renamed constant quietly resets to it.
     */
    public FocusTarget getPremiumEpgPreviewSource() {
        String sourceStr = prefs.getString("premium_epg_preview_source", null);
        FocusTarget target = null;
        if (sourceStr != null) {
            Iterator<FocusTarget> iter = FocusTarget.ALL.iterator();
            while (iter.hasNext()) {
                FocusTarget t = iter.next();
                if (E4.k_2.a(t.name(), sourceStr)) {
                    target = t;
                    break;
                }
            }
        }
        return target != null ? target : FocusTarget.LAST_PLAYED;
    }

    /**
     * Resolves in two tiers. First comes the text stored for the surface, or a fallback text when
     * none is stored. If parseEpgMode returns null for that text, a ThemeId constant fixed per
     * surface is used instead.
     */
    public ThemeId getThemeId(Surface surface) {
        String key;
        switch (surface) {
            case HOME:
                key = "active_theme_id_home";
                break;
            case EPG:
                key = "active_theme_id_epg";
                break;
            case MOVIES:
                key = "active_theme_id_movies";
                break;
            case SERIES:
                key = "active_theme_id_series";
                break;
            case SETTINGS:
                key = "active_theme_id_settings";
                break;
            default:
                throw new UnmatchedEnumException(0, 0);
        }

        String modeStr = prefs.getString(key, null);

        // Fallback when no per-surface key is stored; the EPG surface reads the legacy key
        if (modeStr == null) {
            if (surface == Surface.EPG) {
                // The legacy value may be null as well. If parseEpgMode returns null for it, the
                // EPG surface ends at LITE_OTHER_MATES_EPG below.
                modeStr = prefs.getString("active_theme_id", null);
            } else if (surface == Surface.MOVIES || surface == Surface.SERIES) {
                modeStr = "MODERN_MOVIE_TV";
            } else if (surface == Surface.HOME || surface == Surface.SETTINGS) {
                modeStr = "DEFAULT_LITE_EPG";
            } else {
                throw new UnmatchedEnumException(0, 0);
            }
        }

        // The parse result decides, not the stored text. For example, a MOVIES key holding text
        // that parseEpgMode rejects with null still returns ThemeId.MODERN_MOVIE_TV.
        ThemeId parsed = AppUtils.parseEpgMode(modeStr);
        if (parsed == null) {
            switch (surface) {
                case EPG:      parsed = ThemeId.LITE_OTHER_MATES_EPG; break;
                case MOVIES:
                case SERIES:   parsed = ThemeId.MODERN_MOVIE_TV; break;
                case HOME:
                case SETTINGS: parsed = ThemeId.DEFAULT_LITE_EPG; break;
                default:       throw new UnmatchedEnumException(0, 0);
            }
        }
        
        return parsed;
    }

    /**
     * Uses the same exact name() lookup as getPremiumEpgPreviewSource, over StreamType.ALL, with
     * CURRENT_EPG_THEME as the default.
     */
    public StreamType getVodThemeMode() {
        String modeStr = prefs.getString("vod_theme_mode", null);
        StreamType mode = null;
        if (modeStr != null) {
            Iterator<StreamType> iter = StreamType.ALL.iterator();
            while (iter.hasNext()) {
                StreamType m = iter.next();
                if (E4.k_2.a(m.name(), modeStr)) {
                    mode = m;
                    break;
                }
            }
        }
        if (mode == null) {
            mode = StreamType.CURRENT_EPG_THEME;
        }
        return mode;
    }

    /**
     * Returns null when E4.k_2.a accepts no loaded id against sourceId. Returns the loaded profile
     * and writes nothing when the stepped offset equals its current one. Otherwise it saves and
     * returns the updated copy. The loadSources call here may itself write when no source was
     * active.
     */
    public PlaylistSourceProfile updateSourceEpgOffset(int offsetMinutes, String sourceId) {
        List<PlaylistSourceProfile> sources = loadSources();
        PlaylistSourceProfile source = null;
        for (PlaylistSourceProfile s : sources) {
            if (E4.k_2.a(s.id, sourceId)) {
                source = s;
                break;
            }
        }
        if (source == null) {
            return null;
        }
        
        int coercedOffset = b_2.H(offsetMinutes, -720, 720);
        // An H result of 100 steps to 90, so calling again with 100 or 95 on a profile already at
        // 90 returns early without saving.
        int steppedOffset = (coercedOffset / 30) * 30;
        
        if (source.epgOffsetMinutes == steppedOffset) {
            return source;
        }
        
        // The copy gets the stepped offset and the current time; the stored active choice comes
        // from activeSourceId below, not from this copy.
        PlaylistSourceProfile updatedSource = PlaylistSourceProfile.copy(source, steppedOffset, false, System.currentTimeMillis(), 223);
        
        List<PlaylistSourceProfile> updatedSources = new ArrayList<>(r4.o_2.F(sources, 10));
        // Every entry with a matching id is replaced and list order is kept, so the rewritten
        // array differs only in that profile.
        for (PlaylistSourceProfile s : sources) {
            if (E4.k_2.a(s.id, sourceId)) {
                updatedSources.add(updatedSource);
            } else {
                updatedSources.add(s);
            }
        }
        
        // The active id is taken from the flags of the loaded list, so the rewrite keeps the
        // current selection.
        PlaylistSourceProfile activeSourceObj = null;
        for (PlaylistSourceProfile s : sources) {
            if (s.isActive) {
                activeSourceObj = s;
                break;
            }
        }
        String activeSourceId = activeSourceObj != null ? activeSourceObj.id : null;
        if (activeSourceId == null) {
            activeSourceId = "";
        }
        saveSources(activeSourceId, updatedSources);
        
        return updatedSource;
    }

    // Rethrows checked JSON exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time, and any Throwable, checked or not,
        // is thrown as itself. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
