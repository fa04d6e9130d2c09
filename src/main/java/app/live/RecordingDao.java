/*
 * Reads and writes rows of the dvr_recordings table. Each read builds its SQL with ? placeholders,
 * binds the arguments into a pooled SqlStatement, and wraps it in a RecordingQuery whose kind
 * picks how rows are mapped. One-shot reads go through runCancellable with a CancellationSignal,
 * and observeByStatus returns a Flow tied to the table. Inserts and saves run a TransactionTask
 * through runInTransaction.
 */
package app.live;

import android.os.CancellationSignal;

import app.common.AppHelpers;
import app.core.Database;
import app.db.SqlStatement;
import app.ui.CollectionUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RecordingDao {
   public final Database database;
   public final BuiltInCatalog builtInCatalog;
   public final ActionItem actionItem;
   public final BackupOperation backupOperation;
   public final BackupOperation otherBackupOperation;

   /**
    * The four helpers share the same Database passed in, and each is built with its own kind
    * number.
    */
   public RecordingDao(Database database) {
      this.database = database;
      this.builtInCatalog = new BuiltInCatalog(database, 1);
      this.actionItem = new ActionItem(database, 0);
      this.backupOperation = new BackupOperation(database, 5);
      this.otherBackupOperation = new BackupOperation(database, 6);
   }

   public final Object findByStatuses(List statuses, Continuation<? super List<DvrRecording>> continuation) {
      StringBuilder builder = new StringBuilder();
      builder.append("SELECT * FROM dvr_recordings WHERE status IN (");
      int size = statuses.size();
      PlaceholderUtil.appendPlaceholders(builder, size);
      builder.append(")");
      // The argument count given to acquire equals the number of placeholders, one per status; the
      // loop then binds them from index 1 in list order.
      SqlStatement statement = SqlStatement.acquire(size, builder.toString());
      int index = 1;

      for(Iterator iterator = statuses.iterator(); iterator.hasNext(); ++index) {
         String status = (String)iterator.next();
         statement.bindString(index, status);
      }

      CancellationSignal signal = new CancellationSignal();
      RecordingQuery query = new RecordingQuery(this, statement, 4);
      return AppHelpers.runCancellable(this.database, signal, query, continuation);
   }

   public final Object findActiveRecording(int channelId, long endBefore, long startAfter, List statuses, Continuation<? super DvrRecording> continuation) {
      StringBuilder builder = new StringBuilder();
      // The statuses come after channel_id, so their placeholders start at index 2.
      builder.append("\n        SELECT * FROM dvr_recordings\n        WHERE channel_id = ?\n          AND status IN (");
      int size = statuses.size();
      PlaceholderUtil.appendPlaceholders(builder, size);
      builder.append(")");
      builder.append("\n");
      builder.append("          AND start_ms < ");
      builder.append("?");
      builder.append("\n");
      builder.append("          AND (end_ms = 0 OR end_ms > ");
      builder.append("?");
      builder.append(")");
      builder.append("\n");
      builder.append("        LIMIT 1");
      builder.append("\n");
      builder.append("        ");
      String sql = builder.toString();
      // With two statuses the indexes are: channel_id at 1, statuses at 2 and 3, start_ms at 4
      // (size + 2) and end_ms at 5 (size + 3), which gives five arguments.
      SqlStatement statement = SqlStatement.acquire(size + 3, sql);
      // Here bindLong takes the value first and the index second, the reverse of bindString.
      statement.bindLong(channelId, 1);
      Iterator iterator = statuses.iterator();
      int index = 2;

      while(iterator.hasNext()) {
         String status = (String)iterator.next();
         statement.bindString(index, status);

         ++index;
      }

      // startAfter is bound to the start_ms < ? test, and endBefore is bound to the end_ms > ?
      // test, despite what their names suggest.
      statement.bindLong(startAfter, size + 2);
      // The last placeholder is bound while creating the signal.
      CancellationSignal signal = CollectionUtils.createSignal(statement, size + 3, endBefore);
      RecordingQuery query = new RecordingQuery(this, statement, 2);
      return AppHelpers.runCancellable(this.database, signal, query, continuation);
   }

   public final Object findById(int id, Continuation<? super DvrRecording> continuation) {
      SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM dvr_recordings WHERE id = ? LIMIT 1");
      // The id fills placeholder 1 as the signal is created, in the same way the last placeholder
      // is filled in findActiveRecording.
      CancellationSignal signal = CollectionUtils.createSignal(statement, 1, id);
      RecordingQuery query = new RecordingQuery(this, statement, 1);
      return AppHelpers.runCancellable(this.database, signal, query, continuation);
   }

   public final Flow observeByStatus(String status) {
      SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM dvr_recordings WHERE status = ? ORDER BY created_at_ms DESC");
      statement.bindString(1, status);

      // The flow is tied to the tables named here, and its rows come newest first by
      // created_at_ms.
      String[] tables = new String[]{"dvr_recordings"};
      RecordingQuery query = new RecordingQuery(this, statement, 0);
      return AppHelpers.createTableFlow(this.database, tables, query);
   }

   public final Object insertRecording(DvrRecording recording, Continuation<? super Long> continuation) {
      // Kind 0 inserts the row and returns its new id.
      TransactionTask task = new TransactionTask(this, recording, 0);
      return AppHelpers.runInTransaction(this.database, task, continuation);
   }

   public final Object saveRecording(DvrRecording recording, Continuation<? super kotlin.Unit> continuation) {
      // Kind 1 runs in the same transaction helper as insertRecording but completes with Unit
      // rather than an id.
      TransactionTask task = new TransactionTask(this, recording, 1);
      return AppHelpers.runInTransaction(this.database, task, continuation);
   }
}
