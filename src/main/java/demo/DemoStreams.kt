package demo

import app.demo.DemoCatalog

/** The demo provider's stream addresses, as DemoCatalog lists them. */
object DemoStreams {
    /** The demo segment addresses to record for a demo channel's stream address, in rotation order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun urlsFor(sourceUrl: String): List<String> {
        // With sluicebox.demo.streamBase the demo's addresses are on that host, as buildDemoFeed puts them.
        val base = System.getProperty("sluicebox.demo.streamBase")?.takeIf { it.isNotBlank() }
            ?: return DemoCatalog.segmentUrlsFrom(sourceUrl) as List<String>
        val listed = DemoCatalog.liveStreamUrls.firstOrNull { rebase(it.toString(), base) == sourceUrl } ?: return emptyList()
        return (DemoCatalog.segmentUrlsFrom(listed as String) as List<String>).map { rebase(it, base) }
    }

    /** The address on the host base (the sluicebox.demo.streamBase setting), its path kept. */
    @JvmStatic
    fun rebase(url: String, base: String): String = base.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/')
}
