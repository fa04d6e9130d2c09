/*
 * Runs one bound statement against the app database and turns the resulting cursor into a Java
 * value, with queryKind choosing the mapping. Kinds 0 to 5, 9 and any unlisted value read full
 * series_items rows into SeriesItem objects as a list; kind 3 instead returns a single item or
 * null. Kind 6 builds OnDemandIndexEntry rows from five positional columns, and kinds 7 and 8
 * return the first int of the first row. SeriesItemQueries creates each instance with a freshly
 * acquired statement and hands it to AppHelpers to run. Every kind except 8 releases its statement
 * at the end of call(); kind 8 releases it from finalize().
 */
package app.live;

import android.database.Cursor;
import app.channels2.CursorUtil;
import db.SqlStatement;
import dbutil.SluiceUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one statement per instance. For every kind but 8, the statement is already released once
 * the first call() finishes.
 */
public final class SeriesItemQuery implements Callable {
  /**
   * Selects the branch in call() and, for 8, the cleanup in finalize(). Any value outside 0 to 9
   * takes the default branch.
   */
  public final int queryKind;

  /**
   * Only its database field is read, as the target of each raw query.
   */
  public final SeriesItemQueries queries;

  /**
   * Arrives with its arguments bound; call() only executes it and never rebinds.
   */
  public final SqlStatement statement;

  public SeriesItemQuery(SeriesItemQueries queries, SqlStatement statement, int queryKind) {
    this.queryKind = queryKind;
    this.queries = queries;
    this.statement = statement;
  }

