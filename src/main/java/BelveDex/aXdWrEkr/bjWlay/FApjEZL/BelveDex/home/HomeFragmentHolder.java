/*
 * Keeps a final reference to one HomeFragmentNew, fixed at construction, and implements
 * BelveDex.KLNdoVc.bjWlay.bjWlay.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;

public final class HomeFragmentHolder implements BelveDex.KLNdoVc.bjWlay.bjWlay {
    public final HomeFragmentNew homeFragment;

    public HomeFragmentHolder(HomeFragmentNew homeFragment) {
        this.homeFragment = homeFragment;
    }
}
