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

    public final zhhhzUq.EJmzJNmU.nchFqrSt<RCSign> deletionAdapter;

    public final zhhhzUq.EJmzJNmU.FjQwQ_2<RCSign> insertionAdapter;

    public SignDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Binds columns 1 to 5 in the order of the column list in the SQL below, and a null id or
        // path becomes SQL NULL. OR REPLACE overwrites a conflicting row instead of failing.
        this.insertionAdapter = new zhhhzUq.EJmzJNmU.FjQwQ_2<RCSign>(__db) {
            @Override
            public void OFHAQva(zhhhzUq.MYCKNZe.bjWlay.nchFqrSt statement, RCSign entity) {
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
            public String edbgMWX() {
                return "INSERT OR REPLACE INTO `t_sign` (`id`,`createTime`,`path`,`width`,`height`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds only the id. A null id binds NULL, and `id = ?` never matches NULL, so no row is
        // removed.
        this.deletionAdapter = new zhhhzUq.EJmzJNmU.nchFqrSt<RCSign>(__db) {
            @Override
            public void OFHAQva(zhhhzUq.MYCKNZe.bjWlay.nchFqrSt statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String edbgMWX() {
                return "DELETE FROM `t_sign` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object saveSign(final RCSign sign, bYHVB.FjQwQ.edbgMWX<? super bYHVB.BelveDex_2> $completion) {
        return zhhhzUq.EJmzJNmU.edbgMWX.HnRXBmK(database, true, new Callable<bYHVB.BelveDex_2>() {
            @Override
            public bYHVB.BelveDex_2 call() throws Exception {
                // Both calls come before the try, so a throw in either skips WxUlLhq in the
                // finally.
                database.bjWlay();
                database.XeVsDiA();
                try {
                    // 删除：获取语句、绑定并执行，之后释放语句
                    zhhhzUq.MYCKNZe.bjWlay.nchFqrSt statement = deletionAdapter.bjWlay();
                    // On a throw the statement goes to BelveDex before the exception leaves; the
                    // success path below does not call it.
                    try {
                        deletionAdapter.OFHAQva(statement, sign);
                        statement.nchFqrSt();
                    } catch (Throwable e) {
                        deletionAdapter.BelveDex(statement);
                        throw e;
                    }
                    if (statement == deletionAdapter.edbgMWX) {
                        deletionAdapter.bjWlay.set(false);
                    }
                    // Reached only when the statement ran without throwing; the finally runs
                    // either way.
                    database.PlfLx();
                    return bYHVB.BelveDex_2.bjWlay;
                } finally {
                    database.WxUlLhq();
                }
            }
        }, $completion);
    }

    @Override
    public Object loadSigns(bYHVB.FjQwQ.edbgMWX<? super List<RCSign>> $completion) {
        // No bind arguments; the newest createTime comes first.
        final zhhhzUq.EJmzJNmU.PlfLx_2 _statement = zhhhzUq.EJmzJNmU.PlfLx_2.OFHAQva("SELECT * FROM t_sign ORDER BY createTime DESC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return zhhhzUq.EJmzJNmU.edbgMWX.bjWlay(database, false, _cancellationSignal, new Callable<List<RCSign>>() {
            @Override
            public List<RCSign> call() throws Exception {
                final Cursor _cursor = zhhhzUq.EJmzJNmU.VEsx.HnRXBmK.bjWlay(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2.pvZMcpw(_cursor, "id");
                    final int _cursorIndexOfCreateTime = FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2.pvZMcpw(_cursor, "createTime");
                    final int _cursorIndexOfPath = FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2.pvZMcpw(_cursor, "path");
                    final int _cursorIndexOfWidth = FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2.pvZMcpw(_cursor, "width");
                    final int _cursorIndexOfHeight = FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2.pvZMcpw(_cursor, "height");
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
                    _statement.XeVsDiA();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSign(final RCSign sign, bYHVB.FjQwQ.edbgMWX<? super bYHVB.BelveDex_2> $completion) {
        return zhhhzUq.EJmzJNmU.edbgMWX.HnRXBmK(database, true, new Callable<bYHVB.BelveDex_2>() {
            @Override
            public bYHVB.BelveDex_2 call() throws Exception {
                database.bjWlay();
                database.XeVsDiA();
                try {
                    // Uses the same begin, try, finally bracket as the write above.
                    insertionAdapter.nchFqrSt(sign);
                    database.PlfLx();
                    return bYHVB.BelveDex_2.bjWlay;
                } finally {
                    database.WxUlLhq();
                }
            }
        }, $completion);
    }
}
