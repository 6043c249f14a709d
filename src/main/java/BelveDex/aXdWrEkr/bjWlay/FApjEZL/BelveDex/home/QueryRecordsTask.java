/*
 * Runnable that, when run, makes the captured HomeFilesFragment query its records with the flag
 * set to false.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QueryRecordsTask implements Runnable {
    public final HomeFilesFragment filesFragment;

    public QueryRecordsTask(HomeFilesFragment homeFilesFragment) {
        this.filesFragment = homeFilesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFilesFragment homeFilesFragment = this.filesFragment;
        int defaultPosition = HomeFilesFragment.DEFAULT_POSITION;
        // A null fragment fails here with a Kotlin null-parameter exception, before queryRecords
        // is reached.
        Intrinsics.checkNotNullParameter(homeFilesFragment, "this$0");
        // Runs on whichever thread executes this task, and each run repeats the query with false.
        homeFilesFragment.queryRecords(false);
    }
}
