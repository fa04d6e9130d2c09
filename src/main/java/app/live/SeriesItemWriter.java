/*
 * Holds the database and four statement helpers, each created with the database and an int, and
 * exposes updateSeriesOrder. That method wraps the id and sort order in a SeriesItemUpdateOrder,
 * which executes upsertAdapter's statement, and runs it through AppHelpers.runInTransaction with
 * the caller's continuation.
 */
package app.live;

import app.common.AppHelpers;
import db.Database;
import kotlin.coroutines.Continuation;

public final class SeriesItemWriter {
  public final Database database;

  public final ProgramWriter insertAdapter;

  public final LiveChannelStatement deleteAdapter;

  public final LiveChannelStatement updateAdapter;

  public final LiveChannelStatement upsertAdapter;

  public SeriesItemWriter(Database database) {
    this.database = database;
    this.insertAdapter = new ProgramWriter(database, 3);
    this.deleteAdapter = new LiveChannelStatement(database, 8);
    this.updateAdapter = new LiveChannelStatement(database, 9);
    this.upsertAdapter = new LiveChannelStatement(database, 10);
  }

  public Object updateSeriesOrder(int id, int sortOrder, Continuation $completion) {
    SeriesItemUpdateOrder writer = new SeriesItemUpdateOrder(this, id, sortOrder);
    return AppHelpers.runInTransaction(database, writer, $completion);
  }
}
