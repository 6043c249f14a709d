/*
 * Observer that ignores the emitted value. On each change it redraws the profile fragment's VIP
 * view first, then asks the fragment's MineViewModel to update basic info.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment;

/**
 * 个人信息观察者
 */
public final class ProfileObserver implements Observer {
    public final HomeProfileFragment fragment;

    public ProfileObserver(HomeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeProfileFragment profileFragment = fragment;
        profileFragment.updateVipView();
        profileFragment.getMineViewModel().updateBasicInfo();
    }
}
