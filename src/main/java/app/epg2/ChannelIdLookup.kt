/*
 * Returns the id of the first group in the source whose name matches groupName, ignoring case, or
 * null.
 */
package app.epg2

import app.live.CustomLiveGroupDao

internal suspend fun channelIdLookup(dao: CustomLiveGroupDao, source: String, groupName: String?): Long? =
    dao.getGroupsForSource(source).firstOrNull { groupName.equals(it.name, ignoreCase = true) }?.id
