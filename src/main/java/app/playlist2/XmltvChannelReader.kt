package app.playlist2

import android.util.Xml
import app.playlist.CustomEpgCatalogEntry
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * The channels of an XMLTV file by their id, in file order; a repeated id keeps its first entry.
 * A channel without a display name is named by its id.
 */
fun XmlParser.readChannels(file: File): Map<String, CustomEpgCatalogEntry> {
    val channels = LinkedHashMap<String, CustomEpgCatalogEntry>()
    CategoryPicker.readFile(this, file).use { reader ->
        val parser = Xml.newPullParser()
        parser.setInput(reader)
        var channelId: String? = null
        var displayName: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when {
                parser.eventType == XmlPullParser.START_TAG && parser.name == "channel" -> {
                    channelId = parser.getAttributeValue(null, "id")?.trim()
                    displayName = null
                }
                parser.eventType == XmlPullParser.START_TAG && parser.name == "display-name" &&
                    channelId != null && displayName == null ->
                    displayName = parser.nextText().trim().ifEmpty { null }
                parser.eventType == XmlPullParser.END_TAG && parser.name == "channel" -> {
                    val id = channelId
                    if (!id.isNullOrEmpty() && id !in channels) {
                        channels[id] = CustomEpgCatalogEntry(id, displayName ?: id)
                    }
                    channelId = null
                }
            }
        }
    }
    return channels
}
