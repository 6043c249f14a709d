// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// the greenDAO session holding the two DAOs.
package com.hd.trans.db.greenDao;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final HuDunLanguageDao huDunLanguageDao;
    private final TranslateRecordDao translateRecordDao;

    public DaoSession(Database db, IdentityScopeType type) {
        super(db);
        DaoConfig languageConfig = new DaoConfig(db, HuDunLanguageDao.class);
        languageConfig.initIdentityScope(type);
        DaoConfig recordConfig = new DaoConfig(db, TranslateRecordDao.class);
        recordConfig.initIdentityScope(type);
        huDunLanguageDao = new HuDunLanguageDao(languageConfig, this);
        translateRecordDao = new TranslateRecordDao(recordConfig, this);
        registerDao(HuDunLanguage.class, huDunLanguageDao);
        registerDao(TranslateRecord.class, translateRecordDao);
    }

    public HuDunLanguageDao getHuDunLanguageDao() {
        return huDunLanguageDao;
    }

    public TranslateRecordDao getTranslateRecordDao() {
        return translateRecordDao;
    }
}
