package app.live

/**
 * A custom group entry under the parameter names the add-to-group action passes: the favorite
 * fields are the channel's id, tvg id, stream address, logo, normalised key and name.
 */
fun CustomLiveGroupChannel(
    createdAtMs: Long,
    customGroupId: Long,
    channelKey: String,
    favoriteChannelId: Int?,
    favoriteStreamId: String?,
    favoriteUrl: String?,
    favoriteLogoUrl: String?,
    favoriteNormalizedKey: String?,
    favoriteName: String?,
    sortOrder: Int,
): CustomLiveGroupChannel = CustomLiveGroupChannel(
    customGroupId, channelKey, favoriteChannelId, favoriteStreamId, favoriteNormalizedKey,
    favoriteUrl, favoriteName, favoriteLogoUrl, sortOrder, createdAtMs,
)