  /**
   * Executes the statement and maps the cursor, closing the cursor in a finally block in every
   * branch, so it is closed even when mapping throws. The result is boxed into Object, so callers
   * cast it to the type their kind yields.
   */
  @Override
  public Object call() {
    // No case falls through: each branch returns from inside its try block, and its finally
    // cleanup runs after the return value has been computed.
    switch (queryKind) {
      // Rows from searchSeriesItems, already filtered, ordered and limited by the SQL, become a
      // list of SeriesItem in cursor order.
      case 0: {
        final SqlStatement _stmt = statement;
        // The returned cursor belongs to this branch and is closed in the finally below.
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          // Column positions are looked up by name once, before the loop, so each row is read by
          // index and the mapping works in whatever order SELECT * returns the columns.
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          // Presizing to getCount() avoids growth during the loop; with no rows the result is an
          // empty list, not null.
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext() both advances and ends the
          // loop once it returns false after the last row.
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            // id, series_id and group_id are read as ints with no null check, so the mapping takes
            // these columns as always holding a value.
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            // name skips the isNull test used for the optional columns, so a NULL name passes
            // through as whatever getString gives for NULL.
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            // Each optional column is tested with isNull before it is read, so a NULL cell becomes
            // an explicit Java null instead of depending on what getString returns for NULL.
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            // source_type, like name, has no isNull guard.
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            // Arguments follow the SELECT column order: three ints, name, seven optional strings
            // from cover to genre, source_type, then external_key. Swapping two adjacent string
            // arguments would still compile but would put values in the wrong fields.
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both lines run on success and on exception, so a failed mapping still closes the
          // cursor and releases the statement. After this, the statement must not be executed
          // again.
          _cursor.close();
          _stmt.release();
        }
      }
      // Rows from getItemsBySeriesIds. That SQL has no ORDER BY, so the list follows whatever
      // order SQLite returns, not the order of the ids passed in.
      case 1: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          // This branch repeats kind 0 line for line, so a column added to series_items or
          // SeriesItem has to be added in every SeriesItem branch to stay consistent.
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          // An id list that matches no rows gives an empty list here.
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            // Each item is built and appended per row, so the list order is the cursor's row
            // order.
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
      // Maps full series_items rows to a list of SeriesItem exactly as kind 0 does.
      case 2: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          // The capacity from getCount() only sizes the backing array; the loop still adds exactly
          // one item per row.
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              // external_key is the last optional column and becomes the last constructor
              // argument.
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This cleanup matches every branch except kind 8.
          _cursor.close();
          _stmt.release();
        }
      }
      // Single-item form of the same mapping: only the first row is read, and the result is one
      // SeriesItem or null.
      case 3: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          // Declared final with no initial value, so the compiler checks that both paths below
          // assign it exactly once.
          final SeriesItem _result;
          // moveToFirst() returns false on an empty cursor. Rows after the first are ignored, so a
          // query matching three rows yields only the first of them.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            // Built from the same thirteen values, in the same order, as in the list branches.
            _result = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
          } else {
            // No row gives null rather than an exception, so callers of this kind must handle a
            // null result.
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether or not a row was found, so a null result still frees the cursor and the
          // statement.
          _cursor.close();
          _stmt.release();
        }
      }
      // List mapping identical to kind 0, reached through a different kind number.
      case 4: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              // rating, release_date and last_modified stay raw strings, with no parsing of
              // numbers or dates, so whatever text is stored is what the item carries.
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
      // Another list mapping identical to kind 0.
      case 5: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          // If mapping a row throws, the partly built list is dropped, because the exception
          // leaves the branch before the return; the finally still closes the cursor and releases
          // the statement.
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
      // Reads a narrower result by position instead of by name. Column 0 is the content id, 1 the
      // title, 2 and 3 the optional rating and year, and 4 the adult flag, so the statement's
      // SELECT list must keep exactly this order.
      case 6: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          // There are no name lookups here, so renaming a column in the SQL does not affect this
          // branch, but reordering the columns does.
          final List<OnDemandIndexEntry> _result = new ArrayList<OnDemandIndexEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OnDemandIndexEntry _item;
            final int _tmpContentId;
            // The content id is read as an int with no null check.
            _tmpContentId = _cursor.getInt(0);
            final String _tmpTitle;
            // The title at position 1 is read without an isNull test.
            _tmpTitle = _cursor.getString(1);
            final String _tmpRating;
            if (_cursor.isNull(2)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(2);
            }
            final String _tmpYear;
            // Year is optional like rating: a NULL becomes null, anything else is kept as text.
            if (_cursor.isNull(3)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(3);
            }
            final boolean _tmpIsAdult;
            // SQLite has no boolean type, so the flag is stored as an integer: 0 gives false, and
            // any other value, such as 1 or 2, gives true.
            _tmpIsAdult = _cursor.getInt(4) != 0;
            // The constructor takes the five values in column order: id, title, rating, year,
            // flag.
            _item = new OnDemandIndexEntry(_tmpContentId,_tmpTitle,_tmpRating,_tmpYear,_tmpIsAdult);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released here like the list kinds, so this instance runs its statement only once.
          _cursor.close();
          _stmt.release();
        }
      }
      // Scalar count used by countItems and observeCount: the first column of the first row, read
      // as an int.
      case 7: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _result;
          // COUNT(*) without GROUP BY always returns one row, so an empty series_items table still
          // gives a row holding 0. The 0 fallback only applies to a statement that returns no rows
          // at all.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          // The int is autoboxed to Integer to fit Callable's Object return.
          return _result;
        } finally {
          // After this release the instance holds no usable statement for a second call(); kind 8
          // differs on exactly this point.
          _cursor.close();
          _stmt.release();
        }
      }
      // Reads the same scalar as kind 7. The statement stays acquired after call() returns, so the
      // same instance can run it again with its bindings kept.
      case 8: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _result;
          // An empty cursor gives 0 here as in kind 7.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The statement of this kind is released in finalize().
          _cursor.close();
        }
      }
      // Rows from getItemsByGroup, which binds one group id. Its SQL orders by name, ignoring
      // case, so the list arrives sorted and needs no sorting here.
      case 9: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          // With a group that has no rows, the result is an empty list.
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
      // Any kind not listed above, such as 10 or -1, lands here and gets the full-row list
      // mapping, so a mistyped kind yields SeriesItem rows rather than an error.
      default: {
        final SqlStatement _stmt = statement;
        final Cursor _cursor = SluiceUtils.runRawQuery(queries.database, _stmt);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
          final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _columnIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
          final int _columnIndexOfBackdropPath = CursorUtil.getColumnIndex(_cursor, "backdrop_path");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _columnIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "release_date");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _columnIndexOfSourceType = CursorUtil.getColumnIndex(_cursor, "source_type");
          final int _columnIndexOfExternalKey = CursorUtil.getColumnIndex(_cursor, "external_key");
          final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
          // The loop and the null handling match kind 0 exactly.
          while (_cursor.moveToNext()) {
            final SeriesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_columnIndexOfSeriesId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_columnIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfName);
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpBackdropPath;
            if (_cursor.isNull(_columnIndexOfBackdropPath)) {
              _tmpBackdropPath = null;
            } else {
              _tmpBackdropPath = _cursor.getString(_columnIndexOfBackdropPath);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_columnIndexOfSourceType);
            final String _tmpExternalKey;
            if (_cursor.isNull(_columnIndexOfExternalKey)) {
              _tmpExternalKey = null;
            } else {
              _tmpExternalKey = _cursor.getString(_columnIndexOfExternalKey);
            }
            _item = new SeriesItem(_tmpId,_tmpSeriesId,_tmpGroupId,_tmpName,_tmpCover,_tmpBackdropPath,_tmpCategoryId,_tmpRating,_tmpReleaseDate,_tmpLastModified,_tmpGenre,_tmpSourceType,_tmpExternalKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }
  }

  /**
   * Runs only when the garbage collector finalizes the instance, with no guarantee of when. For
   * kind 8 it is the only place the statement is released.
   */
  @Override
  public void finalize() throws Throwable {
    // The kind is re-checked here because only kind 8 skipped the release in call().
    switch (queryKind) {
      case 8: {
        // Releasing here rather than in call() keeps the kind 8 statement usable for every call
        // made before the instance becomes unreachable.
        statement.release();
        break;
      }
      default: {
        // Object.finalize does nothing, so for the other kinds finalization has no effect; their
        // statements were already released if call() ran.
        super.finalize();
        break;
      }
    }
  }
}
