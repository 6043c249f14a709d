/*
 * Room data access for signature records in table t_sign: it saves a record with INSERT OR
 * REPLACE, deletes by id, and loads every row newest first. Each method hands a Callable to
 * CoroutinesRoom.execute and returns through the given Continuation, so Kotlin suspend functions
 * can call it. Both write paths follow one pattern: open a transaction, run a prebuilt adapter
 * statement, mark success, and end the transaction in finally. The read path acquires a pooled
 * query, maps cursor columns by name into RCSign objects, and frees the cursor and the query when
 * it is done.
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

import com.solnoren.aiocr.model.bean.RCSign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SignDaoImpl implements SignStore {
    /**
     * Shared by both adapters and all three methods; every statement and transaction runs against
     * this database.
     */
    public final RoomDatabase database;

    /**
     * Despite the generic adapter type, it is used only for deletes, since its statement is the
     * DELETE by id below.
     */
    public final EntityDeletionOrUpdateAdapter<RCSign> deletionAdapter;

    /**
     * Prepared once per DAO and reused by every saveSign call.
     */
    public final EntityInsertionAdapter<RCSign> insertionAdapter;

    public SignDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<RCSign>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, RCSign entity) {
                // Placeholders 1 to 5 follow the column order of the INSERT text; a null id or
                // path is bound as SQL NULL instead of going through bindString.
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
        // Binds only the id, so the other fields of the passed sign never affect which row is
        // deleted.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCSign>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                // With a null id the condition becomes id = NULL, which is never true in SQL, so
                // no row is removed.
                return "DELETE FROM `t_sign` WHERE `id` = ?";
            }
        };
    }

    /**
     * The true flag makes Room run the callable as a write inside its transaction context; the
     * returned Object is what CoroutinesRoom.execute gives back for the continuation.
     */
    @Override
    public Object saveSign(final RCSign sign, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Both calls come before the try, so a throw in either skips endTransaction in the
                // finally.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // 保存：按 id 插入或替换
                    insertionAdapter.insert(sign);
                    // Without this call endTransaction rolls the insert back, so it must stay
                    // after the insert and before the return.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rows come newest first by createTime; an empty table gives an empty list, never null.
     */
    @Override
    public Object loadSigns(Continuation<? super List<RCSign>> $completion) {
        // Acquired outside the callable and released in its finally, so the pooled statement is
        // freed only after the query has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_sign ORDER BY createTime DESC", 0);
        // Lets Room stop the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCSign>>() {
            @Override
            public List<RCSign> call() throws Exception {
                // Opened before the try, so only a query that succeeded reaches the close in
                // finally.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once; a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    // Presized to the row count so the list does not grow while it fills.
                    final List<RCSign> _result = new ArrayList<RCSign>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCSign _item;
                        final String _tmpId;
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
                        // Arguments go in the order id, createTime, path, width, height; a null id
                        // or path column yields a null field.
                        _item = new RCSign(_tmpId,_tmpCreateTime,_tmpPath,_tmpWidth,_tmpHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether the mapping succeeds or throws, so no cursor stays open and the
                    // statement goes back to the pool; neither may be used after this.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same transaction bracket as saveSign; a sign with no matching row deletes nothing
     * and still commits.
     */
    @Override
    public Object deleteSign(final RCSign sign, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Binds the sign's id through the deletion adapter and runs the DELETE.
                    deletionAdapter.handle(sign);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
