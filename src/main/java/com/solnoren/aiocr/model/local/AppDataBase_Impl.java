/*
 * Implements the Room database for six tables: OCR records (t_ocr_table), per-page OCR results
 * (t_ocr_result), scanned files, signatures, size specifications (spec_info) and collected
 * translations. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates the schema at version 13, and wraps it in a framework SQLite helper.
 * createInvalidationTracker names the same six tables so Room can notify observers when they
 * change. Each DAO getter builds its implementation on first use, passing this database, and
 * caches it in a volatile field under a lock, so every caller shares one DAO per type.
 * clearAllTables empties all six tables in one transaction and then compacts the file.
 */
package com.solnoren.aiocr.model.local;

import app.ocr.data.source.local.SignDaoImpl;
import app.ocr.data.source.local.ConverterHolder;
import app.ocr.data.source.local.OcrRecordDao;
import app.ocr.core.data.local.OcrTableDao;
import app.ocr.data.source.local.TranslateCollectDao;
import app.ocr.data.source.local.SpecInfoDaoImpl;
import app.ocr.data.source.local.OcrResultDaoImpl;
import app.ocr.data.source.local.OcrResultDao;
import app.ocr.data.source.local.TranslateCollectDaoImpl;
import app.ocr.data.source.local.SpecDao;
import app.ocr.data.source.local.SignStore;
import app.ocr.data.source.local.OcrRecordDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Each DAO field below starts null and is filled once by its getter, using double-checked locking
 * on this object. The fields are volatile so a thread that reads a non-null value outside the lock
 * also sees the fully built DAO.
 */
@SuppressWarnings("deprecation")
public final class AppDataBase_Impl extends AppDataBase {
  public volatile OcrRecordDao ocrRecordDao;

  public volatile OcrTableDao ocrTableDao;

  public volatile SpecDao specDao;

  /**
   * The field has the same name as its type, SignStore. Inside getSignStore the bare name means
   * this field.
   */
  public volatile SignStore SignStore;

  public volatile TranslateCollectDao translateCollectDao;

  public volatile OcrResultDao ocrResultDao;

