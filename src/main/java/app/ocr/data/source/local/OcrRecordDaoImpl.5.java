package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase __db;

  public final DbConverter converter = new DbConverter();

  public final EntityDeletionOrUpdateAdapter<RCOcrRecordBean> __insertionAdapterOfRCOcrRecordBean;

  @Override
  public Object searchRecords(final String uid, final String parentId,
      final RCRecordType recordType, final kotlin.coroutines.Continuation<? super List<RCOcrRecordBean>> $completion) {
    // Placeholders are bound in order: 1 is the record type, 2 is the parent id, and 3 goes inside
    // the LIKE pattern. The third value is matched as a substring of recordName, and any % or _ in
    // it acts as a wildcard. Rows are sorted by type first, then sortIndex, then createTime, all
    // descending.
    final String _sql = "SELECT * FROM t_ocr_table Where (recordType = ? and parentId =? and recordName like '%' || ? || '%') ORDER BY recordType DESC,sortIndex DESC,createTime DESC";
    final PlfLx_2 _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The enum is stored as an integer. The same converter maps it back when each row is read, so
    // both directions must stay in step.
    _statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    _argIndex = 2;
    // "parentId = NULL" is never true in SQL, so a null parentId returns an empty list rather than
    // root-level records.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    // A null here makes the whole LIKE pattern NULL, so no row matches.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. This keeps row mapping
          // independent of the column order that SELECT * returns.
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
          // The list is presized to the row count. An empty result gives an empty list, not null.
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
            // The raw text, which may be null, is handed to the converter. Null handling therefore
            // belongs to parseLangType.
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
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // reads as false and 1 or 2 as true.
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
            // PDF settings are stored as text, and the converter rebuilds the object from that
            // text.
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByType(final RCRecordType recordType,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // count(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT count(id) FROM t_ocr_table Where recordType = ?";
    final PlfLx_2 _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, converter.recordTypeToValue(recordType));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always yields exactly one row, and count never returns
          // NULL. In practice the result is therefore a number, 0 when no row matches.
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
