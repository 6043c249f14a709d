// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// the greenDAO DAO of TranslateRecord (table TRANSLATE_RECORD), as greenDAO's generator writes it.
package com.hd.trans.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hd.trans.db.bean.TranslateRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TranslateRecordDao extends AbstractDao<TranslateRecord, Long> {
    public static final String TABLENAME = "TRANSLATE_RECORD";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property IsVoice = new Property(1, boolean.class, "isVoice", false, "IS_VOICE");
        public static final Property LanguageFromId = new Property(2, Long.class, "languageFromId", false, "LANGUAGE_FROM_ID");
        public static final Property LanguageToId = new Property(3, Long.class, "languageToId", false, "LANGUAGE_TO_ID");
        public static final Property TriggerTime = new Property(4, long.class, "triggerTime", false, "TRIGGER_TIME");
        public static final Property ContentOrig = new Property(5, String.class, "contentOrig", false, "CONTENT_ORIG");
        public static final Property ContentTranslate = new Property(6, String.class, "contentTranslate", false, "CONTENT_TRANSLATE");
        public static final Property IsCollected = new Property(7, boolean.class, "isCollected", false, "IS_COLLECTED");
        public static final Property IsReverse = new Property(8, boolean.class, "isReverse", false, "IS_REVERSE");
        public static final Property TranslateState = new Property(9, int.class, "translateState", false, "TRANSLATE_STATE");
        public static final Property IsNation = new Property(10, boolean.class, "isNation", false, "IS_NATION");
    }

    private final DaoSession daoSession;

    public TranslateRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TRANSLATE_RECORD\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"IS_VOICE\" INTEGER NOT NULL ,"
                + "\"LANGUAGE_FROM_ID\" INTEGER,\"LANGUAGE_TO_ID\" INTEGER,\"TRIGGER_TIME\" INTEGER NOT NULL ,"
                + "\"CONTENT_ORIG\" TEXT,\"CONTENT_TRANSLATE\" TEXT,\"IS_COLLECTED\" INTEGER NOT NULL ,"
                + "\"IS_REVERSE\" INTEGER NOT NULL ,\"TRANSLATE_STATE\" INTEGER NOT NULL ,\"IS_NATION\" INTEGER NOT NULL );");
    }

    private static void bind(Binder b, TranslateRecord e) {
        b.num(2, e.getIsVoice() ? 1 : 0);
        if (e.getLanguageFromId() != null) b.num(3, e.getLanguageFromId());
        if (e.getLanguageToId() != null) b.num(4, e.getLanguageToId());
        b.num(5, e.getTriggerTime());
        b.text(6, e.getContentOrig());
        b.text(7, e.getContentTranslate());
        b.num(8, e.getIsCollected() ? 1 : 0);
        b.num(9, e.getIsReverse() ? 1 : 0);
        b.num(10, e.getTranslateState());
        b.num(11, e.getIsNation() ? 1 : 0);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TranslateRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        bind(Binder.of(stmt), entity);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TranslateRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        bind(Binder.of(stmt), entity);
    }

    @Override
    protected final void attachEntity(TranslateRecord entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TranslateRecord readEntity(Cursor cursor, int offset) {
        TranslateRecord entity = new TranslateRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TranslateRecord entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setIsVoice(cursor.getShort(offset + 1) != 0);
        entity.setLanguageFromId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLanguageToId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTriggerTime(cursor.getLong(offset + 4));
        entity.setContentOrig(Binder.str(cursor, offset + 5));
        entity.setContentTranslate(Binder.str(cursor, offset + 6));
        entity.setIsCollected(cursor.getShort(offset + 7) != 0);
        entity.setIsReverse(cursor.getShort(offset + 8) != 0);
        entity.setTranslateState(cursor.getInt(offset + 9));
        entity.setIsNation(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(TranslateRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TranslateRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TranslateRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
