/*
 * Callable that runs one pooled update statement, taken from owner.deleteAdapter, with seriesId at
 * index 1 and name at index 2, inside a transaction on owner.database, and returns Unit.
 */
package app.live;

import db.Database;
import db.StatementPool;
import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeriesItemUpdateName implements Callable {
  public final SeriesItemWriter owner;

  public final int seriesId;

  public final String name;

  public SeriesItemUpdateName(SeriesItemWriter owner, int seriesId, String name) {
    this.owner = owner;
    this.seriesId = seriesId;
    this.name = name;
  }

  @Override
  public Object call() {
    final StatementPool _autoreleasePoolRef = owner.deleteAdapter;
    final Database _db = owner.database;
    final SupportSQLiteStatement _stmt = _autoreleasePoolRef.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, name);
    // The outer finally returns the statement to the pool even if the transaction fails. The inner
    // one ends the transaction, which commits only when setTransactionSuccessful was reached.
    try {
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
