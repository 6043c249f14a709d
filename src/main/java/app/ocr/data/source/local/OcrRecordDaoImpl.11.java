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
import app.data.storage.util.cursor.CursorColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room DAO implementation for OCR records: looks up records by grade and type,
// by parent id, and counts the children of a parent.
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase database;

  public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __insertionAdapterOfRCOcrRecordBean;

  public final DbConverter __dbConverter = new DbConverter();

  /**
   * Lists the records with the given grade and record type, ordered by the sort mode passed as
   * isAscend. It suspends and runs the query off the caller through Room's coroutine support.
   */
  @Override
  public Object findByGradeAndType(final String gradeName, final RCRecordType recordType,
      final int isAscend, final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // The single isAscend value picks one of six sort modes. Each CASE yields NULL unless its mode
    // matches, so only one clause actually orders the rows. For example, isAscend = 2 makes only
    // the third clause return a value, so rows come out by updateTime descending. Any value
    // outside 0 to 5 makes every clause NULL, and the rows keep no defined order.
    final String _sql = "SELECT * FROM t_ocr_table Where gradeName =? and recordType = ? ORDER BY CASE WHEN ? = 0 THEN createTime END DESC,CASE WHEN ? = 1 THEN createTime END ASC,CASE WHEN ? = 2 THEN updateTime END DESC,CASE WHEN ? = 3 THEN createTime END ASC,CASE WHEN ? = 4 THEN firstLetter END DESC,CASE WHEN ? = 5 THEN firstLetter END ASC";
    // Eight placeholders: gradeName, recordType, then the same sort mode six times. Each ? binds
    // separately, so adding or removing a CASE clause means changing this count and the bindings
    // below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Binding NULL here matches no rows, because "gradeName = NULL" is never true in SQL. A null
    // grade therefore returns an empty list, not the records that have no grade.
    if (gradeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gradeName);
    }
    _argIndex = 2;
    // The record type is stored as an integer by the converter. The lookup only matches if this
    // mapping is the same one used when the rows were written.
    final int _tmp = __dbConverter.fromRecordType(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // Indices 3 to 8 must all carry the same value, one for each CASE clause in ORDER BY order.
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
    // The query runs outside a transaction. The cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are resolved by name once per query, not once per row. This keeps the mapping
          // correct even if the table's column order changes.
          final int _cursorIndexOfRecordName = CursorColumns.getColumnIndexOrThrow(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.getColumnIndexOrThrow(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.getColumnIndexOrThrow(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.getColumnIndexOrThrow(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.getColumnIndexOrThrow(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.getColumnIndexOrThrow(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.getColumnIndexOrThrow(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.getColumnIndexOrThrow(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.getColumnIndexOrThrow(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.getColumnIndexOrThrow(_cursor, "subjectName");
          // The list is sized from the row count. A query with no matches returns an empty list,
          // never null.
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
            // Primitive columns such as ocrType, cloudState, createTime, childSize and sortIndex
            // are read without a NULL check. Only the text columns are turned into null when the
            // stored value is NULL.
            _tmp_1 = _cursor.getInt(_cursorIndexOfOcrType);
            // The stored integer goes back through the same converter that wrote it. The two
            // directions must stay in step, or records load with the wrong type.
            _item.setOcrType(__dbConverter.toOcrType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLangtype);
            }
            // Langtype, pdfConfig and a4Image are stored as text and rebuilt by the converter.
            // That converter receives null whenever the column is NULL.
            _item.setLangtype(__dbConverter.toLangtype(_tmp_2));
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
            _tmpRecordType = __dbConverter.toRecordType(_tmp_3);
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
            // Booleans are stored as integers, and any non-zero value reads as true.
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
            _item.setPdfConfig(__dbConverter.toPdfConfig(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__dbConverter.toA4Image(_tmp_7));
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
          // The cursor is closed and the statement released even if mapping a row throws. After
          // release the statement goes back to Room's pool and must not be bound or run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists the direct children of one parent record for display.
   */
  @Override
  public Object findByParentId(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Rows are ordered by recordType first. sortIndex and updateTime only break ties within the
    // same type and sortIndex.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, updateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, which never equals anything in SQL. Records whose parentId is
    // NULL cannot be listed through this query.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordName = CursorColumns.getColumnIndexOrThrow(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.getColumnIndexOrThrow(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.getColumnIndexOrThrow(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.getColumnIndexOrThrow(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.getColumnIndexOrThrow(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.getColumnIndexOrThrow(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.getColumnIndexOrThrow(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.getColumnIndexOrThrow(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.getColumnIndexOrThrow(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.getColumnIndexOrThrow(_cursor, "subjectName");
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
            _item.setOcrType(__dbConverter.toOcrType(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(__dbConverter.toLangtype(_tmp_1));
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
            _tmpRecordType = __dbConverter.toRecordType(_tmp_2);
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
            _item.setPdfConfig(__dbConverter.toPdfConfig(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__dbConverter.toA4Image(_tmp_6));
            final boolean _tmpIsMarked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_7 != 0;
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

  /**
   * Counts the records whose parentId equals the given id.
   */
  @Override
  public Object countByParentId(final String parentId,
      final Continuation<? super Integer> $completion) {
    // count(id) skips rows whose id is NULL, so such rows are not counted.
    final String _sql = "SELECT count(id) FROM t_ocr_table Where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findByParentId, a null parentId matches nothing, and the count for it is 0.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // A count aggregate always returns exactly one non-NULL row. In practice the result is 0
          // when there are no children. The null branches are reached only if the cursor comes
          // back without that row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
