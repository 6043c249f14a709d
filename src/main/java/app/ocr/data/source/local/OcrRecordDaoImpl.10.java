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
import common.storage.db.util.cursor.CursorColumns;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room data access for OCR records: ordered queries over t_ocr_table whose rows are mapped to beans.
public final class OcrRecordDaoImpl implements OcrRecordDao {

  public final RoomDatabase database;

  /**
   * One converter instance is used both to bind the enum arguments and to map rows back, so the
   * values written by ocrTypeToValue and read by ocrTypeFromValue must stay in agreement.
   */
  public final DbConverter converter = new DbConverter();

  public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> recordAdapter;

  /**
   * Returns every record matching both types, oldest updateTime first.
   */
  @Override
  public Object getRecordsOrderedByUpdateTime(final RCOcrType ocrType,
      final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Returns oldest-updated rows first; rows with equal updateTime come back in no guaranteed
    // order.
    final String sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  updateTime ASC";
    // The statement is taken from Room's shared pool with two argument slots and must be released
    // exactly once; the finally block below does this after the cursor closes.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    // Bind indexes are 1-based and follow the placeholder order: slot 1 is ocrType and slot 2 is
    // recordType, so swapping them silently filters on the wrong columns.
    int _argIndex = 1;
    statement.bindLong(_argIndex, converter.ocrTypeToValue(ocrType));
    _argIndex = 2;
    statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query runs off the caller's thread with inTransaction false; the result or the
    // suspension marker is returned through the continuation, which is why the return type is
    // Object.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // maySort is false and no cancellation signal is passed here, so the query itself cannot
        // be interrupted once started.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Indexes are resolved by column name once per query, so the column order produced by
          // SELECT * does not matter, only that every named column exists in t_ocr_table.
          final int _cursorIndexOfRecordName = CursorColumns.requireColumnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.requireColumnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.requireColumnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.requireColumnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.requireColumnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.requireColumnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.requireColumnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.requireColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.requireColumnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.requireColumnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.requireColumnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.requireColumnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.requireColumnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.requireColumnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.requireColumnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.requireColumnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.requireColumnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.requireColumnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.requireColumnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.requireColumnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.requireColumnIndex(_cursor, "subjectName");
          // Presized to the row count, so an empty match yields an empty list, never null.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            // Text columns are checked for SQL NULL so they map to a Java null instead of whatever
            // getString would give.
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            // Integer columns have no NULL check; SQLite cursors read NULL as 0 here, so a missing
            // ocrType reaches the converter as 0.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            // A NULL langtype is passed to the converter as null, so parseLangType must accept
            // null.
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
            // A NULL createTime becomes 0 rather than failing.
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
            // Flags are stored as integers and any non-zero value is true, e.g. 1 and 2 both give
            // true and only 0 gives false.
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
            // childSize is read as stored; it is not recomputed from child rows here.
            _item.setChildSize(_tmpChildSize);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            // pdfConfig is kept as text in the table and parsed per row; a NULL column reaches
            // parsePdfConfig as null.
            _item.setPdfConfig(converter.parsePdfConfig(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfA4Image);
            }
            // a4Image is also text parsed per row, with NULL passed on as null.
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
            _item.setFirstLetter(_tmpFirstLetter);
            final int _tmpSortIndex;
            // A NULL sortIndex reads as 0, the same as an explicit 0.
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
          // The cursor is closed before the pooled statement is returned, and both happen on
          // normal return or on any exception thrown while mapping.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every record matching both types, sorted by firstLetter ascending.
   */
  @Override
  public Object getRecordsOrderedByFirstLetter(final RCOcrType ocrType,
      final RCRecordType recordType, final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // With ASC, SQLite puts rows whose firstLetter is NULL before all others; rows with equal
    // letters come back in no guaranteed order.
    final String sql = "SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  firstLetter ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // Same binding order as the update-time query: ocrType in slot 1, recordType in slot 2.
    statement.bindLong(_argIndex, converter.ocrTypeToValue(ocrType));
    _argIndex = 2;
    statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfRecordName = CursorColumns.requireColumnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.requireColumnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.requireColumnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.requireColumnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.requireColumnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.requireColumnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.requireColumnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.requireColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.requireColumnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.requireColumnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.requireColumnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.requireColumnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.requireColumnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.requireColumnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.requireColumnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.requireColumnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.requireColumnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.requireColumnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.requireColumnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.requireColumnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.requireColumnIndex(_cursor, "subjectName");
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          // The row mapping is the same as in getRecordsOrderedByUpdateTime field for field; a
          // column added to one must be added to both.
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
          statement.release();
        }
      }
    }, continuation);
  }
}
