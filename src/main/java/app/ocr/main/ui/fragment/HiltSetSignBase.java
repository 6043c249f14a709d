/*
 * Base fragment for the signature-setting screen that wires Hilt into the fragment lifecycle. On
 * the first attach it wraps the host context and creates the component manager lazily. It then
 * injects RCSetSignFragment through SetSignFragmentInjector. After injection, getContext and the
 * layout inflater both use the wrapped context. AppContextHolder supplies the ViewModel factory
 * when it has one; otherwise the superclass default is used.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSetSignBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Assigned once in injectIfNeeded; while it is null the fragment has not been injected and
     * getContext returns null.
     */
    public ContextWrapper baseContext;

    /**
     * volatile, so a thread that sees a non-null manager after the double-checked lock also sees
     * it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The guard makes injection happen once per instance, whichever onAttach overload runs
        // first. The cast throws if the subclass is not RCSetSignFragment.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            ((SetSignFragmentInjector) generatedComponent()).inject((RCSetSignFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // 依赖baseContext
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelProvider.Factory 负责管理和创建ViewModel实例。
        // 没有可用的工厂时，使用父类的默认工厂。
        ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A second call here is harmless, because baseContext is already set and injection is
        // skipped.
        injectIfNeeded();
    }

    // 该方法用于在Fragment的视图初始化阶段创建LayoutInflater实例，以便将Fragment的布局文件加载到视图层次结构中
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // 这行代码的关键在于使用FragmentContextWrapper来确保
        // 加载布局时能够正确地使用Hilt提供的Context。
        // 在依赖注入的环境中非常重要，因为它允许Fragment在加载布局时访问注入的依赖项。
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // 作用是将Fragment与Hilt框架集成，并确保在Fragment被附加到Activity时注入相关的依赖项。
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 检测baseContext为空，或其所属的Activity就是当前activity
        ContextWrapper wrapper = baseContext;
        AppContextHolder.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
