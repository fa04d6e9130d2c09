/*
 * Reads and writes custom live groups, the channels placed in them, and the per-source
 * group-order, channel-order and visibility overrides. Each query builds a SqlStatement, binds its
 * arguments and hands it to a RoomQueryCallable, whose case number picks the cursor mapping.
 * AppHelpers.runCancellable then runs that callable on the shared database with a
 * CancellationSignal. Single-row writes go through ChannelDaoCallable inside a Room transaction.
 * Multi-statement deletes and order replacement open their own transaction on the same database,
 * so their changes commit together.
 */
package app.live;

import android.os.CancellationSignal;

import app.common.AppHelpers;
import app.ui.CollectionUtils;
import storage.Database;
import storage.SqlStatement;
import kotlin.coroutines.Continuation;

/**
 * DAO for custom live groups and custom live group channel assignments.
 */
public final class CustomLiveGroupDao {

	/**
	 * Every query and write in this class uses this one database; runUpdates and replaceOrders
	 * also call the transaction methods on it directly.
	 */
	public final Database database;

	public final ProgramWriter groupChannelsQuery;
	public final ProgramWriter groupsQuery;
	public final ProgramWriter groupOrdersQuery;
	public final ProgramWriter overridesQuery;
	public final ProgramWriter channelOrdersQuery;
	public final ProgramWriter visibilityQuery;

	public final LiveChannelStatement groupIdsQuery;
	public final LiveChannelStatement groupByIdQuery;
	public final LiveChannelStatement groupChannelCountQuery;
	public final LiveChannelStatement groupNamesQuery;
	public final LiveChannelStatement groupMembersQuery;
	public final LiveChannelStatement channelLookupQuery;
	public final LiveChannelStatement channelUrlQuery;

	public final LiveChannelStatement channelNameQuery;
	public final LiveChannelStatement channelLogoQuery;
	public final LiveChannelStatement channelKeysQuery;
	public final LiveChannelStatement channelIdsQuery;
	public final LiveChannelStatement channelTagsQuery;

	public CustomLiveGroupDao(Database database) {
		this.database = database;
		this.visibilityQuery = new ProgramWriter(database, 4);
		this.groupChannelsQuery = new ProgramWriter(database, 5, false);
		this.groupsQuery = new ProgramWriter(database, 6, false);
		this.groupOrdersQuery = new ProgramWriter(database, 7, false);
		this.overridesQuery = new ProgramWriter(database, 8, false);
		this.channelOrdersQuery = new ProgramWriter(database, 9, false);
		this.channelTagsQuery = new LiveChannelStatement(database, 21);
		this.groupIdsQuery = new LiveChannelStatement(database, 22);
		this.channelLookupQuery = new LiveChannelStatement(database, 23);
		this.groupByIdQuery = new LiveChannelStatement(database, 11);
		this.groupChannelCountQuery = new LiveChannelStatement(database, 12);
		this.groupNamesQuery = new LiveChannelStatement(database, 13);
		this.groupMembersQuery = new LiveChannelStatement(database, 14);
		new LiveChannelStatement(database, 15);
		this.channelUrlQuery = new LiveChannelStatement(database, 16);
		this.channelNameQuery = new LiveChannelStatement(database, 17);
		this.channelLogoQuery = new LiveChannelStatement(database, 18);
		this.channelKeysQuery = new LiveChannelStatement(database, 19);
		this.channelIdsQuery = new LiveChannelStatement(database, 20);
	}

	/**
	 * The helper that returns the signal also binds the group id at position 1. Case 14 falls to
	 * the scalar branch, which yields the first column of the first row, or 0 when the cursor is
	 * empty.
	 */
	public final Object countChannelsInGroup(long j, Continuation<? super Integer> continuation) {
		final SqlStatement statementAcquire = SqlStatement.acquire(1,"\n        SELECT COUNT(*) FROM custom_live_group_channels\n        WHERE custom_group_id = ?\n        ");
		final CancellationSignal runFn = binding.QueryBinding.bindLongWithSignal(statementAcquire,1,j);
		final RoomQueryCallable callable = new RoomQueryCallable(this,statementAcquire,14);
		return AppHelpers.runCancellable(this.database,runFn,callable,continuation);
	}

	/**
	 * Returns the per-channel order overrides for one source and group, mapped by case 7 into
	 * LiveChannelOrderOverride objects. The SQL has no ORDER BY, so the order of the list is not
	 * fixed.
	 */
	public final Object getOrderOverrides(String sourceId, String groupName, Continuation continuation) {
		final SqlStatement adapter = SqlStatement.acquire(2, "\n        SELECT * FROM live_channel_order_overrides\n        WHERE source_id = ? AND group_name = ?\n        ");
		adapter.bindString(1, sourceId);
		adapter.bindString(2, groupName);
		final CancellationSignal db = new CancellationSignal();
		final RoomQueryCallable callable = new RoomQueryCallable(this, adapter, 7);
		Database index = this.database;
		return AppHelpers.runCancellable(index, db, callable, continuation);
	}

