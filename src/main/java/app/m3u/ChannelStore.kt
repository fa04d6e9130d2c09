package app.m3u

import android.content.Context
import android.content.SharedPreferences
import app.live.Channel
import app.live.DvrStatus
import app.playlist.CustomEpgCatalogEntry
import org.json.JSONArray
import org.json.JSONObject

/**
 * The custom XMLTV guides of the sources (the "custom_epg_guides" preferences): per source, the
 * guide's channel catalog and which playlist channel (by tvg id, else name) takes which guide channel.
 */
class ChannelStore(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("custom_epg_guides", Context.MODE_PRIVATE)

    /** Stores [channels] as the guide catalog of [sourceName] in place of the previous one. */
    fun replaceChannels(sourceName: String, channels: List<CustomEpgCatalogEntry>) {
        val catalog = JSONArray()
        for (channel in channels) catalog.put(JSONObject().put("id", channel.entryId).put("name", channel.entryName))
        preferences.edit().putString(CATALOG + sourceName, catalog.toString()).apply()
    }

    /** The guide catalog's channel ids of [sourceName]. */
    private fun catalogIds(sourceName: String): Set<String> {
        val catalog = runCatching { JSONArray(preferences.getString(CATALOG + sourceName, null) ?: "[]") }.getOrNull() ?: return emptySet()
        return (0 until catalog.length()).mapNotNull { catalog.optJSONObject(it)?.optString("id")?.takeIf(String::isNotEmpty) }.toSet()
    }

    /**
     * The mappings of [sourceName] of the given channels: playlist channel key to guide channel id.
     * A stored mapping wins; a channel without one takes the catalog entry its keys match (matchEntry).
     */
    fun mappingsFor(sourceName: String, sourceChannels: List<Channel>): Map<String, String> {
        val stored = runCatching { JSONObject(preferences.getString(MAPPINGS + sourceName, null) ?: "{}") }.getOrNull() ?: JSONObject()
        val catalog = catalog(sourceName)
        val mappings = LinkedHashMap<String, String>()
        for (channel in sourceChannels) {
            val key = channelKey(channel) ?: continue
            val guideId = stored.optString(key).takeIf(String::isNotEmpty) ?: matchEntry(channel, catalog)?.entryId ?: continue
            mappings[key] = guideId
        }
        return mappings
    }

    /** The guide catalog of [sourceName] as stored by replaceChannels. */
    private fun catalog(sourceName: String): List<CustomEpgCatalogEntry> {
        val catalog = runCatching { JSONArray(preferences.getString(CATALOG + sourceName, null) ?: "[]") }.getOrNull() ?: return emptyList()
        return (0 until catalog.length()).mapNotNull { catalog.optJSONObject(it) }
            .filter { it.optString("id").isNotEmpty() }.map { CustomEpgCatalogEntry(it.optString("id"), it.optString("name")) }
    }

    /**
     * The catalog entry of a channel: the entry whose id is the channel's tvg id, else as the
     * guide-matching function (MultiLambda id 3) finds it: the entries indexed by the key of their
     * id, then of their name (the first entry to claim a key keeps it), and the first key of the
     * channel's name (before '#'), tvg id, tvg name and group that names an entry.
     */
    private fun matchEntry(channel: Channel, catalog: List<CustomEpgCatalogEntry>): CustomEpgCatalogEntry? {
        if (catalog.isEmpty()) return null
        catalog.firstOrNull { it.entryId.equals(channel.tvgId, ignoreCase = true) }?.let { return it }
        val byToken = HashMap<String, CustomEpgCatalogEntry>()
        for (entry in catalog) {
            for (token in DvrStatus.tokens(entry.entryId)) byToken.putIfAbsent(token, entry)
            for (token in DvrStatus.tokens(entry.entryName)) byToken.putIfAbsent(token, entry)
        }
        val keys = listOfNotNull(channel.name?.substringBefore('#'), channel.tvgId, channel.tvgName, channel.groupTitle)
        return keys.asSequence().flatMap { DvrStatus.split(it).asSequence() }.mapNotNull { byToken[it] }.firstOrNull()
    }

    /** The keys of the given channels whose stored guide channel is no longer in the catalog of [sourceName]. */
    fun staleChannelIds(sourceName: String, sourceChannels: List<Channel>): Set<String> {
        val catalog = catalogIds(sourceName)
        return mappingsFor(sourceName, sourceChannels).filterValues { it !in catalog }.keys
    }

    private companion object {
        const val CATALOG = "catalog_"
        const val MAPPINGS = "mappings_"

        fun channelKey(channel: Channel): String? = channel.tvgId?.takeIf(String::isNotBlank) ?: channel.name?.takeIf(String::isNotBlank)
    }
}
