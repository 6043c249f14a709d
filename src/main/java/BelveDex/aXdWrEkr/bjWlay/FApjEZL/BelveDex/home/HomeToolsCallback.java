/*
 * Callback contract that hands a ready HomeToolsFragment instance to its implementer.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeToolsFragment;

public interface HomeToolsCallback {
    void onToolsReady(HomeToolsFragment toolsFragment);
}
