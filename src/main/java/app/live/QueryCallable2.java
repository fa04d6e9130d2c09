/*
 * Runs a prepared SqlStatement against the repository's database and maps the resulting cursor
 * into one of several result shapes, chosen by the kind given at construction. Kinds 0, 1 and
 * every value outside 2 to 9 map full program rows by column name into Program objects. The other
 * kinds read columns by position: title rows, a nullable start and end range, an int count, a
 * refresh token, a single nullable Long, search rows with channel data, or a list of strings.
 * Every branch closes its cursor in a finally block, and all kinds except 4 and 6 also release the
 * statement there.
 */
package app.live;

import android.database.Cursor;

import app.channels2.CursorUtil;
import app.db.SqlStatement;
import app.query.SluiceUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable2 implements Callable {
   /**
    * Picks the branch in call(); the same value also decides what finalize releases.
    */
   public final int kind;
   public final SqlStatement statement;
   public final ProgramRepository repository;

   public QueryCallable2(DatabaseAccess repository, SqlStatement statement, int kind) {
      this.kind = kind;
      // Callers must pass a ProgramRepository, since any other DatabaseAccess fails this cast with
      // ClassCastException.
      this.repository = (ProgramRepository) repository;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      if (kind == 0) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList programs;
         try {
            // Columns are found by name once before the loop, so the query may select them in any
            // order as long as it returns these names.
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channel_id");
            int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
            int startColumn = CursorUtil.getColumnIndex(cursor, "start");
            int stopColumn = CursorUtil.getColumnIndex(cursor, "stop");
            int startMsColumn = CursorUtil.getColumnIndex(cursor, "start_ms");
            int endMsColumn = CursorUtil.getColumnIndex(cursor, "end_ms");
            int catchupIdColumn = CursorUtil.getColumnIndex(cursor, "catchup_id");
            int importKeyColumn = CursorUtil.getColumnIndex(cursor, "import_key");
            // The list is presized to the cursor's row count; moveToNext starts before the first
            // row, so the loop visits each row once.
            programs = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idColumn);
               String channelId = cursor.getString(channelIdColumn);
               String title = cursor.getString(titleColumn);
               String description = cursor.getString(descriptionColumn);
               String start = cursor.getString(startColumn);
               String stop = cursor.getString(stopColumn);
               long startMs = cursor.getLong(startMsColumn);
               long endMs = cursor.getLong(endMsColumn);
               String catchupId;
               // Only catchup_id and import_key are checked for SQL NULL here; the other text
               // columns go straight to getString.
               if (cursor.isNull(catchupIdColumn)) {
                  catchupId = null;
               } else {
                  catchupId = cursor.getString(catchupIdColumn);
               }

               String importKey;
               if (cursor.isNull(importKeyColumn)) {
                  importKey = null;
               } else {
                  importKey = cursor.getString(importKeyColumn);
               }

               programs.add(new Program(id, channelId, title, description, start, stop, startMs, endMs, catchupId, importKey));
            }
         } finally {
            cursor.close();
            // Runs even when the mapping throws, so the statement is released on both paths.
            statement.release();
         }

         return programs;
      } else if (kind == 1) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList programs;
         try {
            // Same name-based mapping as kind 0, producing an identical list of Program objects.
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channel_id");
            int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
            int startColumn = CursorUtil.getColumnIndex(cursor, "start");
            int stopColumn = CursorUtil.getColumnIndex(cursor, "stop");
            int startMsColumn = CursorUtil.getColumnIndex(cursor, "start_ms");
            int endMsColumn = CursorUtil.getColumnIndex(cursor, "end_ms");
            int catchupIdColumn = CursorUtil.getColumnIndex(cursor, "catchup_id");
            int importKeyColumn = CursorUtil.getColumnIndex(cursor, "import_key");
            programs = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idColumn);
               String channelId = cursor.getString(channelIdColumn);
               String title = cursor.getString(titleColumn);
               String description = cursor.getString(descriptionColumn);
               String start = cursor.getString(startColumn);
               String stop = cursor.getString(stopColumn);
               long startMs = cursor.getLong(startMsColumn);
               long endMs = cursor.getLong(endMsColumn);
               String catchupId;
               if (cursor.isNull(catchupIdColumn)) {
                  catchupId = null;
               } else {
                  catchupId = cursor.getString(catchupIdColumn);
               }

               String importKey;
               if (cursor.isNull(importKeyColumn)) {
                  importKey = null;
               } else {
                  importKey = cursor.getString(importKeyColumn);
               }

               programs.add(new Program(id, channelId, title, description, start, stop, startMs, endMs, catchupId, importKey));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return programs;
      } else if (kind == 2) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList rows;
         try {
            // Reads by position, so the query must return the integer id in column 0 and the title
            // in column 1.
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(0);
               String title = cursor.getString(1);
               rows.add(new CurrentProgramTitleRow(id, title));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return rows;
      } else if (kind == 3) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         try {
            Object range;
            // Only the first row is read, so an empty result returns null.
            if (cursor.moveToFirst()) {
               Long rangeStart;
               // Each bound is checked separately, so a row whose columns are SQL NULL still
               // yields a ProgramRangeRow, with null in those fields.
               if (cursor.isNull(0)) {
                  rangeStart = null;
               } else {
                  rangeStart = cursor.getLong(0);
               }

               Long rangeEnd;
               if (cursor.isNull(1)) {
                  rangeEnd = null;
               } else {
                  rangeEnd = cursor.getLong(1);
               }

               range = new ProgramRangeRow(rangeStart, rangeEnd);
            } else {
               range = null;
            }

            return range;
         } finally {
            cursor.close();
            statement.release();
         }
      } else if (kind == 4) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         Integer count;
         try {
            // A result with no rows counts as 0 rather than null, and column 0 is read as an int.
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }
         } finally {
            cursor.close();
         }

         return count;
      } else if (kind == 5) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         Integer count;
         try {
            // Same count logic as kind 4, except that this branch releases its statement in its
            // own finally block.
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return count;
      } else if (kind == 6) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ProgramRefreshToken token;
         try {
            if (cursor.moveToFirst()) {
               // Column 0 holds the count and column 1 the timestamp, but the constructor takes
               // the timestamp first: a row (12, 5000) becomes ProgramRefreshToken(5000, 12). No
               // row gives null.
               int count = cursor.getInt(0);
               long timestamp = cursor.getLong(1);
               token = new ProgramRefreshToken(timestamp, count);
            } else {
               token = null;
            }
         } finally {
            cursor.close();
         }

         return token;
      } else if (kind == 7) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         Long value;
         try {
            // Returns null both when no row comes back and when the single value is SQL NULL, so a
            // caller cannot tell these two cases apart.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
               value = cursor.getLong(0);
            } else {
               value = null;
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return value;
      } else if (kind == 8) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList rows;
         try {
            // Columns 0 through 12 are read by position, so the query's SELECT list must match the
            // order of the locals below.
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               String title = cursor.getString(0);
               String description;
               if (cursor.isNull(1)) {
                  description = null;
               } else {
                  description = cursor.getString(1);
               }

               long startMs = cursor.getLong(2);
               long endMs = cursor.getLong(3);
               // channelId and sortOrder are read as ints with no NULL check, unlike the nullable
               // text columns around them.
               int channelId = cursor.getInt(4);
               String channelName = cursor.isNull(5) ? null : cursor.getString(5);
               String channelLogo = cursor.isNull(6) ? null : cursor.getString(6);
               String channelGroup = cursor.isNull(7) ? null : cursor.getString(7);
               String streamUrl = cursor.isNull(8) ? null : cursor.getString(8);
               String catchupId = cursor.isNull(9) ? null : cursor.getString(9);
               int sortOrder = cursor.getInt(10);
               String catchupSource = cursor.isNull(11) ? null : cursor.getString(11);
               boolean favorite;
               // Any nonzero value counts as favorite, so 1 and -1 both give true and only 0 gives
               // false.
               if (cursor.getInt(12) != 0) {
                  favorite = true;
               } else {
                  favorite = false;
               }

               rows.add(new ProgramSearchRow(title, description, startMs, endMs, channelId, channelName, channelLogo, channelGroup, streamUrl, catchupId, sortOrder, catchupSource, favorite));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return rows;
      } else if (kind == 9) {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList values;
         try {
            values = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               // One entry per row from column 0, kept in cursor order.
               values.add(cursor.getString(0));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return values;
      } else {
         ProgramRepository repository = this.repository;
         SqlStatement statement = this.statement;
         Cursor cursor = SluiceUtils.runRawQuery(repository.database, statement);

         ArrayList programs;
         try {
            // Fallback for any kind not handled above, including negative values; it uses the same
            // Program mapping as kinds 0 and 1.
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channel_id");
            int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
            int startColumn = CursorUtil.getColumnIndex(cursor, "start");
            int stopColumn = CursorUtil.getColumnIndex(cursor, "stop");
            int startMsColumn = CursorUtil.getColumnIndex(cursor, "start_ms");
            int endMsColumn = CursorUtil.getColumnIndex(cursor, "end_ms");
            int catchupIdColumn = CursorUtil.getColumnIndex(cursor, "catchup_id");
            int importKeyColumn = CursorUtil.getColumnIndex(cursor, "import_key");
            programs = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idColumn);
               String channelId = cursor.getString(channelIdColumn);
               String title = cursor.getString(titleColumn);
               String description = cursor.getString(descriptionColumn);
               String start = cursor.getString(startColumn);
               String stop = cursor.getString(stopColumn);
               long startMs = cursor.getLong(startMsColumn);
               long endMs = cursor.getLong(endMsColumn);
               String catchupId;
               if (cursor.isNull(catchupIdColumn)) {
                  catchupId = null;
               } else {
                  catchupId = cursor.getString(catchupIdColumn);
               }

               String importKey;
               if (cursor.isNull(importKeyColumn)) {
                  importKey = null;
               } else {
                  importKey = cursor.getString(importKeyColumn);
               }

               programs.add(new Program(id, channelId, title, description, start, stop, startMs, endMs, catchupId, importKey));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return programs;
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Kinds 4 and 6 keep their statement open after the query; it is released here.
      switch(this.kind) {
      case 4:
         this.statement.release();
         return;
      case 6:
         this.statement.release();
         return;
      // Every kind except 4 and 6 has already released its statement inside call(), so only the
      // inherited finalizer runs for them.
      default:
         super.finalize();
         return;
      }
   }
}
