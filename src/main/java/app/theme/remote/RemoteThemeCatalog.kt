/*
 * Downloads a JSON theme catalog over HTTP, turns it into ThemeStoreCatalogItem values and lays
 * them over the built-in ThemeStoreCatalog. The data path is fetchBody for the raw text, then
 * parseCatalog, then mergeWithBuiltIns. Parsing is lenient: entries lacking required fields are
 * skipped, and unknown enum names become null or a default. A missing or unreadable palette color
 * is the exception, since it throws out of parseCatalog and loses the whole catalog. The
 * companion's static forwarders take the catalog instance as their first argument.
 */
package app.theme.remote

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import app.theme.BackgroundStyle
import app.theme.BaseLayout
import app.theme.LoadingPresentation
import app.theme.Surface
import app.theme.ThemeId
import app.theme.ThemePalette
import app.theme.ThemeVariant
import app.theme.ThemeVariantArtwork
import app.theme.VisualStyle
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

class RemoteThemeCatalog(context: Context) {
    /**
     * Opened through the application context, so this instance keeps no reference to a
     * shorter-lived Context such as an Activity.
     */
    @JvmField val preferences = context.applicationContext.getSharedPreferences(
        KEY_PREFERENCES,
        Context.MODE_PRIVATE
    )
    @JvmField val logTag = "RemoteThemeCatalog"

