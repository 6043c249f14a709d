/*
 * A task that, when run, opens the "/app/qiyu" route, using the fragment's activity as the
 * navigation context.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSuggestionFragment;
import com.solnoren.frame.base.BetterBaseActivity;
import com.solnoren.frame.base.BetterBaseFragment;

import lib.route.core.nav.launcher.RouteLauncher;

public final class CustomerServiceRunnable implements Runnable {
    public final RCSuggestionFragment fragment;

    public CustomerServiceRunnable(RCSuggestionFragment rCSuggestionFragment) {
        this.fragment = rCSuggestionFragment;
    }

    @Override
    public final void run() {
        BetterBaseFragment fragment = this.fragment;
        int i = RCSuggestionFragment.DEFAULT_CODE;
        // The activity is fetched when the task runs, not when it is built, so the fragment must
        // still be attached at that point.
        BetterBaseActivity activity = fragment.getBaseActivity();
        RouteLauncher.build("/app/qiyu").navigation(activity);
    }
}
