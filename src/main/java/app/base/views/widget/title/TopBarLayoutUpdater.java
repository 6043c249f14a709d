/*
 * Runnable that reapplies a CstTopBar's saved layout params: resetLeftParams to resetLeftView and
 * rightParams to resetRightView, each time it runs.
 */
package app.base.views.widget.title;

import com.solnoren.frame.views.title.CstTopBar;

public final class TopBarLayoutUpdater implements Runnable {
    public final CstTopBar topBar;

    @Override
    public final void run() {
        CstTopBar topBar = this.topBar;
        topBar.resetLeftView.setLayoutParams(topBar.resetLeftParams);
        topBar.resetRightView.setLayoutParams(topBar.rightParams);
    }

    public TopBarLayoutUpdater(CstTopBar topBar) {
        this.topBar = topBar;
    }
}
