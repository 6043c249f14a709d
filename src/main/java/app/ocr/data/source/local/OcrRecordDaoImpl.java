package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnoren.aiocr.model.bean.RCA4Image;
import com.solnoren.aiocr.model.bean.RCLangType;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCPdfConfig;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2;

/**
 * Room data access for t_ocr_table. Inserts and reads share the column names listed in the insert
 * statement, so a column added or renamed there must change in both the insert binding and the
 * read mapping.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RCOcrRecordBean> __insertAdapterOfRCOcrRecordBean;

    public final EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __deleteAdapterOfRCOcrRecordBean;

    /**
     * One converter per DAO is shared by the insert binding and every read.
     */
    public final DbConverter converter = new DbConverter();

    public OcrRecordDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfRCOcrRecordBean = new EntityInsertionAdapter<RCOcrRecordBean>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RCOcrRecordBean entity) {
                // Bind positions 1 to 21 follow the column order of the insert statement below.
                // Reordering either side silently stores values in the wrong columns.
                if (entity.getRecordName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordName());
                }
                statement.bindLong(2, converter.ocrTypeToValue(entity.getOcrType()));
                final RCLangType _tmpLangtype = entity.getLangtype();
                // Throws when the entity has no language type, so the insert fails instead of
                // storing NULL. A language type whose value is null is still stored as NULL.
                Intrinsics.checkNotNullParameter(_tmpLangtype, "data");
                final String _tmpLangValue = _tmpLangtype.getValue();
                if (_tmpLangValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpLangValue);
                }
                statement.bindLong(4, entity.getCloudState());
                if (entity.getParentId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParentId());
                }
                statement.bindLong(6, converter.recordTypeToValue(entity.getRecordType()));
                if (entity.getUid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUid());
                }
                statement.bindLong(8, entity.getCreateTime());
                if (entity.getCover() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCover());
                }
                // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
                final int _tmp = entity.isRead() ? 1 : 0;
                statement.bindLong(10, _tmp);
                final int _tmp_1 = entity.getMultigraph() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                if (entity.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getId());
                }
                statement.bindLong(13, entity.getChildSize());
                final RCPdfConfig _tmpPdfConfig = entity.getPdfConfig();
                // The PDF config is stored as Gson JSON text. A null config throws here, and the
                // column is always bound as a string, never NULL.
                Intrinsics.checkNotNullParameter(_tmpPdfConfig, "data");
                final String _tmpPdfConfigJson = converter.getGson().toJson(_tmpPdfConfig);
                Intrinsics.checkNotNullExpressionValue(_tmpPdfConfigJson, "gson.toJson(data)");
                statement.bindString(14, _tmpPdfConfigJson);
                final RCA4Image _tmpA4Image = entity.getA4Image();
                Intrinsics.checkNotNullParameter(_tmpA4Image, "data");
                // The A4 image is serialised the same way as the PDF config and has the same rule
                // about null.
                final String _tmpA4ImageJson = converter.getGson().toJson(_tmpA4Image);
                Intrinsics.checkNotNullExpressionValue(_tmpA4ImageJson, "gson.toJson(data)");
                statement.bindString(15, _tmpA4ImageJson);
                final int _tmp_2 = entity.isMarked() ? 1 : 0;
                statement.bindLong(16, _tmp_2);
                statement.bindLong(17, entity.getUpdateTime());
                if (entity.getFirstLetter() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getFirstLetter());
                }
                statement.bindLong(19, entity.getSortIndex());
                if (entity.getGradeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getGradeName());
                }
                if (entity.getSubjectName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getSubjectName());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a unique or
                // primary key replaces it. A second insert of the same record overwrites it rather
                // than failing.
                return "INSERT OR REPLACE INTO `t_ocr_table` (`recordName`,`ocrType`,`langtype`,`cloudState`,`parentId`,`recordType`,`uid`,`createTime`,`cover`,`isRead`,`multigraph`,`id`,`childSize`,`pdfConfig`,`a4Image`,`isMarked`,`updateTime`,`firstLetter`,`sortIndex`,`gradeName`,`subjectName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfRCOcrRecordBean = new EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RCOcrRecordBean entity) {
                // Deletes match on id alone. A null id binds NULL, and `id = NULL` matches no row,
                // so nothing is deleted.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `t_ocr_table` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object getRecordsByParentId(final String parentId,
            final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // Folders and files come out sorted by recordType, then sortIndex, then firstLetter, each
        // descending. For example, rows (recordType 1, sortIndex 2), (1, 5), (0, 9) come back as
        // (1, 5), (1, 2), (0, 9).
        final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,firstLetter DESC";
        // The statement takes one bind argument and must be released exactly once, which the
        // finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parentId binds NULL. `parentId = NULL` is never true in SQL, so this returns an
        // empty list, even when rows with a NULL parentId exist.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs the query outside a transaction. The cancellation signal lets a cancelled coroutine
        // stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the row loop, and reused for every
                    // row.
                    final int _cursorIndexOfRecordName = zhhhzUq_2.pvZMcpw(_cursor, "recordName");
                    final int _cursorIndexOfOcrType = zhhhzUq_2.pvZMcpw(_cursor, "ocrType");
                    final int _cursorIndexOfLangtype = zhhhzUq_2.pvZMcpw(_cursor, "langtype");
                    final int _cursorIndexOfCloudState = zhhhzUq_2.pvZMcpw(_cursor, "cloudState");
                    final int _cursorIndexOfParentId = zhhhzUq_2.pvZMcpw(_cursor, "parentId");
                    final int _cursorIndexOfRecordType = zhhhzUq_2.pvZMcpw(_cursor, "recordType");
                    final int _cursorIndexOfUid = zhhhzUq_2.pvZMcpw(_cursor, "uid");
                    final int _cursorIndexOfCreateTime = zhhhzUq_2.pvZMcpw(_cursor, "createTime");
                    final int _cursorIndexOfCover = zhhhzUq_2.pvZMcpw(_cursor, "cover");
                    final int _cursorIndexOfIsRead = zhhhzUq_2.pvZMcpw(_cursor, "isRead");
                    final int _cursorIndexOfMultigraph = zhhhzUq_2.pvZMcpw(_cursor, "multigraph");
                    final int _cursorIndexOfId = zhhhzUq_2.pvZMcpw(_cursor, "id");
                    final int _cursorIndexOfChildSize = zhhhzUq_2.pvZMcpw(_cursor, "childSize");
                    final int _cursorIndexOfPdfConfig = zhhhzUq_2.pvZMcpw(_cursor, "pdfConfig");
                    final int _cursorIndexOfA4Image = zhhhzUq_2.pvZMcpw(_cursor, "a4Image");
                    final int _cursorIndexOfIsMarked = zhhhzUq_2.pvZMcpw(_cursor, "isMarked");
                    final int _cursorIndexOfUpdateTime = zhhhzUq_2.pvZMcpw(_cursor, "updateTime");
                    final int _cursorIndexOfFirstLetter = zhhhzUq_2.pvZMcpw(_cursor, "firstLetter");
                    final int _cursorIndexOfSortIndex = zhhhzUq_2.pvZMcpw(_cursor, "sortIndex");
                    final int _cursorIndexOfGradeName = zhhhzUq_2.pvZMcpw(_cursor, "gradeName");
                    final int _cursorIndexOfSubjectName = zhhhzUq_2.pvZMcpw(_cursor, "subjectName");
                    // Presized to the row count, so an empty result gives an empty list, not null.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item;
                        _item = new RCOcrRecordBean();
                        final String _tmpRecordName;
                        if (_cursor.isNull(_cursorIndexOfRecordName)) {
                            _tmpRecordName = null;
                        } else {
                            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
                        }
                        _item.setRecordName(_tmpRecordName);
                        final int _tmpOcrType;
                        // Integer columns are read without a NULL check. A NULL stored here reads
                        // as 0 before conversion.
                        _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
                        _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLangtype)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        // A NULL langtype column passes null to the converter, which decides the
                        // resulting language type.
                        _item.setLangtype(converter.parseLangType(_tmp));
                        final int _tmpCloudState;
                        _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
                        _item.setCloudState(_tmpCloudState);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final int _tmpRecordType;
                        _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                        _item.setRecordType(converter.recordTypeFromValue(_tmpRecordType));
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item.setCover(_tmpCover);
                        final boolean _tmpIsRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp_1 != 0;
                        _item.setRead(_tmpIsRead);
                        final boolean _tmpMultigraph;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfMultigraph);
                        _tmpMultigraph = _tmp_2 != 0;
                        _item.setMultigraph(_tmpMultigraph);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmpChildSize;
                        _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
                        _item.setChildSize(_tmpChildSize);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPdfConfig);
                        }
                        // NULL JSON columns pass null to the parser, even though inserts from this
                        // DAO always write a string there.
                        _item.setPdfConfig(converter.parsePdfConfig(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfA4Image)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfA4Image);
                        }
                        _item.setA4Image(converter.parseA4Image(_tmp_4));
                        final boolean _tmpIsMarked;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMarked);
                        _tmpIsMarked = _tmp_5 != 0;
                        _item.setMarked(_tmpIsMarked);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        final String _tmpFirstLetter;
                        if (_cursor.isNull(_cursorIndexOfFirstLetter)) {
                            _tmpFirstLetter = null;
                        } else {
                            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
                        }
                        _item.setFirstLetter(_tmpFirstLetter);
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        _item.setSortIndex(_tmpSortIndex);
                        final String _tmpGradeName;
                        if (_cursor.isNull(_cursorIndexOfGradeName)) {
                            _tmpGradeName = null;
                        } else {
                            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
                        }
                        _item.setGradeName(_tmpGradeName);
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        _item.setSubjectName(_tmpSubjectName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSubjectNames(final Continuation<? super List<String>> $completion) {
        // Grouping gives one row per distinct subjectName. If any record has no subject, one null
        // entry is included. There is no ORDER BY, so the order of names is not fixed.
        final String _sql = "select subjectName from t_ocr_table group by subjectName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Index 0 is the only selected column, subjectName.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

}