    /**
     * Blocking GET that returns the whole body as text. Android rejects network calls on the main
     * thread, so callers must run this on a background thread.
     */
    fun fetchBody(url: String): String {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = CONNECT_TIMEOUT_MILLIS
            readTimeout = READ_TIMEOUT_MILLIS
            setRequestProperty("Accept", "application/json")
        }
        try {
            val code = connection.responseCode
            // Reading responseCode sends the request. Any status outside 2xx, such as 304 or 404,
            // throws IllegalStateException, and IOExceptions from connecting or reading propagate
            // unchanged.
            if (code !in 200..299) error("Theme catalog HTTP $code")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs whether the read succeeded or threw, so the connection is released on every
            // path.
            connection.disconnect()
        }
    }

    // Remote entries override the built-in ones; remote-only entries are appended.
    fun mergeWithBuiltIns(items: List<ThemeStoreCatalogItem>): List<ThemeStoreCatalogItem> {
        // If the remote list repeats an id, associateBy keeps the last occurrence as the override.
        val remoteById = items.associateBy(ThemeStoreCatalogItem::id)
        // Built-in order is kept, and built-ins with no remote entry pass through untouched.
        return ThemeStoreCatalog.items.map { base ->
            val override = remoteById[base.id] ?: return@map base
            // Title and description always stay built-in. Nullable fields fall back to the
            // built-in value when the remote one is null, and the two labels fall back when blank.
            // Every other field, such as itemType, productId, variants and enabled, is taken from
            // the remote entry as is.
            override.copy(
                title = base.title,
                description = base.description,
                surface = override.surface ?: base.surface,
                themeId = override.themeId ?: base.themeId,
                baseLayout = override.baseLayout ?: base.baseLayout,
                visualStyle = override.visualStyle ?: base.visualStyle,
                previewImageResourceName = override.previewImageResourceName ?: base.previewImageResourceName,
                previewImageUrl = override.previewImageUrl ?: base.previewImageUrl,
                previewVideoResourceName = override.previewVideoResourceName ?: base.previewVideoResourceName,
                previewVideoUrl = override.previewVideoUrl ?: base.previewVideoUrl,
                ratingLabel = override.ratingLabel.ifBlank { base.ratingLabel },
                reviewCountLabel = override.reviewCountLabel.ifBlank { base.reviewCountLabel }
            )
        } + items.filter { it.id !in ThemeStoreCatalog.itemsById }
    }

    /**
     * JSONObject throws JSONException when raw is not a JSON object. A missing or non-array
     * "items" yields an empty list.
     */
    fun parseCatalog(raw: String): List<ThemeStoreCatalogItem> {
        val root = JSONObject(raw)
        val array = root.optJSONArray("items") ?: JSONArray()
        return buildList {
            for (index in 0 until array.length()) {
                // Non-object elements, blank ids and blank titles drop only that entry, not the
                // whole catalog.
                val json = array.optJSONObject(index) ?: continue
                val id = json.optString("id").takeIf { it.isNotBlank() } ?: continue
                val title = json.optString("title").takeIf { it.isNotBlank() } ?: continue
                val themeId = json.optString("themeId").takeIf { it.isNotBlank() }
                    ?.let { ThemeId.parseEpgMode(it) }
                add(
                    ThemeStoreCatalogItem(
                        id = id,
                        title = title,
                        description = json.optString("description"),
                        surface = json.optString("surface").takeIf { it.isNotBlank() }?.let {
                            // valueOf is case-sensitive, so an unknown name becomes null here, and
                            // mergeWithBuiltIns then fills it from the built-in item.
                            runCatching { Surface.valueOf(it) }.getOrNull()
                        },
                        itemType = json.optString("itemType").takeIf { it.isNotBlank() }?.let {
                            // A missing or unrecognised itemType makes the item FREE.
                            runCatching { ItemType.valueOf(it) }.getOrNull()
                        } ?: ItemType.FREE,
                        includedWithPremium = json.optBoolean("includedWithPremium", false),
                        productId = json.optString("productId").takeIf { it.isNotBlank() },
                        themeId = themeId,
                        baseLayout = json.optString("baseLayout").takeIf { it.isNotBlank() }?.let {
                            runCatching { BaseLayout.valueOf(it) }.getOrNull()
                        },
                        visualStyle = json.optString("visualStyle").takeIf { it.isNotBlank() }?.let {
                            runCatching { VisualStyle.valueOf(it) }.getOrNull()
                        },
                        preferredVariantId = json.optString("preferredVariantId").takeIf { it.isNotBlank() },
                        previewImageResourceName = json.optString("previewImageResourceName").takeIf { it.isNotBlank() },
                        previewImageUrl = json.optString("previewImageUrl").takeIf { it.isNotBlank() },
                        previewVideoResourceName = json.optString("previewVideoResourceName").takeIf { it.isNotBlank() },
                        previewVideoUrl = json.optString("previewVideoUrl").takeIf { it.isNotBlank() },
                        ratingLabel = json.optString("ratingLabel").takeIf { it.isNotBlank() }
                            ?: if (id in ThemeStoreCatalog.itemsById) "" else "New",
                        reviewCountLabel = json.optString("reviewCountLabel").takeIf { it.isNotBlank() }
                            ?: if (id in ThemeStoreCatalog.itemsById) "" else "No ratings yet",
                        variants = parseVariants(json.optJSONArray("variants")),
                        enabled = json.optBoolean("enabled", true),
                        includedItemIds = parseStringList(json.optJSONArray("includedItemIds")),
                        defaultAssignments = parseAssignments(json.optJSONObject("defaultAssignments"))
                    )
                )
            }
        }
    }

    /**
     * A variant needs an id, a displayName and a palette object; without any of them it is skipped
     * silently.
     */
    private fun parseVariants(array: JSONArray?): List<ThemeVariant> {
        if (array == null) return emptyList()
        return buildList {
            for (index in 0 until array.length()) {
                val json = array.optJSONObject(index) ?: continue
                val id = json.optString("id").takeIf { it.isNotBlank() } ?: continue
                val displayName = json.optString("displayName").takeIf { it.isNotBlank() } ?: continue
                val paletteJson = json.optJSONObject("palette") ?: continue
                add(
                    ThemeVariant(
                        id = id,
                        displayName = displayName,
                        palette = ThemePalette(
                            screenBackground = parseColor(paletteJson, "screenBackground"),
                            scrim = parseColor(paletteJson, "scrim"),
                            surface = parseColor(paletteJson, "surface"),
                            buttonBackground = parseColor(paletteJson, "buttonBackground"),
                            focus = parseColor(paletteJson, "focus"),
                            accent = parseColor(paletteJson, "accent"),
                            textPrimary = parseColor(paletteJson, "textPrimary"),
                            textSecondary = parseColor(paletteJson, "textSecondary"),
                            overlayBackground = parseColor(paletteJson, "overlayBackground")
                        ),
                        packId = json.optString("packId").takeIf { it.isNotBlank() },
                        packDisplayName = json.optString("packDisplayName").takeIf { it.isNotBlank() },
                        collectionId = json.optString("collectionId").takeIf { it.isNotBlank() },
                        collectionDisplayName = json.optString("collectionDisplayName").takeIf { it.isNotBlank() },
                        backgroundStyle = json.optString("backgroundStyle").takeIf { it.isNotBlank() }?.let {
                            // An unrecognised backgroundStyle falls back to DEFAULT rather than
                            // dropping the variant.
                            runCatching { BackgroundStyle.valueOf(it) }.getOrNull()
                        } ?: BackgroundStyle.DEFAULT,
                        artwork = parseArtwork(json.optJSONObject("artwork"))
                    )
                )
            }
        }
    }

    /**
     * Artwork is all or nothing: one invalid field returns null and discards the other two.
     */
    private fun parseArtwork(json: JSONObject?): ThemeVariantArtwork? {
        if (json == null) return null
        val styleId = json.optString("styleId")
        // optString gives "" for a missing key, which fails the three-character minimum. For
        // example "dark_01" passes, while "Dark" fails on the capital letter.
        if (!styleId.matches(STYLE_ID_PATTERN)) return null
        val backgroundFileName = json.optString("backgroundFileName")
        val loadingFileName = json.optString("loadingFileName")
        // The file-name pattern allows no slash, so "bg.webp" passes and "img/bg.webp" fails.
        if (!backgroundFileName.matches(FILE_NAME_PATTERN) || !loadingFileName.matches(FILE_NAME_PATTERN)) return null
        return ThemeVariantArtwork(
            styleId = styleId,
            backgroundFileName = backgroundFileName,
            loadingFileName = loadingFileName,
            loadingPresentation = json.optString("loadingPresentation").takeIf { it.isNotBlank() }?.let {
                // Missing or unknown presentations default to EMBLEM.
                runCatching { LoadingPresentation.valueOf(it) }.getOrNull()
            } ?: LoadingPresentation.EMBLEM
        )
    }

    /**
     * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
     * other formats. The packed ARGB int from "#FF112233" becomes an opaque Compose color.
     */
    fun parseColor(json: JSONObject, key: String): ComposeColor {
        val raw = json.optString(key).takeIf { it.isNotBlank() } ?: error("Missing color $key")
        return ComposeColor(Color.parseColor(raw))
    }

    /**
     * Non-string elements come back as their string form through optString, and blank results are
     * dropped.
     */
    private fun parseStringList(array: JSONArray?): List<String> {
        if (array == null) return emptyList()
        return buildList {
            for (index in 0 until array.length()) {
                array.optString(index).takeIf { it.isNotBlank() }?.let(::add)
            }
        }
    }

    /**
     * Keys must match Surface names exactly. Keys with an unknown surface, and values that
     * parseEpgMode returns null for, are left out of the map.
     */
    private fun parseAssignments(json: JSONObject?): Map<Surface, ThemeId> {
        if (json == null) return emptyMap()
        return buildMap {
            for (key in json.keys()) {
                val surface = runCatching { Surface.valueOf(key) }.getOrNull() ?: continue
                val themeId = ThemeId.parseEpgMode(json.optString(key)) ?: continue
                put(surface, themeId)
            }
        }
    }

    /**
     * Each forwarder only delegates to the instance method of the same name.
     */
    companion object {
        // LoadThemeCatalog calls these in their static form, with the catalog first.
        @JvmStatic
        fun fetchBody(catalog: RemoteThemeCatalog, url: String): String = catalog.fetchBody(url)

        @JvmStatic
        fun parseCatalog(catalog: RemoteThemeCatalog, raw: String): List<ThemeStoreCatalogItem> = catalog.parseCatalog(raw)

        @JvmStatic
        fun mergeWithBuiltIns(catalog: RemoteThemeCatalog, items: List<ThemeStoreCatalogItem>): List<ThemeStoreCatalogItem> =
            catalog.mergeWithBuiltIns(items)

        private const val KEY_PREFERENCES = "remote_theme_catalog"
        private const val CONNECT_TIMEOUT_MILLIS = 5_000
        private const val READ_TIMEOUT_MILLIS = 8_000
        /**
         * Both patterns are anchored, so the whole string must match, not just a substring of it.
         */
        private val STYLE_ID_PATTERN = Regex("^[a-z0-9_]{3,100}$")
        private val FILE_NAME_PATTERN = Regex("^[a-zA-Z0-9_.-]{3,160}$")
    }
}
