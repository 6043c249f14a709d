package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import app.ui.image.StatusBarUtils;
import app.main.ui.databinding.SelectionPanelBinding;
import BelveDex.nchFqrSt.bjWlay.edbgMWX.bjWlay.XhvKYtSo;

import android.util.Size;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.model.local.BitmapUtils;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment$initRecord$2;

/**
 * Loads the OCR result for the fragment's position and sizes the preview. It reads measured
 * heights, so it must be posted after layout.
 */
public final class CheckOcrTextRecordRunnable implements Runnable {
    public final CheckOcrTextFragment fragment;

    public CheckOcrTextRecordRunnable(CheckOcrTextFragment checkOcrTextFragment) {
        this.fragment = checkOcrTextFragment;
    }

    @Override
    public final void run() {
        CheckOcrTextFragment checkFragment = fragment;
        OcrResultProvider provider = checkFragment.getResultProvider();
        // Without a provider nothing is set up, and ocrResultBean keeps its previous value.
        if (provider != null) {
            RCOcrResultBean bean = provider.getResult(((Number) checkFragment.positionDelegate.getValue()).intValue());
            checkFragment.ocrResultBean = bean;
            ((SelectionPanelBinding) checkFragment.mDataBinding).cbAuto.setChecked(!bean.isLine());
            ((SelectionPanelBinding) checkFragment.mDataBinding).cbAuto.setOnCheckedChangeListener(new OcrResultCheckedListener(bean, checkFragment));
            RCOcrResultBean currentBean = checkFragment.ocrResultBean;
            if (currentBean.getWordsPosition().isEmpty()) {
                TextView btnSelect = ((SelectionPanelBinding) checkFragment.mDataBinding).btnSelect;
                XhvKYtSo.gYRFrL(btnSelect, false);
                CheckBox cbAuto = ((SelectionPanelBinding) checkFragment.mDataBinding).cbAuto;
                XhvKYtSo.gYRFrL(cbAuto, false);
            }
            int screenWidth = StatusBarUtils.screenWidth;
            String displayImage = bean.getDisplayImage();
            Size size = BitmapUtils.Companion.getImageSize(displayImage);
            float width = screenWidth;
            // Fits the image to screen width, keeping its aspect ratio. A 1000x2000 image on a
            // 1080 px screen gives 2160, which the cap below reduces to 1620. A zero image width
            // gives Integer.MAX_VALUE, which the cap also reduces.
            int scaledHeight = (int) (size.getHeight() * width / size.getWidth());
            // The preview is at most 1.5 times as high as it is wide
            float maxHeight = width * 1.5F;
            checkFragment.imageHeight = scaledHeight > maxHeight ? (int) maxHeight : scaledHeight;
            // This is read before ivImage is resized, so it is the height under the old image
            // size.
            checkFragment.contentHeight = ((SelectionPanelBinding) checkFragment.mDataBinding).layoutContent.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = ((SelectionPanelBinding) checkFragment.mDataBinding).ivImage.getLayoutParams();
            layoutParams.height = checkFragment.imageHeight;
            ((SelectionPanelBinding) checkFragment.mDataBinding).ivImage.setLayoutParams(layoutParams);
            com.bumptech.glide.Glide.with(((SelectionPanelBinding) checkFragment.mDataBinding).ivImage).asBitmap().load(displayImage)
                    .into(((SelectionPanelBinding) checkFragment.mDataBinding).ivImage);
            bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(LifecycleOwnerKt.getLifecycleScope(checkFragment),
                    null, null, new CheckOcrTextFragment$initRecord$2(checkFragment, bean, null), 3, null);
            // Applies the height measured above.
            checkFragment.updateContentHeight(checkFragment.contentHeight);
        }
    }
}
