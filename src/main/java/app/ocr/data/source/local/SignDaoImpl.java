package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.solnoren.aiocr.model.bean.RCSign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes `t_sign` rows. Each write runs inside its own bracket of database calls, and
 * reads go through a cancellable query.
 */
@SuppressWarnings("unchecked")
public final class SignDaoImpl implements SignStore {
    public final RoomDatabase database;

    public final androidx.room.EntityDeletionOrUpdateAdapter<RCSign> deletionAdapter;

    public final androidx.room.EntityInsertionAdapter<RCSign> insertionAdapter;

    public SignDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Binds columns 1 to 5 in the order of the column list in the SQL below, and a null id or
        // path becomes SQL NULL. OR REPLACE overwrites a conflicting row instead of failing.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<RCSign>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getCreateTime());
                if (entity.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPath());
                }
                statement.bindLong(4, entity.getWidth());
                statement.bindLong(5, entity.getHeight());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `t_sign` (`id`,`createTime`,`path`,`width`,`height`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds only the id. A null id binds NULL, and `id = ?` never matches NULL, so no row is
        // removed.
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<RCSign>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `t_sign` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object saveSign(final RCSign sign, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Both calls come before the try, so a throw in either skips WxUlLhq in the
                // finally.
                database.beginTransaction();
                try {
                    // 删除：获取语句、绑定并执行，之后释放语句
                    deletionAdapter.handle(sign);
                    // Reached only when the statement ran without throwing; the finally runs
                    // either way.
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object loadSigns(kotlin.coroutines.Continuation<? super List<RCSign>> $completion) {
        // No bind arguments; the newest createTime comes first.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM t_sign ORDER BY createTime DESC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCSign>>() {
            @Override
            public List<RCSign> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfWidth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<RCSign> _result = new ArrayList<RCSign>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCSign _item;
                        final String _tmpId;
                        // NULL id and path columns map to null fields rather than being skipped.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        _item = new RCSign(_tmpId,_tmpCreateTime,_tmpPath,_tmpWidth,_tmpHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if mapping a row throws, so the cursor and statement are always
                    // released.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSign(final RCSign sign, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Uses the same begin, try, finally bracket as the write above.
                    insertionAdapter.insert(sign);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
