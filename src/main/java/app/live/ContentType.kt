package app.live

/** The two kinds of on-demand content: films and series. */
enum class ContentType {
    VOD,
    SERIES;

    companion object {
        /** The companion as the navigation code reads it, which also loads the enum. */
        @JvmField
        val companion: ContentTypeCompanion = ContentTypeCompanion()
    }
}

/** Stands for ContentType's companion object where the code holds it as a value. */
class ContentTypeCompanion
