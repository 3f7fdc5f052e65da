package com.garvelio.tdeeCalculator.data;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

import kotlin.io.CloseableKt;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the double-checked lock in roomDao() hands a fully built DAO to other
   * threads.
   */
  private volatile RoomDao _roomDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 given to the delegate is the schema version, so opening a version-1 file needs a
    // migration to version 2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        final ListBuilder<String> _dropTriggerQueries = new ListBuilder<String>();
        // Names are gathered into a list and the cursor is closed before any DROP runs. Only
        // triggers whose names start with room_fts_content_sync_ are dropped; other triggers stay.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            final String _triggerQuery = _cursor.getString(0);
            _dropTriggerQueries.add(_triggerQuery);
          }
        } catch (Throwable exception) {
          CloseableKt.closeFinally(_cursor, exception);
          throw exception;
        }
        CloseableKt.closeFinally(_cursor, null);
        for (String _dropQuery : (ListBuilder<String>) CollectionsKt.build(_dropTriggerQueries)) {
          Intrinsics.checkNotNullExpressionValue(_dropQuery, "triggerName");
          if (_dropQuery.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _dropQuery);
          }
        }
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Same layout that MIGRATION_1_2 creates, so a migrated file and a fresh one pass the same
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_entries` (`date` TEXT NOT NULL, `weight` REAL, `energy` REAL, `tdee` REAL, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash matches the two hash arguments given to RoomOpenHelper below;
        // Room compares them on open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28ca0061f7e7516f1704bd177c52b98d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `data_entries`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
            Intrinsics.checkNotNullParameter(db, "db");
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first so later Room calls see the open connection; the invalidation
        // tracker is then set up on that same db.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
            Intrinsics.checkNotNullParameter(db, "db");
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected schema: date is the only NOT NULL column and the sole primary-key part
        // (position 1); weight, energy and tdee are nullable REAL; there are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsDataEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsDataEntries.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsDataEntries.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
        _columnsDataEntries.put("energy", new TableInfo.Column("energy", "REAL", false, 0, null, 1));
        _columnsDataEntries.put("tdee", new TableInfo.Column("tdee", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataEntries = new TableInfo("data_entries", _columnsDataEntries, _foreignKeysDataEntries, _indicesDataEntries);
        Intrinsics.checkNotNullParameter(db, "database");

        // Columns as currently present in the database
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`data_entries`)");
        Map _existingColumns;
        try {
          // A result with no columns is treated as a missing table: the map stays empty and the
          // comparison below fails.
          if (_columnsCursor.getColumnCount() <= 0) {
            _existingColumns = Collections.EMPTY_MAP;
          } else {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            final MapBuilder<String, TableInfo.Column> _columns = new MapBuilder<String, TableInfo.Column>();
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              Intrinsics.checkNotNullExpressionValue(_name, "name");
              Intrinsics.checkNotNullExpressionValue(_type, "type");
              // Each live column is recorded with its not-null flag, primary-key position and
              // default text, matching the shape of the expected entries above.
              _columns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
            // Freeze the builder into a read-only map
            _columns.build();
            _existingColumns = _columns;
          }
        } catch (Throwable exception) {
          CloseableKt.closeFinally(_columnsCursor, exception);
          throw exception;
        }
        CloseableKt.closeFinally(_columnsCursor, null);

        // Foreign keys as currently present in the database
        final Cursor _foreignKeysCursor = db.query("PRAGMA foreign_key_list(`data_entries`)");
        Set _existingForeignKeys;
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // This helper reads the cursor to its end, so the cursor is rewound to before the first
          // row for the second pass.
          final Iterable _fieldMappings = readForeignKeyFieldMappings(_foreignKeysCursor);
          _foreignKeysCursor.moveToPosition(-1);
          final SetBuilder<TableInfo.ForeignKey> _foreignKeys = new SetBuilder<TableInfo.ForeignKey>();
          while (_foreignKeysCursor.moveToNext()) {
            if (_foreignKeysCursor.getInt(_seqIndex) != 0) {
              continue;
            }
            final int _id = _foreignKeysCursor.getInt(_idIndex);
            final ArrayList<String> _fromColumns = new ArrayList<String>();
            final ArrayList<String> _toColumns = new ArrayList<String>();
            final ArrayList<TableInfo.ForeignKeyWithSequence> _matchingMappings = new ArrayList<TableInfo.ForeignKeyWithSequence>();
            for (Object _mapping : _fieldMappings) {
              if (((TableInfo.ForeignKeyWithSequence) _mapping).getId() == _id) {
                _matchingMappings.add((TableInfo.ForeignKeyWithSequence) _mapping);
              }
            }
            for (TableInfo.ForeignKeyWithSequence _mapping : _matchingMappings) {
              _fromColumns.add(_mapping.getFrom());
              _toColumns.add(_mapping.getTo());
            }
            final String _table = _foreignKeysCursor.getString(_tableIndex);
            Intrinsics.checkNotNullExpressionValue(_table, "cursor.getString(tableColumnIndex)");
            final String _onDelete = _foreignKeysCursor.getString(_onDeleteIndex);
            Intrinsics.checkNotNullExpressionValue(_onDelete, "cursor.getString(onDeleteColumnIndex)");
            final String _onUpdate = _foreignKeysCursor.getString(_onUpdateIndex);
            Intrinsics.checkNotNullExpressionValue(_onUpdate, "cursor.getString(onUpdateColumnIndex)");
            // The expected set is empty, so any foreign key found here makes validation fail.
            _foreignKeys.add(new TableInfo.ForeignKey(_table, _onDelete, _onUpdate, _fromColumns, _toColumns));
          }
          _existingForeignKeys = SetsKt.build(_foreignKeys);
        } catch (Throwable exception) {
          CloseableKt.closeFinally(_foreignKeysCursor, exception);
          throw exception;
        }
        CloseableKt.closeFinally(_foreignKeysCursor, null);

        // Indices as currently present in the database; null when they cannot be read
        final Cursor _indicesCursor = db.query("PRAGMA index_list(`data_entries`)");
        Set _existingIndices;
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
            _existingIndices = null;
          } else {
            final SetBuilder<TableInfo.Index> _indices = new SetBuilder<TableInfo.Index>();
            boolean _complete = true;
            while (_indicesCursor.moveToNext()) {
              // Origin c marks indices made by CREATE INDEX. Automatic indices from PRIMARY KEY or
              // UNIQUE constraints are skipped, so the implicit index on date does not count.
              if (!Intrinsics.areEqual("c", _indicesCursor.getString(_originIndex))) {
                continue;
              }
              final String _name = _indicesCursor.getString(_nameIndex);
              final boolean _unique = _indicesCursor.getInt(_uniqueIndex) == 1;
              Intrinsics.checkNotNullExpressionValue(_name, "name");
              final TableInfo.Index _index = readIndex(db, _name, _unique);
              // One unreadable index ends the loop and turns the whole result into null instead of
              // a partial set.
              if (_index == null) {
                _complete = false;
                break;
              }
              _indices.add(_index);
            }
            _existingIndices = _complete ? SetsKt.build(_indices) : null;
          }
        } catch (Throwable exception) {
          CloseableKt.closeFinally(_indicesCursor, exception);
          throw exception;
        }
        CloseableKt.closeFinally(_indicesCursor, null);

        final TableInfo _existingDataEntries = new TableInfo("data_entries", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference from the expected TableInfo gives a failed result whose message prints
        // both the expected and the found schema.
        if (!_infoDataEntries.equals(_existingDataEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "data_entries(com.garvelio.tdeeCalculator.data.DataEntry).\n"
                  + " Expected:\n" + _infoDataEntries + "\n"
                  + " Found:\n" + _existingDataEntries);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28ca0061f7e7516f1704bd177c52b98d", "28ca0061f7e7516f1704bd177c52b98d");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    // The helper made by the configured factory opens the file named in config, and the callback
    // passed here drives the delegate methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables; only data_entries is tracked, so writes to it invalidate
    // observing queries such as the Flow from RoomDao.getAll.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "data_entries");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `data_entries`");
      // Reached only after the DELETE succeeds; an exception skips it, so endTransaction rolls the
      // delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens whether or not the delete committed; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rewrites the file to reclaim the space freed by the DELETE. It is skipped while an
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that the converters RoomDao_Impl lists are available when the
    // database is built.
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database declares no auto-migration specs; getAutoMigrations likewise
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public RoomDao roomDao() {
    // Fast path without locking once the DAO exists.
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two DAOs.
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  /**
   * Reads every row of PRAGMA foreign_key_list as (id, seq, from, to), sorted by id and then seq.
   */
  private static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(final Cursor cursor) {
    final int _idIndex = cursor.getColumnIndex("id");
    final int _seqIndex = cursor.getColumnIndex("seq");
    final int _fromIndex = cursor.getColumnIndex("from");
    final int _toIndex = cursor.getColumnIndex("to");
    final ArrayList<TableInfo.ForeignKeyWithSequence> _mappings = new ArrayList<TableInfo.ForeignKeyWithSequence>();
    // The cursor is left past its last row, so any caller that reads it again must rewind it.
    while (cursor.moveToNext()) {
      _mappings.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(_idIndex), cursor.getInt(_seqIndex), cursor.getString(_fromIndex), cursor.getString(_toIndex)));
    }
    // Sorting groups each key's rows by id in seq order, which the caller relies on when it builds
    // the from and to lists.
    Collections.sort(_mappings);
    return _mappings;
  }

  /**
   * Reads an index's columns and their orders from PRAGMA index_xinfo; null when they cannot be read.
   */
  private static TableInfo.Index readIndex(final SupportSQLiteDatabase db, final String name, final boolean unique) {
    final Cursor _cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
    try {
      final int _seqnoIndex = _cursor.getColumnIndex("seqno");
      final int _cidIndex = _cursor.getColumnIndex("cid");
      final int _nameIndex = _cursor.getColumnIndex("name");
      final int _descIndex = _cursor.getColumnIndex("desc");
      if (_seqnoIndex == -1 || _cidIndex == -1 || _nameIndex == -1 || _descIndex == -1) {
        return null;
      }
      // TreeMaps keyed by seqno put columns and orders in index order, whatever order the rows
      // arrive in. Example: an index on (b DESC, a) gives columns [b, a] and orders [DESC, ASC].
      final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
      final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
      while (_cursor.moveToNext()) {
        // A negative cid is the rowid, which is not one of the indexed columns.
        if (_cursor.getInt(_cidIndex) < 0) {
          continue;
        }
        final int _seqno = _cursor.getInt(_seqnoIndex);
        _columns.put(_seqno, _cursor.getString(_nameIndex));
        _orders.put(_seqno, _cursor.getInt(_descIndex) > 0 ? "DESC" : "ASC");
      }
      return new TableInfo.Index(name, unique, new ArrayList<String>(_columns.values()), new ArrayList<String>(_orders.values()));
    } finally {
      // Closed in finally, including on the early null return.
      _cursor.close();
    }
  }
}
