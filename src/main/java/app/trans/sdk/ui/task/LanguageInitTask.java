/*
 * Rebuilds the language table from the bundled languages.json asset, then seeds language records
 * for a fixed set of languages. Any existing languages are deleted first. The JSON is then read as
 * text, parsed by Gson into a list typed by TransInit$LanguageListType, and stored through
 * DataBaseMgr. Finally, languages are looked up by their Chinese names and recorded with a true or
 * false flag.
 */
package app.trans.sdk.ui.task;

import lib.trans.core.util.io.IoUtils;

import com.google.gson.Gson;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.base.TransInit$LanguageListType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Runnable that initializes language data.
 */
public final class LanguageInitTask implements Runnable {
    public final TransInit transInit;

    public LanguageInitTask(TransInit transInit) {
        this.transInit = transInit;
    }
    @Override
    public final void run() {
        TransInit init = this.transInit;
        // The delete runs only when the table already holds languages. An empty table skips it.
        if (!DataBaseMgr.getInstance().getAllLanguages().isEmpty()) {
            DataBaseMgr.getInstance().deleteAllLanguages();
        }
        InputStream open = null;
        try {
            open = TransInit.appContext.getAssets().open("languages.json");
            String it = IoUtils.readString(open);
            Gson gson = new Gson();
            List data = gson.fromJson(it, new TransInit$LanguageListType(init).getType());
            DataBaseMgr.getInstance().addLanguages(data);
            HuDunLanguage japaneseLanguage = DataBaseMgr.getInstance().getLanguageByName("日语");
            HuDunLanguage chineseLanguage = DataBaseMgr.getInstance().getLanguageByName("中文");
            HuDunLanguage englishLanguage = DataBaseMgr.getInstance().getLanguageByName("英语");
            HuDunLanguage tibetanLanguage = DataBaseMgr.getInstance().getLanguageByName("藏语");
            // Records are added in this exact order: Japanese, English and Chinese with true, then
            // the same three plus Tibetan with false. Tibetan is never recorded with true.
            DataBaseMgr.getInstance().addLanguageRecord(japaneseLanguage, true);
            DataBaseMgr.getInstance().addLanguageRecord(englishLanguage, true);
            DataBaseMgr.getInstance().addLanguageRecord(chineseLanguage, true);
            DataBaseMgr.getInstance().addLanguageRecord(japaneseLanguage, false);
            DataBaseMgr.getInstance().addLanguageRecord(englishLanguage, false);
            DataBaseMgr.getInstance().addLanguageRecord(chineseLanguage, false);
            DataBaseMgr.getInstance().addLanguageRecord(tibetanLanguage, false);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(open);
        }
    }

}
