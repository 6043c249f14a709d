/*
 * Defines the app's Room database: abstract DAO getters that Room's generated subclass implements,
 * plus a companion holding twelve migrations that carry an existing database from schema version 1
 * to 13. Each migration only adds columns, tables or an index, so stored rows are kept. Room picks
 * migrations by their start and end versions, so when these are registered a version 5 database
 * runs 5→6 through 12→13 in order.
 */
package com.solnoren.aiocr.model.local

import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.local.OcrResultDao
import app.ocr.core.data.local.OcrTableDao
import app.ocr.data.source.local.SpecDao
import app.ocr.data.source.local.SignStore
import app.ocr.data.source.local.TranslateCollectDao
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 基础数据库
 *
 */
abstract class AppDataBase : RoomDatabase() {
    /**
     * Room generates the body of each getter, returning the DAO for the tables it manages.
     */
    abstract fun getOcrResultDao(): OcrResultDao
    abstract fun getOcrTableDao(): OcrTableDao
    abstract fun getSignStore(): SignStore
    abstract fun getSpecDao(): SpecDao
    abstract fun getTranslateCollectDao():TranslateCollectDao
    abstract fun getOcrRecordDao(): OcrRecordDao

    companion object {
        val MIGRATION_1_2: Migration =
            object : Migration(1, 2) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null DEFAULT is given,
                    // so every added column here carries one and existing rows take it; here
                    // objectRecognitionResult becomes '[]'.
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionResult text NOT NULL DEFAULT '[]'")
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionScene text NOT NULL DEFAULT ''")
                }
            }
        val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN unZipDir text NOT NULL DEFAULT ''")
                }
            }
        val MIGRATION_3_4: Migration =
            object : Migration(3, 4) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Rows saved before version 4 default to 'zh' as the pre-translation language
                    // and 'en' as the post-translation one.
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN preDocumentTranslateLanguage text NOT NULL DEFAULT 'zh'")
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN postDocumentTranslateLanguage text NOT NULL DEFAULT 'en'")
                }
            }
        val MIGRATION_4_5: Migration =
            object : Migration(4, 5) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // IF NOT EXISTS stops this step failing when the table is already present. The
                    // columns and the primary key on spec must match what Room expects, or Room's
                    // schema check after migration fails.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL,`tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))")
                    // The index name follows Room's index_<table>_<column> pattern, which Room
                    // compares when validating the migrated schema.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)")
                }
            }
        val MIGRATION_5_6:Migration =
            object : Migration(5, 6) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    //t_ocr_table 添加更新时间、首字母
                    database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0")
                    // Together with the line above, existing t_ocr_table rows end with updateTime
                    // 0 and firstLetter ''.
                    database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN firstLetter text NOT NULL DEFAULT ''")
                }
            }
        val MIGRATION_6_7:Migration =
            object : Migration(6, 7) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Uses the text id as primary key, so a second row with the same id conflicts;
                    // no existing table or data is touched.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `t_translate_collect` (`originalText` TEXT NOT NULL,`translateText` TEXT NOT NULL, `originalLanguage` TEXT NOT NULL, `translateLanguage` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `playVideo` TEXT NOT NULL, `isCollect` INTEGER NOT NULL, `id` TEXT NOT NULL,  PRIMARY KEY(`id`))")
                }
            }

        val MIGRATION_7_8:Migration =
            object : Migration(7, 8) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN scanCountList text NOT NULL DEFAULT '[]'")
                    // showType is an INTEGER defaulting to 0, while scanCountList is text
                    // defaulting to '[]'.
                    database.execSQL("ALTER TABLE t_ocr_result ADD COLUMN showType INTEGER NOT NULL DEFAULT 0")
                }
            }

        val MIGRATION_8_9:Migration =
            object : Migration(8, 9) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Every existing t_ocr_table row gets sortIndex 0, so old rows share one sort
                    // value.
                    database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN sortIndex INTEGER NOT NULL DEFAULT 0")
                }
            }

        val MIGRATION_9_10:Migration =
            object : Migration(9, 10) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN countStyle text NOT NULL DEFAULT '{}'")
                    database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN cameraWaterInfo text NOT NULL DEFAULT '{}'")
                }
            }
        val MIGRATION_10_11:Migration =
            object : Migration(10, 11) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // This step spans both tables; countJson defaults to '' rather than the '{}'
                    // used by text columns added in versions 10 and 12.
                    database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN gradeName TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN subjectName TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE t_ocr_result ADD COLUMN countJson text NOT NULL DEFAULT ''")
                }
            }

        val MIGRATION_11_12:Migration =
            object : Migration(11, 12) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE t_ocr_result ADD COLUMN customFilter text NOT NULL DEFAULT '{}'")
                }
            }
        val MIGRATION_12_13:Migration =
            object : Migration(12, 13) {
                @Override
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Adds a separate column beside objectRecognitionResult from version 2,
                    // leaving that column and its data in place.
                    database.execSQL("ALTER TABLE t_ocr_result ADD COLUMN newObjectRecognitionResult TEXT NOT NULL DEFAULT '[]'")
                }
            }
    }

}
