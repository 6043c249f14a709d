/*
 * Base fragment that sets up Hilt injection for MultipleImageOcrFragment. When the fragment
 * attaches, it wraps the host context once, builds its component lazily and injects itself through
 * MultipleImageOcrFragmentInjector. getContext and the inflater both expose that wrapper. A
 * factory from AppContextHolder takes precedence for ViewModels. The cast in injectIfNeeded throws
 * ClassCastException at attach for any subclass that is not a MultipleImageOcrFragment.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.base.fragment.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/** 多图OCR - 注入基类 */
public abstract class InjectableMultiImageBase<T extends ViewDataBinding>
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
        // The volatile field is checked first without the lock and then again inside it, so
        // concurrent first calls still produce just one FragmentComponentManager.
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
        // A non-null wrapper means injection has already happened, which guards against running it
        // twice when both onAttach overloads fire.
        if (contextWrapper == null) {
            // The superclass context is read here because the overridden getContext would return
            // the wrapper, which has not been set yet.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((MultipleImageOcrFragmentInjector)generatedComponent()).inject((MultipleImageOcrFragment)this);
        }
    }

    /**
     * 包装后的上下文
     *
     * @return Context
     */
    @Override
    public Context getContext() {
        // This stays null before attach, since only injectIfNeeded assigns the wrapper.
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
        // If AppContextHolder supplies no factory, the standard default from the superclass is
        // returned.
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
        // The superclass inflater is wrapped so that layouts inflated here resolve against the
        // Hilt-aware context.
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
        // Passes when no wrapper exists yet. Otherwise the wrapper's activity must equal the new
        // activity, so the fragment cannot move to another host.
        AppContextHolder.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }
}
