/*
 * Entry point that HomeProfileFragmentBase casts its generated component to when injecting a
 * HomeProfileFragment.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment;

public interface HomeProfileInjector {
   void injectProfile(HomeProfileFragment fragment);
}
