// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// the greenDAO DAO of HuDunLanguage (table HU_DUN_LANGUAGE), as greenDAO's generator writes it.
package com.hd.trans.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hd.trans.db.bean.HuDunLanguage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HuDunLanguageDao extends AbstractDao<HuDunLanguage, Long> {
    public static final String TABLENAME = "HU_DUN_LANGUAGE";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property ShortName = new Property(2, String.class, "shortName", false, "SHORT_NAME");
        public static final Property TranslateCode = new Property(3, String.class, "translateCode", false, "TRANSLATE_CODE");
        public static final Property RecognitionCode = new Property(4, String.class, "recognitionCode", false, "RECOGNITION_CODE");
        public static final Property TtsCode = new Property(5, String.class, "ttsCode", false, "TTS_CODE");
        public static final Property FirstLetter = new Property(6, String.class, "firstLetter", false, "FIRST_LETTER");
        public static final Property SupportVoice = new Property(7, int.class, "supportVoice", false, "SUPPORT_VOICE");
        public static final Property SupportDiscern = new Property(8, int.class, "supportDiscern", false, "SUPPORT_DISCERN");
        public static final Property FileRecognitionCode = new Property(9, String.class, "fileRecognitionCode", false, "FILE_RECOGNITION_CODE");
        public static final Property AliAppKey = new Property(10, String.class, "aliAppKey", false, "ALI_APP_KEY");
    }

    public HuDunLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HU_DUN_LANGUAGE\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NAME\" TEXT,\"SHORT_NAME\" TEXT,"
                + "\"TRANSLATE_CODE\" TEXT,\"RECOGNITION_CODE\" TEXT,\"TTS_CODE\" TEXT,\"FIRST_LETTER\" TEXT,"
                + "\"SUPPORT_VOICE\" INTEGER NOT NULL ,\"SUPPORT_DISCERN\" INTEGER NOT NULL ,"
                + "\"FILE_RECOGNITION_CODE\" TEXT,\"ALI_APP_KEY\" TEXT);");
    }

    private static void bind(Binder b, HuDunLanguage e) {
        b.text(2, e.getName());
        b.text(3, e.getShortName());
        b.text(4, e.getTranslateCode());
        b.text(5, e.getRecognitionCode());
        b.text(6, e.getTtsCode());
        b.text(7, e.getFirstLetter());
        b.num(8, e.getSupportVoice());
        b.num(9, e.getSupportDiscern());
        b.text(10, e.getFileRecognitionCode());
        b.text(11, e.getAliAppKey());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HuDunLanguage entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        bind(Binder.of(stmt), entity);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HuDunLanguage entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        bind(Binder.of(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HuDunLanguage readEntity(Cursor cursor, int offset) {
        HuDunLanguage entity = new HuDunLanguage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HuDunLanguage entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(Binder.str(cursor, offset + 1));
        entity.setShortName(Binder.str(cursor, offset + 2));
        entity.setTranslateCode(Binder.str(cursor, offset + 3));
        entity.setRecognitionCode(Binder.str(cursor, offset + 4));
        entity.setTtsCode(Binder.str(cursor, offset + 5));
        entity.setFirstLetter(Binder.str(cursor, offset + 6));
        entity.setSupportVoice(cursor.getInt(offset + 7));
        entity.setSupportDiscern(cursor.getInt(offset + 8));
        entity.setFileRecognitionCode(Binder.str(cursor, offset + 9));
        entity.setAliAppKey(Binder.str(cursor, offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(HuDunLanguage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HuDunLanguage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HuDunLanguage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
