/*
 * Declares one call that injects dependencies into a given HomeFragmentNew instance.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;

/**
 *  用于向HomeFragmentNew注入依赖的接口
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragmentNew fragment);
}
