/*
 * Builds the ordered group list for the live channel organizer by merging the current source's
 * local groups with the provider's visible group names. Blank, reserved and case-insensitively
 * repeated names are dropped. Names are sorted by saved order, then merge position, then name. A
 * Favorites entry leads when any favorite exists, and every entry gets a channel count.
 */
package app.sync

suspend fun ChannelViewModel.loadChannelGroups(): List<LiveOrganizerGroup> {
    val src = currentSourceId()
    val localGroups = customLiveGroupDao.getGroupsForSource(src)
    val localByName = localGroups.associateBy { it.name.lowercase() }
    val providerGroupNames = channelDao.getVisibleGroupNames()
    val orders = customLiveGroupDao.getOrdersForSource(src).associate { it.groupName.lowercase() to it.orderIndex }
    val favoriteCount = channelDao.getFavoriteChannels().size
    val hasFavorites = favoriteCount > 0
    // Local names come first, so on a case-insensitive clash distinctBy keeps the local spelling:
    // local "news" wins over provider "News".
    val mergedNames = (localGroups.map { it.name } + providerGroupNames)
        .map { it.trim() }
        .filter {
            it.isNotBlank() &&
                !it.equals("Settings", ignoreCase = true) &&
                !it.equals("Favorites", ignoreCase = true) &&
                !it.equals("DVR", ignoreCase = true)
        }
        .distinctBy { it.lowercase() }

    val providerOrderMap = mergedNames
        .mapIndexed { index, name -> name.lowercase() to index }
        .toMap()

    // Saved order first, then the merged list's own order, then the name
    val sortedNames = mergedNames.sortedWith(
        compareBy<String> { orders[it.lowercase()] ?: Int.MAX_VALUE }
            .thenBy { providerOrderMap[it.lowercase()] ?: Int.MAX_VALUE }
            .thenBy { it.lowercase() }
    )

    val orderedNames = if (hasFavorites) listOf("Favorites") + sortedNames else sortedNames

    return orderedNames.map { name ->
        val localGroup = localByName[name.lowercase()]
        LiveOrganizerGroup(
            count = when {
                name.equals("Favorites", ignoreCase = true) -> {
                    favoriteCount
                }
                // A local group counts its own members rather than provider channels that share
                // its name.
                localGroup != null -> {
                    customLiveGroupDao.countChannelsInGroup(localGroup.id)
                }
                else -> {
                    channelDao.countByGroupName(name)
                }
            },
            name = name,
            isLocal = localGroup != null
        )
    }
}
