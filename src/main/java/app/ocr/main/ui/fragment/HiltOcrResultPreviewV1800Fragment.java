/*
 * Hilt-style base fragment for OCRResultPreViewV1800Fragment. Attaching builds a fragment-bound
 * context wrapper once, then passes this fragment to the generated component through
 * onOcrResultPreview. The wrapper is returned by getContext and is wrapped again around every
 * layout inflater. ViewModel creation uses the AppContextHolder factory when one is returned,
 * otherwise the default.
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
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltOcrResultPreviewV1800Fragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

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
        // The first null test avoids locking once the volatile manager is set. The second test,
        // under the lock, keeps one manager even if two threads race here.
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
            // The raw host context comes from super.getContext, since the overridden getContext
            // returns the wrapper field and it is still null here.
            Context baseContext = super.getContext();
            // Setting componentContext first means getContext already returns the wrapper inside
            // onOcrResultPreview, and repeat calls skip the block.
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            ((OcrResultPreviewListener) generatedComponent()).onOcrResultPreview((OCRResultPreViewV1800Fragment) this);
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
        // The framework default factory is used only when AppContextHolder returns null.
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
        // Each call wraps the parent inflater in a new FragmentContextWrapper tied to this fragment, so views
        // inflated here get that wrapper.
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

        // injectIfNecessary is also called from onAttach(Context). Its null check turns whichever
        // call comes second into a no-op.
        injectIfNecessary();
    }

}
