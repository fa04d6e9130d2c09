package demo

import app.demo.DemoCatalog

/** The demo provider's stream addresses, as DemoCatalog lists them. */
object DemoStreams {
    /** The demo segment addresses to record for a demo channel's stream address, in rotation order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun urlsFor(sourceUrl: String): List<String> {
        // With sluicebox.demo.streamBase the demo's addresses are on that host, as buildDemoFeed puts them.
        val base = System.getProperty("sluicebox.demo.streamBase")?.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: return DemoCatalog.segmentUrlsFrom(sourceUrl) as List<String>
        fun rebase(url: Any?) = base + "/" + url.toString().substringAfter("://").substringAfter('/')
        val listed = DemoCatalog.liveStreamUrls.firstOrNull { rebase(it) == sourceUrl } ?: return emptyList()
        return (DemoCatalog.segmentUrlsFrom(listed as String) as List<String>).map(::rebase)
    }
}
