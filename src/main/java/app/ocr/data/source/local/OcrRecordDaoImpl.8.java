package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over t_ocr_table. Both read methods map rows field by field with identical code, so a
 * column added to the table must be added to both mappings.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter<RCOcrRecordBean> __insertionAdapterOnRCOcrRecordBean;
    /**
     * One converter instance both binds the query filters and decodes the columns, so the filter
     * values and the stored values come from the same mapping.
     */
    public final DbConverter __recordConverter = new DbConverter();
    public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __upsertionAdapterOnRCOcrRecordBean;

    @Override
    public Object getRecordsOrderedByUpdateTime(final RCOcrType ocrType, final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // DESC puts the largest updateTime first: rows with 200 and 100 come back as 200, then
        // 100. Rows with equal updateTime have no fixed order.
        final String _sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  updateTime DESC";
        // The 2 must equal the number of ? placeholders in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind positions are 1-based and follow the order of the placeholders: ocrType, then
        // recordType. If ocrTypeToValue starts returning other values, existing rows stop matching
        // this filter.
        _statement.bindLong(1, this.__recordConverter.ocrTypeToValue(ocrType));
        _statement.bindLong(2, this.__recordConverter.recordTypeToValue(recordType));
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs this read without a wrapping transaction.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(OcrRecordDaoImpl.this.__db, _statement, false, null);
                try {
                    // Each lookup runs once per query, not once per row. The int it returns is the
                    // column position used by every read below.
                    final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, "recordName");
                    final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
                    final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, "langtype");
                    final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudState");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, "multigraph");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, "childSize");
                    final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfConfig");
                    final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, "a4Image");
                    final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    // The list is sized to the row count up front, so it does not grow while it is
                    // being filled.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item = new RCOcrRecordBean();
                        // Text columns are checked for NULL before they are read, so a missing
                        // value becomes a null field rather than a string.
                        final boolean _tmpIsNull;
                        _tmpIsNull = _cursor.isNull(_cursorIndexOfRecordName);
                        final String _tmpRecordName;
                        if (_tmpIsNull) {
                            _tmpRecordName = null;
                        } else {
                            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
                        }
                        _item.setRecordName(_tmpRecordName);
                        final int _tmpOcrType;
                        // ocrType is stored as an integer and turned back into an RCOcrType by the
                        // same converter that encoded the filter value.
                        _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
                        _item.setOcrType(OcrRecordDaoImpl.this.__recordConverter.ocrTypeFromValue(_tmpOcrType));
                        final boolean _tmpIsNull_1;
                        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLangtype);
                        final String _tmpLangtype;
                        if (_tmpIsNull_1) {
                            _tmpLangtype = null;
                        } else {
                            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        // parseLangType gets null when the column is NULL, so a record without a
                        // stored language still passes through the converter.
                        _item.setLangtype(OcrRecordDaoImpl.this.__recordConverter.parseLangType(_tmpLangtype));
                        final int _tmpCloudState;
                        _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
                        _item.setCloudState(_tmpCloudState);
                        final boolean _tmpIsNull_2;
                        _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfParentId);
                        final String _tmpParentId;
                        if (_tmpIsNull_2) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final int _tmpRecordType;
                        _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                        _item.setRecordType(OcrRecordDaoImpl.this.__recordConverter.recordTypeFromValue(_tmpRecordType));
                        final boolean _tmpIsNull_3;
                        _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfUid);
                        final String _tmpUid;
                        if (_tmpIsNull_3) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final boolean _tmpIsNull_4;
                        _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfCover);
                        final String _tmpCover;
                        if (_tmpIsNull_4) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item.setCover(_tmpCover);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        // Any nonzero value reads as true. 1 and 2 both give true, and only 0
                        // gives false.
                        _item.setRead(_tmp != 0);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
                        _item.setMultigraph(_tmp_1 != 0);
                        final boolean _tmpIsNull_5;
                        _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfId);
                        final String _tmpId;
                        if (_tmpIsNull_5) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmpChildSize;
                        _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
                        _item.setChildSize(_tmpChildSize);
                        final boolean _tmpIsNull_6;
                        _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfPdfConfig);
                        final String _tmpPdfConfig;
                        if (_tmpIsNull_6) {
                            _tmpPdfConfig = null;
                        } else {
                            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
                        }
                        // pdfConfig is stored as text and parsed here. A NULL column reaches the
                        // parser as null.
                        _item.setPdfConfig(OcrRecordDaoImpl.this.__recordConverter.parsePdfConfig(_tmpPdfConfig));
                        final boolean _tmpIsNull_7;
                        _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfA4Image);
                        final String _tmpA4Image;
                        if (_tmpIsNull_7) {
                            _tmpA4Image = null;
                        } else {
                            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
                        }
                        // a4Image follows the same rule: stored as text, parsed here, and a NULL
                        // column reaches the parser as null.
                        _item.setA4Image(OcrRecordDaoImpl.this.__recordConverter.parseA4Image(_tmpA4Image));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
                        _item.setMarked(_tmp_2 != 0);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        final boolean _tmpIsNull_8;
                        _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfFirstLetter);
                        final String _tmpFirstLetter;
                        if (_tmpIsNull_8) {
                            _tmpFirstLetter = null;
                        } else {
                            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
                        }
                        _item.setFirstLetter(_tmpFirstLetter);
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        _item.setSortIndex(_tmpSortIndex);
                        final boolean _tmpIsNull_9;
                        _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfGradeName);
                        final String _tmpGradeName;
                        if (_tmpIsNull_9) {
                            _tmpGradeName = null;
                        } else {
                            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
                        }
                        _item.setGradeName(_tmpGradeName);
                        final boolean _tmpIsNull_10;
                        _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfSubjectName);
                        final String _tmpSubjectName;
                        if (_tmpIsNull_10) {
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
    public Object insertRecords(final RCOcrRecordBean[] records, final Continuation<? super Unit> $completion) {
        // true makes this write run with Room's transaction flag set.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the insert inside a database transaction.
                final RoomDatabase db = OcrRecordDaoImpl.this.__db;
                // These two calls come before the try, so if either one throws, the call in the
                // finally block is skipped.
                db.beginTransaction();
                // PlfLx is reached only when the write returns without throwing. WxUlLhq is in the
                // finally block, so it runs whether or not the write throws.
                try {
                    // The array goes through the upsertion adapter, whereas insertRecord uses the
                    // insertion adapter. An empty array reaches the adapter unchanged.
                    OcrRecordDaoImpl.this.__upsertionAdapterOnRCOcrRecordBean.insert(records);
                    OcrRecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OcrRecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertRecord(final RCOcrRecordBean record, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the insert inside a database transaction.
                final RoomDatabase db = OcrRecordDaoImpl.this.__db;
                db.beginTransaction();
                try {
                    // A single record goes through the insertion adapter, not the upsertion
                    // adapter used by insertRecords.
                    OcrRecordDaoImpl.this.__insertionAdapterOnRCOcrRecordBean.insert(record);
                    OcrRecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OcrRecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getRecordsOrderedByFirstLetter(final RCOcrType ocrType, final RCRecordType recordType,
                                                 final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // firstLetter is text, so DESC uses string comparison: "Z" comes before "B", which comes
        // before "A". SQLite ranks NULL below every value, so rows without a firstLetter come
        // last.
        final String _sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  firstLetter DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, this.__recordConverter.ocrTypeToValue(ocrType));
        _statement.bindLong(2, this.__recordConverter.recordTypeToValue(recordType));
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs this read without a wrapping transaction, as in the update-time query.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(OcrRecordDaoImpl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, "recordName");
                    final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
                    final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, "langtype");
                    final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudState");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, "multigraph");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, "childSize");
                    final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfConfig");
                    final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, "a4Image");
                    final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    // The list is sized to the row count up front, so it does not grow while it is
                    // being filled.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item = new RCOcrRecordBean();
                        final boolean _tmpIsNull;
                        _tmpIsNull = _cursor.isNull(_cursorIndexOfRecordName);
                        final String _tmpRecordName;
                        if (_tmpIsNull) {
                            _tmpRecordName = null;
                        } else {
                            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
                        }
                        _item.setRecordName(_tmpRecordName);
                        final int _tmpOcrType;
                        _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
                        _item.setOcrType(OcrRecordDaoImpl.this.__recordConverter.ocrTypeFromValue(_tmpOcrType));
                        final boolean _tmpIsNull_1;
                        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLangtype);
                        final String _tmpLangtype;
                        if (_tmpIsNull_1) {
                            _tmpLangtype = null;
                        } else {
                            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        _item.setLangtype(OcrRecordDaoImpl.this.__recordConverter.parseLangType(_tmpLangtype));
                        final int _tmpCloudState;
                        _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
                        _item.setCloudState(_tmpCloudState);
                        final boolean _tmpIsNull_2;
                        _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfParentId);
                        final String _tmpParentId;
                        if (_tmpIsNull_2) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final int _tmpRecordType;
                        _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                        _item.setRecordType(OcrRecordDaoImpl.this.__recordConverter.recordTypeFromValue(_tmpRecordType));
                        final boolean _tmpIsNull_3;
                        _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfUid);
                        final String _tmpUid;
                        if (_tmpIsNull_3) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final boolean _tmpIsNull_4;
                        _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfCover);
                        final String _tmpCover;
                        if (_tmpIsNull_4) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item.setCover(_tmpCover);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _item.setRead(_tmp != 0);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
                        _item.setMultigraph(_tmp_1 != 0);
                        final boolean _tmpIsNull_5;
                        _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfId);
                        final String _tmpId;
                        if (_tmpIsNull_5) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmpChildSize;
                        _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
                        _item.setChildSize(_tmpChildSize);
                        final boolean _tmpIsNull_6;
                        _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfPdfConfig);
                        final String _tmpPdfConfig;
                        if (_tmpIsNull_6) {
                            _tmpPdfConfig = null;
                        } else {
                            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
                        }
                        _item.setPdfConfig(OcrRecordDaoImpl.this.__recordConverter.parsePdfConfig(_tmpPdfConfig));
                        final boolean _tmpIsNull_7;
                        _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfA4Image);
                        final String _tmpA4Image;
                        if (_tmpIsNull_7) {
                            _tmpA4Image = null;
                        } else {
                            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
                        }
                        _item.setA4Image(OcrRecordDaoImpl.this.__recordConverter.parseA4Image(_tmpA4Image));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
                        _item.setMarked(_tmp_2 != 0);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        final boolean _tmpIsNull_8;
                        _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfFirstLetter);
                        final String _tmpFirstLetter;
                        if (_tmpIsNull_8) {
                            _tmpFirstLetter = null;
                        } else {
                            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
                        }
                        _item.setFirstLetter(_tmpFirstLetter);
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        _item.setSortIndex(_tmpSortIndex);
                        final boolean _tmpIsNull_9;
                        _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfGradeName);
                        final String _tmpGradeName;
                        if (_tmpIsNull_9) {
                            _tmpGradeName = null;
                        } else {
                            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
                        }
                        _item.setGradeName(_tmpGradeName);
                        final boolean _tmpIsNull_10;
                        _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfSubjectName);
                        final String _tmpSubjectName;
                        if (_tmpIsNull_10) {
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
}
