// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// the library's database "hd_trans.db" (opened on TransInit.appContext): the language list and
// the languages recently picked as source (isFrom) or target.
package com.hd.trans.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.HuDunLanguageDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;
import com.hd.trans.ui.base.TransInit;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

public class DataBaseMgr {
    private static DataBaseMgr instance;

    private final Database db;
    private final DaoSession daoSession;

    private DataBaseMgr(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "hd_trans.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                Database d = new StandardDatabase(sqLiteDatabase);
                HuDunLanguageDao.createTable(d, true);
                TranslateRecordDao.createTable(d, true);
                d.execSQL("CREATE TABLE IF NOT EXISTS \"LANGUAGE_RECORD\" (\"LANGUAGE_ID\" INTEGER NOT NULL,"
                        + " \"IS_FROM\" INTEGER NOT NULL, \"TRIGGER_TIME\" INTEGER NOT NULL,"
                        + " PRIMARY KEY (\"LANGUAGE_ID\", \"IS_FROM\"));");
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            }
        };
        db = new StandardDatabase(helper.getWritableDatabase());
        daoSession = new DaoSession(db, IdentityScopeType.Session);
    }

    public static synchronized DataBaseMgr getInstance() {
        if (instance == null) instance = new DataBaseMgr(TransInit.appContext);
        return instance;
    }

    public List<HuDunLanguage> getAllLanguages() {
        return daoSession.getHuDunLanguageDao().loadAll();
    }

    public void deleteAllLanguages() {
        daoSession.getHuDunLanguageDao().deleteAll();
    }

    public void addLanguages(List<HuDunLanguage> languages) {
        daoSession.getHuDunLanguageDao().insertOrReplaceInTx(languages);
    }

    public HuDunLanguage getLanguageByName(String name) {
        return daoSession.getHuDunLanguageDao().queryBuilder()
                .where(HuDunLanguageDao.Properties.Name.eq(name)).limit(1).unique();
    }

    /** Marks the language as just used as source (isFrom) or target; null is ignored. */
    public void addLanguageRecord(HuDunLanguage language, boolean isFrom) {
        if (language == null || language.getId() == null) return;
        db.execSQL("INSERT OR REPLACE INTO \"LANGUAGE_RECORD\" VALUES (?, ?, ?)",
                new Object[]{language.getId(), isFrom ? 1 : 0, System.currentTimeMillis()});
    }
}
