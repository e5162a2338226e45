/*
 * Room data-access object for the `user_details` table, converting between UserDetailsDB objects
 * and SQL rows. Writes go through two statement adapters built once in the constructor and run
 * inside a transaction via CoroutinesRoom, so the Kotlin caller suspends until they finish. Reads
 * either run once as a suspend call or return LiveData that re-runs its query whenever
 * `user_details` is invalidated. Every write binds and every read maps the same 19 columns in the
 * same order. Enum, date and time values cross the SQL boundary as strings through one shared
 * Converters instance.
 */
package com.vp.aicaloriecounter.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vp.aicaloriecounter.data.database.Converters;
import com.vp.aicaloriecounter.data.entities.UserDetailsDB;
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum;
import com.vp.aicaloriecounter.domain.models.user.ActivityOption;
import com.vp.aicaloriecounter.domain.models.user.DietOption;
import com.vp.aicaloriecounter.domain.models.user.GenderOption;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the UserDetailsDao interface with hand-built SQL. Each suspend method returns Object
 * because, under the Kotlin coroutine convention, it yields either the finished result or a
 * suspension marker and later resumes `$completion`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailsDao_Impl implements UserDetailsDao {
  // The database every statement, transaction and invalidation tracker here comes from. It is
  // passed in once and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. The adapter belongs to this DAO and is
  // reused for every insert.
  private final EntityInsertionAdapter<UserDetailsDB> __insertionAdapterOfUserDetailsDB;

  // Holds the UPDATE OR ABORT statement and its binder, keyed on `id`. The adapter is reused for
  // every update.
  private final EntityDeletionOrUpdateAdapter<UserDetailsDB> __updateAdapterOfUserDetailsDB;

  // One Converters instance shared by both binders and all three readers. Enum, date and time
  // values are therefore encoded on write and decoded on read by the same object.
  private final Converters __converters = new Converters();

  // Builds both adapters against `__db` up front, so later calls only bind values and execute.
  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder must fill placeholders 1 to 19 in exactly the column order listed in the query
    // below. Reordering one side alone would write values into the wrong columns.
    this.__insertionAdapterOfUserDetailsDB = new EntityInsertionAdapter<UserDetailsDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when a row conflicts on a uniqueness constraint, the old row is
        // deleted and this one is written. Inserting an object whose conflicting row already
        // exists therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `user_details` (`id`,`weightG`,`weightGoalG`,`heightCm`,`globalMassUnitMeasure`,`globalLengthUnitMeasure`,`gender`,`diet`,`activity`,`birthDate`,`breakfastTime`,`lunchTime`,`dinnerTime`,`inputDailyGoal`,`name`,`carbsPercent`,`proteinPercent`,`fatPercent`,`dietType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetailsDB value) {
        // `id` is bound with bindString and no null branch, and so are the three doubles that
        // follow. These four are always given a value.
        stmt.bindString(1, value.getId());
        stmt.bindDouble(2, value.getWeightG());
        stmt.bindDouble(3, value.getWeightGoalG());
        stmt.bindDouble(4, value.getHeightCm());
        // Both unit-system fields go through the same converter, and columns 5 to 9 have no null
        // branch. Each of these converters must therefore return a non-null string for the value
        // it is given.
        final String _tmp = __converters.stringFromMeasurementUnit(value.getGlobalMassUnitMeasure());
        stmt.bindString(5, _tmp);
        final String _tmp_1 = __converters.stringFromMeasurementUnit(value.getGlobalLengthUnitMeasure());
        stmt.bindString(6, _tmp_1);
        final String _tmp_2 = __converters.stringFromGenderOption(value.getGender());
        stmt.bindString(7, _tmp_2);
        final String _tmp_3 = __converters.stringFromDietOption(value.getDiet());
        stmt.bindString(8, _tmp_3);
        final String _tmp_4 = __converters.stringFromActivityOption(value.getActivity());
        stmt.bindString(9, _tmp_4);
        // Birth date is written as NULL when the converter yields null. Every reader below,
        // however, throws when it reads a NULL or unconvertible birth date back, so such a row can
        // be stored but not loaded.
        final String _tmp_5 = __converters.dateToString(value.getBirthDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // The three meal times are optional both ways: a null time is stored as SQL NULL, and
        // every reader turns it back into a null LocalTime.
        final String _tmp_6 = __converters.timeToString(value.getBreakfastTime());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __converters.timeToString(value.getLunchTime());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __converters.timeToString(value.getDinnerTime());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        // The daily goal is a plain double and is always written. There is no null case for it.
        stmt.bindDouble(14, value.getInputDailyGoal());
        // The remaining five columns are nullable object fields. Each is checked before binding so
        // that a missing value becomes SQL NULL instead of a bind call with null.
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        // The macro percentages are Integer objects that are widened to long for binding. For
        // example, carbsPercent 40 binds the integer 40 at column 16, while a null binds NULL
        // there.
        if (value.getCarbsPercent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCarbsPercent());
        }
        if (value.getProteinPercent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProteinPercent());
        }
        if (value.getFatPercent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFatPercent());
        }
        // dietType is a free string kept separately from the `diet` enum column. It is bound as
        // text or NULL.
        if (value.getDietType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDietType());
        }
      }
    };
    // The update adapter locates the row by its current `id`. The SET list repeats all 19 columns,
    // so every field of the stored row is replaced by the object's values, including those that
    // did not change.
    this.__updateAdapterOfUserDetailsDB = new EntityDeletionOrUpdateAdapter<UserDetailsDB>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and surface as an exception.
        // An id that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `user_details` SET `id` = ?,`weightG` = ?,`weightGoalG` = ?,`heightCm` = ?,`globalMassUnitMeasure` = ?,`globalLengthUnitMeasure` = ?,`gender` = ?,`diet` = ?,`activity` = ?,`birthDate` = ?,`breakfastTime` = ?,`lunchTime` = ?,`dinnerTime` = ?,`inputDailyGoal` = ?,`name` = ?,`carbsPercent` = ?,`proteinPercent` = ?,`fatPercent` = ?,`dietType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetailsDB value) {
        // Placeholders 1 to 19 are bound exactly as in the insertion binder. A column change must
        // be made in both binders and in all three readers.
        stmt.bindString(1, value.getId());
        stmt.bindDouble(2, value.getWeightG());
        stmt.bindDouble(3, value.getWeightGoalG());
        stmt.bindDouble(4, value.getHeightCm());
        final String _tmp = __converters.stringFromMeasurementUnit(value.getGlobalMassUnitMeasure());
        stmt.bindString(5, _tmp);
        final String _tmp_1 = __converters.stringFromMeasurementUnit(value.getGlobalLengthUnitMeasure());
        stmt.bindString(6, _tmp_1);
        final String _tmp_2 = __converters.stringFromGenderOption(value.getGender());
        stmt.bindString(7, _tmp_2);
        final String _tmp_3 = __converters.stringFromDietOption(value.getDiet());
        stmt.bindString(8, _tmp_3);
        final String _tmp_4 = __converters.stringFromActivityOption(value.getActivity());
        stmt.bindString(9, _tmp_4);
        final String _tmp_5 = __converters.dateToString(value.getBirthDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __converters.timeToString(value.getBreakfastTime());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __converters.timeToString(value.getLunchTime());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __converters.timeToString(value.getDinnerTime());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        stmt.bindDouble(14, value.getInputDailyGoal());
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getCarbsPercent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCarbsPercent());
        }
        if (value.getProteinPercent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProteinPercent());
        }
        if (value.getFatPercent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFatPercent());
        }
        if (value.getDietType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDietType());
        }
        // Placeholder 20 is the WHERE `id`. It is bound from the same getter as placeholder 1, so
        // an update can never move a row to a different id.
        stmt.bindString(20, value.getId());
      }
    };
  }

  // Inserts or overwrites one row as a suspend call. It resumes with Unit once the transaction has
  // committed, or with the exception if the write failed.
  @Override
  public Object insertUserDetails(final UserDetailsDB userDetails,
      Continuation<? super Unit> $completion) {
    // The `true` flag asks Room to run the callable in its transaction context off the caller's
    // thread. The caller's coroutine suspends until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert. setTransactionSuccessful is reached
        // only when insert returns normally, so a thrown exception leaves the transaction
        // unmarked.
        __db.beginTransaction();
        try {
          // The adapter binds the object with the insertion binder above, then runs the statement.
          __insertionAdapterOfUserDetailsDB.insert(userDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if the success mark was set. On any exception the work is
          // rolled back, and the exception still propagates to the continuation.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has the object's id. The transaction pattern is the same as in
  // insert: mark success only after the adapter returns.
  @Override
  public Object updateUserDetails(final UserDetailsDB userDetails,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and this method discards it. Callers
          // therefore cannot tell from this method whether a row with that id existed.
          __updateAdapterOfUserDetailsDB.handle(userDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot suspend lookup by id. It resumes with the mapped row, or with null when no row
  // matches.
  @Override
  public Object getUserDetailsSync(final String id,
      Continuation<? super UserDetailsDB> $completion) {
    final String _sql = "SELECT * FROM user_details WHERE id = ?";
    // acquire takes a pooled query object sized for one argument. The matching release in the
    // finally block below returns it to the pool after this single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The cancellation signal is handed to Room, so cancelling the calling coroutine can interrupt
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserDetailsDB>() {
      @Override
      public UserDetailsDB call() throws Exception {
        __db.beginTransaction();
        try {
          // The query runs without a cancellation signal of its own at this level. Its cursor is
          // closed in the inner finally before the transaction ends in the outer one.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before rows are read. A missing column
            // throws here instead of silently reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightG");
            final int _cursorIndexOfWeightGoalG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalG");
            final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCm");
            final int _cursorIndexOfGlobalMassUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalMassUnitMeasure");
            final int _cursorIndexOfGlobalLengthUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalLengthUnitMeasure");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfastTime");
            final int _cursorIndexOfLunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lunchTime");
            final int _cursorIndexOfDinnerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dinnerTime");
            final int _cursorIndexOfInputDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "inputDailyGoal");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCarbsPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsPercent");
            final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
            final int _cursorIndexOfFatPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fatPercent");
            final int _cursorIndexOfDietType = CursorUtil.getColumnIndexOrThrow(_cursor, "dietType");
            final UserDetailsDB _result;
            // Only the first row is mapped. If several rows matched the id, the others would be
            // ignored. An empty result skips straight to the null branch.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final double _tmpWeightG;
              _tmpWeightG = _cursor.getDouble(_cursorIndexOfWeightG);
              final double _tmpWeightGoalG;
              _tmpWeightGoalG = _cursor.getDouble(_cursorIndexOfWeightGoalG);
              final double _tmpHeightCm;
              _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
              final MeasureUnitSystemEnum _tmpGlobalMassUnitMeasure;
              final String _tmp;
              // The four enum columns are read as strings without an isNull check and passed
              // straight to the converters. Decoding NULL or an unknown name therefore depends on
              // Converters.
              _tmp = _cursor.getString(_cursorIndexOfGlobalMassUnitMeasure);
              _tmpGlobalMassUnitMeasure = __converters.stringToMeasurementUnit(_tmp);
              final MeasureUnitSystemEnum _tmpGlobalLengthUnitMeasure;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfGlobalLengthUnitMeasure);
              _tmpGlobalLengthUnitMeasure = __converters.stringToMeasurementUnit(_tmp_1);
              final GenderOption _tmpGender;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
              _tmpGender = __converters.stringToGenderOption(_tmp_2);
              final DietOption _tmpDiet;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDiet);
              _tmpDiet = __converters.stringToDietOption(_tmp_3);
              final ActivityOption _tmpActivity;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfActivity);
              _tmpActivity = __converters.stringToActivityOption(_tmp_4);
              final LocalDate _tmpBirthDate;
              final String _tmp_5;
              // Birth date is read as text or null and then decoded. Because the constructor needs
              // a non-null LocalDate, the check below enforces that.
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfBirthDate);
              }
              final LocalDate _tmp_6 = __converters.dateFromString(_tmp_5);
              // A NULL column, or text the converter maps to null, aborts the read with
              // IllegalStateException. The transaction is then rolled back and the coroutine
              // resumes with that exception instead of a result.
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              } else {
                _tmpBirthDate = _tmp_6;
              }
              final LocalTime _tmpBreakfastTime;
              final String _tmp_7;
              // Meal times pass NULL through unchanged. The converter receives null and its result
              // is used as is, so a missing time stays null in the object.
              if (_cursor.isNull(_cursorIndexOfBreakfastTime)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfBreakfastTime);
              }
              final LocalTime _tmp_8 = __converters.timeFromString(_tmp_7);
              _tmpBreakfastTime = _tmp_8;
              final LocalTime _tmpLunchTime;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLunchTime)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLunchTime);
              }
              final LocalTime _tmp_10 = __converters.timeFromString(_tmp_9);
              _tmpLunchTime = _tmp_10;
              final LocalTime _tmpDinnerTime;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDinnerTime)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfDinnerTime);
              }
              final LocalTime _tmp_12 = __converters.timeFromString(_tmp_11);
              _tmpDinnerTime = _tmp_12;
              final double _tmpInputDailyGoal;
              // inputDailyGoal is read as a double with no null check, matching the binder, which
              // always writes it.
              _tmpInputDailyGoal = _cursor.getDouble(_cursorIndexOfInputDailyGoal);
              final String _tmpName;
              // Nullable text and integer columns are guarded with isNull. getInt on a NULL would
              // otherwise produce a number instead of null.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpCarbsPercent;
              // A stored 40 comes back as Integer 40, and a stored NULL comes back as null. This
              // mirrors the bindLong or bindNull choice made on write.
              if (_cursor.isNull(_cursorIndexOfCarbsPercent)) {
                _tmpCarbsPercent = null;
              } else {
                _tmpCarbsPercent = _cursor.getInt(_cursorIndexOfCarbsPercent);
              }
              final Integer _tmpProteinPercent;
              if (_cursor.isNull(_cursorIndexOfProteinPercent)) {
                _tmpProteinPercent = null;
              } else {
                _tmpProteinPercent = _cursor.getInt(_cursorIndexOfProteinPercent);
              }
              final Integer _tmpFatPercent;
              if (_cursor.isNull(_cursorIndexOfFatPercent)) {
                _tmpFatPercent = null;
              } else {
                _tmpFatPercent = _cursor.getInt(_cursorIndexOfFatPercent);
              }
              final String _tmpDietType;
              if (_cursor.isNull(_cursorIndexOfDietType)) {
                _tmpDietType = null;
              } else {
                _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
              }
              // The constructor arguments follow the same 19-column order used by both binders.
              _result = new UserDetailsDB(_tmpId,_tmpWeightG,_tmpWeightGoalG,_tmpHeightCm,_tmpGlobalMassUnitMeasure,_tmpGlobalLengthUnitMeasure,_tmpGender,_tmpDiet,_tmpActivity,_tmpBirthDate,_tmpBreakfastTime,_tmpLunchTime,_tmpDinnerTime,_tmpInputDailyGoal,_tmpName,_tmpCarbsPercent,_tmpProteinPercent,_tmpFatPercent,_tmpDietType);
            } else {
              // No matching row gives null, which is why the suspend result is a nullable
              // UserDetailsDB.
              _result = null;
            }
            // Success is marked only after mapping completes. A conversion exception above leaves
            // the read transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released on every path. The statement
            // must not be used after this.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Observable lookup by id. It returns a list, which is empty when nothing matches, rather than a
  // single object. The LiveData re-queries whenever `user_details` is invalidated while it is
  // active.
  @Override
  public LiveData<List<UserDetailsDB>> getUserDetails(final String id) {
    final String _sql = "SELECT * FROM user_details WHERE id = ?";
    // The statement is acquired and bound once, outside the callable. The same bound statement is
    // therefore reused on every re-query for this LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table array tells the invalidation tracker which writes trigger a refresh. The `true`
    // flag runs each refresh inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, true, new Callable<List<UserDetailsDB>>() {
      @Override
      public List<UserDetailsDB> call() throws Exception {
        // Each refresh opens its own transaction and cursor. Only the cursor is closed per run,
        // because the statement must survive for later runs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightG");
            final int _cursorIndexOfWeightGoalG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalG");
            final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCm");
            final int _cursorIndexOfGlobalMassUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalMassUnitMeasure");
            final int _cursorIndexOfGlobalLengthUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalLengthUnitMeasure");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfastTime");
            final int _cursorIndexOfLunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lunchTime");
            final int _cursorIndexOfDinnerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dinnerTime");
            final int _cursorIndexOfInputDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "inputDailyGoal");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCarbsPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsPercent");
            final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
            final int _cursorIndexOfFatPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fatPercent");
            final int _cursorIndexOfDietType = CursorUtil.getColumnIndexOrThrow(_cursor, "dietType");
            // The list is presized to the cursor's row count. An empty result yields an empty
            // list, never null.
            final List<UserDetailsDB> _result = new ArrayList<UserDetailsDB>(_cursor.getCount());
            // moveToNext from the initial position visits every row, including the first. Each row
            // is mapped with the same per-column rules as the one-shot reader.
            while(_cursor.moveToNext()) {
              final UserDetailsDB _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final double _tmpWeightG;
              _tmpWeightG = _cursor.getDouble(_cursorIndexOfWeightG);
              final double _tmpWeightGoalG;
              _tmpWeightGoalG = _cursor.getDouble(_cursorIndexOfWeightGoalG);
              final double _tmpHeightCm;
              _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
              final MeasureUnitSystemEnum _tmpGlobalMassUnitMeasure;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfGlobalMassUnitMeasure);
              _tmpGlobalMassUnitMeasure = __converters.stringToMeasurementUnit(_tmp);
              final MeasureUnitSystemEnum _tmpGlobalLengthUnitMeasure;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfGlobalLengthUnitMeasure);
              _tmpGlobalLengthUnitMeasure = __converters.stringToMeasurementUnit(_tmp_1);
              final GenderOption _tmpGender;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
              _tmpGender = __converters.stringToGenderOption(_tmp_2);
              final DietOption _tmpDiet;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDiet);
              _tmpDiet = __converters.stringToDietOption(_tmp_3);
              final ActivityOption _tmpActivity;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfActivity);
              _tmpActivity = __converters.stringToActivityOption(_tmp_4);
              final LocalDate _tmpBirthDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfBirthDate);
              }
              final LocalDate _tmp_6 = __converters.dateFromString(_tmp_5);
              // One row with a missing or unconvertible birth date throws for the whole refresh,
              // so no partial list is delivered for that run.
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              } else {
                _tmpBirthDate = _tmp_6;
              }
              final LocalTime _tmpBreakfastTime;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBreakfastTime)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfBreakfastTime);
              }
              final LocalTime _tmp_8 = __converters.timeFromString(_tmp_7);
              _tmpBreakfastTime = _tmp_8;
              final LocalTime _tmpLunchTime;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLunchTime)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLunchTime);
              }
              final LocalTime _tmp_10 = __converters.timeFromString(_tmp_9);
              _tmpLunchTime = _tmp_10;
              final LocalTime _tmpDinnerTime;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDinnerTime)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfDinnerTime);
              }
              final LocalTime _tmp_12 = __converters.timeFromString(_tmp_11);
              _tmpDinnerTime = _tmp_12;
              final double _tmpInputDailyGoal;
              _tmpInputDailyGoal = _cursor.getDouble(_cursorIndexOfInputDailyGoal);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpCarbsPercent;
              if (_cursor.isNull(_cursorIndexOfCarbsPercent)) {
                _tmpCarbsPercent = null;
              } else {
                _tmpCarbsPercent = _cursor.getInt(_cursorIndexOfCarbsPercent);
              }
              final Integer _tmpProteinPercent;
              if (_cursor.isNull(_cursorIndexOfProteinPercent)) {
                _tmpProteinPercent = null;
              } else {
                _tmpProteinPercent = _cursor.getInt(_cursorIndexOfProteinPercent);
              }
              final Integer _tmpFatPercent;
              if (_cursor.isNull(_cursorIndexOfFatPercent)) {
                _tmpFatPercent = null;
              } else {
                _tmpFatPercent = _cursor.getInt(_cursorIndexOfFatPercent);
              }
              final String _tmpDietType;
              if (_cursor.isNull(_cursorIndexOfDietType)) {
                _tmpDietType = null;
              } else {
                _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
              }
              // Each row becomes a new UserDetailsDB, built with the same 19-argument order as the
              // one-shot reader.
              _item = new UserDetailsDB(_tmpId,_tmpWeightG,_tmpWeightGoalG,_tmpHeightCm,_tmpGlobalMassUnitMeasure,_tmpGlobalLengthUnitMeasure,_tmpGender,_tmpDiet,_tmpActivity,_tmpBirthDate,_tmpBreakfastTime,_tmpLunchTime,_tmpDinnerTime,_tmpInputDailyGoal,_tmpName,_tmpCarbsPercent,_tmpProteinPercent,_tmpFatPercent,_tmpDietType);
              _result.add(_item);
            }
            // Success is marked only after every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when this callable is finalized. That ties the pooled
      // statement's lifetime to the LiveData that owns the callable, instead of to a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every row in `user_details`. It refreshes on the same table invalidations
  // as the lookup by id.
  @Override
  public LiveData<List<UserDetailsDB>> getAll() {
    final String _sql = "SELECT * FROM user_details";
    // Zero arguments are acquired because the query has no placeholders, so nothing is bound
    // before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to `user_details` refreshes this list, whichever id the write touched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, true, new Callable<List<UserDetailsDB>>() {
      @Override
      public List<UserDetailsDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightG");
            final int _cursorIndexOfWeightGoalG = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalG");
            final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCm");
            final int _cursorIndexOfGlobalMassUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalMassUnitMeasure");
            final int _cursorIndexOfGlobalLengthUnitMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "globalLengthUnitMeasure");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfastTime");
            final int _cursorIndexOfLunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lunchTime");
            final int _cursorIndexOfDinnerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dinnerTime");
            final int _cursorIndexOfInputDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "inputDailyGoal");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCarbsPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsPercent");
            final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
            final int _cursorIndexOfFatPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fatPercent");
            final int _cursorIndexOfDietType = CursorUtil.getColumnIndexOrThrow(_cursor, "dietType");
            // The list is presized from the row count and filled in cursor order. The query has no
            // ORDER BY, so that order is whatever SQLite returns.
            final List<UserDetailsDB> _result = new ArrayList<UserDetailsDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserDetailsDB _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final double _tmpWeightG;
              _tmpWeightG = _cursor.getDouble(_cursorIndexOfWeightG);
              final double _tmpWeightGoalG;
              _tmpWeightGoalG = _cursor.getDouble(_cursorIndexOfWeightGoalG);
              final double _tmpHeightCm;
              _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
              final MeasureUnitSystemEnum _tmpGlobalMassUnitMeasure;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfGlobalMassUnitMeasure);
              _tmpGlobalMassUnitMeasure = __converters.stringToMeasurementUnit(_tmp);
              final MeasureUnitSystemEnum _tmpGlobalLengthUnitMeasure;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfGlobalLengthUnitMeasure);
              _tmpGlobalLengthUnitMeasure = __converters.stringToMeasurementUnit(_tmp_1);
              final GenderOption _tmpGender;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
              _tmpGender = __converters.stringToGenderOption(_tmp_2);
              final DietOption _tmpDiet;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDiet);
              _tmpDiet = __converters.stringToDietOption(_tmp_3);
              final ActivityOption _tmpActivity;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfActivity);
              _tmpActivity = __converters.stringToActivityOption(_tmp_4);
              final LocalDate _tmpBirthDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfBirthDate);
              }
              final LocalDate _tmp_6 = __converters.dateFromString(_tmp_5);
              // As in the other readers, one row without a usable birth date makes the whole
              // refresh fail.
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              } else {
                _tmpBirthDate = _tmp_6;
              }
              final LocalTime _tmpBreakfastTime;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBreakfastTime)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfBreakfastTime);
              }
              final LocalTime _tmp_8 = __converters.timeFromString(_tmp_7);
              _tmpBreakfastTime = _tmp_8;
              final LocalTime _tmpLunchTime;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLunchTime)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLunchTime);
              }
              final LocalTime _tmp_10 = __converters.timeFromString(_tmp_9);
              _tmpLunchTime = _tmp_10;
              final LocalTime _tmpDinnerTime;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDinnerTime)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfDinnerTime);
              }
              final LocalTime _tmp_12 = __converters.timeFromString(_tmp_11);
              _tmpDinnerTime = _tmp_12;
              final double _tmpInputDailyGoal;
              _tmpInputDailyGoal = _cursor.getDouble(_cursorIndexOfInputDailyGoal);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpCarbsPercent;
              if (_cursor.isNull(_cursorIndexOfCarbsPercent)) {
                _tmpCarbsPercent = null;
              } else {
                _tmpCarbsPercent = _cursor.getInt(_cursorIndexOfCarbsPercent);
              }
              final Integer _tmpProteinPercent;
              if (_cursor.isNull(_cursorIndexOfProteinPercent)) {
                _tmpProteinPercent = null;
              } else {
                _tmpProteinPercent = _cursor.getInt(_cursorIndexOfProteinPercent);
              }
              final Integer _tmpFatPercent;
              if (_cursor.isNull(_cursorIndexOfFatPercent)) {
                _tmpFatPercent = null;
              } else {
                _tmpFatPercent = _cursor.getInt(_cursorIndexOfFatPercent);
              }
              final String _tmpDietType;
              if (_cursor.isNull(_cursorIndexOfDietType)) {
                _tmpDietType = null;
              } else {
                _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
              }
              // Rows are mapped with exactly the same per-column rules as in getUserDetails. A
              // schema change must be applied to both readers and to the one-shot reader.
              _item = new UserDetailsDB(_tmpId,_tmpWeightG,_tmpWeightGoalG,_tmpHeightCm,_tmpGlobalMassUnitMeasure,_tmpGlobalLengthUnitMeasure,_tmpGender,_tmpDiet,_tmpActivity,_tmpBirthDate,_tmpBreakfastTime,_tmpLunchTime,_tmpDinnerTime,_tmpInputDailyGoal,_tmpName,_tmpCarbsPercent,_tmpProteinPercent,_tmpFatPercent,_tmpDietType);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the parameterless statement when this callable is finalized, as in the lookup by
      // id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter types are requested from the database. This class
  // creates its own Converters instance in the `__converters` field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
