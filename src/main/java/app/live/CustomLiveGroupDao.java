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

	/**
	 * The second constructor argument selects which statement each helper prepares. Keep each
	 * number paired with its field when reordering.
	 */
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
	 * Counts channel assignments for one group. The callable value 14 falls to its default scalar
	 * branch, which returns 0 when the group has no channels.
	 */
	public final Object countChannelsInGroup(long j, Continuation continuation) {
		final SqlStatement statementAcquire = SqlStatement.acquire(1,"\n        SELECT COUNT(*) FROM custom_live_group_channels\n        WHERE custom_group_id = ?\n        ");
		final CancellationSignal runFn = CollectionUtils.bindLongWithSignal(statementAcquire,1,j);
		final RoomQueryCallable callable = new RoomQueryCallable(this,statementAcquire,14);
		return AppHelpers.runCancellable(this.database,runFn,callable,continuation);
	}

	/**
	 * Returns the channel order overrides for one source and group, mapped by case 7. The list is
	 * empty when nothing matches.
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
	 * LIMIT 1 together with case 3 means the result is the group or null, never a list.
	 */
	public final Object getGroupById(long id, Continuation continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM custom_live_groups WHERE id = ? LIMIT 1");
		final CancellationSignal roomCancellable = CollectionUtils.bindLongWithSignal(statement, 1, id);
		final RoomQueryCallable callable = new RoomQueryCallable(this, statement, 3);
		final Object o = AppHelpers.runCancellable(this.database, roomCancellable, callable, continuation);
		return o;
	}

	/**
	 * Groups sort by order_index first. Ties sort by name without regard to case, so "abc" and
	 * "ABC" sit together.
	 */
	public final Object getGroupsForSource(String str, Continuation continuation) {
		final SqlStatement statement = SqlStatement.acquire(1, "\n        SELECT * FROM custom_live_groups\n        WHERE source_id = ?\n        ORDER BY order_index ASC, name COLLATE NOCASE ASC\n        ");
		statement.bindString(1, str);
		final CancellationSignal cancellationSignal = new CancellationSignal();
		final RoomQueryCallable callable = new RoomQueryCallable(this, statement, 1);
		return AppHelpers.runCancellable(this.database, cancellationSignal, callable, continuation);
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
		return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
			this.database.beginTransaction();
			try {
				for (LiveGroupOrderOverride order : orders) {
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
				this.database.setTransactionSuccessful();
				return kotlin.Unit.INSTANCE;
			} finally {
				this.database.endTransaction();
			}
		}, continuation);
	}
}
