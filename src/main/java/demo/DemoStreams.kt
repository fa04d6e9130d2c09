package demo

import app.demo.DemoCatalog

/** The demo provider's stream addresses, as DemoCatalog lists them. */
object DemoStreams {
    /** The demo segment addresses to record for a demo channel's stream address, in rotation order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun urlsFor(sourceUrl: String): List<String> = DemoCatalog.segmentUrlsFrom(sourceUrl) as List<String>
}
