package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;
import db.query.CoroutineQueryRunner;
import db.query.EntityAdapter;
import db.query.QueryStatement;
import db.query.util.CursorQuery;
import sqlite.support.helper.cursor.util.CursorColumns;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of t_ocr_table into RCOcrRecordBean objects. Enum-like and structured fields pass
 * through one DbConverter, so values bound as query arguments and values decoded from rows use the
 * same mapping.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
  public final RoomDatabase database;

  public final EntityAdapter<RCOcrRecordBean> insertionAdapter;

  /**
   * One converter serves every query in this DAO. The integers it binds must match the integers
   * stored in the table, or the WHERE clauses match nothing.
   */
  public final DbConverter converter = new DbConverter();

  /**
   * Returns every record that matches both the OCR type and the record type, oldest createTime
   * first.
   */
  @Override
  public Object queryRecords(final RCOcrType ocrType, final RCRecordType recordType,
      final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Placeholders are 1-based and bound in order: 1 is ocrType and 2 is recordType, both as the
    // converter's integer values. The trailing 2 must match the placeholder count.
    final QueryStatement statement = QueryStatement.create("SELECT * FROM t_ocr_table Where ocrType =? and recordType = ? ORDER BY  createTime ASC", 2);
    statement.bindLong(1, converter.ocrTypeToValue(ocrType));
    statement.bindLong(2, converter.recordTypeToValue(recordType));
    // Each call makes its own signal and passes it to the runner, so signals are never shared
    // between queries.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutineQueryRunner.execute(database, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = CursorQuery.execute(database, statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. The mapping therefore
          // does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfRecordName = CursorColumns.columnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.columnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.columnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.columnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.columnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.columnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.columnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.columnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.columnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.columnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.columnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.columnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.columnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.columnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.columnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.columnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.columnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.columnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.columnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.columnIndex(_cursor, "subjectName");
          // The list is sized to the row count up front. With no matching rows the method returns
          // an empty list, never null.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            final String _tmpRecordName;
            // Text columns are checked with isNull so that a NULL in the table stays null on the
            // bean.
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
            _item = new RCOcrRecordBean();
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            // Integer and long columns are read with no null check, so they are expected to always
            // hold a value.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            // The stored integer is turned back into an RCOcrType by the same converter that
            // encodes it for binding. Both directions must stay in step, or existing rows decode
            // to a different type.
            _item.setOcrType(converter.ocrTypeFromValue(_tmpOcrType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangtype)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangtype);
            }
            // langtype is stored as text and parsed by the converter. A NULL column reaches
            // parseLangType as null.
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
            // Booleans are stored as integers. Any nonzero value reads as true, and only 0 reads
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
            // pdfConfig and a4Image follow the same pattern: nullable text is handed to the
            // converter for parsing, and null is passed through as null.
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
          // The cursor close and the statement release both sit in finally, so they run even when
          // reading a row throws. Each call builds its own statement, and it is released here
          // after its one run.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the records whose parentId equals the given id.
   */
  @Override
  public Object queryChildRecords(final String parentId,
      final Continuation<? super List<RCOcrRecordBean>> continuation) {
    // Rows sort by recordType descending, then by sortIndex descending within a type. createTime
    // ascending only breaks the remaining ties. The trailing 1 is the bind-argument count and must
    // match the single placeholder.
    final QueryStatement statement = QueryStatement.create("SELECT * FROM t_ocr_table Where parentId =? ORDER BY recordType DESC, sortIndex DESC,createTime ASC", 1);
    // A null parentId is bound as SQL NULL. SQL never treats "parentId = NULL" as true, so such a
    // call returns an empty list.
    if (parentId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, parentId);
    }
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutineQueryRunner.execute(database, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Row reading here matches queryRecords column for column. A change to the bean's columns
        // has to be made in both places.
        final Cursor _cursor = CursorQuery.execute(database, statement, false, null);
        try {
          final int _cursorIndexOfRecordName = CursorColumns.columnIndex(_cursor, "recordName");
          final int _cursorIndexOfOcrType = CursorColumns.columnIndex(_cursor, "ocrType");
          final int _cursorIndexOfLangtype = CursorColumns.columnIndex(_cursor, "langtype");
          final int _cursorIndexOfCloudState = CursorColumns.columnIndex(_cursor, "cloudState");
          final int _cursorIndexOfParentId = CursorColumns.columnIndex(_cursor, "parentId");
          final int _cursorIndexOfRecordType = CursorColumns.columnIndex(_cursor, "recordType");
          final int _cursorIndexOfUid = CursorColumns.columnIndex(_cursor, "uid");
          final int _cursorIndexOfCreateTime = CursorColumns.columnIndex(_cursor, "createTime");
          final int _cursorIndexOfCover = CursorColumns.columnIndex(_cursor, "cover");
          final int _cursorIndexOfIsRead = CursorColumns.columnIndex(_cursor, "isRead");
          final int _cursorIndexOfMultigraph = CursorColumns.columnIndex(_cursor, "multigraph");
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfChildSize = CursorColumns.columnIndex(_cursor, "childSize");
          final int _cursorIndexOfPdfConfig = CursorColumns.columnIndex(_cursor, "pdfConfig");
          final int _cursorIndexOfA4Image = CursorColumns.columnIndex(_cursor, "a4Image");
          final int _cursorIndexOfIsMarked = CursorColumns.columnIndex(_cursor, "isMarked");
          final int _cursorIndexOfUpdateTime = CursorColumns.columnIndex(_cursor, "updateTime");
          final int _cursorIndexOfFirstLetter = CursorColumns.columnIndex(_cursor, "firstLetter");
          final int _cursorIndexOfSortIndex = CursorColumns.columnIndex(_cursor, "sortIndex");
          final int _cursorIndexOfGradeName = CursorColumns.columnIndex(_cursor, "gradeName");
          final int _cursorIndexOfSubjectName = CursorColumns.columnIndex(_cursor, "subjectName");
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            final String _tmpRecordName;
            if (_cursor.isNull(_cursorIndexOfRecordName)) {
              _tmpRecordName = null;
            } else {
              _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            }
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
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the distinct OCR types used by records of one record type, with the most recently
   * updated type first.
   */
  @Override
  public Object queryOcrTypes(final RCRecordType recordType,
      final Continuation<? super List<? extends RCOcrType>> continuation) {
    // Each ocrType appears once because of the GROUP BY, and the groups are ranked by their newest
    // updateTime. For example, type A with rows updated at 100 and 300 and type B with one row at
    // 200 come back as A, then B.
    final QueryStatement statement = QueryStatement.create("select ocrType from t_ocr_table Where recordType =? group by ocrType  order by MAX(updateTime)  desc", 1);
    statement.bindLong(1, converter.recordTypeToValue(recordType));
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutineQueryRunner.execute(database, false, cancellationSignal, new Callable<List<? extends RCOcrType>>() {
      @Override
      public List<? extends RCOcrType> call() throws Exception {
        final Cursor _cursor = CursorQuery.execute(database, statement, false, null);
        try {
          final List<RCOcrType> _result = new ArrayList<RCOcrType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrType _item;
            final int _tmp;
            // Only ocrType is selected, so it is always column 0.
            _tmp = _cursor.getInt(0);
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
}
