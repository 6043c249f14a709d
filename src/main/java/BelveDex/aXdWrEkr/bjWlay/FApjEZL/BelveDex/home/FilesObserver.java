/*
 * Observer that ignores the emitted value and, on every change, has the home files fragment reload
 * its user info through initUserInfo().
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment;

/**
 * 我的文件观察者
 */
public final class FilesObserver implements Observer {
    public final HomeFilesFragment fragment;

    public FilesObserver(HomeFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFilesFragment filesFragment = fragment;
        filesFragment.initUserInfo();
    }
}
