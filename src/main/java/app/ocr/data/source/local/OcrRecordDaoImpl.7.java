package app.ocr.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.model.bean.RCRecordType;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO over t_ocr_table. Both queries select every column and map rows with the same
 * code, so adding, renaming or retyping a column on RCOcrRecordBean means changing both mapping
 * loops together.
 */
public final class OcrRecordDaoImpl implements OcrRecordDao {
    /**
     * A single converter instance handles both binding query parameters and decoding columns, so
     * stored values round-trip through the same mapping.
     */
    public final DbConverter converter = new DbConverter();

    public final RoomDatabase database;

    public final androidx.room.EntityDeletionOrUpdateAdapter<RCOcrRecordBean> entityAdapter;

    @Override
    public Object findByTypeAndName(String str, RCRecordType rCRecordType,
            Continuation<? super List<RCOcrRecordBean>> continuation) {
        // The name is matched as a substring: '%' || ? || '%' wraps the bound text, so "inv"
        // matches "my invoice". Any % or _ inside the name also acts as a LIKE wildcard, and
        // SQLite's LIKE ignores ASCII case by default. Every returned row has the same recordType,
        // so the order is really sortIndex, then createTime, both highest first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where (recordType = ? and recordName like '%' || ? || '%') ORDER BY recordType DESC,sortIndex DESC,createTime DESC", 2);
        // The enum is stored as an integer. The converter used for binding must give the same
        // value the reading side maps back with recordTypeFromValue, or no row will match.
        statement.bindLong(1, converter.recordTypeToValue(rCRecordType));
        if (str == null) {
            // In SQLite, concatenating NULL gives NULL, so LIKE yields NULL and no row matches. A
            // null name therefore returns an empty list, not every record of that type.
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The query runs through Room's coroutine bridge outside a transaction (false). The Object
        // return is the compiled form of a suspend call: either the list or Kotlin's suspension
        // marker, with the result delivered to the continuation. The signal lets cancelling the
        // caller's coroutine cancel the work.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                // The false flag means the cursor is read directly and is not copied into memory
                // first. It must stay open until the loop finishes, and the finally block closes
                // it.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the mapping does not
                    // depend on the column order that SELECT * produces. If a column is missing,
                    // the lookup throws IllegalArgumentException here, before any row is read.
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
                    // When no row matches, the result is an empty list, never null.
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
                        // Integer, long and boolean columns are read without an isNull check. Only
                        // the string columns keep SQL NULL as a Java null.
                        tmpOcrType = cursor.getInt(ocrTypeIndex);
                        item.setOcrType(converter.ocrTypeFromValue(tmpOcrType));
                        final String tmpLangtype;
                        if (cursor.isNull(langtypeIndex)) {
                            tmpLangtype = null;
                        } else {
                            tmpLangtype = cursor.getString(langtypeIndex);
                        }
                        // The raw text, which may be null, goes to the converter. The converter
                        // decides what a null or unparseable langtype becomes.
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
                        // Booleans are stored as integers. Any non-zero value reads as true, so
                        // both 1 and 2 map to true.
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
                        // pdfConfig and a4Image are stored as strings and rebuilt into objects by
                        // the converter. Null is passed through to it unchanged.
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
                    return result;
                } finally {
                    // This runs even if a converter throws mid-row, so the cursor is always
                    // closed. release() returns the statement to RoomSQLiteQuery's shared pool, so
                    // it must not be bound or executed again afterwards, and this callable can run
                    // only once.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryByOcrType(RCOcrType rCOcrType,
            Continuation<? super List<RCOcrRecordBean>> continuation) {
        // The match is exact on the stored ocrType integer. Marked rows come before unmarked ones,
        // then higher sortIndex, then higher createTime. For example, marked rows with sortIndex 5
        // and 3 come first in that order, followed by all unmarked rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_ocr_table Where ocrType=? ORDER by isMarked DESC,sortIndex DESC, createTime DESC", 1);
        // Uses the same enum-to-integer mapping that ocrTypeFromValue reverses when rows are read.
        statement.bindLong(1, converter.ocrTypeToValue(rCOcrType));
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
            @Override
            public List<RCOcrRecordBean> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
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
                    final List<RCOcrRecordBean> result = new ArrayList<RCOcrRecordBean>(cursor.getCount());
                    // The row mapping is identical to findByTypeAndName and must be kept in step
                    // with it.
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
                    return result;
                } finally {
                    // As in findByTypeAndName, the cursor is closed and the pooled statement
                    // released on both success and failure.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

}
