/*
 * Base fragment that connects Hilt injection to CropImageFragment. On the first attach it wraps
 * the host context once, creates a per-fragment component lazily and injects the fragment through
 * CropImageInjector. After that, getContext and the layout inflater both work from that wrapped
 * context. The ViewModel factory comes from AppContextHolder when it supplies one. A subclass that
 * is not a CropImageFragment fails with ClassCastException at attach.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.CropImageFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.base.fragment.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** 图片裁剪 - 注入基类 */
public abstract class InjectableCropImageBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /** 上下文包装 */
    public ContextWrapper contextWrapper;
    /** 组件管理 */
    public volatile FragmentComponentManager componentManager;
    /** 组件锁 */
    public final Object componentLock = new Object();

    /**
     * 生成的组件
     *
     * @return 组件
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock make sure only one
        // FragmentComponentManager is created even when several threads ask at once, and later
        // calls skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** 初始化注入 */
    public final void injectIfNeeded() {
        // contextWrapper also serves as the done flag, so injection runs once whichever onAttach
        // overload runs first, and even if both run.
        if (contextWrapper == null) {
            // super.getContext is called because this class's own getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((CropImageInjector) generatedComponent()).inject((CropImageFragment) this);
        }
    }

    /**
     * 包装后的上下文
     *
     * @return Context
     */
    @Override
    public Context getContext() {
        // This is null until the first onAttach, because the wrapper is set only there.
        return contextWrapper;
    }

    /**
     * 获取默认的ViewModelProvider.Factory
     *
     * @return Factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                AppContextHolder.getDefaultFactory(this);
        // When AppContextHolder gives no factory, the fragment's usual default factory is used.
        return defaultFactory != null
                ? defaultFactory
                : super.getDefaultViewModelProviderFactory();
    }

    /**
     * onAttach
     *
     * @param context Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * 使用包装上下文的 LayoutInflater
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // The inflater from the superclass is wrapped so that views inflated by this fragment get
        // the Hilt-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * onAttach
     *
     * @param activity Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity is refused. Once a wrapper exists, its activity must
        // be the one passed in. The first attach always passes because the wrapper is still null.
        AppContextHolder.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }
}
