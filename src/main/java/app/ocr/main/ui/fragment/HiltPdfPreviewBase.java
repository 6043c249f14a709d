/*
 * Base fragment for the PDF image preview screen that connects Hilt to the fragment lifecycle. The
 * first attach wraps the host context and builds the component manager on demand. It then calls
 * onPdfPreviewReady on the generated component, which must implement PdfPreviewCallback, passing
 * this fragment as RCPdfImagePreViewFragment. From then on, getContext and the layout inflater
 * both use the wrapped context, and ViewModels come from AppContextHolder's factory when one is
 * available. Unlike the OCR words base, it leaves initView to BaseBindingFragment.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPdfPreviewBase<T extends ViewDataBinding>
        // 继承自BaseBindingFragment<T>，T为数据绑定类型
        extends BaseBindingFragment<T>
        // 实现GeneratedComponentManager接口
        implements GeneratedComponentManager<Object> {

    // baseContext ContextWrapper
    // 作用：包装一个原始的Context，以便在Hilt环境下提供特定的扩展或行为（例如，依赖注入思想）。
    public ContextWrapper baseContext;

    // FragmentComponentManager组件管理器实例
    // 它是Hilt框架内部用来管理Fragment组件的类。
    public volatile FragmentComponentManager componentManager;

    // 一个专门用于同步（锁）的对象，避免在componentManager访问时发生数据竞争。
    public final Object componentLock = new Object();

    // 这个方法负责创建组件管理器并返回与当前Fragment关联的组件。
    // 第一次调用时，负责创建组件管理器；
    // 后续调用时，直接使用已创建的实例。
    @Override
    public final Object generatedComponent() {
        // 第一次检测
        if (componentManager == null) {
            // 锁定
            synchronized (componentLock) {
                // 第二次检测
                if (componentManager == null) {
                    // Built only on the first call, under componentLock; every later call reuses
                    // this instance.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call does any work, because baseContext is non-null afterwards. Both onAttach
     * overloads call this method, so this ordering rule keeps onPdfPreviewReady from firing twice
     * for the same instance. The cast to RCPdfImagePreViewFragment throws if another subclass uses
     * this base.
     */
    public final void injectIfNeeded() {
        // baseContext == null，创建一个新的Context包装器并进行注入
        if (baseContext == null) {
            // 父类中的getContext()方法
            Context context = super.getContext();
            // 创建一个新的FragmentContextWrapper实例
            // 为新的Context包装器添加Hilt相关的上下文信息。
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            // generatedComponent()：获取Hilt组件实例
            // 通过该组件对当前Fragment进行注入
            ((PdfPreviewCallback) generatedComponent()).onPdfPreviewReady((RCPdfImagePreViewFragment) this);
        }
    }

    /**
     * Returns null until injectIfNeeded has run, so callers must wait until the fragment is
     * attached.
     */
    @Override
    public Context getContext() {
        // 返回baseContext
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
        // If onAttach(Activity) has already injected, this call finds baseContext set and returns
        // at once.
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
        // The check runs before injection, so on first attach baseContext is still null and the
        // condition holds.
        AppContextHolder.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
