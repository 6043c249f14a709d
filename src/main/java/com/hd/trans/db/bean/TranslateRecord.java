/*
 * One translation history entry: original and translated text, source and target language ids, a
 * trigger time, flags for voice, collected, reversed and nation, and a translate state. Each
 * HuDunLanguage link is loaded lazily from the DaoSession by its id and cached along with the key
 * it was loaded for, so changing an id forces a reload on the next read. delete, refresh and
 * update go through the record's own TranslateRecordDao, which exists only after __setDaoSession
 * attaches a session. Until then those three calls throw DaoException, and so does a language
 * getter that has to load.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.HuDunLanguageDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;

import org.greenrobot.greendao.DaoException;

//翻译页面的记录
public class TranslateRecord implements MultiItemEntity {
    private Long id;
    private boolean isVoice;
    private Long languageFromId;
    private HuDunLanguage languageFrom;
    private Long languageToId;
    private HuDunLanguage languageTo;
    private long triggerTime = 0;
    private String contentOrig;
    private String contentTranslate;
    private boolean isCollected;
    private boolean isReverse;  // 是否反转
    private int translateState;
    private boolean isNation;
    private transient boolean isSelect;

    /**
     * Takes only the scalar columns and the two language ids, leaving the language objects null
     * until getLanguageFrom or getLanguageTo loads them.
     */
    public TranslateRecord(Long id, boolean isVoice, Long languageFromId,
            Long languageToId, long triggerTime, String contentOrig,
            String contentTranslate, boolean isCollected, boolean isReverse,
            int translateState, boolean isNation) {
        this.id = id;
        this.isVoice = isVoice;
        this.languageFromId = languageFromId;
        this.languageToId = languageToId;
        this.triggerTime = triggerTime;
        this.contentOrig = contentOrig;
        this.contentTranslate = contentTranslate;
        this.isCollected = isCollected;
        this.isReverse = isReverse;
        this.translateState = translateState;
        this.isNation = isNation;
    }

    public TranslateRecord() {
    }

    public String getContentOrig() {
        return this.contentOrig;
    }

    public String getContentTranslate() {
        return this.contentTranslate;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsCollected() {
        return this.isCollected;
    }

    public boolean getIsNation() {
        return this.isNation;
    }

    public boolean getIsReverse() {
        return this.isReverse;
    }

    public boolean getIsVoice() {
        return this.isVoice;
    }

    /**
     * Reversed records report view type 1 and all others report 0, so a multi-type adapter can
     * tell them apart.
     */
    @Override
    public int getItemType() {
        return isReverse ? 1 : 0;
    }

    /**
     * The id that the cached languageFrom was loaded for, with null meaning nothing has been
     * resolved yet; transient keeps it out of Java serialization.
     */
    private transient Long languageFrom__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    public HuDunLanguage getLanguageFrom() {
        // Reads the id once, so the comparison, the load and the stored key all use the same
        // value.
        Long __key = this.languageFromId;
        // Reloads when nothing has been resolved yet or the id has changed. For example, with a
        // resolved key of 5 and a languageFromId of 7, row 7 is loaded. While the id is null the
        // stored key stays null, so every call goes back to the DAO.
        if (languageFrom__resolvedKey == null
                || !languageFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage languageFromNew = targetDao.load(__key);
            // Sets the object and its key together under this record's lock, the same lock that
            // setLanguageFrom takes.
            synchronized (this) {
                languageFrom = languageFromNew;
                languageFrom__resolvedKey = __key;
            }
        }
        return languageFrom;
    }

    public Long getLanguageFromId() {
        return this.languageFromId;
    }

    /**
     * Plays the same role as languageFrom__resolvedKey, but for the target language.
     */
    private transient Long languageTo__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    public HuDunLanguage getLanguageTo() {
        // Follows the same lazy-load and cache rule as getLanguageFrom, keyed on languageToId.
        Long __key = this.languageToId;
        if (languageTo__resolvedKey == null
                || !languageTo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage languageToNew = targetDao.load(__key);
            synchronized (this) {
                languageTo = languageToNew;
                languageTo__resolvedKey = __key;
            }
        }
        return languageTo;
    }

    public Long getLanguageToId() {
        return this.languageToId;
    }

    public int getTranslateState() {
        return this.translateState;
    }

    public long getTriggerTime() {
        return this.triggerTime;
    }

    public void setContentOrig(String contentOrig) {
        this.contentOrig = contentOrig;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public void setIsNation(boolean isNation) {
        this.isNation = isNation;
    }

    public void setIsReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    /**
     * Copies the id from the given object and marks it resolved, so the getter returns this object
     * without a DAO lookup until the id changes. Passing null clears both the link and the id.
     */
    public void setLanguageFrom(HuDunLanguage languageFrom) {
        synchronized (this) {
            this.languageFrom = languageFrom;
            languageFromId = languageFrom == null ? null : languageFrom.getId();
            languageFrom__resolvedKey = languageFromId;
        }
    }

    /**
     * Changes only the id; the cached languageFrom is replaced when the next getLanguageFrom call
     * sees that the key no longer matches.
     */
    public void setLanguageFromId(Long languageFromId) {
        this.languageFromId = languageFromId;
    }

    public void setLanguageTo(HuDunLanguage languageTo) {
        synchronized (this) {
            this.languageTo = languageTo;
            languageToId = languageTo == null ? null : languageTo.getId();
            languageTo__resolvedKey = languageToId;
        }
    }

    /**
     * As with setLanguageFromId, the cached target language is replaced only on the next
     * getLanguageTo call.
     */
    public void setLanguageToId(Long languageToId) {
        this.languageToId = languageToId;
    }

    public void setTranslateState(int translateState) {
        this.translateState = translateState;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    /**
     * Prints the cached language fields as they stand without triggering a lazy load, so they show
     * null until a getter or setter has filled them.
     */
    @Override
    public String toString() {
        return "TranslateRecord{" + "id=" + id + ", isVoice=" + isVoice +
                ", languageFromId=" + languageFromId + ", languageFrom=" +
                languageFrom + ", languageToId=" + languageToId + ", languageTo=" +
                languageTo + ", triggerTime=" + triggerTime + ", contentOrig='" +
                contentOrig + '\'' + ", contentTranslate='" + contentTranslate +
                '\'' + ", isCollected=" + isCollected + ", isReverse=" + isReverse +
                ", translateState=" + translateState + ", isSelect=" + isSelect +
                ", daoSession=" + daoSession + ", myDao=" + myDao +
                ", languageFrom__resolvedKey=" + languageFrom__resolvedKey +
                ", languageTo__resolvedKey=" + languageTo__resolvedKey + '}';
    }

    /** Used for active entity operations. */
    private transient TranslateRecordDao myDao;

    /**
     * Null while the record is detached, which makes the language getters throw whenever they need
     * to load.
     */
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the record: both fields become null, and later delete, refresh or
        // update calls throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTranslateRecordDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Checks myDao first, so a record that was never attached fails with a DaoException rather
        // than a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
