/*
 * LiveData observer that switches the AI result popup between a loading layout and a result
 * layout. On the Start value it writes a placeholder into the input field, shows the subtitle view
 * and the Lottie animation, and hides the content layout. Any other value does the reverse. All
 * view access goes through the popup's shared binding, cast to FormEditBinding.
 */
package ocr.app.ui.widget.listener;

import core.common.android.view.ext.ViewExtKt;
import app.base.views.dialog.BaseBindingPopup;
import app.main.ui.databinding.FormEditBinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.dialog.AiContentRelustPop;

import kotlin.jvm.internal.Intrinsics;

public final class AiContentResultObserver implements Observer {
    public final AiContentRelustPop popup;

    public AiContentResultObserver(AiContentRelustPop aiContentRelustPop) {
        this.popup = aiContentRelustPop;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingPopup popup = this.popup;
        AiContentRelustPop.AiContentResultType it = (AiContentRelustPop.AiContentResultType) value;
        int state = AiContentRelustPop.initialState;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        // Only Start takes this branch, and the early return keeps the result-layout code below
        // from running, so after Start the animation stays visible.
        if (it == AiContentRelustPop.AiContentResultType.Start) {
            ((FormEditBinding) popup.binding).inputEdit.setText("...");
            AppCompatTextView stopView = ((FormEditBinding) popup.binding).subtitleText;
            Intrinsics.checkNotNullExpressionValue(stopView, "mDataBinding.btnStop");
            ViewExtKt.setVisible(stopView, true);
            LinearLayout reportLayout = ((FormEditBinding) popup.binding).contentLayout;
            Intrinsics.checkNotNullExpressionValue(reportLayout, "mDataBinding.llReport");
            ViewExtKt.setVisible(reportLayout, false);
            LottieAnimationView animationView = ((FormEditBinding) popup.binding).loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(animationView, "mDataBinding.animationResluting");
            ViewExtKt.setVisible(animationView, true);
            return;
        }
        // Every value other than Start reaches this point, null included, because the check is a
        // reference comparison and casting null to the enum type does not fail.
        AppCompatTextView stopView = ((FormEditBinding) popup.binding).subtitleText;
        Intrinsics.checkNotNullExpressionValue(stopView, "mDataBinding.btnStop");
        ViewExtKt.setVisible(stopView, false);
        LinearLayout reportLayout = ((FormEditBinding) popup.binding).contentLayout;
        Intrinsics.checkNotNullExpressionValue(reportLayout, "mDataBinding.llReport");
        ViewExtKt.setVisible(reportLayout, true);
        LottieAnimationView animationView = ((FormEditBinding) popup.binding).loadingAnimation;
        Intrinsics.checkNotNullExpressionValue(animationView, "mDataBinding.animationResluting");
        ViewExtKt.setVisible(animationView, false);
    }
}
