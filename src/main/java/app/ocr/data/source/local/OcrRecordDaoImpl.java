/*
 * Stores and loads RCOcrRecordBean rows in the SQLite table t_ocr_table through Room. Writes go
 * through two adapters built once in the constructor. One is an INSERT OR REPLACE that binds all
 * 21 columns, the other a DELETE keyed on id, and each runs inside a
 * begin/setTransactionSuccessful/endTransaction block. Every read acquires a pooled
 * RoomSQLiteQuery, binds its arguments by 1-based index, and hands a Callable to
 * CoroutinesRoom.execute, which suspends the caller until the cursor has been turned into beans,
 * strings, types or a count. One DbConverter, shared by every method, maps the type values to
 * integers and langtype to its string value. It also turns pdfConfig and a4Image into Gson JSON
 * and back.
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

import com.solnoren.aiocr.model.bean.RCA4Image;
import com.solnoren.aiocr.model.bean.RCLangType;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.model.bean.RCPdfConfig;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


/**
 * All fields are final and set during construction. Each query method builds its own statement,
 * cancellation signal and cursor per call, so calls do not share per-call state. The two adapters
 * are the only objects reused across writes.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
    /**
     * Database that every statement, cursor and transaction in this class runs against. It is
     * supplied by the caller and never replaced after construction.
     */
    public final RoomDatabase __db;

    /**
     * Reused for every insert. It takes its SQL text from createQuery and calls bind once for each
     * entity written, filling the 21 placeholders in the order the column list names them.
     */
    public final EntityInsertionAdapter<RCOcrRecordBean> __insertAdapterOfRCOcrRecordBean;

    /**
     * Used only by deleteRecords. Its binder reads nothing but the bean's id, so every other field
     * of a bean passed for deletion is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __deleteAdapterOfRCOcrRecordBean;

    /**
     * One converter per DAO instance. The insert binder, the argument binding of the typed queries
     * and every row mapper go through it, and the insert binder also uses its Gson directly for
     * the two JSON columns. Field initialisers run before the constructor body, so the anonymous
     * adapters below can already reach it.
     */
    public final DbConverter converter = new DbConverter();

    /**
     * Only assigns fields. The adapters capture this instance and reach converter when they bind,
     * so no SQL runs here.
     */
    public OcrRecordDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // bind fills the 21 placeholders of createQuery's statement in column-list order: index 1
        // is recordName, 12 is id, 14 is pdfConfig and 21 is subjectName. A new column has to be
        // added at matching positions in both the column list and the bind sequence, or values
        // land in the wrong columns.
        this.__insertAdapterOfRCOcrRecordBean = new EntityInsertionAdapter<RCOcrRecordBean>(__db) {
            // Runs once per entity being inserted. Nullable string fields take bindNull instead of
            // bindString, because bindString does not accept null.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RCOcrRecordBean entity) {
                // A null recordName is stored as SQL NULL. The name searches using LIKE and the
                // exact-name lookup in findIdsByName never match such a row.
                if (entity.getRecordName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordName());
                }
                // ocrType is stored as the integer the converter assigns, not as a name. Reads map
                // it back with ocrTypeFromValue, so the two converter directions must agree for a
                // row to round-trip.
                statement.bindLong(2, converter.ocrTypeToValue(entity.getOcrType()));
                final RCLangType _tmpLangtype = entity.getLangtype();
                // Throws if the bean carries no langtype, which aborts the insert and, inside the
                // transaction, rolls it back. Unlike recordName, a missing language object is not
                // written as NULL.
                Intrinsics.checkNotNullParameter(_tmpLangtype, "data");
                // Only the language's string value is stored. parseLangType rebuilds the object on
                // read, so anything else the object holds is not kept.
                final String _tmpLangValue = _tmpLangtype.getValue();
                // The value string itself may still be null. The column is then NULL even though a
                // langtype object was present.
                if (_tmpLangValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpLangValue);
                }
                // cloudState is copied unchanged, with no range check.
                statement.bindLong(4, entity.getCloudState());
                // A null parentId is stored as NULL. Every parentId = ? query in this class
                // compares with =, which is never true against NULL, so such rows never appear in
                // the parent-based lists or counts.
                if (entity.getParentId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParentId());
                }
                // recordType is stored as its converter integer. The recordType DESC sort keys in
                // the queries order by this integer, not by any name.
                statement.bindLong(6, converter.recordTypeToValue(entity.getRecordType()));
                if (entity.getUid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUid());
                }
                // createTime is bound as a long. The queries sort on it directly, so larger values
                // count as newer in the DESC orderings.
                statement.bindLong(8, entity.getCreateTime());
                if (entity.getCover() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCover());
                }
                // Booleans become 1 or 0. Readers treat any nonzero value as true, and the
                // isMarked DESC sort in queryByOcrType relies on marked rows holding the larger
                // number.
                final int _tmp = entity.isRead() ? 1 : 0;
                statement.bindLong(10, _tmp);
                // Same 1/0 encoding as isRead.
                final int _tmp_1 = entity.getMultigraph() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                // id may also be NULL here. The delete adapter matches on id = ?, so a row stored
                // with a NULL id is not removed through deleteRecords, and count(id) does not
                // count it.
                if (entity.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getId());
                }
                // childSize is copied as given and is not checked against the number of rows whose
                // parentId points at this record.
                statement.bindLong(13, entity.getChildSize());
                final RCPdfConfig _tmpPdfConfig = entity.getPdfConfig();
                // pdfConfig must be non-null here, or the insert throws before any JSON is
                // produced.
                Intrinsics.checkNotNullParameter(_tmpPdfConfig, "data");
                // Serialised with the converter's own Gson instance. parsePdfConfig reads it back,
                // so both sides must use compatible Gson settings.
                final String _tmpPdfConfigJson = converter.getGson().toJson(_tmpPdfConfig);
                // Confirms toJson returned a string before it is bound. The column therefore
                // always receives JSON text, never NULL, for rows written through this adapter.
                Intrinsics.checkNotNullExpressionValue(_tmpPdfConfigJson, "gson.toJson(data)");
                statement.bindString(14, _tmpPdfConfigJson);
                // a4Image follows the same non-null, JSON-encoded path as pdfConfig and is read
                // back through parseA4Image.
                final RCA4Image _tmpA4Image = entity.getA4Image();
                Intrinsics.checkNotNullParameter(_tmpA4Image, "data");
                final String _tmpA4ImageJson = converter.getGson().toJson(_tmpA4Image);
                Intrinsics.checkNotNullExpressionValue(_tmpA4ImageJson, "gson.toJson(data)");
                statement.bindString(15, _tmpA4ImageJson);
                // isMarked uses the same 1/0 encoding. queryByOcrType sorts on it, so only the
                // stored number matters for that order.
                final int _tmp_2 = entity.isMarked() ? 1 : 0;
                statement.bindLong(16, _tmp_2);
                // updateTime is bound as a long. The updateTime orderings and queryOcrTypes's
                // MAX(updateTime) read it directly.
                statement.bindLong(17, entity.getUpdateTime());
                // A null firstLetter becomes NULL. SQLite ranks NULL below every text value, so
                // such rows sort first in ASC orderings and last in DESC ones.
                if (entity.getFirstLetter() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getFirstLetter());
                }
                // sortIndex is written as-is. Most list queries sort on it descending, so a higher
                // value moves a record earlier among rows with the same recordType.
                statement.bindLong(19, entity.getSortIndex());
                // gradeName may be NULL. findByGradeAndType compares with = and never returns such
                // rows, while queryGradeNames reports them as one null entry.
                if (entity.getGradeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getGradeName());
                }
                // subjectName may be NULL. queryRecordsBySubject never matches such rows, while
                // getSubjectNames reports them as one null entry.
                if (entity.getSubjectName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getSubjectName());
                }
            }

            // The column list here and the bind order above must stay aligned. Placeholder n takes
            // the value bound at index n.
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with a stored one on a unique or primary key
                // is deleted and this one written in its place. Inserting a bean again therefore
                // overwrites every column of the stored row instead of failing.
                return "INSERT OR REPLACE INTO `t_ocr_table` (`recordName`,`ocrType`,`langtype`,`cloudState`,`parentId`,`recordType`,`uid`,`createTime`,`cover`,`isRead`,`multigraph`,`id`,`childSize`,`pdfConfig`,`a4Image`,`isMarked`,`updateTime`,`firstLetter`,`sortIndex`,`gradeName`,`subjectName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes match on id alone, one statement execution per bean.
        this.__deleteAdapterOfRCOcrRecordBean = new EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(__db) {
            // Binds a single placeholder, so a bean's other fields cannot change which row is
            // removed.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RCOcrRecordBean entity) {
                // A null id binds NULL, and id = NULL matches nothing, so such a bean deletes no
                // row and raises no error.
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

    /**
     * Returns the records whose parentId equals the argument, sorted by recordType, sortIndex and
     * firstLetter, all descending. As a suspending call it returns either the list or Room's
     * suspension marker through the Object result, with the list delivered via the continuation.
     */
    @Override
    public Object getRecordsByParentId(final String parentId,
            final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // Worked order: rows (recordType 1, sortIndex 0, 'B'), (2, 0, 'A'), (1, 0, 'C') come back
        // as (2, 0, 'A'), (1, 0, 'C'), (1, 0, 'B'). Under firstLetter DESC a NULL letter comes
        // after every letter in its group.
        final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,firstLetter DESC";
        // Takes a pooled query object sized for one argument. It has to be released exactly once,
        // which the finally block in call does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parentId binds NULL, and parentId = NULL is never true, so the result is an empty
        // list, not the rows whose parent is NULL.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        // A new signal for each call, handed with the callable to CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not wrapped in a transaction. The callable runs off the caller's
        // thread, and its return value or exception resumes the suspended caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // maybeCopy is false, so rows are read straight from the live cursor inside this
                // callable rather than from a copy.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is absent, so a table lacking any
                    // of the 21 columns fails before any row is mapped.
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
                    // Presized with the row count so the list does not grow during the loop. A
                    // query with no matches returns an empty list, never null.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    // One bean per cursor row, in the order the ORDER BY produced. That order is
                    // preserved in the returned list.
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item;
                        // A fresh bean for each row. All 21 columns are copied into it through
                        // setters.
                        _item = new RCOcrRecordBean();
                        final String _tmpRecordName;
                        // The isNull test turns a NULL cell into Java null explicitly instead of
                        // depending on what getString yields for NULL.
                        if (_cursor.isNull(_cursorIndexOfRecordName)) {
                            _tmpRecordName = null;
                        } else {
                            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
                        }
                        _item.setRecordName(_tmpRecordName);
                        final int _tmpOcrType;
                        // Read without a null check, so ocrType is expected to hold a number in
                        // every row.
                        _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
                        // The integer goes back through the converter that produced it on insert.
                        // A value the converter does not know is handled inside ocrTypeFromValue.
                        _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLangtype)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        // The raw text, or null, is passed to parseLangType. What a NULL or
                        // unknown value turns into is decided there.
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
                        // Same converter round trip as ocrType, keyed on the stored recordType
                        // integer.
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
                        // Any nonzero stored value reads as true, for example 1 or 2. Only 0 reads
                        // as false.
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
                        // This column holds Gson JSON written by the insert binder, and
                        // parsePdfConfig turns it back into an RCPdfConfig. A NULL cell passes
                        // null to the converter.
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
                    // The whole list is built before returning, and the cursor never leaves this
                    // callable.
                    return _result;
                } finally {
                    // The cursor is closed before the statement goes back to the pool. Both steps
                    // run whether mapping finished or threw, so a failed row does not leak either
                    // one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists each distinct subjectName in the table, one entry per group of equal names.
     */
    @Override
    public Object getSubjectNames(final Continuation<? super List<String>> $completion) {
        // GROUP BY collapses duplicates: names 'Math', 'Math', 'Art' yield two entries. Rows with
        // NULL subjectName form one group and appear as a single null element. With no ORDER BY,
        // the order of the entries is whatever SQLite produces.
        final String _sql = "select subjectName from t_ocr_table group by subjectName";
        // The SQL has no placeholders, so the query is acquired with zero argument slots and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Empty table gives an empty list. Otherwise there is one entry per distinct
                    // name, NULL included.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column. A NULL group is kept as a null
                        // element rather than skipped, so callers can receive null in the list.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Released in the same close-then-release order as the row queries.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  /**
   * Returns the records that match both the given OCR type and record type, oldest createTime
   * first, with no parent restriction.
   */
  @Override
  public Object queryRecords(final RCOcrType ocrType, final RCRecordType recordType,
      final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Both filters compare stored integers with converter integers. Worked: matching rows with
    // createTime 30, 10, 20 come back as 10, 20, 30. Rows with equal createTime have no defined
    // relative order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  createTime ASC", 2);
    // Indexes are 1-based and follow the placeholders left to right: the ocrType value goes to
    // slot 1 and the recordType value to slot 2.
    statement.bindLong(1, converter.ocrTypeToValue(ocrType));
    statement.bindLong(2, converter.recordTypeToValue(recordType));
    // New per call, like every read in this class.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Runs the bound statement inside the callable, off the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Looked up once per call. If the table's columns were renamed, this throws before any
          // bean is built.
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
          // Capacity matches the row count, so appends never reallocate.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            final String _tmpRecordName;
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            // The bean is created after recordName is read. The order makes no difference because
            // nothing reaches the bean until the setter runs.
            _item = new RCOcrRecordBean();
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // ocrTypeFromValue is the inverse of the ocrTypeToValue used to bind slot 1, so every
            // row here maps back to the requested type, provided the converter is consistent.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmp));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            // cloudState is copied as a plain int with no conversion.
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
            // Read with getLong, not getInt. A stored value such as 3,000,000,000 fits in a long
            // but exceeds the int range.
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
            // pdfConfig JSON is decoded per row, so large result sets pay one Gson parse per
            // record here and another for a4Image.
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfA4Image);
            }
            // a4Image is decoded the same way as pdfConfig. A NULL cell reaches parseA4Image as
            // null.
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
          // The list is in ascending createTime order, as the SQL sorted it.
          return _result;
        } finally {
          // Closing first and releasing second lets the pooled statement be reused once the cursor
          // is gone.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same parent filter as getRecordsByParentId, but ties on recordType and sortIndex fall to
   * createTime ascending instead of firstLetter.
   */
  @Override
  public Object queryChildRecords(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Worked order: (recordType 1, sortIndex 5, createTime 200) and (1, 5, 100) come back with
    // createTime 100 first, then 200. A row (1, 6, 300) comes before both because sortIndex is
    // compared first.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,createTime ASC", 1);
    // A null parentId binds NULL and yields an empty list, since = never matches NULL.
    if (parentId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, parentId);
    }
    // A new signal for this call only.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // A non-transactional read. The callable's list becomes the value of the suspended call.
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // maybeCopy false: the cursor is consumed directly within this callable.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
          // Empty when the parent has no children.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            final String _tmpRecordName;
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            // Each row gets its own bean, so beans in the returned list never share state.
            _item = new RCOcrRecordBean();
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmp));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            // A row's own parentId is read back even though the WHERE clause fixed it. With a
            // non-null argument it always equals that argument.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            // The recordType integer, which decided the first sort key, is converted back to its
            // type here.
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
            // 0 means false; any other number means true.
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
            // childSize is read as stored. It is not recomputed from the actual number of child
            // rows.
            _item.setChildSize(_tmpChildSize);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // parsePdfConfig receives null when the column is NULL.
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
          // Children come back grouped by descending recordType, then by sortIndex.
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns each OCR type that occurs among records of one record type, with the type whose
   * records were updated most recently first.
   */
  @Override
  public Object queryOcrTypes(final RCRecordType recordType,
      final Continuation<? super List<? extends RCOcrType>> continuation) {
    // Groups by ocrType and orders the groups by each group's largest updateTime. Worked: type A
    // rows with updateTime 5 and 9 and type B rows with 7 give A (max 9) and then B (max 7). Each
    // type appears once.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select ocrType from t_ocr_table Where recordType =? group by ocrType  order by MAX(updateTime)  desc", 1);
    // Only the record type is bound. OCR types come from the table itself.
    statement.bindLong(1, converter.recordTypeToValue(recordType));
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // Declared to return a wildcard list. The wildcard only widens the static type of the
    // List<RCOcrType> built below.
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<? extends RCOcrType>>() {
      @Override
      public List<? extends RCOcrType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // No matching records give an empty list.
          final List<RCOcrType> _result = new ArrayList<RCOcrType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrType _item;
            final int _tmp;
            // Column 0 is the grouped ocrType value and is read without a null check.
            _tmp = _cursor.getInt(0);
            // Converted back to the type through the same converter used when the row was written.
            _item = converter.ocrTypeFromValue(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  // Children of the given parent: folders first, then by sort index and first letter.
  @Override
  public Object queryByParentId(final String parentId, final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Differs from getRecordsByParentId only in sorting firstLetter ascending as the last key.
    // Worked: within one recordType and sortIndex, letters 'C', 'A' and NULL come back as NULL,
    // 'A', 'C', because SQLite places NULL first in ascending order.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,firstLetter ASC";
    // One argument slot, for parentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId yields no rows, not the rows that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read. The callable's list becomes the suspended call's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor lives only inside this callable and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws on a missing column before any mapping happens.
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
          // Presized; an empty child set gives an empty list.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Unknown integers are whatever ocrTypeFromValue makes of them. This method adds no
            // check of its own.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            // The language value string goes to parseLangType, null included.
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero reads as true.
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // The JSON text is decoded by the converter, so a malformed string fails inside
            // parsePdfConfig and propagates out of the call.
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
            // firstLetter is the last sort key here. A null value put this row ahead of its
            // lettered siblings.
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
          // Returned in the ascending-letter order the SQL produced.
          return _result;
        } finally {
          // Always runs, so the pooled statement is returned even if a converter threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // At most ten newest records of the given record type.
  @Override
  public Object queryRecentByRecordType(final RCRecordType recordType,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // The filter fixes recordType, so the first sort key is equal on every row and the order comes
    // from sortIndex, then newest createTime. limit 10 applies after sorting: with 15 matching
    // rows, only the top 10 of that order return; with 3, all 3 return.
    final String _sql = "SELECT * FROM t_ocr_table Where recordType = ? ORDER BY recordType DESC,sortIndex DESC,createTime DESC limit 10";
    // One slot, for the record type's integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // recordType is bound through the converter. Unlike the string arguments, it has no null
    // branch.
    _statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional suspending read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads at most 10 rows because of the limit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // The size is the row count after the limit, so it is at most 10.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Every row's ocrType is mapped back, since this query does not filter on it.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            // cloudState is copied as stored.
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
            // Always maps back to the requested record type, because the WHERE clause fixed it.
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
            // createTime is read as a long. It decided which rows made the top 10 among equal
            // sortIndex values.
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            // childSize is taken from the row as stored.
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
            // firstLetter is loaded even though it plays no part in this ordering.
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
          // At most ten beans, with the highest sortIndex first.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns records of one record type under one parent, ordered by sortIndex and then newest
   * createTime.
   */
  @Override
  public Object queryByTypeAndParent(final RCRecordType type, final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // recordType is fixed by the filter, so sorting effectively starts at sortIndex. Worked:
    // (sortIndex 2, createTime 50), (2, 80) and (3, 10) come back as (3, 10), (2, 80), (2, 50).
    final String _sql = "SELECT * FROM t_ocr_table Where recordType = ? and parentId =? ORDER BY recordType DESC, sortIndex DESC, createTime DESC";
    // Two slots: recordType first, parentId second, matching the WHERE clause left to right.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The record type's converter integer goes to slot 1.
    _statement.bindLong(_argIndex, converter.recordTypeToValue(type));
    _argIndex = 2;
    // A null parentId binds NULL, so the result is empty whatever the record type.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable and its list are handed to Room's coroutine bridge.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads the live cursor within the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when no record of this type sits under the parent.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            // The type is held in a local before the setter. The effect is the same as setting the
            // converted value directly.
            final RCRecordType _tmpRecordType;
            final int _tmpRecordType_1;
            _tmpRecordType_1 = _cursor.getInt(_cursorIndexOfRecordType);
            _tmpRecordType = converter.recordTypeFromValue(_tmpRecordType_1);
            _item.setRecordType(_tmpRecordType);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            // 1/0 in storage becomes a Java boolean here.
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpIsMultigraph = _tmp_1 != 0;
            _item.setMultigraph(_tmpIsMultigraph);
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig JSON is decoded per row.
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
            // firstLetter is copied for callers. It is not used in this ordering.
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
          // All rows share the requested type and parent.
          return _result;
        } finally {
          // Close first, then release the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same filter and first two sort keys as queryChildRecords. The last key is createTime
   * descending, so within ties newer records come first.
   */
  @Override
  public Object queryByParent(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Worked: (recordType 2, sortIndex 0, createTime 10) comes before (1, 9, 99) because
    // recordType is compared first. Two rows (1, 0, 10) and (1, 0, 20) come back with 20 first.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId yields an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A non-transactional read through CoroutinesRoom.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor is read directly inside the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // One bean per child row.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Converted with the shared converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            // The stored parentId equals the bound argument for every returned row.
            _item.setParentId(_tmpParentId);
            final RCRecordType _tmpRecordType;
            final int _tmpRecordType_1;
            _tmpRecordType_1 = _cursor.getInt(_cursorIndexOfRecordType);
            _tmpRecordType = converter.recordTypeFromValue(_tmpRecordType_1);
            // The converted record type decided the primary order of the list.
            _item.setRecordType(_tmpRecordType);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpIsMultigraph = _tmp_1 != 0;
            // Nonzero counts as true.
            _item.setMultigraph(_tmpIsMultigraph);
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            // a4Image JSON is decoded by the converter. A NULL cell passes null.
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
            // sortIndex is read as stored. It was the second sort key.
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
          // Newest-first within each recordType and sortIndex tie.
          return _result;
        } finally {
          // Releases the cursor and then the pooled statement, even on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns records of one record type under one parent whose recordName contains the value bound
   * in the third slot, ordered by sortIndex and then newest createTime.
   */
  @Override
  public Object searchRecords(final String uid, final String parentId,
      final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // '%' || ? || '%' builds the LIKE pattern in SQL. Worked: a value 'abc' gives '%abc%', which
    // matches 'xabcx' and, since SQLite's LIKE ignores case for ASCII letters by default, 'ABC'. %
    // and _ inside the value act as wildcards. A NULL value makes the whole pattern NULL, so no
    // row matches.
    final String _sql = "SELECT * FROM t_ocr_table Where (recordType = ? and parentId =? and recordName like '%' || ? || '%') ORDER BY recordType DESC,sortIndex DESC,createTime DESC";
    // Three slots: recordType, parentId and the LIKE value, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The record type's converter integer goes to slot 1.
    _statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    _argIndex = 2;
    // A null parentId empties the result regardless of the name pattern.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional suspending read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Matching is done by SQLite, so the cursor already holds only matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when nothing under the parent matches.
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
            // recordName is the field the pattern matched against, so it is non-null for every
            // returned row.
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            // Always the requested record type, because of the filter.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The id may be null in storage; it is mapped as is.
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            // a4Image is decoded per row through the converter.
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
            // subjectName is copied for callers. It plays no part in this search.
            _item.setSubjectName(_tmpSubjectName);
            _result.add(_item);
          }
          // Sorted by sortIndex, then newest first.
          return _result;
        } finally {
          // Close and release run whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the records of one record type and delivers the number through the continuation.
   */
  @Override
  public Object countByType(final RCRecordType recordType,
      final Continuation<? super Integer> $completion) {
    // count(id) counts only rows whose id is not NULL. An aggregate without GROUP BY always yields
    // one row, holding 0 when nothing matches.
    final String _sql = "SELECT count(id) FROM t_ocr_table Where recordType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 receives the record type's converter integer.
    _statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable returns a boxed Integer rather than a list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor holds the single aggregate row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate row is always present, so in practice this branch is taken and the else
          // branch returns null only for an empty cursor.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // count never yields NULL, so this returns the count. The null path covers the general
            // cursor shape.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Boxed count, for example 0 for a type with no records.
          return _result;
        } finally {
          // Always closes and releases, as in the list queries.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns records of one subject and record type, sorted by a key chosen at run time through
   * orderType.
   */
  @Override
  public Object queryRecordsBySubject(String subjectName, RCRecordType recordType, int orderType,
      Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Each CASE yields its column only when ? equals its number, and NULL otherwise, so exactly
    // one ORDER BY term varies and the others are constant. orderType 0 sorts by createTime DESC,
    // 1 by createTime ASC, 2 by updateTime DESC, 3 by updateTime ASC, 4 by firstLetter DESC and 5
    // by firstLetter ASC. Any other value makes every term NULL and leaves the row order
    // undefined.
    final String sql = "SELECT * FROM t_ocr_table Where subjectName =? and recordType = ? ORDER BY CASE WHEN ? = 0 THEN createTime END DESC,CASE WHEN ? = 1 THEN createTime END ASC,CASE WHEN ? = 2 THEN updateTime END DESC,CASE WHEN ? = 3 THEN updateTime END ASC,CASE WHEN ? = 4 THEN firstLetter END DESC,CASE WHEN ? = 5 THEN firstLetter END ASC";
    // Eight slots: subjectName, recordType, then the same orderType six times, once per CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 8);
    int _argIndex = 1;
    // A null subjectName binds NULL, so no row matches.
    if (subjectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectName);
    }
    _argIndex = 2;
    // Converted to the stored integer form before binding.
    final Integer _tmp = converter.recordTypeToValue(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // Traced for orderType 3: slots 3 to 8 all hold 3, so only the fourth CASE (? = 3) returns
    // updateTime. Rows with updateTime 9, 4, 7 come back as 4, 7, 9.
    _statement.bindLong(_argIndex, orderType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, orderType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, orderType);
    _argIndex = 6;
    _statement.bindLong(_argIndex, orderType);
    _argIndex = 7;
    _statement.bindLong(_argIndex, orderType);
    _argIndex = 8;
    // The last slot feeds the firstLetter ASC term, used only when orderType is 5.
    _statement.bindLong(_argIndex, orderType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional suspending read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Rows arrive already sorted by the selected key.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when the subject has no records of this type.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Mapped back with the shared converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            // createTime is read as a long. It is the sort key for orderType 0 and 1.
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // updateTime is read as a long. It is the sort key for orderType 2 and 3.
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            if (_cursor.isNull(_cursorIndexOfFirstLetter)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            }
            // firstLetter is the sort key for orderType 4 and 5, where NULL ranks lowest.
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
          // The list is in the order chosen by orderType.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists each distinct gradeName in the table, one entry per group.
   */
  @Override
  public Object queryGradeNames(Continuation<? super List<String>> continuation) {
    // GROUP BY yields one row per distinct grade. NULL grades form one group, and there is no
    // ORDER BY, so the order is whatever SQLite produces.
    final String sql = "select gradeName from t_ocr_table group by gradeName";
    // No placeholders, so no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Empty when the table is empty.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL grade becomes a null element in the list rather than being dropped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released in the usual order.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same filter as queryRecords but with createTime descending, newest first.
   */
  @Override
  public Object queryRecordsByOcrAndRecordType(RCOcrType ocrType, RCRecordType recordType,
      Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Worked: rows with createTime 30, 10, 20 come back as 30, 20, 10. Ties have no defined
    // relative order.
    final String sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // The OCR type's converter integer goes to slot 1.
    final Integer _tmp = converter.ocrTypeToValue(ocrType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The record type's converter integer goes to slot 2.
    final Integer _tmp_1 = converter.recordTypeToValue(recordType);
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor is read in place.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when no record matches both types.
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Matches the bound OCR type for every row, given a consistent converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            // Matches the bound record type for every row.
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
            // createTime was the only sort key.
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig JSON is decoded per record.
            _item.setPdfConfig(converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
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
          // Newest first.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

    /**
     * Returns records of one record type whose recordName contains str, sorted by sortIndex and
     * then newest createTime. Unlike searchRecords, it does not restrict the parent.
     */
    @Override
    public Object findByTypeAndName(String str, RCRecordType rCRecordType,
            Continuation<? super List<RCOcrRecordBean>> continuation) {
        // The pattern is '%' || str || '%'. Worked: str 'rep' matches 'Report' and 'prepare',
        // because LIKE ignores ASCII case and the value may sit anywhere in the name. recordType
        // is fixed by the filter, so the first sort key is constant.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where (recordType = ? and recordName like '%' || ? || '%') ORDER BY recordType DESC,sortIndex DESC,createTime DESC", 2);
        // The record type's integer goes to slot 1.
        statement.bindLong(1, converter.recordTypeToValue(rCRecordType));
        // A null str binds NULL, making the pattern NULL, so the result is empty.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // New signal per call.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // Only rows whose names matched reach this cursor.
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // These index locals carry plain names, but each is looked up exactly like the
                    // _cursorIndexOf values in the other methods.
                    final int recordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordName");
                    final int ocrTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocrType");
                    final int langtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langtype");
                    final int cloudStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudState");
                    final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    final int recordTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordType");
                    final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    final int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    final int multigraphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multigraph");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int childSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "childSize");
                    final int pdfConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfConfig");
                    final int a4ImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a4Image");
                    final int isMarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMarked");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    final int firstLetterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstLetter");
                    final int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
                    final int gradeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeName");
                    final int subjectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
                    // Presized with the number of matches.
                    final List<RCOcrRecordBean> result = new ArrayList<RCOcrRecordBean>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final RCOcrRecordBean item;
                        item = new RCOcrRecordBean();
                        final String tmpRecordName;
                        if (cursor.isNull(recordNameIndex)) {
                            tmpRecordName = null;
                        } else {
                            tmpRecordName = cursor.getString(recordNameIndex);
                        }
                        item.setRecordName(tmpRecordName);
                        final int tmpOcrType;
                        tmpOcrType = cursor.getInt(ocrTypeIndex);
                        // The integer is converted back to the type.
                        item.setOcrType(converter.ocrTypeFromValue(tmpOcrType));
                        final String tmpLangtype;
                        if (cursor.isNull(langtypeIndex)) {
                            tmpLangtype = null;
                        } else {
                            tmpLangtype = cursor.getString(langtypeIndex);
                        }
                        // The language string goes to the converter, null included.
                        item.setLangtype(converter.parseLangType(tmpLangtype));
                        final int tmpCloudState;
                        tmpCloudState = cursor.getInt(cloudStateIndex);
                        item.setCloudState(tmpCloudState);
                        final String tmpParentId;
                        if (cursor.isNull(parentIdIndex)) {
                            tmpParentId = null;
                        } else {
                            tmpParentId = cursor.getString(parentIdIndex);
                        }
                        item.setParentId(tmpParentId);
                        final int tmpRecordType;
                        tmpRecordType = cursor.getInt(recordTypeIndex);
                        item.setRecordType(converter.recordTypeFromValue(tmpRecordType));
                        final String tmpUid;
                        if (cursor.isNull(uidIndex)) {
                            tmpUid = null;
                        } else {
                            tmpUid = cursor.getString(uidIndex);
                        }
                        item.setUid(tmpUid);
                        final long tmpCreateTime;
                        tmpCreateTime = cursor.getLong(createTimeIndex);
                        item.setCreateTime(tmpCreateTime);
                        final String tmpCover;
                        if (cursor.isNull(coverIndex)) {
                            tmpCover = null;
                        } else {
                            tmpCover = cursor.getString(coverIndex);
                        }
                        item.setCover(tmpCover);
                        final boolean tmpIsRead;
                        final int tmp;
                        tmp = cursor.getInt(isReadIndex);
                        // Nonzero reads as true.
                        tmpIsRead = tmp != 0;
                        item.setRead(tmpIsRead);
                        final boolean tmpMultigraph;
                        final int tmp_1;
                        tmp_1 = cursor.getInt(multigraphIndex);
                        tmpMultigraph = tmp_1 != 0;
                        item.setMultigraph(tmpMultigraph);
                        final String tmpId;
                        if (cursor.isNull(idIndex)) {
                            tmpId = null;
                        } else {
                            tmpId = cursor.getString(idIndex);
                        }
                        item.setId(tmpId);
                        final int tmpChildSize;
                        tmpChildSize = cursor.getInt(childSizeIndex);
                        item.setChildSize(tmpChildSize);
                        final String tmpPdfConfig;
                        if (cursor.isNull(pdfConfigIndex)) {
                            tmpPdfConfig = null;
                        } else {
                            tmpPdfConfig = cursor.getString(pdfConfigIndex);
                        }
                        // Decoded per record.
                        item.setPdfConfig(converter.parsePdfConfig(tmpPdfConfig));
                        final String tmpA4Image;
                        if (cursor.isNull(a4ImageIndex)) {
                            tmpA4Image = null;
                        } else {
                            tmpA4Image = cursor.getString(a4ImageIndex);
                        }
                        item.setA4Image(converter.parseA4Image(tmpA4Image));
                        final boolean tmpIsMarked;
                        final int tmp_2;
                        tmp_2 = cursor.getInt(isMarkedIndex);
                        tmpIsMarked = tmp_2 != 0;
                        item.setMarked(tmpIsMarked);
                        final long tmpUpdateTime;
                        tmpUpdateTime = cursor.getLong(updateTimeIndex);
                        item.setUpdateTime(tmpUpdateTime);
                        final String tmpFirstLetter;
                        if (cursor.isNull(firstLetterIndex)) {
                            tmpFirstLetter = null;
                        } else {
                            tmpFirstLetter = cursor.getString(firstLetterIndex);
                        }
                        // firstLetter is copied for callers.
                        item.setFirstLetter(tmpFirstLetter);
                        final int tmpSortIndex;
                        tmpSortIndex = cursor.getInt(sortIndexIndex);
                        item.setSortIndex(tmpSortIndex);
                        final String tmpGradeName;
                        if (cursor.isNull(gradeNameIndex)) {
                            tmpGradeName = null;
                        } else {
                            tmpGradeName = cursor.getString(gradeNameIndex);
                        }
                        item.setGradeName(tmpGradeName);
                        final String tmpSubjectName;
                        if (cursor.isNull(subjectNameIndex)) {
                            tmpSubjectName = null;
                        } else {
                            tmpSubjectName = cursor.getString(subjectNameIndex);
                        }
                        item.setSubjectName(tmpSubjectName);
                        result.add(item);
                    }
                    // Matches sorted by sortIndex, then newest first.
                    return result;
                } finally {
                    // The cursor is closed and the statement released even if a row fails to map.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns all records of one OCR type, from any record type or parent, with marked records
     * first.
     */
    @Override
    public Object queryByOcrType(RCOcrType rCOcrType,
            Continuation<? super List<RCOcrRecordBean>> continuation) {
        // isMarked holds 1 or 0, so DESC places marked rows first. Then higher sortIndex, then
        // newest createTime. Worked: (marked 0, sortIndex 9) comes after (marked 1, sortIndex 0),
        // because isMarked is compared first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where ocrType=? ORDER by isMarked DESC,sortIndex DESC, createTime DESC", 1);
        // Only the OCR type is bound.
        statement.bindLong(1, converter.ocrTypeToValue(rCOcrType));
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Non-transactional read.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // The cursor is read in place.
                final Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int recordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordName");
                    final int ocrTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocrType");
                    final int langtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langtype");
                    final int cloudStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudState");
                    final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    final int recordTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordType");
                    final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    final int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    final int multigraphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multigraph");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int childSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "childSize");
                    final int pdfConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfConfig");
                    final int a4ImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a4Image");
                    final int isMarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMarked");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    final int firstLetterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstLetter");
                    final int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
                    final int gradeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeName");
                    final int subjectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
                    // Empty when no record has this OCR type.
                    final List<RCOcrRecordBean> result = new ArrayList<RCOcrRecordBean>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final RCOcrRecordBean item;
                        item = new RCOcrRecordBean();
                        final String tmpRecordName;
                        if (cursor.isNull(recordNameIndex)) {
                            tmpRecordName = null;
                        } else {
                            tmpRecordName = cursor.getString(recordNameIndex);
                        }
                        item.setRecordName(tmpRecordName);
                        final int tmpOcrType;
                        tmpOcrType = cursor.getInt(ocrTypeIndex);
                        item.setOcrType(converter.ocrTypeFromValue(tmpOcrType));
                        final String tmpLangtype;
                        if (cursor.isNull(langtypeIndex)) {
                            tmpLangtype = null;
                        } else {
                            tmpLangtype = cursor.getString(langtypeIndex);
                        }
                        item.setLangtype(converter.parseLangType(tmpLangtype));
                        final int tmpCloudState;
                        tmpCloudState = cursor.getInt(cloudStateIndex);
                        item.setCloudState(tmpCloudState);
                        final String tmpParentId;
                        if (cursor.isNull(parentIdIndex)) {
                            tmpParentId = null;
                        } else {
                            tmpParentId = cursor.getString(parentIdIndex);
                        }
                        item.setParentId(tmpParentId);
                        final int tmpRecordType;
                        tmpRecordType = cursor.getInt(recordTypeIndex);
                        // The record type varies per row here, since the query does not filter on
                        // it.
                        item.setRecordType(converter.recordTypeFromValue(tmpRecordType));
                        final String tmpUid;
                        if (cursor.isNull(uidIndex)) {
                            tmpUid = null;
                        } else {
                            tmpUid = cursor.getString(uidIndex);
                        }
                        item.setUid(tmpUid);
                        final long tmpCreateTime;
                        tmpCreateTime = cursor.getLong(createTimeIndex);
                        item.setCreateTime(tmpCreateTime);
                        final String tmpCover;
                        if (cursor.isNull(coverIndex)) {
                            tmpCover = null;
                        } else {
                            tmpCover = cursor.getString(coverIndex);
                        }
                        item.setCover(tmpCover);
                        final boolean tmpIsRead;
                        final int tmp;
                        tmp = cursor.getInt(isReadIndex);
                        tmpIsRead = tmp != 0;
                        item.setRead(tmpIsRead);
                        final boolean tmpMultigraph;
                        final int tmp_1;
                        tmp_1 = cursor.getInt(multigraphIndex);
                        // multigraph reads nonzero as true.
                        tmpMultigraph = tmp_1 != 0;
                        item.setMultigraph(tmpMultigraph);
                        final String tmpId;
                        if (cursor.isNull(idIndex)) {
                            tmpId = null;
                        } else {
                            tmpId = cursor.getString(idIndex);
                        }
                        item.setId(tmpId);
                        final int tmpChildSize;
                        tmpChildSize = cursor.getInt(childSizeIndex);
                        item.setChildSize(tmpChildSize);
                        final String tmpPdfConfig;
                        if (cursor.isNull(pdfConfigIndex)) {
                            tmpPdfConfig = null;
                        } else {
                            tmpPdfConfig = cursor.getString(pdfConfigIndex);
                        }
                        item.setPdfConfig(converter.parsePdfConfig(tmpPdfConfig));
                        final String tmpA4Image;
                        if (cursor.isNull(a4ImageIndex)) {
                            tmpA4Image = null;
                        } else {
                            tmpA4Image = cursor.getString(a4ImageIndex);
                        }
                        item.setA4Image(converter.parseA4Image(tmpA4Image));
                        final boolean tmpIsMarked;
                        final int tmp_2;
                        tmp_2 = cursor.getInt(isMarkedIndex);
                        // The value that decided the primary sort is read back here as a boolean.
                        tmpIsMarked = tmp_2 != 0;
                        item.setMarked(tmpIsMarked);
                        final long tmpUpdateTime;
                        tmpUpdateTime = cursor.getLong(updateTimeIndex);
                        item.setUpdateTime(tmpUpdateTime);
                        final String tmpFirstLetter;
                        if (cursor.isNull(firstLetterIndex)) {
                            tmpFirstLetter = null;
                        } else {
                            tmpFirstLetter = cursor.getString(firstLetterIndex);
                        }
                        item.setFirstLetter(tmpFirstLetter);
                        final int tmpSortIndex;
                        tmpSortIndex = cursor.getInt(sortIndexIndex);
                        item.setSortIndex(tmpSortIndex);
                        final String tmpGradeName;
                        if (cursor.isNull(gradeNameIndex)) {
                            tmpGradeName = null;
                        } else {
                            tmpGradeName = cursor.getString(gradeNameIndex);
                        }
                        item.setGradeName(tmpGradeName);
                        final String tmpSubjectName;
                        if (cursor.isNull(subjectNameIndex)) {
                            tmpSubjectName = null;
                        } else {
                            tmpSubjectName = cursor.getString(subjectNameIndex);
                        }
                        item.setSubjectName(tmpSubjectName);
                        result.add(item);
                    }
                    // Marked first, then by sortIndex and age.
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns records of one OCR type and one record type, most recently updated first.
     */
    @Override
    public Object getRecordsOrderedByUpdateTime(final RCOcrType ocrType, final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // Worked: rows with updateTime 5, 9, 7 come back as 9, 7, 5.
        final String _sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slot 1 gets the OCR type's integer and slot 2 the record type's integer.
        _statement.bindLong(1, converter.ocrTypeToValue(ocrType));
        _statement.bindLong(2, converter.recordTypeToValue(recordType));
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Companion.execute is the same entry point that the other methods call as
        // CoroutinesRoom.execute.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // OcrRecordDaoImpl.this.__db names the same field the other methods call __db. The
                // qualifier only makes the outer instance explicit inside the anonymous class.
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
                    // Empty when nothing matches.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item = new RCOcrRecordBean();
                        final boolean _tmpIsNull;
                        // The null test is stored in a flag before the branch. The result is the
                        // same as the inline isNull checks elsewhere.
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
                        // The converter is reached through the outer instance, just as in the
                        // other methods.
                        _item.setOcrType(OcrRecordDaoImpl.this.converter.ocrTypeFromValue(_tmpOcrType));
                        final boolean _tmpIsNull_1;
                        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLangtype);
                        final String _tmpLangtype;
                        if (_tmpIsNull_1) {
                            _tmpLangtype = null;
                        } else {
                            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        _item.setLangtype(OcrRecordDaoImpl.this.converter.parseLangType(_tmpLangtype));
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
                        _item.setRecordType(OcrRecordDaoImpl.this.converter.recordTypeFromValue(_tmpRecordType));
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
                        // The 0/1 value is converted inline. Nonzero means true.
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
                        // pdfConfig JSON is decoded through the outer instance's converter.
                        _item.setPdfConfig(OcrRecordDaoImpl.this.converter.parsePdfConfig(_tmpPdfConfig));
                        final boolean _tmpIsNull_7;
                        _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfA4Image);
                        final String _tmpA4Image;
                        if (_tmpIsNull_7) {
                            _tmpA4Image = null;
                        } else {
                            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
                        }
                        _item.setA4Image(OcrRecordDaoImpl.this.converter.parseA4Image(_tmpA4Image));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
                        _item.setMarked(_tmp_2 != 0);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // updateTime is the sole sort key here.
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
                    // Sorted newest update first.
                    return _result;
                } finally {
                    // Close, then release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Writes all the given beans with INSERT OR REPLACE in one transaction and suspends until the
     * write has finished.
     */
    @Override
    public Object insertRecords(final RCOcrRecordBean[] records, final Continuation<? super Unit> $completion) {
        // true marks the callable as a write that Room runs in transactional context. Unlike the
        // reads, no CancellationSignal is passed.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the insert inside a database transaction.
                final RoomDatabase db = OcrRecordDaoImpl.this.__db;
                // Room's check that this blocking begin/end pair is not being used from inside a
                // suspending transaction, where it could not join correctly.
                db.assertNotSuspendingTransaction();
                // Begin sits outside the try, so a failed begin never reaches endTransaction.
                db.beginTransaction();
                // setTransactionSuccessful is reached only when the write returns without throwing. endTransaction is in the
                // finally block, so it runs whether or not the write throws.
                try {
                    // Binds and executes once per array element through the shared adapter. If any
                    // element throws, endTransaction runs without success and the rows written
                    // earlier in this call are rolled back too. An empty array writes nothing.
                    OcrRecordDaoImpl.this.__insertAdapterOfRCOcrRecordBean.insert(records);
                    OcrRecordDaoImpl.this.__db.setTransactionSuccessful();
                    // Unit is the suspending call's result, so callers only learn success or an
                    // exception.
                    return Unit.INSTANCE;
                } finally {
                    OcrRecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes one bean with INSERT OR REPLACE inside its own transaction. A stored row that clashes
     * with it on a key is overwritten.
     */
    @Override
    public Object insertRecord(final RCOcrRecordBean record, final Continuation<? super Unit> $completion) {
        // A transactional write with no cancellation signal.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Runs the insert inside a database transaction.
                final RoomDatabase db = OcrRecordDaoImpl.this.__db;
                // Same guard as in insertRecords, before the blocking transaction begins.
                db.assertNotSuspendingTransaction();
                // Begin precedes the try block so endTransaction only runs for a transaction that
                // actually started.
                db.beginTransaction();
                try {
                    // Binding can throw, for example on a null langtype, pdfConfig or a4Image. The
                    // transaction then ends without being marked successful, and nothing is
                    // written.
                    OcrRecordDaoImpl.this.__insertAdapterOfRCOcrRecordBean.insert(record);
                    // Marked successful only after the insert has returned normally.
                    OcrRecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits if marked successful, otherwise rolls back. It runs on both paths.
                    OcrRecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns records of one OCR type and one record type, ordered by firstLetter descending.
     */
    @Override
    public Object getRecordsOrderedByFirstLetter(final RCOcrType ocrType, final RCRecordType recordType,
                                                 final Continuation<? super List<RCOcrRecordBean>> $completion) {
        // Comparison uses SQLite's default binary collation, so lowercase letters rank above
        // uppercase. Worked: 'b', 'Z', NULL and 'A' come back as 'b', 'Z', 'A', NULL, with NULL
        // last because it ranks lowest.
        final String _sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  firstLetter DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slot 1 gets the OCR type's integer and slot 2 the record type's integer.
        _statement.bindLong(1, converter.ocrTypeToValue(ocrType));
        _statement.bindLong(2, converter.recordTypeToValue(recordType));
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Same coroutine bridge as CoroutinesRoom.execute.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // Reads the live cursor inside the callable.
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
                    // Empty when nothing matches.
                    final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCOcrRecordBean _item = new RCOcrRecordBean();
                        final boolean _tmpIsNull;
                        // A flag-then-branch null test, equivalent to the inline form.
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
                        _item.setOcrType(OcrRecordDaoImpl.this.converter.ocrTypeFromValue(_tmpOcrType));
                        final boolean _tmpIsNull_1;
                        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLangtype);
                        final String _tmpLangtype;
                        if (_tmpIsNull_1) {
                            _tmpLangtype = null;
                        } else {
                            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
                        }
                        _item.setLangtype(OcrRecordDaoImpl.this.converter.parseLangType(_tmpLangtype));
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
                        // Maps back to the requested record type.
                        _item.setRecordType(OcrRecordDaoImpl.this.converter.recordTypeFromValue(_tmpRecordType));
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
                        // Nonzero becomes true.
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
                        // Decoded per row.
                        _item.setPdfConfig(OcrRecordDaoImpl.this.converter.parsePdfConfig(_tmpPdfConfig));
                        final boolean _tmpIsNull_7;
                        _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfA4Image);
                        final String _tmpA4Image;
                        if (_tmpIsNull_7) {
                            _tmpA4Image = null;
                        } else {
                            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
                        }
                        _item.setA4Image(OcrRecordDaoImpl.this.converter.parseA4Image(_tmpA4Image));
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
                        // The sole sort key, read back for the caller.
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
                    // Letters descending, NULLs at the end.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  /**
   * Returns the ids of records named exactly recordName under parentId, leaving out the row whose
   * id equals excludeId.
   */
  @Override
  public Object findIdsByName(final String recordName, final String excludeId,
      final String parentId, Continuation<? super List<String>> continuation) {

    // recordName = ? is an exact, case-sensitive comparison under the default collation, unlike
    // LIKE. A NULL in any of the three slots makes its comparison NULL, so the query returns no
    // ids. In particular, a null excludeId does not mean that nothing is excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM t_ocr_table where recordName = ? and id !=? and parentId = ?", 3);
    // A null name binds NULL and yields an empty list.
    if (recordName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, recordName);
    }
    // A null excludeId binds NULL and yields an empty list, because id != NULL is never true.
    if (excludeId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, excludeId);
    }
    // A null parentId binds NULL and also yields an empty list.
    if (parentId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read returning strings, not beans.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One entry per matching row; empty when the name is unused under that parent.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // id can be NULL only for rows stored without one. Such a row fails id != ? anyway and
            // is never returned.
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
          // Released after close, as in every read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads the single record whose id equals the argument, or null when there is none.
   */
  @Override
  public Object getRecordById(final String id, Continuation<? super RCOcrRecordBean> continuation) {
    // No LIMIT; the mapping below reads only the first row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table where id = ?", 1);
    // A null id binds NULL, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable yields one bean or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RCOcrRecordBean>() {
      @Override
      public RCOcrRecordBean call() throws Exception {
        // Reads the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same column lookup as the list queries. A missing column throws before
          // moveToFirst.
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
          final RCOcrRecordBean _result;
          // Only the first row is used. No row gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            // The bean is built only when a row exists.
            _result = new RCOcrRecordBean();
            final String _tmpRecordName;
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            _result.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Converted back with the shared converter.
            _result.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
            // The language is rebuilt from its stored value string.
            _result.setLangtype(converter.parseLangType(_tmp));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _result.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.setRecordType(converter.recordTypeFromValue(_tmpRecordType));
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            // Nonzero reads as true.
            _result.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_2 != 0;
            _result.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _result.setChildSize(_tmpChildSize);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig JSON is decoded for the one record.
            _result.setPdfConfig(converter.parsePdfConfig(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _result.setA4Image(converter.parseA4Image(_tmp_4));
            final boolean _tmpIsMarked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_5 != 0;
            _result.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            if (_cursor.isNull(_cursorIndexOfFirstLetter)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            }
            _result.setFirstLetter(_tmpFirstLetter);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _result.setSortIndex(_tmpSortIndex);
            final String _tmpGradeName;
            if (_cursor.isNull(_cursorIndexOfGradeName)) {
              _tmpGradeName = null;
            } else {
              _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
            }
            _result.setGradeName(_tmpGradeName);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            _result.setSubjectName(_tmpSubjectName);
          } else {
            // An unknown id gives null to the caller.
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanup steps run on the found and not-found paths alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the children of a parent ordered by recordType and sortIndex, then most recently
   * updated first.
   */
  @Override
  public Object getChildRecords(final String parentId,
      Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Worked: among rows (recordType 1, sortIndex 0) with updateTime 40 and 70, the 70 row comes
    // first. A row with sortIndex 1 precedes both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, updateTime DESC", 1);
    // A null parentId yields an empty list.
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Rows arrive in the SQL order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty for a parent with no children.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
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
            // recordType is the primary sort key, read back as a type.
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
            // Nonzero is true.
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
            // JSON is decoded per child row.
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
            // updateTime is the final tie-breaker in this query's order.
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
          // Children in the updated-newest-first order within ties.
          return _result;
        } finally {
          // Closed, then released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns records of one OCR type and one record type, least recently updated first, the reverse
   * of getRecordsOrderedByUpdateTime.
   */
  @Override
  public Object getRecordsOrderedByUpdateTimeAsc(final RCOcrType ocrType,
      final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Worked: updateTime 5, 9, 7 come back as 5, 7, 9.
    final String sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  updateTime ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // The OCR type's integer goes to slot 1.
    statement.bindLong(_argIndex, converter.ocrTypeToValue(ocrType));
    _argIndex = 2;
    // The record type's integer goes to slot 2.
    statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional suspending read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads the live cursor.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
          // Empty when nothing matches.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // Converted back with the shared converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero reads as true.
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig JSON is decoded per row.
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmp_3));
            final boolean _tmpIsMarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_4 != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // The value that set this row's position in the ascending order.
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
          // Oldest update first.
          return _result;
        } finally {
          // The pooled statement is released after the cursor closes.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns records of one OCR type and one record type, ordered by firstLetter ascending.
   */
  @Override
  public Object getRecordsOrderedByFirstLetterAsc(final RCOcrType ocrType,
      final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Binary collation puts uppercase letters before lowercase, and NULL sorts first. Worked: 'b',
    // 'Z', NULL and 'A' come back as NULL, 'A', 'Z', 'b'.
    final String sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  firstLetter ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // The OCR type's integer goes to slot 1.
    statement.bindLong(_argIndex, converter.ocrTypeToValue(ocrType));
    _argIndex = 2;
    // The record type's integer goes to slot 2.
    statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads the cursor inside the callable.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
          // Presized with the match count.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmpLangtype));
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
            // Always the requested record type.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero reads as true.
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_1 != 0;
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfA4Image);
            }
            // a4Image JSON is decoded per row.
            _item.setA4Image(converter.parseA4Image(_tmp_3));
            final boolean _tmpIsMarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_4 != 0;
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
            // The sort key, read back for the caller.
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
          // Ascending by letter with NULLs first.
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns records of one grade and record type, sorted by a key chosen at run time by the int
   * argument. The selection works as in queryRecordsBySubject, with gradeName as the filter
   * instead of subjectName.
   */
  @Override
  public Object findByGradeAndType(final String gradeName, final RCRecordType recordType,
      final int isAscend, final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // The selector picks one term: 0 and 1 sort by createTime descending and ascending, 2 and 3 by
    // updateTime, 4 and 5 by firstLetter. Worked: value 4 turns every CASE except the fifth into
    // NULL, so 'C', 'A', 'B' come back as 'C', 'B', 'A'. Values such as 6 or -1 leave the order
    // undefined.
    final String _sql = "SELECT * FROM t_ocr_table Where gradeName =? and recordType = ? ORDER BY CASE WHEN ? = 0 THEN createTime END DESC,CASE WHEN ? = 1 THEN createTime END ASC,CASE WHEN ? = 2 THEN updateTime END DESC,CASE WHEN ? = 3 THEN updateTime END ASC,CASE WHEN ? = 4 THEN firstLetter END DESC,CASE WHEN ? = 5 THEN firstLetter END ASC";
    // Eight slots: gradeName, recordType, then the selector six times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null gradeName binds NULL, so no row matches.
    if (gradeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gradeName);
    }
    _argIndex = 2;
    // The record type is converted once, before binding.
    final int _tmp = converter.recordTypeToValue(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // Slots 3 to 8 all carry the same selector, one per CASE term, so each term sees the same
    // number.
    _statement.bindLong(_argIndex, isAscend);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isAscend);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isAscend);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isAscend);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isAscend);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isAscend);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Rows arrive sorted by the selected key.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when the grade has no records of this type.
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOcrType);
            // Converted back with the shared converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmp_2));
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
            final RCRecordType _tmpRecordType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecordType);
            // Maps back to the requested record type.
            _tmpRecordType = converter.recordTypeFromValue(_tmp_3);
            _item.setRecordType(_tmpRecordType);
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero reads as true.
            _tmpIsRead = _tmp_4 != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_5 != 0;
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig JSON is decoded per row.
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmp_7));
            final boolean _tmpIsMarked;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_8 != 0;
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
            // Equal to the bound gradeName for every returned row.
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
          // The list is in the order chosen by the selector.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the children of a parent, with ties on recordType and sortIndex going to updateTime
   * ascending, least recently updated first.
   */
  @Override
  public Object findByParentId(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Worked: among rows (recordType 1, sortIndex 0) with updateTime 70 and 40, the 40 row comes
    // first. This is the reverse of getChildRecords' last key.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, updateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId yields an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Empty when the parent has no children.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOcrType);
            // Converted with the shared converter.
            _item.setOcrType(converter.ocrTypeFromValue(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(converter.parseLangType(_tmp_1));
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
            final RCRecordType _tmpRecordType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRecordType);
            // The primary sort key, turned back into a type.
            _tmpRecordType = converter.recordTypeFromValue(_tmp_2);
            _item.setRecordType(_tmpRecordType);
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero is true.
            _tmpIsRead = _tmp_3 != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMultigraph);
            _tmpMultigraph = _tmp_4 != 0;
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // JSON is decoded per child.
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(converter.parseA4Image(_tmp_6));
            final boolean _tmpIsMarked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_7 != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // The final tie-breaker in this query's order.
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
          // Children in oldest-update-first order within ties.
          return _result;
        } finally {
          // Close and release always run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the rows whose parentId equals the argument.
   */
  @Override
  public Object countByParentId(final String parentId,
      final Continuation<? super Integer> $completion) {
    // count(id) skips rows with a NULL id. The aggregate always returns one row, holding 0 for a
    // parent with no children.
    final String _sql = "SELECT count(id) FROM t_ocr_table Where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, matches nothing and counts 0.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Returns a boxed Integer through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single aggregate row is present, so this branch yields the count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Boxed count, for example 3 for a parent with three children that have ids.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed and released as in every read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Removes the rows whose ids match the given beans and suspends until the transaction has ended.
   */
  @Override
  public Object deleteRecords(final RCOcrRecordBean[] records, final Continuation<? super Unit> $completion) {
    // Deletes by id through the delete adapter, in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Runs as a transactional write, with no cancellation signal.
      @Override
      public Unit call() throws Exception {
        // Guards this blocking transaction against use inside a suspending one.
        __db.assertNotSuspendingTransaction();
        // Begin precedes the try, so endTransaction only follows a started transaction.
        __db.beginTransaction();
        try {
          // Runs the DELETE once per element. A bean whose id matches no row, or whose id is null,
          // changes nothing. The count of removed rows that handleMultiple returns is not passed
          // on.
          __deleteAdapterOfRCOcrRecordBean.handleMultiple(records);
          // Set only when every delete returned without throwing. A failure part-way rolls back
          // the deletes already made in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits or rolls back and always runs, so the transaction never stays open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