  /**
   * Room calls this once while building the database. The RoomOpenHelper it builds decides on each
   * open whether to create, migrate or validate the schema, using the delegate defined inline.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 13 is the schema version handed to Room. The two strings after the delegate are the identity
    // hash and a legacy hash; on open, Room compares them with the value stored in
    // room_master_table and fails if neither matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new. IF NOT EXISTS lets a repeated run over tables
        // that already exist do nothing instead of failing. Each entity table has a TEXT id
        // primary key, except spec_info, which is keyed by the integer spec. Every column string
        // here must match its counterpart in onValidateSchema, or the next open reports a schema
        // mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_table` (`recordName` TEXT NOT NULL, `ocrType` INTEGER NOT NULL, `langtype` TEXT NOT NULL, `cloudState` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `uid` TEXT, `createTime` INTEGER NOT NULL, `cover` TEXT, `isRead` INTEGER NOT NULL, `multigraph` INTEGER NOT NULL, `id` TEXT NOT NULL, `childSize` INTEGER NOT NULL, `pdfConfig` TEXT NOT NULL, `a4Image` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `firstLetter` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `gradeName` TEXT NOT NULL, `subjectName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A non-unique index on recordName. onValidateSchema expects it by this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_table_recordName` ON `t_ocr_table` (`recordName`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_result` (`ocrType` INTEGER NOT NULL, `langType` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `txtContentLine` TEXT, `txtContentSmart` TEXT, `taskTag` TEXT, `downloadUrl` TEXT, `downloadFile` TEXT, `unZipDir` TEXT NOT NULL, `isLine` INTEGER NOT NULL, `originalFile` TEXT NOT NULL, `cropFile` TEXT NOT NULL, `points` TEXT NOT NULL, `tranLangType` TEXT NOT NULL, `translateLangType` TEXT NOT NULL, `preDocumentTranslateLanguage` TEXT NOT NULL, `postDocumentTranslateLanguage` TEXT NOT NULL, `translateContent` TEXT NOT NULL, `rotate` INTEGER NOT NULL, `isCropAll` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `waterWords` TEXT NOT NULL, `wordsPosition` TEXT NOT NULL, `objectRecognitionScene` TEXT NOT NULL, `objectRecognitionResult` TEXT NOT NULL, `newObjectRecognitionResult` TEXT NOT NULL, `selectContent` TEXT NOT NULL, `isHandWrite` INTEGER NOT NULL, `isVerticalWords` INTEGER NOT NULL, `imageSize` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `mask` TEXT, `signs` TEXT NOT NULL, `scanCountList` TEXT NOT NULL, `showType` INTEGER NOT NULL, `countStyle` TEXT NOT NULL, `countJson` TEXT NOT NULL, `cameraWaterInfo` TEXT NOT NULL, `customFilter` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two separate single-column indexes on t_ocr_result, one on txtContentSmart and one on
        // recordId. Both appear by name in the expected set in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_txtContentSmart` ON `t_ocr_result` (`txtContentSmart`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_recordId` ON `t_ocr_result` (`recordId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_scan_file` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `lastModification` INTEGER NOT NULL, `length` INTEGER NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_sign` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_translate_collect` (`originalText` TEXT NOT NULL, `translateText` TEXT NOT NULL, `originalLanguage` TEXT NOT NULL, `translateLanguage` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `playVideo` TEXT NOT NULL, `isCollect` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps its bookkeeping in room_master_table. The one row with id 42 holds the
        // identity hash of this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row 42. The stored string must equal the
        // identity hash passed to RoomOpenHelper below, or the next open is rejected as a schema
        // change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81510b9bbb468c640bec1c3d4c07b90a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `t_ocr_table`");
        db.execSQL("DROP TABLE IF EXISTS `t_ocr_result`");
        db.execSQL("DROP TABLE IF EXISTS `t_scan_file`");
        db.execSQL("DROP TABLE IF EXISTS `t_sign`");
        db.execSQL("DROP TABLE IF EXISTS `spec_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_translate_collect`");
        // mCallbacks is copied into a local and null-checked because no callbacks may have been
        // registered. Each callback is told about the destructive migration only after every table
        // has been dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker starts. Later queries
        // through this RoomDatabase use mDatabase, so it must be set first.
        mDatabase = db;
        // Sets up Room's change tracking on this connection before any callback runs. A callback
        // that writes in onOpen is therefore seen by observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room removes its FTS sync triggers before any migration step runs, so a migration can
        // alter tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 21 equals the number of columns put below, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsTOcrTable = new HashMap<String, TableInfo.Column>(21);
        // The Column arguments are name, SQL affinity, NOT NULL flag, primary-key position (0
        // means not part of the key), default value (none) and a marker that the column comes from
        // an entity field.
        _columnsTOcrTable.put("recordName", new TableInfo.Column("recordName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("ocrType", new TableInfo.Column("ocrType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("langtype", new TableInfo.Column("langtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("cloudState", new TableInfo.Column("cloudState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uid and cover are the only nullable columns in t_ocr_table. This matches the missing NOT
        // NULL on them in createAllTables.
        _columnsTOcrTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("multigraph", new TableInfo.Column("multigraph", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the first and only primary-key column, matching PRIMARY
        // KEY(`id`).
        _columnsTOcrTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("childSize", new TableInfo.Column("childSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("pdfConfig", new TableInfo.Column("pdfConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("a4Image", new TableInfo.Column("a4Image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("isMarked", new TableInfo.Column("isMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("firstLetter", new TableInfo.Column("firstLetter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("gradeName", new TableInfo.Column("gradeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: the table declares no foreign keys, so a live table with any foreign key
        // fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOcrTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTOcrTable = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness flag (false) and column list must all equal the live index
        // for the tables to compare equal.
        _indicesTOcrTable.add(new TableInfo.Index("index_t_ocr_table_recordName", false, Arrays.asList("recordName")));
        final TableInfo _infoTOcrTable = new TableInfo("t_ocr_table", _columnsTOcrTable, _foreignKeysTOcrTable, _indicesTOcrTable);
        // Reads the table's actual columns, foreign keys and indexes from the open database. The
        // result is compared as a whole with the expected TableInfo by equals.
        final TableInfo _existingTOcrTable = TableInfo.read(_db, "t_ocr_table");
        if (! _infoTOcrTable.equals(_existingTOcrTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // schemas so a mismatch shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "t_ocr_table(com.solnoren.aiocr.model.bean.RCOcrRecordBean).\n"
                  + " Expected:\n" + _infoTOcrTable + "\n"
                  + " Found:\n" + _existingTOcrTable);
        }
        // Sized for the 41 columns of t_ocr_result. Seven of them are nullable: txtContentLine,
        // txtContentSmart, taskTag, downloadUrl, downloadFile and mask, plus none of the INTEGER
        // ones.
        final HashMap<String, TableInfo.Column> _columnsTOcrResult = new HashMap<String, TableInfo.Column>(41);
        _columnsTOcrResult.put("ocrType", new TableInfo.Column("ocrType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("txtContentLine", new TableInfo.Column("txtContentLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("txtContentSmart", new TableInfo.Column("txtContentSmart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("taskTag", new TableInfo.Column("taskTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("downloadFile", new TableInfo.Column("downloadFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("unZipDir", new TableInfo.Column("unZipDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isLine", new TableInfo.Column("isLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("originalFile", new TableInfo.Column("originalFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("cropFile", new TableInfo.Column("cropFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("tranLangType", new TableInfo.Column("tranLangType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("translateLangType", new TableInfo.Column("translateLangType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("preDocumentTranslateLanguage", new TableInfo.Column("preDocumentTranslateLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("postDocumentTranslateLanguage", new TableInfo.Column("postDocumentTranslateLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("translateContent", new TableInfo.Column("translateContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isCropAll", new TableInfo.Column("isCropAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("waterWords", new TableInfo.Column("waterWords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("wordsPosition", new TableInfo.Column("wordsPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("objectRecognitionScene", new TableInfo.Column("objectRecognitionScene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("objectRecognitionResult", new TableInfo.Column("objectRecognitionResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("newObjectRecognitionResult", new TableInfo.Column("newObjectRecognitionResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("selectContent", new TableInfo.Column("selectContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isHandWrite", new TableInfo.Column("isHandWrite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isVerticalWords", new TableInfo.Column("isVerticalWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("imageSize", new TableInfo.Column("imageSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the single primary key of t_ocr_result, at position 1.
        _columnsTOcrResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("signs", new TableInfo.Column("signs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("scanCountList", new TableInfo.Column("scanCountList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("countStyle", new TableInfo.Column("countStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("countJson", new TableInfo.Column("countJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("cameraWaterInfo", new TableInfo.Column("cameraWaterInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("customFilter", new TableInfo.Column("customFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOcrResult = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indexes, matching the two CREATE INDEX statements for this table. A missing
        // or extra live index fails the comparison.
        final HashSet<TableInfo.Index> _indicesTOcrResult = new HashSet<TableInfo.Index>(2);
        _indicesTOcrResult.add(new TableInfo.Index("index_t_ocr_result_txtContentSmart", false, Arrays.asList("txtContentSmart")));
        _indicesTOcrResult.add(new TableInfo.Index("index_t_ocr_result_recordId", false, Arrays.asList("recordId")));
        final TableInfo _infoTOcrResult = new TableInfo("t_ocr_result", _columnsTOcrResult, _foreignKeysTOcrResult, _indicesTOcrResult);
        final TableInfo _existingTOcrResult = TableInfo.read(_db, "t_ocr_result");
        if (! _infoTOcrResult.equals(_existingTOcrResult)) {
          return new RoomOpenHelper.ValidationResult(false, "t_ocr_result(com.solnoren.aiocr.model.bean.RCOcrResultBean).\n"
                  + " Expected:\n" + _infoTOcrResult + "\n"
                  + " Found:\n" + _existingTOcrResult);
        }
        // t_scan_file has six columns, all NOT NULL, with id as primary key. It has no indexes,
        // hence the empty index set below.
        final HashMap<String, TableInfo.Column> _columnsTScanFile = new HashMap<String, TableInfo.Column>(6);
        _columnsTScanFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("lastModification", new TableInfo.Column("lastModification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTScanFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTScanFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTScanFile = new TableInfo("t_scan_file", _columnsTScanFile, _foreignKeysTScanFile, _indicesTScanFile);
        final TableInfo _existingTScanFile = TableInfo.read(_db, "t_scan_file");
        if (! _infoTScanFile.equals(_existingTScanFile)) {
          return new RoomOpenHelper.ValidationResult(false, "t_scan_file(com.solnoren.aiocr.model.bean.RCScanFileBean).\n"
                  + " Expected:\n" + _infoTScanFile + "\n"
                  + " Found:\n" + _existingTScanFile);
        }
        // t_sign has five NOT NULL columns keyed by id. It declares no indexes or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTSign = new HashMap<String, TableInfo.Column>(5);
        _columnsTSign.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTSign = new TableInfo("t_sign", _columnsTSign, _foreignKeysTSign, _indicesTSign);
        final TableInfo _existingTSign = TableInfo.read(_db, "t_sign");
        if (! _infoTSign.equals(_existingTSign)) {
          return new RoomOpenHelper.ValidationResult(false, "t_sign(com.solnoren.aiocr.model.bean.RCSign).\n"
                  + " Expected:\n" + _infoTSign + "\n"
                  + " Found:\n" + _existingTSign);
        }
        // spec_info is the only table keyed by an INTEGER column (spec, position 1). It carries
        // one non-unique index on name.
        final HashMap<String, TableInfo.Column> _columnsSpecInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsSpecInfo.put("spec", new TableInfo.Column("spec", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("dpi", new TableInfo.Column("dpi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("width_mm", new TableInfo.Column("width_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("height_mm", new TableInfo.Column("height_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("tips", new TableInfo.Column("tips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("hex_colors", new TableInfo.Column("hex_colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecInfo = new HashSet<TableInfo.Index>(1);
        _indicesSpecInfo.add(new TableInfo.Index("index_spec_info_name", false, Arrays.asList("name")));
        final TableInfo _infoSpecInfo = new TableInfo("spec_info", _columnsSpecInfo, _foreignKeysSpecInfo, _indicesSpecInfo);
        final TableInfo _existingSpecInfo = TableInfo.read(_db, "spec_info");
        if (! _infoSpecInfo.equals(_existingSpecInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_info(com.solnoren.aiocr.model.bean.SpecInfo).\n"
                  + " Expected:\n" + _infoSpecInfo + "\n"
                  + " Found:\n" + _existingSpecInfo);
        }
        // t_translate_collect has eight NOT NULL columns with id as primary key. It declares no
        // indexes or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTTranslateCollect = new HashMap<String, TableInfo.Column>(8);
        _columnsTTranslateCollect.put("originalText", new TableInfo.Column("originalText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("translateText", new TableInfo.Column("translateText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("translateLanguage", new TableInfo.Column("translateLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("playVideo", new TableInfo.Column("playVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTranslateCollect.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTranslateCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTranslateCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTranslateCollect = new TableInfo("t_translate_collect", _columnsTTranslateCollect, _foreignKeysTTranslateCollect, _indicesTTranslateCollect);
        final TableInfo _existingTTranslateCollect = TableInfo.read(_db, "t_translate_collect");
        if (! _infoTTranslateCollect.equals(_existingTTranslateCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "t_translate_collect(com.solnoren.aiocr.model.bean.TranslateCollect).\n"
                  + " Expected:\n" + _infoTTranslateCollect + "\n"
                  + " Found:\n" + _existingTTranslateCollect);
        }
        // Reached only when all six tables matched. The null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81510b9bbb468c640bec1c3d4c07b90a", "ce14010f21cb08c09789e140c1d3dfdf");
    // The context is required because the framework helper needs it to locate and open the
    // database file.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Only the framework helper factory is supported; any other factory fails here.
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
    // _openCallback drives creation, migration and validation. The final false selects the
    // ordinary databases directory rather than the no-backup one. A null _name gives an in-memory
    // database.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has FTS shadow tables and no views are declared.
    // Only the six named tables are tracked, so a write to any of them notifies observers of that
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_ocr_table","t_ocr_result","t_scan_file","t_sign","spec_info","t_translate_collect");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries. Deleting every row can block for a long time.
    super.assertNotMainThread();
    // Opening the writable database here means the deletes and the cleanup in finally use the same
    // connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_ocr_table`");
      _db.execSQL("DELETE FROM `t_ocr_result`");
      _db.execSQL("DELETE FROM `t_scan_file`");
      _db.execSQL("DELETE FROM `t_sign`");
      _db.execSQL("DELETE FROM `spec_info`");
      _db.execSQL("DELETE FROM `t_translate_collect`");
      // Marks the transaction to commit. If any DELETE throws first, endTransaction rolls back
      // instead.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not a delete failed, so the transaction is always closed
      // before the cleanup that follows.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deleted pages are written back to the main file before
      // compaction. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs. Every list is empty, so Room
    // has no converters to check or supply for these DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OcrRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OcrResultDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OcrTableDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SignStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpecDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TranslateCollectDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so Room expects none to be provided.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined. Upgrades rely on migrations added to the builder, or on
    // destructive migration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public OcrRecordDao getOcrRecordDao() {
    if (ocrRecordDao != null) {
      return ocrRecordDao;
    } else {
      synchronized(this) {
        if(ocrRecordDao == null) {
          ocrRecordDao = new OcrRecordDaoImpl(this);
        }
        return ocrRecordDao;
      }
    }
  }

  @Override
  public SpecDao getSpecDao() {
    if (specDao != null) {
      return specDao;
    } else {
      synchronized(this) {
        if(specDao == null) {
          // The SpecDao interface is backed by SpecInfoDaoImpl, which receives this database for
          // its queries.
          specDao = new SpecInfoDaoImpl(this);
        }
        return specDao;
      }
    }
  }

  @Override
  public OcrResultDao getOcrResultDao() {
    if (ocrResultDao != null) {
      return ocrResultDao;
    } else {
      synchronized(this) {
        if(ocrResultDao == null) {
          // Same double-checked pattern. The result is shared by all callers of getOcrResultDao.
          ocrResultDao = new OcrResultDaoImpl(this);
        }
        return ocrResultDao;
      }
    }
  }

  @Override
  public OcrTableDao getOcrTableDao() {
    if (ocrTableDao != null) {
      return ocrTableDao;
    } else {
      synchronized(this) {
        if(ocrTableDao == null) {
          // The object returned as OcrTableDao is a ConverterHolder built with this database.
          // Changing the implementation means changing this line.
          ocrTableDao = new ConverterHolder(this);
        }
        return ocrTableDao;
      }
    }
  }

  @Override
  public TranslateCollectDao getTranslateCollectDao() {
    if (translateCollectDao != null) {
      return translateCollectDao;
    } else {
      synchronized(this) {
        if(translateCollectDao == null) {
          // Built once and cached in translateCollectDao. Later calls return it without taking the
          // lock.
          translateCollectDao = new TranslateCollectDaoImpl(this);
        }
        return translateCollectDao;
      }
    }
  }

  @Override
  public SignStore getSignStore() {
    // The name here is the field declared above, not the type, so the null check and the
    // assignment act on the cached instance.
    if (SignStore != null) {
      return SignStore;
    } else {
      synchronized(this) {
        if(SignStore == null) {
          // SignDaoImpl is the implementation cached and returned for the SignStore interface.
          SignStore = new SignDaoImpl(this);
        }
        return SignStore;
      }
    }
  }
}
