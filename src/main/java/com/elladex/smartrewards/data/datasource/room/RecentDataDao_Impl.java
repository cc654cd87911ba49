/*
 * Keeps recent search words in the recent_data_search table of a RoomDatabase and reads them back
 * as RecentDataModel objects. Inserts and single-row deletes go through entity adapters built in
 * the constructor. Clearing the table uses a shared prepared statement. Each write opens its own
 * transaction and closes it in a finally block. getAllWordDESC returns LiveData that re-runs its
 * query when the invalidation tracker reports a change to recent_data_search. getAllWordASC
 * queries at once on the calling thread and returns a plain list.
 */
package com.elladex.smartrewards.data.datasource.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecentDataDao_Impl implements RecentDataDao {
  /**
   * The one database that every adapter, statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RecentDataModel> __insertionAdapterOfRecentDataModel;

  public final EntityDeletionOrUpdateAdapter<RecentDataModel> __deletionAdapterOfRecentDataModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllWord;

  public RecentDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentDataModel = new EntityInsertionAdapter<RecentDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a wordId of 0 as NULL, so a model built with 0 does not write the
        // literal 0. OR REPLACE overwrites a conflicting row instead of failing the insert.
        return "INSERT OR REPLACE INTO `recent_data_search` (`wordId`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentDataModel value) {
        // Placeholder indexes follow the column list: 1 is wordId and 2 is word.
        stmt.bindLong(1, value.wordId);
        // A null word is bound as SQL NULL, so it reads back as null in both queries below.
        if (value.word == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.word);
        }
      }
    };
    this.__deletionAdapterOfRecentDataModel = new EntityDeletionOrUpdateAdapter<RecentDataModel>(__db) {
      @Override
      public String createQuery() {
        // Only wordId picks the row, so the word field of the model passed in plays no part in the
        // delete.
        return "DELETE FROM `recent_data_search` WHERE `wordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentDataModel value) {
        stmt.bindLong(1, value.wordId);
      }
    };
    // The result of this allocation is never used.
    new AtomicBoolean(false);
    // A SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteAllWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_data_search";
        return _query;
      }
    };
  }

  @Override
  public void addWord(final RecentDataModel word) {
    // Fails fast when called from inside a suspending transaction, where this blocking transaction
    // must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentDataModel.insert(word);
      // Without this mark, endTransaction rolls the insert back. An exception thrown by insert
      // skips it, so a failed insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWord(final RecentDataModel word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes whatever row matches the bound wordId. If no row matches, the transaction
      // still commits and nothing changes.
      __deletionAdapterOfRecentDataModel.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWord.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecentDataModel>> getAllWordDESC() {
    // Rows come back with the highest wordId first.
    final String _sql = "SELECT * FROM recent_data_search ORDER BY wordId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable runs outside a transaction. It runs again each time
    // recent_data_search is invalidated while the LiveData is observed, reusing the same
    // _statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_data_search"}, false, new Callable<List<RecentDataModel>>() {
      @Override
      public List<RecentDataModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once per run and throw if the cursor lacks either column.
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null.
          final List<RecentDataModel> _result = new ArrayList<RecentDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentDataModel _item;
            final int _tmpWordId;
            _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _item = new RecentDataModel(_tmpWordId,_tmpWord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of the callable, so it is released only when
      // the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecentDataModel> getAllWordASC() {
    final String _sql = "SELECT * FROM recent_data_search ORDER BY wordId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData variant, this query blocks the calling thread until every row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final List<RecentDataModel> _result = new ArrayList<RecentDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentDataModel _item;
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        _item = new RecentDataModel(_tmpWordId,_tmpWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, because this query object is used for this one
      // read.
      _statement.release();
    }
  }
}
