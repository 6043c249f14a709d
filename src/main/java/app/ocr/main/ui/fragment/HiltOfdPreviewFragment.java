/*
 * Base fragment that gives an OfdPreviewFragment subclass Hilt injection on top of
 * BaseBindingFragment. The first attach creates a context wrapper bound to this fragment, keeps
 * it, and has the lazily built component inject the fragment. That stored wrapper is what
 * getContext returns. Each inflater request is wrapped in a new wrapper. The ViewModel factory
 * comes from AppContextHolder when it returns one.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.solnoren.aiocr.ui.fragment.OfdPreviewFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltOfdPreviewFragment<T extends ViewDataBinding, VM> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    // 自动生成的组件管理器（单例模式）
    public volatile FragmentComponentManager componentManager;

    // 存储上下文包装器
    public ContextWrapper componentContext;

    // 线程锁对象
    public final Object lock = new Object();

    /**
     * 获取自动生成的组件对象（实现自动依赖注入）
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read skips synchronization after setup. Re-checking inside the lock ensures
        // only one FragmentComponentManager is ever assigned.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // 依赖注入逻辑
    public final void injectIfNecessary() {
        if (componentContext == null) {
            // super.getContext supplies the unwrapped host context; this class's own getContext
            // would return the still-null wrapper.
            Context baseContext = super.getContext();
            // The wrapper is assigned before inject, so injected code calling getContext receives
            // it. Its non-null value stops any second injection.
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            ((OfdPreviewFragmentInjector) generatedComponent()).inject((OfdPreviewFragment) this);
        }
    }

    /**
     * 重写获取 Context 的方法（返回带注入支持的包装类）
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    /**
     * 重写默认 ViewModelFactory（如果自定义 Factory 存在则优先使用）
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = AppContextHolder.getViewModelFactory(this);
        // A non-null factory from AppContextHolder wins; otherwise the superclass default is
        // returned.
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Fragment 关联到 Context 时
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNecessary();  // 执行依赖注入
    }

    /**
     * 获取 Layout Inflater
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new FragmentContextWrapper around the parent inflater on every call, so inflated views carry
        // that wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Fragment 关联到 Activity 时
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // 不允许以不同的 Context 多次附加
        AppContextHolder.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // Either onAttach overload may arrive first. Injection happens on the first one, and the
        // null check makes the other skip it.
        injectIfNecessary();
    }

}
