package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.solnoren.aiocr.model.bean.RCTranLangType;
import com.solnoren.aiocr.model.bean.TranslateCollect;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import kotlin.Unit;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/* t_translate_collect table: insert (REPLACE), query by id, query latest, query all, delete. */
public final class TranslateCollectDaoImpl implements TranslateCollectDao {
    public final RoomDatabase database;

    public final FjQwQ_2<TranslateCollect> insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter<TranslateCollect> deleteAdapter;

    /**
     * One converter instance serves the insert binding and all three read paths. It is set by the
     * field initializer before the constructor body builds the adapters.
     */
    public final DbConverter dbConverter = new DbConverter();

    /**
     * Both adapters are built once here and reused for every insert and delete on this DAO.
     */
    public TranslateCollectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FjQwQ_2<TranslateCollect>(database) {
            @Override
            public String createQuery() {
                // If the table has a unique key, such as a primary key, a second insert with the
                // same key overwrites the existing row instead of failing.
                return "INSERT OR REPLACE INTO `t_translate_collect` (`originalText`,`translateText`,`originalLanguage`,`translateLanguage`,`updateTime`,`playVideo`,`isCollect`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TranslateCollect item) {
                // Parameter indexes 1 to 8 follow the column list in the INSERT text above.
                // Reordering one side without the other writes values into the wrong columns.
                if (item.getOriginalText() == null) statement.bindNull(1); else statement.bindString(1, item.getOriginalText());
                if (item.getTranslateText() == null) statement.bindNull(2); else statement.bindString(2, item.getTranslateText());
                // A null from the converter is stored as SQL NULL. On read, that NULL column
                // passes null back into parseTranLangType.
                final String _tmp = dbConverter.tranLangTypeToString(item.getOriginalLanguage());
                if (_tmp == null) statement.bindNull(3); else statement.bindString(3, _tmp);
                final String _tmp_1 = dbConverter.tranLangTypeToString(item.getTranslateLanguage());
                if (_tmp_1 == null) statement.bindNull(4); else statement.bindString(4, _tmp_1);
                // updateTime is a primitive long, so it is never bound as NULL. Both list queries
                // sort on this value.
                statement.bindLong(5, item.getUpdateTime());
                if (item.getPlayVideo() == null) statement.bindNull(6); else statement.bindString(6, item.getPlayVideo());
                // The flag is stored as 1 or 0. The read paths treat any non-zero value as true.
                statement.bindLong(7, item.isCollect() ? 1L : 0L);
                if (item.getId() == null) statement.bindNull(8); else statement.bindString(8, item.getId());
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<TranslateCollect>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of each passed item play no part in
                // which row is removed. An item whose id is null binds NULL, and `id = NULL` is
                // never true in SQL, so that item deletes nothing.
                return "DELETE FROM `t_translate_collect` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TranslateCollect item) {
                if (item.getId() == null) statement.bindNull(1); else statement.bindString(1, item.getId());
            }
        };
    }

    @Override
    public Object getLatestCollect(kotlin.coroutines.Continuation<? super List<TranslateCollect>> continuation) {
        // Despite the singular name, this yields a list of at most one item, and an empty list
        // when the table has no rows. When several rows share the top updateTime, SQLite does not
        // define which one comes back.
        final String _sql = "SELECT * FROM t_translate_collect ORDER BY updateTime DESC limit 1";
        final PlfLx_2 _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TranslateCollect>>() {
            @Override
            public List<TranslateCollect> call() throws Exception {
                // Column positions are looked up by name once, before the loop, and reused for
                // every row. The order of columns in SELECT * therefore does not affect the
                // mapping.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "originalText");
                    final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translateText");
                    final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
                    final int _cursorIndexOfTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLanguage");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfPlayVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "playVideo");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // getCount() only sizes the list up front. An empty result still returns an
                    // empty list, never null.
                    final List<TranslateCollect> _result = new ArrayList<TranslateCollect>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TranslateCollect _item;
                        final String _tmpOriginalText;
                        if (_cursor.isNull(_cursorIndexOfOriginalText)) {
                            _tmpOriginalText = null;
                        } else {
                            _tmpOriginalText = _cursor.getString(_cursorIndexOfOriginalText);
                        }
                        final String _tmpTranslateText;
                        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
                            _tmpTranslateText = null;
                        } else {
                            _tmpTranslateText = _cursor.getString(_cursorIndexOfTranslateText);
                        }
                        final RCTranLangType _tmpOriginalLanguage;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOriginalLanguage);
                        }
                        // parseTranLangType receives null here whenever the column holds NULL.
                        _tmpOriginalLanguage = dbConverter.parseTranLangType(_tmp);
                        final RCTranLangType _tmpTranslateLanguage;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTranslateLanguage)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTranslateLanguage);
                        }
                        _tmpTranslateLanguage = dbConverter.parseTranLangType(_tmp_1);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final String _tmpPlayVideo;
                        if (_cursor.isNull(_cursorIndexOfPlayVideo)) {
                            _tmpPlayVideo = null;
                        } else {
                            _tmpPlayVideo = _cursor.getString(_cursorIndexOfPlayVideo);
                        }
                        final boolean _tmpIsCollect;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                        // Any non-zero value counts as collected, so 1 and also 2 read as true.
                        // Only 0 reads as false.
                        _tmpIsCollect = _tmp_2 != 0;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // The arguments are passed by position, so their order must match the
                        // TranslateCollect constructor's parameter order.
                        _item = new TranslateCollect(_tmpOriginalText,_tmpTranslateText,_tmpOriginalLanguage,_tmpTranslateLanguage,_tmpUpdateTime,_tmpPlayVideo,_tmpIsCollect,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This runs on both the return and the exception paths. The cursor is closed
                    // and _statement.release() is called even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllCollects(kotlin.coroutines.Continuation<? super List<TranslateCollect>> continuation) {
        // Rows come back newest first by updateTime. Rows with equal updateTime come back in no
        // defined order.
        final String _sql = "SELECT * FROM t_translate_collect ORDER BY updateTime DESC";
        final PlfLx_2 _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TranslateCollect>>() {
            @Override
            public List<TranslateCollect> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "originalText");
                    final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translateText");
                    final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
                    final int _cursorIndexOfTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLanguage");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfPlayVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "playVideo");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<TranslateCollect> _result = new ArrayList<TranslateCollect>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TranslateCollect _item;
                        final String _tmpOriginalText;
                        if (_cursor.isNull(_cursorIndexOfOriginalText)) {
                            _tmpOriginalText = null;
                        } else {
                            _tmpOriginalText = _cursor.getString(_cursorIndexOfOriginalText);
                        }
                        final String _tmpTranslateText;
                        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
                            _tmpTranslateText = null;
                        } else {
                            _tmpTranslateText = _cursor.getString(_cursorIndexOfTranslateText);
                        }
                        final RCTranLangType _tmpOriginalLanguage;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOriginalLanguage);
                        }
                        _tmpOriginalLanguage = dbConverter.parseTranLangType(_tmp);
                        final RCTranLangType _tmpTranslateLanguage;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTranslateLanguage)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTranslateLanguage);
                        }
                        _tmpTranslateLanguage = dbConverter.parseTranLangType(_tmp_1);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final String _tmpPlayVideo;
                        if (_cursor.isNull(_cursorIndexOfPlayVideo)) {
                            _tmpPlayVideo = null;
                        } else {
                            _tmpPlayVideo = _cursor.getString(_cursorIndexOfPlayVideo);
                        }
                        final boolean _tmpIsCollect;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                        _tmpIsCollect = _tmp_2 != 0;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item = new TranslateCollect(_tmpOriginalText,_tmpTranslateText,_tmpOriginalLanguage,_tmpTranslateLanguage,_tmpUpdateTime,_tmpPlayVideo,_tmpIsCollect,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TranslateCollect collect, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the insert inside a database transaction.
                database.beginTransaction();
                // database.setTransactionSuccessful() below is reached only if the insert returned without throwing.
                // database.endTransaction() in the finally block runs on both paths.
                try {
                    insertAdapter.insert(collect);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TranslateCollect[] collects, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the delete inside a database transaction.
                database.beginTransaction();
                // database.setTransactionSuccessful() below is reached only if every delete returned without
                // throwing. database.endTransaction() in the finally block runs either way.
                try {
                    // The whole array goes to the adapter in a single call, ahead of
                    // database.setTransactionSuccessful().
                    deleteAdapter.handleMultiple(collects);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(String id, kotlin.coroutines.Continuation<? super TranslateCollect> continuation) {
        // A null id binds NULL, which no row matches with `=`, so the lookup then resolves to
        // null.
        final String _sql = "SELECT * FROM t_translate_collect where id = ?";
        final PlfLx_2 _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound once, when getById is called, before the query runs inside the Callable.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TranslateCollect>() {
            @Override
            public TranslateCollect call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "originalText");
                    final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translateText");
                    final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
                    final int _cursorIndexOfTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLanguage");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfPlayVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "playVideo");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final TranslateCollect _result;
                    // Only the first row is read, even if more than one matches. If none match,
                    // the result is null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpOriginalText;
                        if (_cursor.isNull(_cursorIndexOfOriginalText)) {
                            _tmpOriginalText = null;
                        } else {
                            _tmpOriginalText = _cursor.getString(_cursorIndexOfOriginalText);
                        }
                        final String _tmpTranslateText;
                        if (_cursor.isNull(_cursorIndexOfTranslateText)) {
                            _tmpTranslateText = null;
                        } else {
                            _tmpTranslateText = _cursor.getString(_cursorIndexOfTranslateText);
                        }
                        final RCTranLangType _tmpOriginalLanguage;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOriginalLanguage);
                        }
                        _tmpOriginalLanguage = dbConverter.parseTranLangType(_tmp);
                        final RCTranLangType _tmpTranslateLanguage;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTranslateLanguage)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTranslateLanguage);
                        }
                        _tmpTranslateLanguage = dbConverter.parseTranLangType(_tmp_1);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final String _tmpPlayVideo;
                        if (_cursor.isNull(_cursorIndexOfPlayVideo)) {
                            _tmpPlayVideo = null;
                        } else {
                            _tmpPlayVideo = _cursor.getString(_cursorIndexOfPlayVideo);
                        }
                        final boolean _tmpIsCollect;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                        _tmpIsCollect = _tmp_2 != 0;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result = new TranslateCollect(_tmpOriginalText,_tmpTranslateText,_tmpOriginalLanguage,_tmpTranslateLanguage,_tmpUpdateTime,_tmpPlayVideo,_tmpIsCollect,_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
