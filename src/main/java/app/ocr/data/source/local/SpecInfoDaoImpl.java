/*
 * Room data access for spec records in table spec_info: a bulk INSERT OR REPLACE, a full listing,
 * and a substring search by name. The colors and hex_colors list fields are stored as JSON text.
 * The insertion adapter serializes them with the converter's Gson, and both readers parse them
 * back through converter.parseStrings, so the same DbConverter has to handle both directions. Each
 * method hands a Callable to CoroutinesRoom.execute and returns through the given Continuation.
 * Reads acquire a pooled query, map columns by name into SpecInfo objects and free the cursor and
 * query in finally; the write wraps a single adapter call in a transaction.
 */
package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.solnoren.aiocr.model.bean.SpecInfo;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SpecInfoDaoImpl implements SpecDao {
    /**
     * The adapter, every query and every transaction here run against this database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for each insertSpecs call; its bind reads converter
     * at call time, so converter must stay set for the DAO's lifetime.
     */
    public final EntityInsertionAdapter<SpecInfo> insertionAdapter;

    /**
     * Shared by the writer and both readers: Gson turns the lists into JSON, and parseStrings
     * turns the text back into lists.
     */
    public final DbConverter converter = new DbConverter();

    public SpecInfoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SpecInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SpecInfo entity) {
                // Placeholders 1 to 11 follow the column list of the INSERT. Only name and tips
                // get a null branch, and every number is bound as a long.
                statement.bindLong(1, entity.getSpec());
                statement.bindLong(2, entity.getTab());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getDpi());
                statement.bindLong(5, entity.getWidth());
                statement.bindLong(6, entity.getHeight());
                statement.bindLong(7, entity.getWidth_mm());
                statement.bindLong(8, entity.getHeight_mm());
                if (entity.getTips() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTips());
                }
                // The colors list becomes JSON text at placeholder 10 and hex_colors at
                // placeholder 11, and neither has a null branch. The readers must decode this same
                // format with parseStrings.
                final String _tmp_1 = converter.getGson().toJson(entity.getColors());
                statement.bindString(10, _tmp_1);
                final String _tmp_2 = converter.getGson().toJson(entity.getHex_colors());
                statement.bindString(11, _tmp_2);
            }

            @Override
            public String createQuery() {
                // Eleven placeholders, one per column in the listed order; a row that conflicts on
                // a unique or primary key replaces the existing row instead of failing.
                return "INSERT OR REPLACE INTO `spec_info` (`spec`,`tab`,`name`,`dpi`,`width`,`height`,`width_mm`,`height_mm`,`tips`,`colors`,`hex_colors`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns every row with no ORDER BY, so list order is whatever SQLite yields; an empty table
     * gives an empty list.
     */
    @Override
    public Object getAllSpecs(Continuation<? super List<? extends SpecInfo>> $completion) {
        // There are no arguments to bind; the statement is freed in the callable's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM spec_info", 0);
        // Lets Room stop the query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                // Opened before the try, so only a query that succeeded reaches the close in
                // finally.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All eleven column positions are resolved by name before the loop; a missing
                    // column throws and no rows are mapped.
                    final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
                    final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
                    final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
                    final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
                    final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
                    final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
                    // Presized to the cursor's row count.
                    final List<SpecInfo> _result = new ArrayList<SpecInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpecInfo _item;
                        final int _tmpSpec;
                        // Numeric columns are read with getInt, so each value is taken as a 32-bit
                        // int.
                        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
                        final int _tmpTab;
                        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                        final String _tmpName;
                        // Only name, tips and the two list columns are null-checked, and a null
                        // column becomes a null Java string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpDpi;
                        _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWidth_mm;
                        _tmpWidth_mm = _cursor.getInt(_cursorIndexOfWidthMm);
                        final int _tmpHeight_mm;
                        _tmpHeight_mm = _cursor.getInt(_cursorIndexOfHeightMm);
                        final String _tmpTips;
                        if (_cursor.isNull(_cursorIndexOfTips)) {
                            _tmpTips = null;
                        } else {
                            _tmpTips = _cursor.getString(_cursorIndexOfTips);
                        }
                        final List<String> _tmpColors;
                        final String _tmp;
                        // A null colors column is passed on as null text, which leaves
                        // parseStrings to decide what list, if any, it yields.
                        if (_cursor.isNull(_cursorIndexOfColors)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfColors);
                        }
                        _tmpColors = converter.parseStrings(_tmp);
                        final List<String> _tmpHex_colors;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHexColors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
                        }
                        _tmpHex_colors = converter.parseStrings(_tmp_1);
                        // Arguments follow SpecInfo's constructor order, which is also the column
                        // order of the INSERT.
                        _item = new SpecInfo(_tmpSpec,_tmpTab,_tmpName,_tmpDpi,_tmpWidth,_tmpHeight,_tmpWidth_mm,_tmpHeight_mm,_tmpTips,_tmpColors,_tmpHex_colors);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on exception, so the cursor is closed and the pooled
                    // statement is returned either way.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Matching follows SQLite LIKE, which by default ignores ASCII case: a name of ab matches rows
     * named Cab or ABC. A % or _ inside name is bound as is and acts as a wildcard.
     */
    @Override
    public Object searchSpecs(final String name, Continuation<? super List<? extends SpecInfo>> $completion) {
        // The outer SELECT * only wraps the filtered subquery, so the result columns match
        // getAllSpecs and the same mapping applies.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM (select * from spec_info where  name like '%' || ? || '%')", 1);
        // Bound on the calling thread before execute. A null name makes '%' || NULL || '%'
        // evaluate to NULL, so LIKE matches no row and the list comes back empty.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The callable does the same column lookup, null handling and JSON decoding as
        // getAllSpecs, so a schema change must be made in both.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
                    final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
                    final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
                    final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
                    final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
                    final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
                    // Presized to the number of matching rows.
                    final List<SpecInfo> _result = new ArrayList<SpecInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpecInfo _item;
                        final int _tmpSpec;
                        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
                        final int _tmpTab;
                        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpDpi;
                        _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWidth_mm;
                        _tmpWidth_mm = _cursor.getInt(_cursorIndexOfWidthMm);
                        final int _tmpHeight_mm;
                        _tmpHeight_mm = _cursor.getInt(_cursorIndexOfHeightMm);
                        final String _tmpTips;
                        if (_cursor.isNull(_cursorIndexOfTips)) {
                            _tmpTips = null;
                        } else {
                            _tmpTips = _cursor.getString(_cursorIndexOfTips);
                        }
                        final List<String> _tmpColors;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfColors)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfColors);
                        }
                        // Decoded the same way as in getAllSpecs, so any change to the stored JSON
                        // format must reach both readers and the adapter's bind.
                        _tmpColors = converter.parseStrings(_tmp);
                        final List<String> _tmpHex_colors;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHexColors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
                        }
                        _tmpHex_colors = converter.parseStrings(_tmp_1);
                        // Same constructor argument order as the full listing.
                        _item = new SpecInfo(_tmpSpec,_tmpTab,_tmpName,_tmpDpi,_tmpWidth,_tmpHeight,_tmpWidth_mm,_tmpHeight_mm,_tmpTips,_tmpColors,_tmpHex_colors);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor and the pooled statement on every exit path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * All specs are written by one insert call inside a single bracket, and a throw on any row
     * skips setTransactionSuccessful.
     */
    @Override
    public Object insertSpecs(final SpecInfo[] specs, Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable as a write inside its transaction context.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Both calls come before the try, so a throw here never reaches endTransaction.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The array overload inserts each element in turn; an empty array writes
                    // nothing and the transaction still commits.
                    insertionAdapter.insert(specs);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits if setTransactionSuccessful ran; otherwise every row written above
                    // is rolled back.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
