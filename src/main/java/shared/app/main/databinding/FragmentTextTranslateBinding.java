/*
 * Binds the translation page's nineteen tagged views to fields and wires the page's clicks to one
 * listener object. Two inputs drive the views: setClick stores the listener and setIsPlaying
 * stores the speaking state. Each marks a dirty bit and asks for a rebind. executeBindings then
 * rewrites every click listener and the speak icon's selected state at once, whichever bit was
 * set. The private click views (switch, reset, close, speak, copy, share, full screen) are reached
 * only through these bindings.
 */
package shared.app.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shared.app.main.ui.translate.TranslateClickListener;

// Binds layout/fragment_text_translate (the text translation page). Views by tag: the root
// clContent (binding_0), tvSourceLang 1, switch 2, tvTargetLang 3, etOrigin 4, reset 5,
// btnTranslate 6, rrResult 7, close 8, tvResult 9, speak 10, copy 11, ivCollect 12, share 13,
// full screen 14, historyContainer 15, llHistoryHeader 16, btnAll 17, rvCollect 18.
// Each click view calls the `click` variable; the speak icon shows `isPlaying` as its selected state.
public class FragmentTextTranslateBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;
  public final TextView tvSourceLang;
  public final TextView tvTargetLang;
  public final EditText etOrigin;
  public final TextView btnTranslate;
  public final RelativeLayout rrResult;
  public final TextView tvResult;
  public final ImageView ivCollect;
  public final LinearLayout historyContainer;
  public final LinearLayout llHistoryHeader;
  public final TextView btnAll;
  public final RecyclerView rvCollect;
  /**
   * These views are private, so the page reaches them only through the listener set by setClick
   * or, for the speak icon, through setIsPlaying.
   */
  private final View switchView;
  private final View resetView;
  private final View closeView;
  private final ImageView speakView;
  private final View copyView;
  private final View shareView;
  private final View fullScreenView;

  @Nullable private TranslateClickListener mClick;
  private boolean mIsPlaying;
  /**
   * Bits: 0x1 means the click listener changed, 0x2 the play state changed and 0x4 a full refresh.
   * It starts with all bits set, so bindings count as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentTextTranslateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
  }

  private FragmentTextTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    clContent = (ConstraintLayout) bindings[0];
    tvSourceLang = (TextView) bindings[1];
    switchView = (View) bindings[2];
    tvTargetLang = (TextView) bindings[3];
    etOrigin = (EditText) bindings[4];
    resetView = (View) bindings[5];
    btnTranslate = (TextView) bindings[6];
    rrResult = (RelativeLayout) bindings[7];
    closeView = (View) bindings[8];
    tvResult = (TextView) bindings[9];
    speakView = (ImageView) bindings[10];
    copyView = (View) bindings[11];
    ivCollect = (ImageView) bindings[12];
    shareView = (View) bindings[13];
    fullScreenView = (View) bindings[14];
    historyContainer = (LinearLayout) bindings[15];
    llHistoryHeader = (LinearLayout) bindings[16];
    btnAll = (TextView) bindings[17];
    rvCollect = (RecyclerView) bindings[18];
    // The tags served only to locate views for mapBindings. They are cleared on all nineteen
    // views, root included, before the binding is stored as the root's tag.
    for (int i = 0; i < 19; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setClick(@Nullable TranslateClickListener click) {
    mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public TranslateClickListener getClick() {
    return mClick;
  }

  public void setIsPlaying(boolean isPlaying) {
    mIsPlaying = isPlaying;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  public boolean getIsPlaying() {
    return mIsPlaying;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the full-refresh bit. executeBindings rebinds everything
      // regardless of which bits are set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The page's two variables are set only through setClick and setIsPlaying. This generic entry
    // accepts none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The listener is captured once and each lambda calls the captured object, so a later setClick
    // takes effect only after the rebind it requests. When the listener is null, every click view
    // loses its listener.
    final TranslateClickListener c = mClick;
    tvSourceLang.setOnClickListener(c == null ? null : v -> c.onSelectSourceLang());
    switchView.setOnClickListener(c == null ? null : v -> c.onSwitchLang());
    tvTargetLang.setOnClickListener(c == null ? null : v -> c.onSelectTargetLang());
    resetView.setOnClickListener(c == null ? null : v -> c.onReset());
    btnTranslate.setOnClickListener(c == null ? null : v -> c.onTranslate());
    closeView.setOnClickListener(c == null ? null : v -> c.onClose());
    speakView.setOnClickListener(c == null ? null : v -> c.onSpeak());
    copyView.setOnClickListener(c == null ? null : v -> c.onCopy());
    ivCollect.setOnClickListener(c == null ? null : v -> c.onCollect());
    shareView.setOnClickListener(c == null ? null : v -> c.onShare());
    fullScreenView.setOnClickListener(c == null ? null : v -> c.onFullScreen());
    // Example: setIsPlaying(true) sets bit 0x2, the rebind runs this method and the speak icon
    // shows its selected state; false clears it.
    speakView.setSelected(mIsPlaying);
  }
}
