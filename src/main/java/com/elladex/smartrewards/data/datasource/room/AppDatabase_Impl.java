/*
 * Keeps recent search words in a single SQLite table, recent_data_search, through Room.
 * createOpenHelper gives Room an open helper whose delegate creates that table and
 * room_master_table, checks the live schema against the expected columns and runs the registered
 * callbacks. createInvalidationTracker watches the same table so observers hear of writes.
 * clearAllTables empties it, and getRecentDataDao builds one DAO on first use and reuses it.
 */
package com.elladex.smartrewards.data.datasource.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (written as room-compiler writes it): one table,
 * recent_data_search, that RecentDataDao_Impl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written once under the lock in getRecentDataDao; volatile makes that write visible to threads
   * that read it without taking the lock.
   */
  private volatile RecentDataDao _recentDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. RoomOpenHelper compares the identity hash passed after this delegate with
    // the one stored in room_master_table to tell whether the file matches this schema or needs a
    // migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_data_search` (`wordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single row Room keeps the hash in; OR REPLACE overwrites that row instead
        // of failing when it already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8f1c2e3b4d5f60718293a4b5c6d7e8f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped and room_master_table stays; each callback is then told
        // that the data was lost to a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `recent_data_search`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker and the callbacks run, so both already see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text sync triggers ahead of a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of recent_data_search: both columns are NOT NULL, wordId is at primary
        // key position 1 and word is outside the key (0), with no defaults, foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsRecentDataSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentDataSearch.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDataSearch.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecentDataSearch = new TableInfo("recent_data_search", _columnsRecentDataSearch, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecentDataSearch = TableInfo.read(db, "recent_data_search");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows the expected and found layouts side by side.
        if (!_infoRecentDataSearch.equals(_existingRecentDataSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_data_search(com.elladex.smartrewards.data.datasource.room.RecentDataModel).\n"
                  + " Expected:\n" + _infoRecentDataSearch + "\n"
                  + " Found:\n" + _existingRecentDataSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8f1c2e3b4d5f60718293a4b5c6d7e8f", "0b1c2d3e4f5061728394a5b6c7d8e9f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the real helper; the database file takes
    // config.name, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to recent_data_search notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_data_search");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_data_search`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE throws; without setTransactionSuccessful the transaction rolls
      // back and no rows are removed.
      super.endTransaction();
      // Forces the WAL contents into the database file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public RecentDataDao getRecentDataDao() {
    if (_recentDataDao != null) {
      return _recentDataDao;
    } else {
      synchronized(this) {
        // Second check under the lock: two threads that both saw null on the fast path still
        // create only one RecentDataDao_Impl.
        if(_recentDataDao == null) {
          _recentDataDao = new RecentDataDao_Impl(this);
        }
        return _recentDataDao;
      }
    }
  }
}
