/*
 * Select listener for a HorizontalPickerView that holds the MainFunctionFragment and
 * FuncPickerAdapter given to its constructor, which only stores both references.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.aiocr.ui.view.HorizontalPickerView;

import app.ocr.scan.ui.adapter.FuncPickerAdapter;

public final class MainPickerListener implements HorizontalPickerView.OnSelectListener {
  public final MainFunctionFragment fragment;

  public final FuncPickerAdapter state;

  public MainPickerListener(MainFunctionFragment fragment, FuncPickerAdapter state) {
    this.fragment = fragment;
    this.state = state;
  }
}
