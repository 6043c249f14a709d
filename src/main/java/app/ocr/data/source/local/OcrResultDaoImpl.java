/*
 * Stores and loads OCR result rows in the t_ocr_result table through Room, converting between
 * RCOcrResultBean objects and 41 flat columns. Writes go from insertResults or deleteResults into
 * one of two statement adapters built in the constructor, and each batch runs inside a single
 * database transaction, so it either lands or rolls back as a whole. Reads go through three query
 * methods. Each binds its arguments into a pooled RoomSQLiteQuery, runs a cursor on a Room
 * executor through CoroutinesRoom, and rebuilds every row into a bean. Both directions share one
 * DbConverter, so each value encoded on insert must be decodable by the matching parse or from
 * method on read. The bind indexes must also follow the column order of the insert statement.
 */
package app.ocr.data.source.local;

import android.database.Cursor;
import android.graphics.PointF;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.bravotra.scancounter.bean.Result;
import com.solnoren.aiocr.model.bean.CameraWaterInfo;
import com.solnoren.aiocr.model.bean.CountStyle;
import com.solnoren.aiocr.model.bean.CustomFilter;
import com.solnoren.aiocr.model.bean.DocumentTranslateLanguage;
import com.solnoren.aiocr.model.bean.ObjectTag;
import com.solnoren.aiocr.model.bean.RCFileType;
import com.solnoren.aiocr.model.bean.RCFilter;
import com.solnoren.aiocr.model.bean.RCImageSize;
import com.solnoren.aiocr.model.bean.RCLangType;
import com.solnoren.aiocr.model.bean.RCMask;
import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.model.bean.RCSignBean;
import com.solnoren.aiocr.model.bean.RCTranLangType;
import com.solnoren.aiocr.model.bean.RCWordsPosition;
import com.solnoren.aiocr.model.bean.RecognizeResult;
import com.solnoren.aiocr.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Implements OcrResultDao by wiring each suspend DAO method to SQL by hand. Apart from the
 * database reference, the instance holds only the two adapters and the converter, all assigned
 * once at construction and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class OcrResultDaoImpl implements OcrResultDao {
    /**
     * Database that every statement and query runs against. Each method passes it to
     * CoroutinesRoom.execute, which chooses the executor, and the two write methods also drive its
     * begin, mark-successful and end transaction calls directly.
     */
    public final RoomDatabase database;

    /**
     * Prepares the INSERT OR REPLACE statement returned by createQuery and fills it once per bean
     * through bind. Only insertResults uses it.
     */
    public final EntityInsertionAdapter<RCOcrResultBean> insertionAdapter;

    /**
     * Although its type can serve for either deletion or update, this adapter is configured only
     * to delete, matching rows by the id column. Only deleteResults uses it.
     */
    public final EntityDeletionOrUpdateAdapter<RCOcrResultBean> deletionAdapter;

    /**
     * One converter instance is shared by the insert binder and all three readers. It supplies the
     * enum-to-code mappings and the JSON serializer. Changing any encoder used in bind without
     * changing its decoder on the read path means stored rows no longer come back as the beans
     * that were written.
     */
    public final DbConverter converter = new DbConverter();

    /**
     * Builds both adapters against the given database. The anonymous adapters reach this
     * instance's converter each time they bind, so they must not be used apart from the DAO that
     * created them.
     */
    public OcrResultDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Bind indexes 1 to 41 follow the column order listed in createQuery. Adding, removing or
        // reordering a column means changing both places in step. SQLite columns are loosely
        // typed, so a mismatch writes values into the wrong columns without raising an error.
        this.insertionAdapter = new EntityInsertionAdapter<RCOcrResultBean>(database) {
            // Called once per bean before each execution of the insert statement. A nullable plain
            // string becomes SQL NULL, a boolean becomes 1 or 0, an enum becomes an integer or
            // string code, and a nested object or list becomes JSON text.
            @Override
            public void bind(SupportSQLiteStatement statement, RCOcrResultBean entity) {
                // ocrType is stored as the integer produced by converter.ocrTypeToValue. The
                // readers map it back with converter.ocrTypeFromValue, so every code written here
                // must be known there.
                statement.bindLong(1, converter.ocrTypeToValue(entity.getOcrType()));
                // langType is stored through its own getValue string but decoded on read by
                // converter.parseLangType, so the two must agree on that text. getLangType() must
                // return an object here; only the value string inside it may be null.
                final String tmp = entity.getLangType().getValue();
                // A null value string is stored as SQL NULL, which the readers pass on to
                // parseLangType as a null argument.
                if (tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp);
                }
                // fileType is stored as its integer type code and read back through
                // converter.fileTypeFromType. Unlike the string columns there is no NULL case,
                // because the code is a primitive int.
                statement.bindLong(3, entity.getFileType().getType());
                // The plain text columns from index 4 to 10 share one pattern: SQL NULL when the
                // getter returns null, otherwise the text exactly as given. The readers reverse
                // this without any conversion.
                if (entity.getRecordId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRecordId());
                }
                // txtContentLine and txtContentSmart are kept in separate columns at indexes 5 and
                // 6, and each one round-trips independently, including its own null state.
                if (entity.getTxtContentLine() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTxtContentLine());
                }
                // A null txtContentSmart is stored as NULL rather than as empty text, so a reader
                // gets back null, not an empty string.
                if (entity.getTxtContentSmart() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTxtContentSmart());
                }
                // taskTag at index 7 is stored verbatim; nothing in this class reads or filters on
                // it.
                if (entity.getTaskTag() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTaskTag());
                }
                // downloadUrl, downloadFile and unZipDir at indexes 8 to 10 are stored as plain
                // strings. This class neither resolves nor checks them.
                if (entity.getDownloadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDownloadUrl());
                }
                // downloadFile is written only when non-null; a null value becomes NULL at index
                // 9.
                if (entity.getDownloadFile() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDownloadFile());
                }
                // unZipDir follows the same null-or-text rule, at index 10.
                if (entity.getUnZipDir() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getUnZipDir());
                }
                // Booleans are written as 1 for true and 0 for false. The readers treat any
                // nonzero integer as true, so a row edited outside this class to hold 2 still
                // reads back as true.
                final int _tmp = entity.isLine() ? 1 : 0;
                statement.bindLong(11, _tmp);
                // originalFile and cropFile at indexes 12 and 13 are nullable paths stored
                // verbatim, with NULL standing for null.
                if (entity.getOriginalFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getOriginalFile());
                }
                if (entity.getCropFile() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCropFile());
                }
                // points is serialized to JSON text with the converter's serializer and bound
                // through bindString, without the null branch the plain text columns use.
                // converter.parsePointList turns it back into an ArrayList of PointF on read.
                statement.bindString(14, converter.getGson().toJson(entity.getPoints()));
                // The two translation-language fields both pass through
                // converter.tranLangTypeToString. When that returns null the column is stored as
                // NULL, and converter.parseTranLangType reverses the mapping on read.
                final String _tmp_1 = converter.tranLangTypeToString(entity.getTranLangType());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_1);
                }
                // Uses the same conversion as index 15 but for the translateLangType column. The
                // two are stored and read independently, so they may hold different languages.
                final String _tmp_2 = converter.tranLangTypeToString(entity.getTranslateLangType());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                // Document translation languages are stored by their own getValue string and
                // decoded by converter.parseDocumentLanguage. As with langType, the enclosing
                // object must be present; only its value string may be null.
                final String _tmp_3 = entity.getPreDocumentTranslateLanguage().getValue();
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_3);
                }
                // The post-translation language uses the same encoding as the pre-translation
                // language at index 17, in its own column at index 18.
                final String _tmp_4 = entity.getPostDocumentTranslateLanguage().getValue();
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_4);
                }
                // translateContent is plain nullable text at index 19.
                if (entity.getTranslateContent() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTranslateContent());
                }
                // rotate is stored as the raw integer with no conversion and read back with
                // getInt, so whatever number the bean holds is kept as it is.
                statement.bindLong(20, entity.getRotate());
                // isCropAll uses the same 1 or 0 boolean encoding as isLine, at index 21.
                final int _tmp_5 = entity.isCropAll() ? 1 : 0;
                statement.bindLong(21, _tmp_5);
                // filter is stored as its integer type code. converter.filterFromType on the read
                // path must recognize every code that can be written here.
                statement.bindLong(22, entity.getFilter().getType());
                // waterWords is plain nullable text at index 23.
                if (entity.getWaterWords() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getWaterWords());
                }
                // wordsPosition, objectRecognitionResult and newObjectRecognitionResult are lists
                // serialized to JSON text. Each has its own decoder on the read side:
                // parseWordsPositions, parseRecognizeResults and parseObjectTags.
                statement.bindString(24, converter.getGson().toJson(entity.getWordsPosition()));
                // objectRecognitionScene is plain text at index 25, stored between the two JSON
                // list columns.
                if (entity.getObjectRecognitionScene() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getObjectRecognitionScene());
                }
                // objectRecognitionResult at index 26 holds RecognizeResult items as JSON and is
                // rebuilt by parseRecognizeResults.
                statement.bindString(26, converter.getGson().toJson(entity.getObjectRecognitionResult()));
                // newObjectRecognitionResult at index 27 holds ObjectTag items as JSON and is
                // rebuilt by parseObjectTags, separately from the column at index 26.
                statement.bindString(27, converter.getGson().toJson(entity.getNewObjectRecognitionResult()));
                // selectContent is plain nullable text at index 28.
                if (entity.getSelectContent() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getSelectContent());
                }
                // isHandWrite and isVerticalWords at indexes 29 and 30 use the 1 or 0 boolean
                // encoding.
                final int _tmp_6 = entity.isHandWrite() ? 1 : 0;
                statement.bindLong(29, _tmp_6);
                final int _tmp_7 = entity.isVerticalWords() ? 1 : 0;
                statement.bindLong(30, _tmp_7);
                // imageSize is a single object serialized to JSON and decoded with
                // converter.parseImageSize.
                statement.bindString(31, converter.getGson().toJson(entity.getImageSize()));
                // sortIndex drives the ORDER BY in all three readers. Beans stored for one record
                // need distinct values here for their read order to be fixed.
                statement.bindLong(32, entity.getSortIndex());
                // id is bound at index 33 and is the only column the delete statement matches on.
                // Under INSERT OR REPLACE, a bean whose id conflicts with an existing row under a
                // key or unique constraint replaces that row instead of failing.
                if (entity.getId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getId());
                }
                // a missing mask is stored as an empty string
                final RCMask _tmpMask = entity.getMask();
                // On read, this text reaches converter.parseMask as it is, because only SQL NULL
                // becomes a null argument there. What a missing mask turns back into is therefore
                // decided by parseMask.
                final String _tmp_8 = _tmpMask == null ? "" : converter.getGson().toJson(_tmpMask);
                // Unlike most nullable fields, mask is always bound through bindString, since the
                // line above has already replaced a missing mask with text.
                statement.bindString(34, _tmp_8);
                // signs, scanCountList, countStyle, cameraWaterInfo and customFilter follow the
                // same pattern as points: serialized with the converter's JSON serializer and
                // bound as text with no null branch.
                statement.bindString(35, converter.getGson().toJson(entity.getSigns()));
                // scanCountList at index 36 holds Result items as JSON and is rebuilt into an
                // ArrayList by converter.parseResults.
                statement.bindString(36, converter.getGson().toJson(entity.getScanCountList()));
                // showType is a plain integer column, read back with getInt and no conversion.
                statement.bindLong(37, entity.getShowType());
                // countStyle at index 38 is one object serialized to JSON and decoded with
                // converter.parseCountStyle.
                statement.bindString(38, converter.getGson().toJson(entity.getCountStyle()));
                // countJson is already text, so it is stored verbatim rather than serialized a
                // second time, and it becomes NULL when absent.
                if (entity.getCountJson() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity.getCountJson());
                }
                // cameraWaterInfo and customFilter at indexes 40 and 41 are single objects stored
                // as JSON. Index 41 is the last placeholder, so nothing may be bound after it.
                statement.bindString(40, converter.getGson().toJson(entity.getCameraWaterInfo()));
                statement.bindString(41, converter.getGson().toJson(entity.getCustomFilter()));
            }

            // OR REPLACE turns a constraint conflict into deleting the old row and inserting the
            // new one, so insertResults can overwrite stored results. The placeholders are filled
            // by position in bind above, one per listed column.
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `t_ocr_result` (`ocrType`,`langType`,`fileType`,`recordId`,`txtContentLine`,`txtContentSmart`,`taskTag`,`downloadUrl`,`downloadFile`,`unZipDir`,`isLine`,`originalFile`,`cropFile`,`points`,`tranLangType`,`translateLangType`,`preDocumentTranslateLanguage`,`postDocumentTranslateLanguage`,`translateContent`,`rotate`,`isCropAll`,`filter`,`waterWords`,`wordsPosition`,`objectRecognitionScene`,`objectRecognitionResult`,`newObjectRecognitionResult`,`selectContent`,`isHandWrite`,`isVerticalWords`,`imageSize`,`sortIndex`,`id`,`mask`,`signs`,`scanCountList`,`showType`,`countStyle`,`countJson`,`cameraWaterInfo`,`customFilter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the id, so every other field of the passed bean is ignored when deleting. A
        // bean with a null id binds NULL, and id = NULL is never true in SQL, so such a bean
        // removes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCOcrResultBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RCOcrResultBean entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // Matches on id alone. When no row has that id, the statement affects nothing and
                // raises no error.
                return "DELETE FROM `t_ocr_result` WHERE `id` = ?";
            }
        };
    }

    /**
     * Suspends until every row with the given recordId is loaded and returns them as beans in
     * ascending sortIndex order, or an empty list when nothing matches. The Object return type
     * follows the Kotlin suspend convention: it holds either the list or the coroutine-suspended
     * marker.
     */
    @Override
    public Object findByRecordId(final String recordId,
            final Continuation<? super List<RCOcrResultBean>> $completion) {
        final String _sql = "SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex ASC";
        // The statement is acquired from Room's shared pool, sized for one argument. It is
        // released in the finally block below and must not be touched after the query finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null recordId binds NULL, and recordId = NULL is never true in SQL, so the call
        // returns an empty list rather than the rows whose recordId is null.
        if (recordId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordId);
        }
        // The signal is handed to CoroutinesRoom, which fires it if the calling coroutine is
        // cancelled while the read is pending.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument means no transaction is opened for this read. The callable runs on a
        // Room executor, and its return value resumes the caller.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // Runs the bound query. The cursor is closed in the finally block whether mapping
                // succeeds or throws part-way through a row.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query rather than once per
                    // row. getColumnIndexOrThrow fails at once if the result lacks a column the
                    // bean needs, for example after a schema change that drops one.
                    final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
                    final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    final int _cursorIndexOfTxtContentLine = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentLine");
                    final int _cursorIndexOfTxtContentSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentSmart");
                    final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTag");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfDownloadFile = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFile");
                    final int _cursorIndexOfUnZipDir = CursorUtil.getColumnIndexOrThrow(_cursor, "unZipDir");
                    final int _cursorIndexOfIsLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isLine");
                    final int _cursorIndexOfOriginalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFile");
                    final int _cursorIndexOfCropFile = CursorUtil.getColumnIndexOrThrow(_cursor, "cropFile");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfTranLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "tranLangType");
                    final int _cursorIndexOfTranslateLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangType");
                    final int _cursorIndexOfPreDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
                    final int _cursorIndexOfPostDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
                    final int _cursorIndexOfTranslateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    final int _cursorIndexOfIsCropAll = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAll");
                    final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
                    final int _cursorIndexOfWaterWords = CursorUtil.getColumnIndexOrThrow(_cursor, "waterWords");
                    final int _cursorIndexOfWordsPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsPosition");
                    final int _cursorIndexOfObjectRecognitionScene = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
                    final int _cursorIndexOfObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
                    final int _cursorIndexOfNewObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "newObjectRecognitionResult");
                    final int _cursorIndexOfSelectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "selectContent");
                    final int _cursorIndexOfIsHandWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandWrite");
                    final int _cursorIndexOfIsVerticalWords = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerticalWords");
                    final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
                    final int _cursorIndexOfSigns = CursorUtil.getColumnIndexOrThrow(_cursor, "signs");
                    final int _cursorIndexOfScanCountList = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCountList");
                    final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
                    final int _cursorIndexOfCountStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "countStyle");
                    final int _cursorIndexOfCountJson = CursorUtil.getColumnIndexOrThrow(_cursor, "countJson");
                    final int _cursorIndexOfCameraWaterInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraWaterInfo");
                    final int _cursorIndexOfCustomFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "customFilter");
                    // The list is presized to the cursor's row count, so it does not need to grow
                    // while rows are added.
                    final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
                    // Each iteration rebuilds one bean, reading the columns in table order.
                    // Text-backed columns are checked for NULL first; integer-backed columns are
                    // read directly with getInt.
                    while (_cursor.moveToNext()) {
                        final RCOcrResultBean _item;
                        final RCOcrType _tmpOcrType;
                        final int _tmp;
                        // ocrType comes back as the integer written by ocrTypeToValue, and the
                        // converter maps it to the enum.
                        _tmp = _cursor.getInt(_cursorIndexOfOcrType);
                        _tmpOcrType = converter.ocrTypeFromValue(_tmp);
                        final RCLangType _tmpLangType;
                        final String _tmp_1;
                        // A NULL langType is passed on as a null argument, leaving the fallback
                        // entirely to converter.parseLangType.
                        if (_cursor.isNull(_cursorIndexOfLangType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
                        }
                        _tmpLangType = converter.parseLangType(_tmp_1);
                        final RCFileType _tmpFileType;
                        final int _tmp_2;
                        // The fileType code is read as an int with no NULL check, then mapped
                        // through converter.fileTypeFromType.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
                        _tmpFileType = converter.fileTypeFromType(_tmp_2);
                        final String _tmpRecordId;
                        // recordId and the other plain text columns are copied as they are; a NULL
                        // stays null in the bean.
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        final String _tmpTxtContentLine;
                        if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
                            _tmpTxtContentLine = null;
                        } else {
                            _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
                        }
                        final String _tmpTxtContentSmart;
                        if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
                            _tmpTxtContentSmart = null;
                        } else {
                            _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
                        }
                        final String _tmpTaskTag;
                        if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                            _tmpTaskTag = null;
                        } else {
                            _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpDownloadFile;
                        if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
                            _tmpDownloadFile = null;
                        } else {
                            _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
                        }
                        final String _tmpUnZipDir;
                        if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
                            _tmpUnZipDir = null;
                        } else {
                            _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
                        }
                        final boolean _tmpIsLine;
                        final int _tmp_3;
                        // Any nonzero integer reads as true. For example, 1 and 2 both give true,
                        // and only 0 gives false.
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLine);
                        _tmpIsLine = _tmp_3 != 0;
                        final String _tmpOriginalFile;
                        if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
                            _tmpOriginalFile = null;
                        } else {
                            _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
                        }
                        final String _tmpCropFile;
                        if (_cursor.isNull(_cursorIndexOfCropFile)) {
                            _tmpCropFile = null;
                        } else {
                            _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
                        }
                        final ArrayList<PointF> _tmpPoints;
                        final String _tmp_4;
                        // The stored JSON, or null for a NULL column, goes to parsePointList,
                        // which produces the ArrayList of PointF the bean constructor expects.
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        _tmpPoints = converter.parsePointList(_tmp_4);
                        final RCTranLangType _tmpTranLangType;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTranLangType)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTranLangType);
                        }
                        // The same decoder, parseTranLangType, serves both translation-language
                        // columns, mirroring the single encoder used in bind.
                        _tmpTranLangType = converter.parseTranLangType(_tmp_5);
                        final RCTranLangType _tmpTranslateLangType;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfTranslateLangType);
                        }
                        _tmpTranslateLangType = converter.parseTranLangType(_tmp_6);
                        final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
                        }
                        // parseDocumentLanguage decodes the string written from getValue, for both
                        // the pre- and post-translation columns.
                        _tmpPreDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_7);
                        final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
                        }
                        _tmpPostDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_8);
                        final String _tmpTranslateContent;
                        if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
                            _tmpTranslateContent = null;
                        } else {
                            _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
                        }
                        final int _tmpRotate;
                        // rotate needs no conversion, because bind wrote the bean's integer
                        // directly.
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        final boolean _tmpIsCropAll;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCropAll);
                        _tmpIsCropAll = _tmp_9 != 0;
                        final RCFilter _tmpFilter;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFilter);
                        // The filter code goes through filterFromType, the counterpart of the
                        // getType call in bind.
                        _tmpFilter = converter.filterFromType(_tmp_10);
                        final String _tmpWaterWords;
                        if (_cursor.isNull(_cursorIndexOfWaterWords)) {
                            _tmpWaterWords = null;
                        } else {
                            _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
                        }
                        final List<RCWordsPosition> _tmpWordsPosition;
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfWordsPosition);
                        }
                        // The words-position JSON is decoded into a list of RCWordsPosition by the
                        // converter.
                        _tmpWordsPosition = converter.parseWordsPositions(_tmp_11);
                        final String _tmpObjectRecognitionScene;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
                            _tmpObjectRecognitionScene = null;
                        } else {
                            _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
                        }
                        final List<RecognizeResult> _tmpObjectRecognitionResult;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
                        }
                        // The two recognition-result columns use different decoders, because they
                        // hold lists of different bean types.
                        _tmpObjectRecognitionResult = converter.parseRecognizeResults(_tmp_12);
                        final List<ObjectTag> _tmpNewObjectRecognitionResult;
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfNewObjectRecognitionResult)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfNewObjectRecognitionResult);
                        }
                        _tmpNewObjectRecognitionResult = converter.parseObjectTags(_tmp_13);
                        final String _tmpSelectContent;
                        if (_cursor.isNull(_cursorIndexOfSelectContent)) {
                            _tmpSelectContent = null;
                        } else {
                            _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
                        }
                        final boolean _tmpIsHandWrite;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsHandWrite);
                        _tmpIsHandWrite = _tmp_14 != 0;
                        final boolean _tmpIsVerticalWords;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
                        _tmpIsVerticalWords = _tmp_15 != 0;
                        final RCImageSize _tmpImageSize;
                        final String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfImageSize)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfImageSize);
                        }
                        // imageSize JSON is turned back into one RCImageSize by the converter.
                        _tmpImageSize = converter.parseImageSize(_tmp_16);
                        final int _tmpSortIndex;
                        // sortIndex is read back so the bean keeps the value the query ordered by.
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final RCMask _tmpMask;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfMask)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfMask);
                        }
                        // Only SQL NULL becomes a null argument here. parseMask receives every
                        // other stored text, including what bind writes when a bean has no mask.
                        _tmpMask = converter.parseMask(_tmp_17);
                        final List<RCSignBean> _tmpSigns;
                        final String _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfSigns)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_cursorIndexOfSigns);
                        }
                        _tmpSigns = converter.parseSignBeans(_tmp_18);
                        final ArrayList<Result> _tmpScanCountList;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfScanCountList)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfScanCountList);
                        }
                        // parseResults returns an ArrayList of Result, matching the concrete list
                        // type of the bean's constructor parameter.
                        _tmpScanCountList = converter.parseResults(_tmp_19);
                        final int _tmpShowType;
                        _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
                        final CountStyle _tmpCountStyle;
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfCountStyle)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfCountStyle);
                        }
                        // countStyle and the later JSON columns are decoded one object at a time
                        // by their own converter methods.
                        _tmpCountStyle = converter.parseCountStyle(_tmp_20);
                        final String _tmpCountJson;
                        if (_cursor.isNull(_cursorIndexOfCountJson)) {
                            _tmpCountJson = null;
                        } else {
                            // countJson stays raw text in the bean, the same as it was stored.
                            _tmpCountJson = _cursor.getString(_cursorIndexOfCountJson);
                        }
                        final CameraWaterInfo _tmpCameraWaterInfo;
                        final String _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfCameraWaterInfo)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfCameraWaterInfo);
                        }
                        _tmpCameraWaterInfo = converter.parseCameraWaterInfo(_tmp_21);
                        final CustomFilter _tmpCustomFilter;
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfCustomFilter)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfCustomFilter);
                        }
                        _tmpCustomFilter = converter.parseCustomFilter(_tmp_22);
                        // The arguments follow the constructor's parameter order, which matches
                        // the table's column order here. Reordering either side alone could swap
                        // values of the same type, such as the many String fields, without a
                        // compile error.
                        _item = new RCOcrResultBean(_tmpOcrType,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpNewObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns,_tmpScanCountList,_tmpShowType,_tmpCountStyle,_tmpCountJson,_tmpCameraWaterInfo,_tmpCustomFilter);
                        _result.add(_item);
                    }
                    // The list is returned in cursor order, which is the query's ascending
                    // sortIndex order.
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, so the pooled
                    // statement goes back to the pool only after its results have been read.
                    _cursor.close();
                    // Returns the statement to Room's pool. Acquiring a fresh one on each call
                    // keeps concurrent callers from sharing bound arguments.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs the same SQL and the same mapping as findByRecordId, so it returns the same rows in the
     * same sortIndex order. Choosing this method adds no extra sorting.
     */
    @Override
    public Object findByRecordIdSorted(final String recordId,
            final Continuation<? super List<RCOcrResultBean>> $completion) {
        // With ORDER BY sortIndex ASC, rows stored with sortIndex 0, 2 and 1 come back as 0, 1, 2.
        // Rows with equal sortIndex have no order fixed by the query.
        final String _sql = "SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null recordId gives an empty result here too, because the NULL comparison matches no
        // row.
        if (recordId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordId);
        }
        // The signal is created per call, so cancelling one call does not affect another running
        // at the same time.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The lookup is again a plain read, with no transaction, executed by CoroutinesRoom on a
        // Room executor.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // The cursor reads the table at the moment this callable runs, not when the method
                // was called, because the coroutine may be scheduled later.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name here as well, so the mapping below does
                    // not depend on the column order of SELECT *.
                    final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
                    final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    final int _cursorIndexOfTxtContentLine = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentLine");
                    final int _cursorIndexOfTxtContentSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentSmart");
                    final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTag");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfDownloadFile = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFile");
                    final int _cursorIndexOfUnZipDir = CursorUtil.getColumnIndexOrThrow(_cursor, "unZipDir");
                    final int _cursorIndexOfIsLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isLine");
                    final int _cursorIndexOfOriginalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFile");
                    final int _cursorIndexOfCropFile = CursorUtil.getColumnIndexOrThrow(_cursor, "cropFile");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfTranLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "tranLangType");
                    final int _cursorIndexOfTranslateLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangType");
                    final int _cursorIndexOfPreDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
                    final int _cursorIndexOfPostDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
                    final int _cursorIndexOfTranslateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    final int _cursorIndexOfIsCropAll = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAll");
                    final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
                    final int _cursorIndexOfWaterWords = CursorUtil.getColumnIndexOrThrow(_cursor, "waterWords");
                    final int _cursorIndexOfWordsPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsPosition");
                    final int _cursorIndexOfObjectRecognitionScene = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
                    final int _cursorIndexOfObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
                    final int _cursorIndexOfNewObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "newObjectRecognitionResult");
                    final int _cursorIndexOfSelectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "selectContent");
                    final int _cursorIndexOfIsHandWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandWrite");
                    final int _cursorIndexOfIsVerticalWords = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerticalWords");
                    final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
                    final int _cursorIndexOfSigns = CursorUtil.getColumnIndexOrThrow(_cursor, "signs");
                    final int _cursorIndexOfScanCountList = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCountList");
                    final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
                    final int _cursorIndexOfCountStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "countStyle");
                    final int _cursorIndexOfCountJson = CursorUtil.getColumnIndexOrThrow(_cursor, "countJson");
                    final int _cursorIndexOfCameraWaterInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraWaterInfo");
                    final int _cursorIndexOfCustomFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "customFilter");
                    // Rows are collected into an ArrayList presized to the match count, so an
                    // empty result allocates an empty list instead of returning null.
                    final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false once every row has
                    // been read, so zero matching rows skip the loop entirely.
                    while (_cursor.moveToNext()) {
                        final RCOcrResultBean _item;
                        final RCOcrType _tmpOcrType;
                        final int _tmp;
                        // Each integer-coded enum column goes through its converter method before
                        // the bean is built, so an unknown stored code is handled by that method.
                        _tmp = _cursor.getInt(_cursorIndexOfOcrType);
                        _tmpOcrType = converter.ocrTypeFromValue(_tmp);
                        final RCLangType _tmpLangType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLangType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
                        }
                        // A NULL or unreadable langType reaches parseLangType here exactly as it
                        // does in findByRecordId.
                        _tmpLangType = converter.parseLangType(_tmp_1);
                        final RCFileType _tmpFileType;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
                        _tmpFileType = converter.fileTypeFromType(_tmp_2);
                        final String _tmpRecordId;
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        final String _tmpTxtContentLine;
                        if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
                            _tmpTxtContentLine = null;
                        } else {
                            _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
                        }
                        final String _tmpTxtContentSmart;
                        if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
                            _tmpTxtContentSmart = null;
                        } else {
                            _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
                        }
                        final String _tmpTaskTag;
                        if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                            _tmpTaskTag = null;
                        } else {
                            _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpDownloadFile;
                        if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
                            _tmpDownloadFile = null;
                        } else {
                            _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
                        }
                        final String _tmpUnZipDir;
                        if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
                            _tmpUnZipDir = null;
                        } else {
                            _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
                        }
                        final boolean _tmpIsLine;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLine);
                        // Boolean flags are rebuilt from the stored 1 or 0 by comparing against
                        // zero.
                        _tmpIsLine = _tmp_3 != 0;
                        final String _tmpOriginalFile;
                        if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
                            _tmpOriginalFile = null;
                        } else {
                            _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
                        }
                        final String _tmpCropFile;
                        if (_cursor.isNull(_cursorIndexOfCropFile)) {
                            _tmpCropFile = null;
                        } else {
                            _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
                        }
                        final ArrayList<PointF> _tmpPoints;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        // JSON columns are decoded row by row, so a large result spends most of
                        // its time in the converter's parsers.
                        _tmpPoints = converter.parsePointList(_tmp_4);
                        final RCTranLangType _tmpTranLangType;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTranLangType)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTranLangType);
                        }
                        _tmpTranLangType = converter.parseTranLangType(_tmp_5);
                        final RCTranLangType _tmpTranslateLangType;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfTranslateLangType);
                        }
                        _tmpTranslateLangType = converter.parseTranLangType(_tmp_6);
                        final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
                        }
                        _tmpPreDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_7);
                        final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
                        }
                        _tmpPostDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_8);
                        final String _tmpTranslateContent;
                        if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
                            _tmpTranslateContent = null;
                        } else {
                            _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
                        }
                        final int _tmpRotate;
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        final boolean _tmpIsCropAll;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCropAll);
                        _tmpIsCropAll = _tmp_9 != 0;
                        final RCFilter _tmpFilter;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFilter);
                        _tmpFilter = converter.filterFromType(_tmp_10);
                        final String _tmpWaterWords;
                        if (_cursor.isNull(_cursorIndexOfWaterWords)) {
                            _tmpWaterWords = null;
                        } else {
                            _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
                        }
                        final List<RCWordsPosition> _tmpWordsPosition;
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfWordsPosition);
                        }
                        _tmpWordsPosition = converter.parseWordsPositions(_tmp_11);
                        final String _tmpObjectRecognitionScene;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
                            _tmpObjectRecognitionScene = null;
                        } else {
                            _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
                        }
                        final List<RecognizeResult> _tmpObjectRecognitionResult;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
                        }
                        _tmpObjectRecognitionResult = converter.parseRecognizeResults(_tmp_12);
                        final List<ObjectTag> _tmpNewObjectRecognitionResult;
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfNewObjectRecognitionResult)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfNewObjectRecognitionResult);
                        }
                        _tmpNewObjectRecognitionResult = converter.parseObjectTags(_tmp_13);
                        final String _tmpSelectContent;
                        if (_cursor.isNull(_cursorIndexOfSelectContent)) {
                            _tmpSelectContent = null;
                        } else {
                            _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
                        }
                        final boolean _tmpIsHandWrite;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsHandWrite);
                        _tmpIsHandWrite = _tmp_14 != 0;
                        final boolean _tmpIsVerticalWords;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
                        _tmpIsVerticalWords = _tmp_15 != 0;
                        final RCImageSize _tmpImageSize;
                        final String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfImageSize)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfImageSize);
                        }
                        _tmpImageSize = converter.parseImageSize(_tmp_16);
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final RCMask _tmpMask;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfMask)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfMask);
                        }
                        // Mask decoding matches the other readers, so a bean round-trips the same
                        // way whichever finder loads it.
                        _tmpMask = converter.parseMask(_tmp_17);
                        final List<RCSignBean> _tmpSigns;
                        final String _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfSigns)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_cursorIndexOfSigns);
                        }
                        _tmpSigns = converter.parseSignBeans(_tmp_18);
                        final ArrayList<Result> _tmpScanCountList;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfScanCountList)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfScanCountList);
                        }
                        _tmpScanCountList = converter.parseResults(_tmp_19);
                        final int _tmpShowType;
                        _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
                        final CountStyle _tmpCountStyle;
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfCountStyle)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfCountStyle);
                        }
                        _tmpCountStyle = converter.parseCountStyle(_tmp_20);
                        final String _tmpCountJson;
                        if (_cursor.isNull(_cursorIndexOfCountJson)) {
                            _tmpCountJson = null;
                        } else {
                            _tmpCountJson = _cursor.getString(_cursorIndexOfCountJson);
                        }
                        final CameraWaterInfo _tmpCameraWaterInfo;
                        final String _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfCameraWaterInfo)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfCameraWaterInfo);
                        }
                        _tmpCameraWaterInfo = converter.parseCameraWaterInfo(_tmp_21);
                        final CustomFilter _tmpCustomFilter;
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfCustomFilter)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfCustomFilter);
                        }
                        _tmpCustomFilter = converter.parseCustomFilter(_tmp_22);
                        // Builds the bean with the same 41-argument constructor call as the other
                        // two readers; all three must change together when the bean gains a field.
                        _item = new RCOcrResultBean(_tmpOcrType,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpNewObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns,_tmpScanCountList,_tmpShowType,_tmpCountStyle,_tmpCountJson,_tmpCameraWaterInfo,_tmpCustomFilter);
                        _result.add(_item);
                    }
                    // Returns the filled list. It is a fresh ArrayList, so the caller may change
                    // it without affecting other calls.
                    return _result;
                } finally {
                    // The finally block closes the cursor and releases the statement even if a
                    // converter throws on a malformed column.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads the rows whose id is in the given list, ordered by sortIndex rather than by the order
     * of the ids. An id with no row is simply absent from the result, and an id listed twice still
     * yields its row only once.
     */
    @Override
    public Object findByIds(final List<String> ids,
            final Continuation<? super List<RCOcrResultBean>> $completion) {
        // Builds the IN clause with one placeholder per id, so the ids are bound as values and not
        // written into the SQL text.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM t_ocr_result WHERE id in (");
        // ids must not be null, because its size is read before anything else happens.
        final int _inputSize = ids.size();
        // For three ids the loop emits ?,?,? because a comma follows every placeholder except the
        // last: with _inputSize 3, the comma is written only while i is less than 2.
        for (int i = 0;i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < (_inputSize - 1)) {
                _stringBuilder.append(",");
            }
        }
        // An empty list leaves id in (), which SQLite accepts and which matches no rows, so the
        // call returns an empty list.
        _stringBuilder.append(") ORDER BY sortIndex ASC");
        // The argument count equals the number of ids, matching the placeholders emitted above, so
        // the pooled statement is sized to this call.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        // Binds the ids in list order to positions 1 to n. A null element binds NULL, and since
        // NULL never equals a stored id, it contributes no row.
        for (String _item: ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Like the two recordId finders, this runs as a read without a transaction on a Room
        // executor.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // The SQL text varies with the list size, but the statement is still acquired from
                // and returned to the same pool.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column lookup and the row mapping below are the same as in the recordId
                    // finders, so beans come back identical whichever method loads them.
                    final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrType");
                    final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    final int _cursorIndexOfTxtContentLine = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentLine");
                    final int _cursorIndexOfTxtContentSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "txtContentSmart");
                    final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTag");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfDownloadFile = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFile");
                    final int _cursorIndexOfUnZipDir = CursorUtil.getColumnIndexOrThrow(_cursor, "unZipDir");
                    final int _cursorIndexOfIsLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isLine");
                    final int _cursorIndexOfOriginalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFile");
                    final int _cursorIndexOfCropFile = CursorUtil.getColumnIndexOrThrow(_cursor, "cropFile");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfTranLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "tranLangType");
                    final int _cursorIndexOfTranslateLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangType");
                    final int _cursorIndexOfPreDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
                    final int _cursorIndexOfPostDocumentTranslateLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
                    final int _cursorIndexOfTranslateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    final int _cursorIndexOfIsCropAll = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAll");
                    final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
                    final int _cursorIndexOfWaterWords = CursorUtil.getColumnIndexOrThrow(_cursor, "waterWords");
                    final int _cursorIndexOfWordsPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsPosition");
                    final int _cursorIndexOfObjectRecognitionScene = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
                    final int _cursorIndexOfObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
                    final int _cursorIndexOfNewObjectRecognitionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "newObjectRecognitionResult");
                    final int _cursorIndexOfSelectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "selectContent");
                    final int _cursorIndexOfIsHandWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandWrite");
                    final int _cursorIndexOfIsVerticalWords = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerticalWords");
                    final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
                    final int _cursorIndexOfSigns = CursorUtil.getColumnIndexOrThrow(_cursor, "signs");
                    final int _cursorIndexOfScanCountList = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCountList");
                    final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
                    final int _cursorIndexOfCountStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "countStyle");
                    final int _cursorIndexOfCountJson = CursorUtil.getColumnIndexOrThrow(_cursor, "countJson");
                    final int _cursorIndexOfCameraWaterInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraWaterInfo");
                    final int _cursorIndexOfCustomFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "customFilter");
                    // The result size is the number of distinct matching rows, which can be fewer
                    // than ids.size() when ids repeat or are missing.
                    final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
                    // Rows arrive ordered by sortIndex. A caller that needs them in the order of
                    // the ids must reorder them itself.
                    while (_cursor.moveToNext()) {
                        final RCOcrResultBean _item;
                        final RCOcrType _tmpOcrType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfOcrType);
                        _tmpOcrType = converter.ocrTypeFromValue(_tmp);
                        final RCLangType _tmpLangType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLangType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
                        }
                        _tmpLangType = converter.parseLangType(_tmp_1);
                        final RCFileType _tmpFileType;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
                        _tmpFileType = converter.fileTypeFromType(_tmp_2);
                        final String _tmpRecordId;
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        final String _tmpTxtContentLine;
                        if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
                            _tmpTxtContentLine = null;
                        } else {
                            _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
                        }
                        final String _tmpTxtContentSmart;
                        if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
                            _tmpTxtContentSmart = null;
                        } else {
                            _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
                        }
                        final String _tmpTaskTag;
                        if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                            _tmpTaskTag = null;
                        } else {
                            _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpDownloadFile;
                        if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
                            _tmpDownloadFile = null;
                        } else {
                            _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
                        }
                        final String _tmpUnZipDir;
                        if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
                            _tmpUnZipDir = null;
                        } else {
                            _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
                        }
                        final boolean _tmpIsLine;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLine);
                        _tmpIsLine = _tmp_3 != 0;
                        final String _tmpOriginalFile;
                        if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
                            _tmpOriginalFile = null;
                        } else {
                            _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
                        }
                        final String _tmpCropFile;
                        if (_cursor.isNull(_cursorIndexOfCropFile)) {
                            _tmpCropFile = null;
                        } else {
                            _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
                        }
                        final ArrayList<PointF> _tmpPoints;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        _tmpPoints = converter.parsePointList(_tmp_4);
                        final RCTranLangType _tmpTranLangType;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTranLangType)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTranLangType);
                        }
                        _tmpTranLangType = converter.parseTranLangType(_tmp_5);
                        final RCTranLangType _tmpTranslateLangType;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfTranslateLangType);
                        }
                        _tmpTranslateLangType = converter.parseTranLangType(_tmp_6);
                        final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
                        }
                        _tmpPreDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_7);
                        final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
                        }
                        _tmpPostDocumentTranslateLanguage = converter.parseDocumentLanguage(_tmp_8);
                        final String _tmpTranslateContent;
                        if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
                            _tmpTranslateContent = null;
                        } else {
                            _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
                        }
                        final int _tmpRotate;
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        final boolean _tmpIsCropAll;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCropAll);
                        _tmpIsCropAll = _tmp_9 != 0;
                        final RCFilter _tmpFilter;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFilter);
                        _tmpFilter = converter.filterFromType(_tmp_10);
                        final String _tmpWaterWords;
                        if (_cursor.isNull(_cursorIndexOfWaterWords)) {
                            _tmpWaterWords = null;
                        } else {
                            _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
                        }
                        final List<RCWordsPosition> _tmpWordsPosition;
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfWordsPosition);
                        }
                        _tmpWordsPosition = converter.parseWordsPositions(_tmp_11);
                        final String _tmpObjectRecognitionScene;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
                            _tmpObjectRecognitionScene = null;
                        } else {
                            _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
                        }
                        final List<RecognizeResult> _tmpObjectRecognitionResult;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
                        }
                        _tmpObjectRecognitionResult = converter.parseRecognizeResults(_tmp_12);
                        final List<ObjectTag> _tmpNewObjectRecognitionResult;
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfNewObjectRecognitionResult)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfNewObjectRecognitionResult);
                        }
                        _tmpNewObjectRecognitionResult = converter.parseObjectTags(_tmp_13);
                        final String _tmpSelectContent;
                        if (_cursor.isNull(_cursorIndexOfSelectContent)) {
                            _tmpSelectContent = null;
                        } else {
                            _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
                        }
                        final boolean _tmpIsHandWrite;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsHandWrite);
                        _tmpIsHandWrite = _tmp_14 != 0;
                        final boolean _tmpIsVerticalWords;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
                        _tmpIsVerticalWords = _tmp_15 != 0;
                        final RCImageSize _tmpImageSize;
                        final String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfImageSize)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfImageSize);
                        }
                        _tmpImageSize = converter.parseImageSize(_tmp_16);
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final RCMask _tmpMask;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfMask)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfMask);
                        }
                        _tmpMask = converter.parseMask(_tmp_17);
                        final List<RCSignBean> _tmpSigns;
                        final String _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfSigns)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_cursorIndexOfSigns);
                        }
                        _tmpSigns = converter.parseSignBeans(_tmp_18);
                        final ArrayList<Result> _tmpScanCountList;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfScanCountList)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfScanCountList);
                        }
                        _tmpScanCountList = converter.parseResults(_tmp_19);
                        final int _tmpShowType;
                        _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
                        final CountStyle _tmpCountStyle;
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfCountStyle)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfCountStyle);
                        }
                        _tmpCountStyle = converter.parseCountStyle(_tmp_20);
                        final String _tmpCountJson;
                        if (_cursor.isNull(_cursorIndexOfCountJson)) {
                            _tmpCountJson = null;
                        } else {
                            _tmpCountJson = _cursor.getString(_cursorIndexOfCountJson);
                        }
                        final CameraWaterInfo _tmpCameraWaterInfo;
                        final String _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfCameraWaterInfo)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfCameraWaterInfo);
                        }
                        _tmpCameraWaterInfo = converter.parseCameraWaterInfo(_tmp_21);
                        final CustomFilter _tmpCustomFilter;
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfCustomFilter)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfCustomFilter);
                        }
                        _tmpCustomFilter = converter.parseCustomFilter(_tmp_22);
                        // Assembles each bean from the decoded column values, in the constructor's
                        // parameter order.
                        _item = new RCOcrResultBean(_tmpOcrType,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpNewObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns,_tmpScanCountList,_tmpShowType,_tmpCountStyle,_tmpCountJson,_tmpCameraWaterInfo,_tmpCustomFilter);
                        _result.add(_item);
                    }
                    // Returns the mapped beans; an empty ids list or no matches both produce an
                    // empty list.
                    return _result;
                } finally {
                    // Cleanup mirrors the other readers: the cursor is closed first, then the
                    // statement is released, even on failure.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every bean in the array by its id inside one transaction. Either all the deletions
     * commit or, if any throws, none of them do.
     */
    @Override
    public Object deleteResults(final RCOcrResultBean[] results,
            final Continuation<? super Unit> $completion) {
        // The true argument makes CoroutinesRoom run the callable on Room's transaction executor,
        // keeping this write apart from concurrent reads on the query executor.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Checks that the current thread is not inside a suspending Room transaction
                // before the blocking begin and end calls below are used.
                database.assertNotSuspendingTransaction();
                // Every DELETE run by handleMultiple executes within this transaction, so other
                // connections see the deletions only together, once it commits.
                database.beginTransaction();
                try {
                    // Runs the DELETE once for each bean. A bean whose id has no row deletes
                    // nothing, and an empty array deletes nothing but still commits.
                    deletionAdapter.handleMultiple(results);
                    // Marks the transaction for commit. When handleMultiple throws this line is
                    // skipped, so endTransaction rolls back every deletion made by this call.
                    database.setTransactionSuccessful();
                    // Unit is returned because the DAO method is a Kotlin suspend function with no
                    // result value.
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction, committing or rolling back, so the connection
                    // is never left inside an open transaction.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces every bean in the array inside one transaction, using the statement and
     * bindings set up in the constructor.
     */
    @Override
    public Object insertResults(final RCOcrResultBean[] results,
            final Continuation<? super Unit> $completion) {
        // Runs on the transaction executor, like deleteResults, so the insert and delete batches
        // are serialized with each other.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Performs the same suspending-transaction check as deleteResults before this
                // blocking transaction starts.
                database.assertNotSuspendingTransaction();
                // Starting the transaction first means all rows of the batch are written together,
                // which is also much faster than committing each row separately.
                database.beginTransaction();
                try {
                    // Binds and executes the insert once per bean, in array order. If two beans in
                    // the same array conflict on a key, the later one is what remains, because of
                    // OR REPLACE.
                    insertionAdapter.insert(results);
                    // Reached only when every insert succeeded. A failure part-way through skips
                    // it, and none of the batch is kept.
                    database.setTransactionSuccessful();
                    // Returns Unit to complete the suspend call; the number of inserted rows is
                    // not reported to the caller.
                    return Unit.INSTANCE;
                } finally {
                    // Ends the transaction in every case, committing when it was marked successful
                    // and rolling back otherwise.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
