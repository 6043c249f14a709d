/*
 * Base for a data-binding fragment that joins Dagger Hilt and injects itself as an
 * RCFolderFragment. Both onAttach overloads call injectFragment, which acts only while
 * componentContext is null. generatedComponent lazily builds one FragmentComponentManager per
 * instance. getContext and the layout inflater hand out component-aware wrappers, and the view
 * model factory comes from AppContextHolder when it returns one.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCFolderFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public abstract class HiltFolderFragment<T extends ViewDataBinding, VM>
		extends BaseBindingFragment<T>
		implements GeneratedComponentManager<Object> {

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The condition holds when nothing has been wrapped yet or the wrapped context belongs to
		// this same activity; any other activity fails it.
		AppContextHolder.checkState(
				componentContext == null ||
						FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not"
						+ " be retained.");
		this.injectFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.injectFragment();
	}

	// Wraps the base context once and injects this fragment.
	public final void injectFragment() {
		if (this.componentContext == null) {
			Context context = super.getContext();
			// Set before injecting, so the null test above skips every later onAttach call.
			this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
			((RCFolderFragmentInjector) this.generatedComponent())
					.inject(((RCFolderFragment) this));
		}
	}

	@Override
	public Context getContext() {
		// Returns the wrapped context, which stays null until injectFragment has run.
		return this.componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflaterFromSuper = super.onGetLayoutInflater(savedInstanceState);
		return
				LayoutInflater.from(
						FragmentComponentManager.createContextWrapper(inflaterFromSuper, this
						));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
		if (factory != null) {
			return factory;
		}
		return super.getDefaultViewModelProviderFactory();
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				// Second check under the lock; the volatile field makes a manager built by another
				// thread visible to the unlocked read above.
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
}
