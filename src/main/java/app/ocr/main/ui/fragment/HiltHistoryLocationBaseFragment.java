package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.HistoryLocationFragment;

import CNQdw.bjWlay.HnRXBmK.HnRXBmK;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

/**
 * Base for HistoryLocationFragment. The component is created lazily and the fragment is injected
 * once, on first attach.
 */
public abstract class HiltHistoryLocationBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>  implements HnRXBmK<Object> {

    public final Object componentLock;
    public ContextWrapper baseContext;
    public volatile OFHAQva_2 componentManager;

    /**
     * Double-checked locking on the volatile field, so concurrent callers create only one
     * OFHAQva_2.
     */
    @Override
    public final Object OVPAsygL() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new OFHAQva_2(this);
                }
            }
        }
        return this.componentManager.OVPAsygL();
    }

    /**
     * A non-null baseContext marks the fragment as injected. It is set before injecting, so a
     * second onAttach skips this. This must be a HistoryLocationFragment and the component a
     * HistoryLocationFragmentInjector, or the casts fail.
     */
    public final void injectIfNeeded() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new nchFqrSt(context, this);
            Object component = OVPAsygL();
            ((HistoryLocationFragmentInjector) component).inject((HistoryLocationFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = AppContextHolder.getViewModelFactory(this);
        // Falls back to the superclass factory when none is supplied.
        return viewModelFactory != null? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through an nchFqrSt wrapper instead of the plain parent inflater.
        return LayoutInflater.from(new nchFqrSt(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the stored context must map back to this same activity, otherwise
        // checkState receives the message.
        AppContextHolder.checkState(this.baseContext == null || OFHAQva_2.HnRXBmK(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public HiltHistoryLocationBaseFragment() {
        super();
        Object object = new Object();
        this.componentLock = object;
    }
}
