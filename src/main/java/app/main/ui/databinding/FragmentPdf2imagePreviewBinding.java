/*
 * Concrete list-screen binding that turns one ActionCallback into three click actions.
 * Construction maps a 7-slot view array, passes six views to the ListScreenBinding constructor,
 * clears tags and schedules the first bind. setViewModel, or setVariable with id 2, stores the
 * callback and sets dirty bit 0x1. executeBindings then points reusable Function0 stubs at that
 * callback and hands them to setOnClickAction for listContainer, leftIcon and rightIcon.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;


public class FragmentPdf2imagePreviewBinding extends ListScreenBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 6 come from these ids, and slots 0 to 3 are filled by mapBindings without this
    // table, with slot 0 being the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296709, 4);
    sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 5);
    sViewsWithIds.put(com.hd.rectificationlib.R.id.recyclerView, 6);
  }

  /**
   * 0x1 marks a new view model and 0x2 a full invalidation. The starting -1 keeps
   * hasPendingBindings true until the first pass.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  /**
   * Each stub is created the first time a non-null view model is bound and reused afterwards;
   * later binds only replace its value field.
   */
  public StartAction startAction;
  public DestroyAction destroyAction;
  public StopAction stopAction;

  public FragmentPdf2imagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views must be mapped before the super constructor can receive them
  private FragmentPdf2imagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the ListScreenBinding parameters: slot 4 is cast to RelativeLayout,
    // slot 6 to RecyclerView and slot 5 to TextView.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        );
    this.listContainer.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted, and the cast throws ClassCastException for anything that is not an
    // ActionCallback.
    if (2 == variableId) {
      setViewModel((app.ocr.main.ui.fragment.ActionCallback) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(app.ocr.main.ui.fragment.ActionCallback viewModel) {
    // The views are not touched here; setting the flag and calling requestRebind defers the work
    // to executeBindings.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    app.ocr.main.ui.fragment.ActionCallback viewModel = this.mViewModel;
    // These stay null when the view model is null, so setOnClickAction below receives null for all
    // three views.
    DestroyAction viewModelOnDestroy = null;
    StartAction viewModelOnStart = null;
    StopAction viewModelOnStop = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel::onDestroy
            viewModelOnDestroy = ((destroyAction == null) ? (destroyAction = new DestroyAction()) : destroyAction);
            viewModelOnDestroy.value = viewModel;
            // read viewModel::onStart
            viewModelOnStart = ((startAction == null) ? (startAction = new StartAction()) : startAction);
            viewModelOnStart.value = viewModel;
            // read viewModel::onStop
            viewModelOnStop = ((stopAction == null) ? (stopAction = new StopAction()) : stopAction);
            viewModelOnStop.value = viewModel;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The pairing is fixed here: listContainer runs onDestroy, leftIcon runs onStart and
        // rightIcon runs onStop.
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.listContainer, viewModelOnDestroy);
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.leftIcon, viewModelOnStart);
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.rightIcon, viewModelOnStop);
    }
  }
  // Listener Stub Implementations
  public static class StartAction implements Function0 {
        /**
         * Holds the callback assigned at the most recent bind that had a non-null view model.
         */
        public app.ocr.main.ui.fragment.ActionCallback value;
        @Override
        public Object invoke() {
            value.onStart();
            return null;
        }
    }
  /**
   * Same pattern as StartAction, forwarding to onDestroy.
   */
  public static class DestroyAction implements Function0 {
        public app.ocr.main.ui.fragment.ActionCallback value;
        @Override
        public Object invoke() {
            value.onDestroy();
            return null;
        }
    }
  /**
   * Same pattern as StartAction, forwarding to onStop.
   */
  public static class StopAction implements Function0 {
        public app.ocr.main.ui.fragment.ActionCallback value;
        @Override
        public Object invoke() {
            value.onStop();
            return null;
        }
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
