/*
 * Runs one prepared query on the DAO's database and turns the cursor into the result its case asks
 * for. Cases 0, 4 and 13, and every unlisted number such as 14, return the first column of the
 * first row as an Integer, or 0. Cases 1 and 2 build CustomLiveGroup lists and 3 one group or
 * null. Cases 5 and 6 build LiveGroupOrderOverride lists, 7 and 8 LiveChannelOrderOverride lists,
 * 9 visibility overrides, 10 strings, and 11 and 12 CustomLiveGroupChannel lists. Each branch
 * closes the cursor and releases the statement in finally.
 */
package app.live;

import android.database.Cursor;

import app.channels2.CursorHelpers;
import storage.Database;
import storage.SqlStatement;
import dbutil.SluiceUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable {

	/**
	 * Selects the mapping in call(). It must fit the columns the statement selects; for example,
	 * 10 only works when column 0 holds the wanted string.
	 */
	public final int value;
	public final CustomLiveGroupDao dao;
	/**
	 * It is released at the end of call(), so after one call this instance's statement must not be
	 * used again.
	 */
	public final SqlStatement statement;

	public RoomQueryCallable(CustomLiveGroupDao dao, SqlStatement statement, int value) {
		this.value = value;
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public final Object call() {
		switch (value) {
		case 0: {
			final Database database = this.dao.database;
			final SqlStatement temp = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp);
			try {
				// An empty cursor gives 0 rather than an exception. A COUNT(*) query always
				// returns one row, so there the value is the count itself.
				return Integer.valueOf(temp0.moveToFirst() ? temp0.getInt(0) : 0);
			} finally {
				// Runs on success and on failure, so neither the cursor nor the statement is left
				// open when the read throws.
				temp0.close();
				temp.release();
			}
		}
		case 1: {
			final Database database = this.dao.database;
			final SqlStatement temp1 = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp1);
			try {
				// Columns are found by name, so a SELECT * whose column order changes still maps
				// correctly. The five values go to CustomLiveGroup as id, source id, name, order
				// index and creation time.
				final int i = CursorHelpers.getColumnIndex(temp0, "id");
				final int i2 = CursorHelpers.getColumnIndex(temp0, "source_id");
				final int i3 = CursorHelpers.getColumnIndex(temp0, "name");
				final int i4 = CursorHelpers.getColumnIndex(temp0, "order_index");
				final int i5 = CursorHelpers.getColumnIndex(temp0, "created_at_ms");
				// getCount sizes the list up front so it does not have to grow while rows are
				// added.
				final ArrayList arrayList = new ArrayList(temp0.getCount());
				while (temp0.moveToNext()) {
					final long j = temp0.getLong(i);
					final String str = temp0.getString(i2);
					final String str2 = temp0.getString(i3);
					final int i6 = temp0.getInt(i4);
					final long j2 = temp0.getLong(i5);
					arrayList.add(new CustomLiveGroup(j, str, str2, i6, j2));
				}
				return arrayList;
			} finally {
				temp0.close();
				temp1.release();
			}
		}
		// Same mapping as case 1, under its own number for getGroupsByName.
		case 2: {
			final Database temp2 = this.dao.database;
			final SqlStatement groupStatement = this.statement;
			final Cursor groupCursor = SluiceUtils.runRawQuery(temp2, groupStatement);
			try {
				final int columnIndex = CursorHelpers.getColumnIndex(groupCursor, "id");
				final int columnIndex2 = CursorHelpers.getColumnIndex(groupCursor, "source_id");
				final int columnIndex3 = CursorHelpers.getColumnIndex(groupCursor, "name");
				final int columnIndex4 = CursorHelpers.getColumnIndex(groupCursor, "order_index");
				final int columnIndex5 = CursorHelpers.getColumnIndex(groupCursor, "created_at_ms");
				final ArrayList arrayList2 = new ArrayList(groupCursor.getCount());
				while (groupCursor.moveToNext()) {
					final long long2 = groupCursor.getLong(columnIndex);
					final String string = groupCursor.getString(columnIndex2);
					final String string2 = groupCursor.getString(columnIndex3);
					final int int2 = groupCursor.getInt(columnIndex4);
					final long long3 = groupCursor.getLong(columnIndex5);
					arrayList2.add(new CustomLiveGroup(long2, string, string2, int2, long3));
				}
				return arrayList2;
			} finally {
				groupCursor.close();
				groupStatement.release();
			}
		}
		case 3: {
			final Database database = this.dao.database;
			final SqlStatement temp3 = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp3);
			try {
				final int i = CursorHelpers.getColumnIndex(temp0, "id");
				final int i2 = CursorHelpers.getColumnIndex(temp0, "source_id");
				final int i3 = CursorHelpers.getColumnIndex(temp0, "name");
				final int i4 = CursorHelpers.getColumnIndex(temp0, "order_index");
				final int i5 = CursorHelpers.getColumnIndex(temp0, "created_at_ms");
				// Only the first row is read even if the query returns more; LIMIT 1 in
				// getGroupById keeps it to one. No row gives null.
				if (temp0.moveToFirst()) {
					final long j = temp0.getLong(i);
					final String str = temp0.getString(i2);
					final String str2 = temp0.getString(i3);
					final int i6 = temp0.getInt(i4);
					final long j2 = temp0.getLong(i5);
					final CustomLiveGroup group = new CustomLiveGroup(j, str, str2, i6, j2);
					return group;
				} else {
					return null;
				}
			} finally {
				temp0.close();
				temp3.release();
			}
		}
		case 4: {
			final Database database = this.dao.database;
			final SqlStatement temp1 = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp1);
			try {
				return Integer.valueOf(temp0.moveToFirst() ? temp0.getInt(0) : 0);
			} finally {
				temp0.close();
				temp1.release();
			}
		}
		case 5: {
			final Database database = this.dao.database;
			final SqlStatement temp1 = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp1);
			try {
				final int i = CursorHelpers.getColumnIndex(temp0, "source_id");
				final int i2 = CursorHelpers.getColumnIndex(temp0, "group_name");
				final int i3 = CursorHelpers.getColumnIndex(temp0, "order_index");
				final ArrayList arrayList = new ArrayList(temp0.getCount());
				while (temp0.moveToNext()) {
					final String str = temp0.getString(i);
					final String str2 = temp0.getString(i2);
					final int i4 = temp0.getInt(i3);
					// LiveGroupOrderOverride takes the order index first, then source id and group
					// name, which differs from the order of the column lookups above.
					arrayList.add(new LiveGroupOrderOverride(i4, str, str2));
				}
				return arrayList;
			} finally {
				temp0.close();
				temp1.release();
			}
		}
		// Identical mapping to case 5; the two differ only in which query feeds them.
		case 6: {
			final Database database = this.dao.database;
			final SqlStatement overrideStatement = this.statement;
			final Cursor overrideCursor = SluiceUtils.runRawQuery(database, overrideStatement);
			try {
				final int columnIndex = CursorHelpers.getColumnIndex(overrideCursor, "source_id");
				final int columnIndex2 = CursorHelpers.getColumnIndex(overrideCursor, "group_name");
				final int columnIndex3 = CursorHelpers.getColumnIndex(overrideCursor, "order_index");
				final ArrayList<LiveGroupOrderOverride> arrayList = new ArrayList<LiveGroupOrderOverride>(overrideCursor.getCount());
				while (overrideCursor.moveToNext()) {
					final String string = overrideCursor.getString(columnIndex);
					final String string2 = overrideCursor.getString(columnIndex2);
					final int int2 = overrideCursor.getInt(columnIndex3);
					arrayList.add(new LiveGroupOrderOverride(int2, string, string2));
				}
				return arrayList;
			} finally {
				overrideCursor.close();
				overrideStatement.release();
			}
		}
		case 7: {
			final Database database = this.dao.database;
			final SqlStatement temp2 = this.statement;
			final Cursor temp0 = SluiceUtils.runRawQuery(database, temp2);
			try {
				final int i = CursorHelpers.getColumnIndex(temp0, "source_id");
				final int i2 = CursorHelpers.getColumnIndex(temp0, "group_name");
				final int i3 = CursorHelpers.getColumnIndex(temp0, "channel_key");
				final int i4 = CursorHelpers.getColumnIndex(temp0, "order_index");
				final ArrayList arrayList = new ArrayList(temp0.getCount());
				while (temp0.moveToNext()) {
					final String str = temp0.getString(i);
					final String str2 = temp0.getString(i2);
					final String str3 = temp0.getString(i3);
					final int i5 = temp0.getInt(i4);
					// LiveChannelOrderOverride likewise takes the order index first, then source
					// id, group name and channel key.
					arrayList.add(new LiveChannelOrderOverride(i5, str, str2, str3));
				}
				return arrayList;
			} finally {
				temp0.close();
				temp2.release();
			}
		}
		// Same mapping as case 7, under a second number.
		case 8: {
			final Database database = this.dao.database;
			final SqlStatement statement = this.statement;
			final Cursor cursor = SluiceUtils.runRawQuery(database, statement);
			try {
				final int sourceIdIndex = CursorHelpers.getColumnIndex(cursor, "source_id");
				final int groupNameIndex = CursorHelpers.getColumnIndex(cursor, "group_name");
				final int channelKeyIndex = CursorHelpers.getColumnIndex(cursor, "channel_key");
				final int orderIndexIndex = CursorHelpers.getColumnIndex(cursor, "order_index");
				final ArrayList arrayList3 = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					final String temp0 = cursor.getString(sourceIdIndex);
					final String temp1 = cursor.getString(groupNameIndex);
					final String temp2 = cursor.getString(channelKeyIndex);
					final int temp3 = cursor.getInt(orderIndexIndex);
					arrayList3.add(new LiveChannelOrderOverride(temp3, temp0, temp1, temp2));
				}
				return arrayList3;
			} finally {
				cursor.close();
				statement.release();
			}
		}
		case 9: {
			final Database database = this.dao.database;
			final SqlStatement statement = this.statement;
			final Cursor cursor = SluiceUtils.runRawQuery(database, statement);
			try {
				final int columnIndex = CursorHelpers.getColumnIndex(cursor, "source_id");
				final int columnIndex2 = CursorHelpers.getColumnIndex(cursor, "channel_key");
				final int columnIndex3 = CursorHelpers.getColumnIndex(cursor, "visible");
				final int columnIndex4 = CursorHelpers.getColumnIndex(cursor, "updated_at_ms");
				final ArrayList arrayList = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					final String string = cursor.getString(columnIndex);
					final String string2 = cursor.getString(columnIndex2);
					// visible is stored as an integer: 0 maps to false, and any other value, such
					// as 1, maps to true.
					final boolean b = cursor.getInt(columnIndex3) != 0;
					final long long2 = cursor.getLong(columnIndex4);
					// Arguments go in column order here (source id, channel key, visible, updated
					// time), unlike the order-override constructors.
					arrayList.add(new LiveChannelVisibilityOverride(string, string2, b, long2));
				}
				return arrayList;
			} finally {
				cursor.close();
				statement.release();
			}
		}
		case 10: {
			final Database database = this.dao.database;
			final SqlStatement keyStatement = this.statement;
			final Cursor keyCursor = SluiceUtils.runRawQuery(database, keyStatement);
			try {
				final ArrayList<String> arrayList = new ArrayList<String>(keyCursor.getCount());
				while (keyCursor.moveToNext()) {
					// Column 0 is read by position, not by name, so the query must select the
					// wanted text first, as loadHiddenChannelKeys and groupChannelKeys do with
					// channel_key.
					arrayList.add(keyCursor.getString(0));
				}
				return arrayList;
			} finally {
				keyCursor.close();
				keyStatement.release();
			}
		}
		case 11: {
			final Database database = this.dao.database;
			final SqlStatement statement = this.statement;
			final Cursor cursor = SluiceUtils.runRawQuery(database, statement);
			try {
				final int customGroupIdIndex = CursorHelpers.getColumnIndex(cursor, "custom_group_id");
				final int channelKeyIndex = CursorHelpers.getColumnIndex(cursor, "channel_key");
				final int channelIdIndex = CursorHelpers.getColumnIndex(cursor, "channel_id");
				final int tvgIdIndex = CursorHelpers.getColumnIndex(cursor, "tvg_id");
				final int normKeyIndex = CursorHelpers.getColumnIndex(cursor, "norm_key");
				final int urlIndex = CursorHelpers.getColumnIndex(cursor, "url");
				final int displayNameIndex = CursorHelpers.getColumnIndex(cursor, "display_name");
				final int logoIndex = CursorHelpers.getColumnIndex(cursor, "logo");
				final int orderIndexIndex = CursorHelpers.getColumnIndex(cursor, "order_index");
				final int addedAtMsIndex = CursorHelpers.getColumnIndex(cursor, "added_at_ms");
				final ArrayList<CustomLiveGroupChannel> arrayList2 = new ArrayList<CustomLiveGroupChannel>(cursor.getCount());
				while (cursor.moveToNext()) {
					// custom_group_id, channel_key, order_index and added_at_ms are read directly;
					// the other six columns are checked with isNull first.
					final long long3 = cursor.getLong(customGroupIdIndex);
					final String string = cursor.getString(channelKeyIndex);
					Integer value;
					// A NULL channel_id becomes a null Integer rather than a number, so callers
					// can tell a missing id from a stored 0.
					if (cursor.isNull(channelIdIndex)) {
						value = null;
					} else {
						value = Integer.valueOf(cursor.getInt(channelIdIndex));
					}
					String string2;
					if (cursor.isNull(tvgIdIndex)) {
						string2 = null;
					} else {
						string2 = cursor.getString(tvgIdIndex);
					}
					String string3;
					if (cursor.isNull(normKeyIndex)) {
						string3 = null;
					} else {
						string3 = cursor.getString(normKeyIndex);
					}
					String string4;
					if (cursor.isNull(urlIndex)) {
						string4 = null;
					} else {
						string4 = cursor.getString(urlIndex);
					}
					String string5;
					if (cursor.isNull(displayNameIndex)) {
						string5 = null;
					} else {
						string5 = cursor.getString(displayNameIndex);
					}
					String string6;
					if (cursor.isNull(logoIndex)) {
						string6 = null;
					} else {
						string6 = cursor.getString(logoIndex);
					}
					final int int4 = cursor.getInt(orderIndexIndex);
					final long long4 = cursor.getLong(addedAtMsIndex);
					// Constructor order is group id, key, channel id, tvg id, norm key, url,
					// display name, logo, order index, added time.
					arrayList2.add(new CustomLiveGroupChannel(long3, string, value, string2, string3, string4, string5, string6, int4, long4));
				}
				return arrayList2;
			} finally {
				cursor.close();
				statement.release();
			}
		}
		// Same columns and null handling as case 11, written with conditional expressions.
		case 12: {
			final Database channels2Db3 = this.dao.database;
			final SqlStatement channelStatement10 = this.statement;
			final Cursor channelCursor10 = SluiceUtils.runRawQuery(channels2Db3, channelStatement10);
			try {
				final int customGroupIdIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "custom_group_id");
				final int channelKeyIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "channel_key");
				final int channelIdIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "channel_id");
				final int tvgIdIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "tvg_id");
				final int normKeyIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "norm_key");
				final int urlIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "url");
				final int displayNameIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "display_name");
				final int logoIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "logo");
				final int orderIndexIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "order_index");
				final int addedAtMsIndex2 = CursorHelpers.getColumnIndex(channelCursor10, "added_at_ms");
				final ArrayList<CustomLiveGroupChannel> groupChannels = new ArrayList<CustomLiveGroupChannel>(channelCursor10.getCount());

				while (channelCursor10.moveToNext()) {
					final long groupId = channelCursor10.getLong(customGroupIdIndex2);
					final String channelKey = channelCursor10.getString(channelKeyIndex2);
					// The ternary boxes getInt into an Integer, so a stored 0 stays Integer 0 and
					// only NULL becomes null.
					final Integer channelId = channelCursor10.isNull(channelIdIndex2) ? null : channelCursor10.getInt(channelIdIndex2);
					final String tvgId = channelCursor10.isNull(tvgIdIndex2) ? null : channelCursor10.getString(tvgIdIndex2);
					final String normKey = channelCursor10.isNull(normKeyIndex2) ? null : channelCursor10.getString(normKeyIndex2);
					final String url = channelCursor10.isNull(urlIndex2) ? null : channelCursor10.getString(urlIndex2);
					final String displayName = channelCursor10.isNull(displayNameIndex2) ? null : channelCursor10.getString(displayNameIndex2);
					final String logo = channelCursor10.isNull(logoIndex2) ? null : channelCursor10.getString(logoIndex2);
					final int orderIndex = channelCursor10.getInt(orderIndexIndex2);
					final long addedAtMs = channelCursor10.getLong(addedAtMsIndex2);
					groupChannels.add(new CustomLiveGroupChannel(groupId, channelKey, channelId, tvgId, normKey, url, displayName, logo, orderIndex, addedAtMs));
				}
				return groupChannels;
			} finally {
				channelCursor10.close();
				channelStatement10.release();
			}

		}
		// Same scalar read as cases 0 and 4.
		case 13: {
			final Database database = this.dao.database;
			final SqlStatement statement = this.statement;
			final Cursor cursor = SluiceUtils.runRawQuery(database, statement);
			try {
				return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			} finally {
				cursor.close();
				statement.release();
			}
		}
		// Reached by 14 and by any number without its own case. It returns the first column of the
		// first row as an Integer, or 0 for an empty cursor, so an unlisted case number yields an
		// Integer instead of failing.
		default: {
			final Database database = this.dao.database;
			final SqlStatement temp1 = this.statement;
			final Cursor cursorVar = SluiceUtils.runRawQuery(database, temp1);
			try {
				return Integer.valueOf(cursorVar.moveToFirst() ? cursorVar.getInt(0) : 0);
			} finally {
				cursorVar.close();
				temp1.release();
			}
		}
		}
	}
}
