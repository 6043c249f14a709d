/*
 * Declares one call that injects dependencies into a given MainFragment instance.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.MainFragment;

/**
 * 用于向MainFragment注入依赖的接口
 */
public interface FragmentInjector {
    void injectMainFragment(MainFragment fragment);
}
