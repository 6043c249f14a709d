package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of t_ocr_table into RCOcrRecordBean objects on the given RoomDatabase. Every query
 * binds its arguments first, then runs inside a Callable that always closes the cursor and calls
 * XeVsDiA on its statement, even when mapping throws.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase database;

  /**
   * One converter serves every query. It maps the stored ints and strings for ocrType, recordType,
   * langtype, pdfConfig and a4Image back to bean values, and it is handed null whenever the column
   * is SQL NULL.
   */
  public final DbConverter converter = new DbConverter();

  public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> insertionAdapter;

  /**
   * Returns the ids of rows in parentId that have this recordName, other than excludeId. The list
   * is empty when nothing matches and may hold null ids. Because SQL compares with NULL as
   * unknown, a null argument for any of the three matches no rows, so a null excludeId gives an
   * empty list rather than all matches.
   */
  @Override
  public Object findIdsByName(final String recordName, final String excludeId,
      final String parentId, kotlin.coroutines.Continuation<? super List<String>> continuation) {

    // Placeholders are bound in order, 1-based: name, excluded id, parent. The count of 3 passed
    // here must match the number of '?' in the SQL.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM t_ocr_table where recordName = ? and id !=? and parentId = ?", 3);
    if (recordName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, recordName);
    }
    if (excludeId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, excludeId);
    }
    if (parentId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, parentId);
    }
    // Each call gets its own CancellationSignal, so cancelling one query has no effect on another
    // running at the same time.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // The list is sized to the row count up front, so it never has to grow while rows are
          // added.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, id. A NULL is kept as a null entry instead of
            // being skipped.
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
          // The statement is released after its single run, which is why every call builds and
          // binds a new one.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first row whose id equals the argument, or null when there is none. A null id
   * matches nothing and also yields null.
   */
  @Override
  public Object getRecordById(final String id, kotlin.coroutines.Continuation<? super RCOcrRecordBean> continuation) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table where id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<RCOcrRecordBean>() {
      @Override
      public RCOcrRecordBean call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name because the query is SELECT *, so the mapping does not
          // depend on column order in the table.
          final int _cursorIndexOfRecordName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordName");
          final int _cursorIndexOfOcrType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "langtype");
          final int _cursorIndexOfCloudState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cloudState");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRecordType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multigraph");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final RCOcrRecordBean _result;
          // Only the first row is read. If several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new RCOcrRecordBean();
            final String _tmpRecordName;
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            _result.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            // The raw int goes through the converter. Note that getInt, unlike the string columns,
            // has no isNull check ahead of it.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            _result.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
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
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 0 gives false, while 1 or 2 give true.
            _tmpIsRead = _tmp_1 != 0;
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
            // An empty cursor produces null rather than a bean with default fields, so callers
            // must check for null.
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

  /**
   * Returns every row directly under parentId. A null parentId matches no rows, since '= NULL' is
   * never true in SQL, so top-level rows with a NULL parentId cannot be listed through this
   * method.
   */
  @Override
  public Object getChildRecords(final String parentId,
      kotlin.coroutines.Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Rows come back grouped by recordType, highest value first. Within a type, a higher sortIndex
    // comes first, and ties go to the most recently updated. For example, rows (type 1, sort 0),
    // (type 0, sort 5) and (type 1, sort 3) are returned as (1,3), (1,0), (0,5).
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, updateTime DESC", 1);
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are resolved once before the loop and reused for every row.
          final int _cursorIndexOfRecordName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordName");
          final int _cursorIndexOfOcrType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "langtype");
          final int _cursorIndexOfCloudState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cloudState");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRecordType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multigraph");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          // Presized to the row count. An empty result is an empty list, never null.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            // A new bean is created for each row, so items in the list share no mutable state.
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
            // Both pdfConfig and a4Image are stored as strings and parsed by the converter. A NULL
            // column reaches the converter as null, not as an empty string.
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
            // Items are appended in cursor order, so the ORDER BY above is the order callers see.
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
}
