/*
 * Reports whether the owner's movie store holds at least one title.
 */
package app.sync

class HasVodTitles(
    val owner: ChannelViewModel
) {
    suspend operator fun invoke(): Boolean =
        owner.vodDao.countItems() > 0
}
