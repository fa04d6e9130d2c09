package app.model

import app.billing.ContentType

/** The on-demand screens a resume or a selection opens, each behind its premium feature. */
enum class OnDemandSection(@JvmField val feature: ContentType) {
    VOD(ContentType.VOD),
    SERIES(ContentType.SERIES),
}
