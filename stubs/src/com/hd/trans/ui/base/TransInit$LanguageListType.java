// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// the Gson type of languages.json, a list of HuDunLanguage.
package com.hd.trans.ui.base;

import com.google.gson.reflect.TypeToken;
import com.hd.trans.db.bean.HuDunLanguage;

import java.util.List;

public class TransInit$LanguageListType extends TypeToken<List<HuDunLanguage>> {
    public TransInit$LanguageListType(TransInit init) {
    }
}
