/*
 * True when the current source has any live group named after the provider.
 */
package app.sync

class ProviderHasContent(
    val providerName: String,
    val owner: ChannelViewModel
) {
    suspend operator fun invoke(): Boolean =
        owner.liveGroupDao.getGroupsByName(owner.sourceId(), providerName).isNotEmpty()
}
