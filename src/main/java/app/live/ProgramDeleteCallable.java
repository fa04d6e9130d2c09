/*
 * Deletes the programs that belong to a list of channel ids, using one of two paths chosen by
 * kind. Kind 0 builds a DELETE with one bound placeholder per id and runs it directly on the
 * writable database inside a transaction, returning Unit. Any other kind passes the ids to the
 * repository's programWriter inside a transaction and returns the list it produces.
 */
package app.live;

import app.core.Database;
import sqlite.SqliteStatementWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProgramDeleteCallable implements Callable {
   /**
    * Selects the delete path: 0 runs the inline SQL statement, any other value delegates to
    * programWriter.
    */
   public final int kind;
   public final ProgramRepository repository;
   public final List channelIds;

   public ProgramDeleteCallable(ProgramRepository repository, List channelIds, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.channelIds = channelIds;
   }

   @Override
   public final Object call() throws Exception {
      int kind = this.kind;
      ProgramRepository repository;
      Database database;
      if (kind == 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("DELETE FROM programs WHERE channel_id IN (");
         List channelIds = this.channelIds;
         PlaceholderUtil.appendPlaceholders(builder, channelIds.size());
         builder.append(")");
         String sql = builder.toString();
         repository = this.repository;
         Database db = repository.database;
         E4.k_2.f("sql", sql);
         db.assertNotMainThread();
         db.assertNotSuspendingTransaction();
         androidx.sqlite.db.SupportSQLiteStatement statement = db.getOpenHelper().getWritableDatabase().compileStatement(sql);
         int index = 1;

         // Placeholders are 1-based, so ids ["a", "b", "c"] bind to indexes 1, 2 and 3 in list
         // order.
         for(Iterator iterator = channelIds.iterator(); iterator.hasNext(); ++index) {
            String channelId = (String)iterator.next();
            statement.bindString(index, channelId);
         }

         // The statement is compiled and bound before the transaction begins, and only the update
         // runs inside it.
         repository.database.beginTransaction();

         Unit result;
         try {
            statement.executeUpdateDelete();
            // Reached only if executeUpdateDelete returns normally, so a thrown error ends the
            // transaction without marking it successful.
            repository.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            repository.database.endTransaction();
            // Closed after endTransaction, whether or not the delete threw.
            statement.close();
         }

         return result;
      } else {
         repository = this.repository;
         database = repository.database;
         database.beginTransaction();

         List result;
         try {
            // Returns the writer's list as it is; setTransactionSuccessful runs only after the
            // call returns without throwing.
            result = repository.programWriter.deleteForChannels(this.channelIds);
            repository.database.setTransactionSuccessful();
         } finally {
            repository.database.endTransaction();
         }

         return result;
      }
   }
}
