/*
 * Dismisses the RecordOcrTypePop popup when the bound view is tapped, then reports the click to
 * analytics.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;
import android.widget.PopupWindow;

import com.solnoren.aiocr.ui.fragment.home.RecordOcrTypePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopCancelClick implements View.OnClickListener {
   public final RecordOcrTypePop popup;

   public PopCancelClick(RecordOcrTypePop popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View view) {
      PopupWindow window = this.popup;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
      // Dismissal comes first, so the click is tracked after the popup has already closed.
      window.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
