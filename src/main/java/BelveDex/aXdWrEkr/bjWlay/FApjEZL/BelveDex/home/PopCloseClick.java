/*
 * Closes the RecordOcrTypePop popup on a tap of the bound view and afterwards records the click
 * with the Sensors Data helper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;
import android.widget.PopupWindow;

import com.solnoren.aiocr.ui.fragment.home.RecordOcrTypePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopCloseClick implements View.OnClickListener {
   public final RecordOcrTypePop popup;

   public PopCloseClick(RecordOcrTypePop popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View view) {
      PopupWindow window = this.popup;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
      // Tracking follows the dismiss call and is skipped if dismiss throws.
      window.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
