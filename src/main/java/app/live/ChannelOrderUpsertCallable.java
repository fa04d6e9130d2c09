/*
 * Writes one channel's order entry for a source, group and key through the update statement cached
 * on the owning VodItemDao. call() borrows the statement from owner.updateAdapter and binds the
 * five values to eight positions. It then runs the statement inside a transaction on the owner's
 * database and hands it back to the cache in a finally block.
 */
package app.live;

import androidx.sqlite.db.SupportSQLiteStatement;

import storage.Database;
import storage.StatementCache;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ChannelOrderUpsertCallable implements Callable<Object> {

	public final String sourceId;
	public final String groupName;
	public final String channelKey;

	public final int orderIndex;

	public final VodItemDao owner;

	public ChannelOrderUpsertCallable(VodItemDao owner, String sourceId, String groupName, String channelKey, int orderIndex) {
		this.owner = owner;
		this.sourceId = sourceId;
		this.groupName = groupName;
		this.channelKey = channelKey;
		this.orderIndex = orderIndex;
	}

	@Override
	public final Object call() {
		final StatementCache acquireFn = this.owner.updateAdapter;
		final Database database = this.owner.database;
		final SupportSQLiteStatement innerWrapper = acquireFn.acquire();
		// Positions 1 to 8 take sourceId, then groupName three times (2 to 4), then channelKey
		// three times (5 to 7), then orderIndex. A null string is bound as SQL NULL and is not
		// passed to bindString.
		if (this.sourceId == null) {
			innerWrapper.bindNull(1);
		} else {
			innerWrapper.bindString(1, this.sourceId);
		}
		if (this.groupName == null) {
			innerWrapper.bindNull(2);
		} else {
			innerWrapper.bindString(2, this.groupName);
		}
		if (this.groupName == null) {
			innerWrapper.bindNull(3);
		} else {
			innerWrapper.bindString(3, this.groupName);
		}
		if (this.groupName == null) {
			innerWrapper.bindNull(4);
		} else {
			innerWrapper.bindString(4, this.groupName);
		}
		if (this.channelKey == null) {
			innerWrapper.bindNull(5);
		} else {
			innerWrapper.bindString(5, this.channelKey);
		}
		if (this.channelKey == null) {
			innerWrapper.bindNull(6);
		} else {
			innerWrapper.bindString(6, this.channelKey);
		}
		if (this.channelKey == null) {
			innerWrapper.bindNull(7);
		} else {
			innerWrapper.bindString(7, this.channelKey);
		}
		innerWrapper.bindLong(8, this.orderIndex);
		// The outer finally releases the statement even when the update or the transaction throws.
		// If setTransactionSuccessful is not reached, endTransaction does not commit the write.
		try {
			database.beginTransaction();
			try {
				innerWrapper.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			acquireFn.release(innerWrapper);
		}
		return Unit.INSTANCE;
	}
}