	/**
	 * Case 3 reads only the first row and returns null when no group has this id, so callers must
	 * handle a null result.
	 */
	public final Object getGroupById(long id, Continuation<? super CustomLiveGroup> continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM custom_live_groups WHERE id = ? LIMIT 1");
		final CancellationSignal roomCancellable = binding.QueryBinding.bindLongWithSignal(statement, 1, id);
		final RoomQueryCallable callable = new RoomQueryCallable(this, statement, 3);
		final Object o = AppHelpers.runCancellable(this.database, roomCancellable, callable, continuation);
		return o;
	}

	/**
	 * Case 1 maps every row. A tie in order_index falls back to the name compared without regard
	 * to case: indexes 0, 0, 1 with names "b", "A", "c" come out as A, b, c.
	 */
	public final Object getGroupsForSource(String str, Continuation<? super java.util.List<CustomLiveGroup>> continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "\n        SELECT * FROM custom_live_groups\n        WHERE source_id = ?\n        ORDER BY order_index ASC, name COLLATE NOCASE ASC\n        ");
		statement.bindString(1, str);
		final CancellationSignal cancellationSignal = new CancellationSignal();
		final RoomQueryCallable callable = new RoomQueryCallable(this, statement, 1);
		return AppHelpers.runCancellable(this.database, cancellationSignal, callable, continuation);
	}

	/** The group order overrides of one source, mapped by case 5, in their order. */
	public final Object getOrdersForSource(String sourceId, Continuation<? super java.util.List<LiveGroupOrderOverride>> continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM live_group_order_overrides WHERE source_id = ? ORDER BY order_index ASC");
		statement.bindString(1, sourceId);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 5), continuation);
	}

	/** The group order overrides of one source, mapped by case 6. */
	public final Object getOrderOverrides(String sourceId, Continuation<? super java.util.List<LiveGroupOrderOverride>> continuation) {
		// There is no ORDER BY here, so unlike getOrdersForSource the rows come back in no fixed
		// order.
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM live_group_order_overrides WHERE source_id = ?");
		statement.bindString(1, sourceId);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 6), continuation);
	}

	/** The keys of the channels of one source that are set hidden, read by position through case 10. */
	public final Object loadHiddenChannelKeys(String sourceId, Continuation<? super java.util.List<String>> continuation) {
		// visible = 0 keeps only hidden channels. Case 10 reads column 0, which is channel_key
		// because it is the only column selected.
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT channel_key FROM live_channel_visibility_overrides WHERE source_id = ? AND visible = 0");
		statement.bindString(1, sourceId);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 10), continuation);
	}

	/** The keys of the channels put in one custom group, read by position through case 10. */
	public final Object groupChannelKeys(long groupId, Continuation<? super java.util.List<String>> continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT channel_key FROM custom_live_group_channels WHERE custom_group_id = ? ORDER BY order_index ASC");
		// bindLong on SqlStatement is called with the value first and the position second, the
		// same way getChannelCount and VodItemDao call it.
		statement.bindLong(groupId, 1);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 10), continuation);
	}

	/** How many times a channel key is stored in one custom group, read through the scalar case 14. */
	public final Object getChannelCount(long groupId, String channelKey, Continuation<? super Integer> continuation) {
		// A count of 0 means the key is not in the group yet; any value above 0 means it is there
		// once or more.
		final SqlStatement statement = SqlStatement.acquire(2, "SELECT COUNT(*) FROM custom_live_group_channels WHERE custom_group_id = ? AND channel_key = ?");
		statement.bindLong(groupId, 1);
		statement.bindString(2, channelKey);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 14), continuation);
	}

	/** Puts a channel in a custom group, over any entry with the same group and key. */
	public final Object insertChannel(CustomLiveGroupChannel channel, Continuation<? super kotlin.Unit> continuation) {
		// The true flag makes Room run the callable in a transaction; case 4 of ChannelDaoCallable
		// does the write.
		return androidx.room.CoroutinesRoom.execute(this.database, true, new ChannelDaoCallable(this, 4, channel), continuation);
	}

	/** The custom groups of one source that carry exactly this name, mapped by case 2. */
	public final Object getGroupsByName(String sourceId, String name, Continuation<? super java.util.List<CustomLiveGroup>> continuation) {
		// Case 2 maps rows the same way as case 1. The list can hold more than one group when
		// several groups of the source share the name.
		final SqlStatement statement = SqlStatement.acquire(2, "SELECT * FROM custom_live_groups WHERE source_id = ? AND name = ?");
		statement.bindString(1, sourceId);
		statement.bindString(2, name);
		return AppHelpers.runCancellable(this.database, new CancellationSignal(), new RoomQueryCallable(this, statement, 2), continuation);
	}

	/** Stores a channel's shown or hidden mark for its source, over any mark stored before. */
	public final Object insertChannelVisibilityOverrideAndBumpCounters(LiveChannelVisibilityOverride override, Continuation<? super kotlin.Unit> continuation) {
		// Case 3 of ChannelDaoCallable performs the write, inside a Room transaction because of
		// the true flag.
		return androidx.room.CoroutinesRoom.execute(this.database, true, new ChannelDaoCallable(this, 3, override), continuation);
	}

	/** Deletes a custom group of one source by name, with the channels put in it. */
	public final Object deleteGroup(String sourceId, String name, Continuation<? super Integer> continuation) {
		// The channel rows must be deleted first. Their subquery finds group ids in
		// custom_live_groups, so deleting the groups first would leave those channels behind. Both
		// statements get sourceId and name at positions 1 and 2, and the result is the sum: 4
		// channel rows plus 1 group row returns 5.
		return runUpdates(new String[]{
				"DELETE FROM custom_live_group_channels WHERE custom_group_id IN (SELECT id FROM custom_live_groups WHERE source_id = ? AND name = ?)",
				"DELETE FROM custom_live_groups WHERE source_id = ? AND name = ?"}, new Object[]{sourceId, name}, continuation);
	}

	/** Deletes the channel order and the group order kept under a group name for one source. */
	public final Object deleteGroupChannels(String sourceId, String name, Continuation<? super Integer> continuation) {
		// Both override tables are cleared for the same source and group name; the returned count
		// adds up the rows removed from each.
		return runUpdates(new String[]{
				"DELETE FROM live_channel_order_overrides WHERE source_id = ? AND group_name = ?",
				"DELETE FROM live_group_order_overrides WHERE source_id = ? AND group_name = ?"}, new Object[]{sourceId, name}, continuation);
	}

	/** Deletes the custom groups created at this instant. */
	public final Object deleteByCreatedAt(long createdAtMs, Continuation<? super Integer> continuation) {
		// Only the created_at_ms value is bound, and as a Long it goes through bindLong. Rows of
		// any source with that exact instant are removed.
		return runUpdates(new String[]{"DELETE FROM custom_live_groups WHERE created_at_ms = ?"}, new Object[]{createdAtMs}, continuation);
	}

	/** Runs each statement with the same arguments in one transaction; the rows changed in all. */
	private Object runUpdates(final String[] sqls, final Object[] args, Continuation<? super Integer> continuation) {
		// Room is asked for a transaction and the lambda opens another on the same database. The
		// work commits only if every statement ran and setTransactionSuccessful was reached.
		return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
			int changed = 0;
			this.database.beginTransaction();
			try {
				for (String sql : sqls) {
					// Each SQL text is compiled fresh and closed in finally, so no compiled
					// statement outlives its use even when execution throws.
					androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(sql);
					try {
					for (int i = 0; i < args.length; i++) {
						// Arguments are bound at position i + 1. A Long goes to bindLong and
						// anything else is cast to String, so only Long and String values may be
						// passed. Every statement needs a placeholder for each argument.
						if (args[i] instanceof Long) {
							statement.bindLong(i + 1, (Long) args[i]);
						} else {
							statement.bindString(i + 1, (String) args[i]);
						}
					}
					// The rows changed by each statement add to one total, which is what the
					// caller receives.
					changed += statement.executeUpdateDelete();
					} finally {
						statement.close();
					}
				}
				this.database.setTransactionSuccessful();
				return changed;
			} finally {
				this.database.endTransaction();
			}
		}, continuation);
	}

	/** Stores a new custom group and returns its row id. */
	public final Object insertGroup(CustomLiveGroup group, Continuation<? super Long> continuation) {
		return androidx.room.CoroutinesRoom.execute(this.database, true, new ChannelDaoCallable(this, 2, group), continuation);
	}

	/**
	 * Writes each group's place in the order of its source, over any place stored for the same
	 * source and group, in one transaction.
	 */
	public final Object replaceOrders(final java.util.List<LiveGroupOrderOverride> orders, Continuation<? super kotlin.Unit> continuation) {
		// An empty list opens and commits an empty transaction and returns Unit.
		return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
			this.database.beginTransaction();
			try {
				for (LiveGroupOrderOverride order : orders) {
					// For each order, the groupNamesQuery statement is bound with the order's
					// source id and group name. It runs before groupOrdersQuery inserts the order,
					// and it is released in finally even when the run throws.
					androidx.sqlite.db.SupportSQLiteStatement delete = this.groupNamesQuery.acquire();
					try {
						delete.bindString(1, order.sourceId);
						delete.bindString(2, order.groupName);
						delete.executeUpdateDelete();
					} finally {
						this.groupNamesQuery.release(delete);
					}
					this.groupOrdersQuery.insert(order);
				}
				// This is reached only when every order was handled; an exception from any one of
				// them leaves the whole batch uncommitted.
				this.database.setTransactionSuccessful();
				return kotlin.Unit.INSTANCE;
			} finally {
				this.database.endTransaction();
			}
		}, continuation);
	}
}
