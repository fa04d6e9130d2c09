package app.live

/**
 * The two kinds of on-demand content: films and series. key is the on_demand/{contentType} route
 * argument and the stem of the organizer's preference keys; id is the same text.
 */
enum class ContentType(@JvmField val key: String) {
    VOD("vod"),
    SERIES("series");

    @JvmField
    val id: String = key

    companion object : ContentTypeCompanion() {
        /** The companion as the navigation code reads it, which also loads the enum. */
        @JvmField
        val companion: ContentTypeCompanion = ContentTypeCompanion()
    }
}

/** Stands for ContentType's companion object where the code holds it as a value. */
open class ContentTypeCompanion
