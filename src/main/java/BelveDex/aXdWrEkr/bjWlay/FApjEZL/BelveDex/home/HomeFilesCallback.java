/*
 * Callback contract that hands a ready HomeFilesFragment instance to its implementer.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment;

public interface HomeFilesCallback {
    void onFilesReady(HomeFilesFragment filesFragment);
}
