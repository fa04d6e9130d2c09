/*
 * Reads film rows from the vod_items table. Each query builds a SqlStatement, binds its arguments
 * and wraps it in a StreamQueryTask, whose case number picks the result mapping.
 * AppHelpers.runCancellable runs it once, while observeCount hands it to createTableFlow so it
 * runs again on table changes. The updateAdapter field is the statement cache that
 * ChannelOrderUpsertCallable borrows from.
 */
package app.live;

import android.os.CancellationSignal;

import app.common.AppHelpers;
import app.ui.CollectionUtils;
import storage.Database;
import storage.SqlStatement;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

/**
 * DAO for VOD items. Provides queries to access VodItem records.
 */
public final class VodItemDao {

	public final Database database;

	public final ProgramWriter itemQuery;
	public final ReminderWriter insertAdapter;

	/**
	 * Borrowed and released by ChannelOrderUpsertCallable.call(), which runs its statement inside
	 * a transaction on this DAO's database.
	 */
	public final ReminderWriter updateAdapter;

	public VodItemDao(Database database) {
		this.database = database;
		this.itemQuery = new ProgramWriter(database,16);
		this.insertAdapter = new ReminderWriter(database,4);
		this.updateAdapter = new ReminderWriter(database,5);
	}

	public final Object getItemsByGroup(int i, Continuation<? super List<VodItem>> continuation) {
		// Ordered by name without regard to case. bindLongWithSignal binds the group id at
		// position 1 and returns the signal used for cancellation.
		final SqlStatement request = SqlStatement.acquire(1, "\n        SELECT * FROM vod_items\n        WHERE group_id = ?\n        ORDER BY name COLLATE NOCASE\n    ");
		final CancellationSignal signal = binding.QueryBinding.bindLongWithSignal(request, 1, i);
		final StreamQueryTask callable = new StreamQueryTask(this, request, 0);
		Database db = this.database;
		return AppHelpers.runCancellable(db, signal, callable, continuation);
	}

	public final Object getItemsByStreamIds(List list, Continuation<? super List<VodItem>> continuation) {
		final StringBuilder indexBuffer = new StringBuilder();
		indexBuffer.append("\n        SELECT * FROM vod_items\n        WHERE stream_id IN (");
		// The statement is sized by the list, so n ids give n placeholders. For [7, 9, 12] the SQL
		// ends in IN with three placeholders, and the loop binds 7, 9 and 12 at positions 1, 2 and
		// 3.
		final int i = list.size();
		PlaceholderUtil.appendPlaceholders(indexBuffer, i);
		String sql = indexBuffer.append(")").append('\n').append("    ").toString();
		final SqlStatement temp1 = SqlStatement.acquire(i, sql);
		final Iterator iterator = list.iterator();
		int index = 1;
		while (iterator.hasNext()) {
			// Each element is cast to Integer, so the list must hold Integer values; anything else
			// throws ClassCastException here.
			int intVal = ((Integer) iterator.next()).intValue();
			temp1.bindLong(intVal, index);
			index++;
		}
		final CancellationSignal dbCancellable = new CancellationSignal();
		final Database db = this.database;
		return AppHelpers.runCancellable(db, dbCancellable, new StreamQueryTask(this, temp1, 3), continuation);
	}

	/**
	 * Films whose name holds the query, or the alternate when that is not blank, without regard
	 * to case; at most limit rows, by name.
	 */
	public final Object searchVodItems(String query, String alternateQuery, int limit, Continuation<? super List<VodItem>> continuation) {
		final SqlStatement request = SqlStatement.acquire(4, "\n        SELECT * FROM vod_items\n        WHERE LOWER(COALESCE(name,'')) LIKE '%' || LOWER(?) || '%'\n           OR (? != '' AND LOWER(COALESCE(name,'')) LIKE '%' || LOWER(?) || '%')\n        ORDER BY name COLLATE NOCASE\n        LIMIT ?\n    ");
		// The alternate is bound twice: at 2 for the blank test and at 3 for the second LIKE. With
		// query "star" and alternate "", only names containing star in any case match. A NULL name
		// counts as empty, and an empty query matches every row.
		request.bindString(1, query);
		request.bindString(2, alternateQuery);
		request.bindString(3, alternateQuery);
		final CancellationSignal signal = binding.QueryBinding.bindLongWithSignal(request, 4, limit);
		return AppHelpers.runCancellable(this.database, signal, new StreamQueryTask(this, request, 1), continuation);
	}

	public final Object countItems(Continuation<? super Integer> continuation) {
		final SqlStatement statement = SqlStatement.acquire(0, "SELECT COUNT(*) FROM vod_items");
		final CancellationSignal signal = new CancellationSignal();
		final StreamQueryTask streamQueryTask = new StreamQueryTask(this, statement, 10);

		final Object invokeFn = AppHelpers.runCancellable(this.database, signal, streamQueryTask, continuation);
		return invokeFn;
	}

	/** The number of stored films, again each time the vod_items table changes. */
	public final kotlinx.coroutines.flow.Flow<Integer> observeCount() {
		final SqlStatement statement = SqlStatement.acquire(0, "SELECT COUNT(*) FROM vod_items");
		// Case 10 is the same count mapping that countItems uses.
		return AppHelpers.createTableFlow(this.database, new String[]{"vod_items"}, new StreamQueryTask(this, statement, 10));
	}
}
