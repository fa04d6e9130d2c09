/*
 * Callable that runs one pooled update statement from owner.upsertAdapter, binding seriesId at
 * index 1 and sortOrder at index 2, inside a transaction on owner.database, and returns Unit.
 */
package app.live;

import db.Database;
import db.StatementPool;
import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeriesItemUpdateOrder implements Callable {
  public final SeriesItemWriter owner;

  public final int seriesId;

  public final int sortOrder;

  public SeriesItemUpdateOrder(SeriesItemWriter owner, int seriesId, int sortOrder) {
    this.owner = owner;
    this.seriesId = seriesId;
    this.sortOrder = sortOrder;
  }

  @Override
  public Object call() {
    final StatementPool _autoreleasePoolRef = owner.upsertAdapter;
    final Database _db = owner.database;
    final SupportSQLiteStatement _stmt = _autoreleasePoolRef.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sortOrder);
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the change back; the statement still goes back to the pool in the outer finally.
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      _autoreleasePoolRef.release(_stmt);
    }
  }
}
