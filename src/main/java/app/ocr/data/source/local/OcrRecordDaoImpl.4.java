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
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for t_ocr_table. Both queries map each selected row into an RCOcrRecordBean in the same
 * column-by-column way, so a column added to the bean has to be mapped in both methods.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __insertionAdapterOfRCOcrRecordBean;

  /**
   * One converter instance is shared by every query. It turns the enums and structured fields into
   * column values and back, so writing and reading must use the same mapping.
   */
  public final DbConverter __dbConverter = new DbConverter();

  /**
   * Suspending query. The result is delivered through $completion, and the Object return follows
   * the Kotlin suspend-call convention. The list is empty when no row matches.
   */
  @Override
  public Object queryByTypeAndParent(final RCRecordType type, final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Every row returned here has the same recordType, so the leading recordType DESC does not
    // change the order. Rows are ordered by sortIndex DESC, then createTime DESC. For example, two
    // rows with sortIndex 5 come out newest first.
    final String _sql = "SELECT * FROM t_ocr_table Where recordType = ? and parentId =? ORDER BY recordType DESC, sortIndex DESC, createTime DESC";
    // The argument count 2 must match the number of ? placeholders. Bind positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The enum is stored as an integer. This must be the same mapping that recordTypeFromValue
    // reverses when rows are read back.
    _statement.bindLong(_argIndex, __dbConverter.toInt(type));
    _argIndex = 2;
    // Binding NULL makes the clause "parentId = NULL", which is never true in SQL. A null parentId
    // therefore returns an empty list rather than the top-level rows.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable runs the read outside a transaction (false) and produces the list that resumes
    // the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The statement is bound on the calling thread but executed and released inside this
        // callable, so it must not be touched again after execute is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the row loop, and each row is then read by
          // position.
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
          // The list is presized to the cursor's row count.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            // SQL NULL is kept as a Java null in the bean rather than turned into a value.
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // ocrType is stored as an integer and turned back into its type by the converter.
            _item.setOcrType(__dbConverter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            // When the column is NULL, parseLangType receives null, so the converter is called for
            // every row either way.
            _item.setLangtype(__dbConverter.parseLangType(_tmpLangtype));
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
            final int _tmpRecordType_1;
            _tmpRecordType_1 = _cursor.getInt(_cursorIndexOfRecordType);
            // This is the inverse of the toInt mapping used when binding the query argument.
            _tmpRecordType = __dbConverter.recordTypeFromValue(_tmpRecordType_1);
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
            // Booleans are stored as integers: 0 reads as false and any other value reads as true,
            // so 2 is also true.
            _tmpIsRead = _tmp != 0;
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
            // pdfConfig and a4Image are stored as text and parsed per row. A NULL column reaches
            // the parser as null.
            _item.setPdfConfig(__dbConverter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__dbConverter.parseA4Image(_tmpA4Image));
            final boolean _tmpIsMarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarked);
            _tmpIsMarked = _tmp_2 != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            // Timestamps are read as 64-bit longs. The counters and indexes around them are read
            // as int.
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
          // The bean list is handed to the caller. The cursor is closed first by the finally block
          // below.
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both run even when mapping
          // throws, and the release returns the statement to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all records under one parent, of any recordType. The result is empty when none match
   * or when parentId is null.
   */
  @Override
  public Object queryByParent(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Mixed types are grouped by the stored recordType integer in descending order. Within a type,
    // rows are ordered by sortIndex DESC, then createTime DESC.
    final String _sql = "SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC,sortIndex DESC, createTime DESC";
    // One placeholder, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in queryByTypeAndParent, a null parentId never matches "parentId = ?", so it yields an
    // empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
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
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          // The per-row mapping is identical to queryByTypeAndParent. A change to one method's
          // column handling must be repeated here.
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
            _item.setOcrType(__dbConverter.ocrTypeFromValue(_tmpOcrType));
            final String _tmpLangtype;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmpLangtype = null;
            } else {
              _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            }
            _item.setLangtype(__dbConverter.parseLangType(_tmpLangtype));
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
            final int _tmpRecordType_1;
            _tmpRecordType_1 = _cursor.getInt(_cursorIndexOfRecordType);
            _tmpRecordType = __dbConverter.recordTypeFromValue(_tmpRecordType_1);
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
            _item.setPdfConfig(__dbConverter.parsePdfConfig(_tmpPdfConfig));
            final String _tmpA4Image;
            if (_cursor.isNull(_cursorIndexOfA4Image)) {
              _tmpA4Image = null;
            } else {
              _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            }
            _item.setA4Image(__dbConverter.parseA4Image(_tmpA4Image));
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
          _statement.release();
        }
      }
    }, $completion);
  }
}
