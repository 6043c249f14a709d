// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// The library's stack of its open activities: only the library's own screens, which are not here,
// would close them, so a pushed activity is not kept.
package com.hd.rectificationlib.base;

import android.app.Activity;

public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void pushOneActivity(Activity activity) {
    }
}
