/*
 * Implements RoomDao for the data_entries table on top of a RoomDatabase. Each row holds one date,
 * weight, energy and tdee value. Writes (insertAll, deleteAll) run through CoroutinesRoom.execute
 * inside a transaction. Reads come back either once as a list or as a Flow that re-queries
 * whenever data_entries changes. Both read paths map rows into DataEntry objects column by column,
 * and the shared Converters instance turns LocalDate to and from its stored text in both
 * directions. Queries and statements are pooled objects that each path acquires and must release.
 */
package com.garvelio.tdeeCalculator.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

/**
 * Each instance is tied to the one RoomDatabase given to the constructor, and every statement and
 * query below runs against it.
 */
public final class RoomDao_Impl implements RoomDao {

  private final RoomDatabase __db;
  /**
   * Binds a DataEntry to the four placeholders of the insert statement and runs it, reused for
   * every row that insertAll passes in.
   */
  private final EntityInsertionAdapter<DataEntry> __insertionAdapterOfDataEntry;
  /**
   * Acquired for each deleteAll call and released afterwards so that the next call can reuse the
   * same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Converts between LocalDate and the text in the date column, on both the write path in bind and
   * the read paths in getAll and getAllAsList.
   */
  private final Converters __converters = new Converters();

  public RoomDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataEntry = new EntityInsertionAdapter<DataEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a primary or unique key
        // overwrite it instead of failing the insert.
        return "INSERT OR REPLACE INTO `data_entries` (`date`,`weight`,`energy`,`tdee`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DataEntry entity) {
        final String _tmp;
        _tmp = __converters.localDateToString(entity.getDate());
        // A null date, or a date the converter maps to null, is stored as SQL NULL.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Each nullable Float is written as NULL when absent, otherwise widened to double for
        // binding; for example a weight of 72.5f binds as 72.5.
        if (entity.getWeight() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getWeight());
        }
        if (entity.getEnergy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getEnergy());
        }
        if (entity.getTdee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTdee());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM data_entries";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<DataEntry> dataEntries,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction away from the caller's thread, and the call
    // suspends until it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDataEntry.insert(dataEntries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally only after
        // endTransaction, so it returns to the pool whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DataEntry>> getAll() {
    // The zero argument count matches the query having no placeholders. Rows come back in
    // descending order of the stored date text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM data_entries ORDER BY date DESC", 0);
    final RoomDatabase _db = __db;
    // The flow watches this table and re-runs the callable each time data_entries is modified.
    final String[] _tableNames = new String[] {"data_entries"};
    final Callable<List<DataEntry>> _callable = new Callable<List<DataEntry>>() {
      @Override
      public List<DataEntry> call() throws Exception {
        // The cursor is read directly without first being copied into memory, and it is closed in
        // finally once every row has been mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfTdee = CursorUtil.getColumnIndexOrThrow(_cursor, "tdee");
          // Sizing the list to the row count avoids regrowing it while filling.
          final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataEntry _item;
            final String _tmp;
            // A NULL date reaches the converter as null, and whatever it returns goes straight
            // into the DataEntry.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __converters.stringToLocalDate(_tmp);
            final Float _tmpWeight;
            // NULL columns become null Floats rather than 0, so a missing weight stays distinct
            // from a weight of zero.
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Float _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            }
            final Float _tmpTdee;
            if (_cursor.isNull(_cursorIndexOfTdee)) {
              _tmpTdee = null;
            } else {
              _tmpTdee = _cursor.getFloat(_cursorIndexOfTdee);
            }
            _item = new DataEntry(_tmpDate,_tmpWeight,_tmpEnergy,_tmpTdee);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released here rather than after each run, because the flow calls this same
      // callable again on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    Intrinsics.checkNotNullParameter(_db, "db");
    // The false flag runs each query outside a transaction.
    return CoroutinesRoom.createFlow(_db, false, _tableNames, _callable);
  }

  @Override
  public Object getAllAsList(final Continuation<? super List<DataEntry>> continuation) {
    try {
      // Unlike in getAll, this query is released in finally after its single run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM data_entries ORDER BY date DESC", 0);
      // Handed to DBUtil.query so that the cursor can be cancelled in the middle of the query.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final RoomDatabase _db = __db;
      final Callable<List<DataEntry>> _callable = new Callable<List<DataEntry>>() {
        @Override
        public List<DataEntry> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
            final int _cursorIndexOfTdee = CursorUtil.getColumnIndexOrThrow(_cursor, "tdee");
            final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DataEntry _item;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __converters.stringToLocalDate(_tmp);
              final Float _tmpWeight;
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
              }
              final Float _tmpEnergy;
              if (_cursor.isNull(_cursorIndexOfEnergy)) {
                _tmpEnergy = null;
              } else {
                _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
              }
              final Float _tmpTdee;
              if (_cursor.isNull(_cursorIndexOfTdee)) {
                _tmpTdee = null;
              } else {
                _tmpTdee = _cursor.getFloat(_cursorIndexOfTdee);
              }
              _item = new DataEntry(_tmpDate,_tmpWeight,_tmpEnergy,_tmpTdee);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }
      };
      final Object _value;
      if (_db.isOpen() && _db.inTransaction()) {
        // Already inside a transaction on this thread: run the query directly.
        _value = _callable.call();
      } else {
        // Otherwise the query runs on Room's query dispatcher; cancelling the caller cancels it.
        _value = CoroutinesRoom.execute(_db, false, _cancellationSignal, _callable, continuation);
      }
      return _value;
    } catch (Throwable thrown) {
      // call() declares Exception, so the catch is needed for this method to compile, and the
      // original throwable reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Empty because this DAO builds its own Converters instance instead of receiving one from the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
