/*
 * True when either the VOD table or the series table has any item.
 */
package app.sync

suspend fun ChannelViewModel.hasContent(): Boolean =
    vodItemDao.countItems() > 0 ||
        seriesItemQueries.countItems() > 0
