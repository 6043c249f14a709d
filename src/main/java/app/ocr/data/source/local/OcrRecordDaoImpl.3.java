package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import common.db.support.util.cursor.CursorColumns;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Room DAO that reads t_ocr_table rows into RCOcrRecordBean. Every query maps all columns the same
 * way, so a column added to the table must be read in each query body.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase database;

  public final EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __insertionAdapterOfRCOcrRecordBean;

  /**
   * One converter instance serves both directions. Record types written through recordTypeToValue
   * must read back through recordTypeFromValue, or filters and sorting on recordType stop
   * matching.
   */
  public final DbConverter __converter = new DbConverter();

  // Children of the given parent: folders first, then by sort index and first letter.
  @Override
  public Object queryByParentId(final String parentId, final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // A null parentId is bound as SQL NULL, and "parentId = NULL" is never true in SQLite, so a
    // null argument always yields an empty list. It does not match records whose parentId column
    // is NULL.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,firstLetter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Cancelling the calling coroutine triggers this signal, so a long query can be abandoned
    // instead of running to completion.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument, false, means the read runs outside a transaction. Each call sees
    // whatever is committed at that moment.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Passing false skips copying the cursor into memory. The cursor must therefore stay open
        // until mapping ends and is closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than per row. This keeps the
          // mapping independent of the column order returned by SELECT *.
          final int _cursorIndexOfRecordName = CursorColumns.getColumnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.getColumnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.getColumnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.getColumnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.getColumnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.getColumnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.getColumnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.getColumnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.getColumnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.getColumnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.getColumnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.getColumnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.getColumnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.getColumnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.getColumnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.getColumnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.getColumnIndex(_cursor, "subjectName");
          // The list is presized to the row count. It is never null: with no rows the loop does
          // not run and an empty list is returned.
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
            // Numeric columns are read without a null check. On Android, a SQL NULL read through
            // getInt or getLong comes back as 0, so the converter and setters receive 0 for
            // missing values.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _item.setOcrType(__converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            // The raw string may be null here. parseLangType, parsePdfConfig and parseA4Image all
            // have to accept null input.
            _item.setLangtype(__converter.parseLangType(_tmpLangtype));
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
            _item.setRecordType(__converter.recordTypeFromValue(_tmpRecordType));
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
            // Booleans are stored as integers, and any nonzero value reads as true. For example,
            // both 1 and 2 map to true, and only 0 maps to false.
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
            _item.setPdfConfig(__converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__converter.parseA4Image(_tmpA4Image));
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
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the statement is never
          // returned to the pool while a cursor still reads from it.
          _cursor.close();
          // The statement comes from a shared pool and must be released exactly once, after the
          // last cursor read. Doing it in finally also frees it when mapping throws. Because of
          // this, the callable can run only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // At most ten newest records of the given record type.
  @Override
  public Object queryRecentByRecordType(final RCRecordType recordType,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Since the WHERE clause fixes recordType, the leading recordType sort cannot reorder rows.
    // Rows are effectively ranked by sortIndex, and ties are broken by newest createTime. With
    // sortIndex 3, 3, 1 and createTime 100, 200, 50, the order is (3,200), (3,100), (1,50).
    final String _sql = "SELECT * FROM t_ocr_table Where recordType = ? ORDER BY recordType DESC,sortIndex DESC,createTime DESC limit 10";
    // The argument count 1 has to equal the number of "?" placeholders in _sql. Binding at an
    // index beyond it is not allowed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is bound as its stored integer, so the comparison happens on the converted value. A
    // change in recordTypeToValue alters which existing rows match.
    _statement.bindLong(_argIndex, __converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordName = CursorColumns.getColumnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.getColumnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.getColumnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.getColumnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.getColumnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.getColumnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.getColumnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.getColumnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.getColumnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.getColumnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.getColumnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.getColumnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.getColumnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.getColumnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.getColumnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.getColumnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.getColumnIndex(_cursor, "subjectName");
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, at most ten
          // because of the LIMIT clause.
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
            _item.setOcrType(__converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(__converter.parseLangType(_tmpLangtype));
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
            _item.setRecordType(__converter.recordTypeFromValue(_tmpRecordType));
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
            final String _tmpPdfConfig;
            if (_cursor.isNull(_cursorIndexOfPdfConfig)) {
              _tmpPdfConfig = null;
            } else {
              _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            }
            _item.setPdfConfig(__converter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__converter.parseA4Image(_tmpA4Image));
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
          return _result;
        } finally {
          _cursor.close();
          // Released here for the same reason as in queryByParentId: the pooled statement must not
          // outlive the cursor that reads it.
          _statement.release();
        }
      }
    }, $completion);
  }

}
