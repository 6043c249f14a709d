/*
 * Touch listener that ends editing on the ticket fragment. It hides the soft keyboard, clears
 * focus from the focused field if there is one, and resets the view model's edit index to 0.
 */
package app.ocr.main.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;

import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class EditTicketTouchListener implements View.OnTouchListener {
  public final RCEditTicketFragment fragment;

  public EditTicketTouchListener(RCEditTicketFragment rCEditTicketFragment) {
    this.fragment = rCEditTicketFragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    RCEditTicketFragment rCEditTicketFragment = this.fragment;
    int i = RCEditTicketFragment.DEFAULT_INDEX;
    AppContextHolder.hideKeyboard(rCEditTicketFragment.getHostActivity());
    EditText editText = rCEditTicketFragment.focusedEditText;
    if (editText != null) {
      editText.clearFocus();
    }
    rCEditTicketFragment.getViewModel().setEditIndex(0);
    // Returning false leaves the touch unconsumed, so the view still handles the event normally.
    return false;
  }
}
