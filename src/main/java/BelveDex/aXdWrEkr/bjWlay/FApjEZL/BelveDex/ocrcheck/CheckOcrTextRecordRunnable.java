/*
 * Loads the OCR result for the fragment's page and binds it to the selection panel. The checkbox
 * reflects and then edits the bean's line flag. The select controls are hidden when the result has
 * no word positions. The image box is sized to the screen width with a height cap, and Glide loads
 * the display image into it. The code records the root's measured height as the full height before
 * resizing the image box. It then hands the bean to initRecord and resizes the image using that
 * stored height.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import app.ui.image.StatusBarUtils;
import app.main.ui.databinding.SelectionPanelBinding;
import core.common.android.view.ext.ViewExtKt;

import android.util.Size;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.model.local.BitmapUtils;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment;

public final class CheckOcrTextRecordRunnable implements Runnable {
    public final CheckOcrTextFragment fragment;

    public CheckOcrTextRecordRunnable(CheckOcrTextFragment checkOcrTextFragment) {
        this.fragment = checkOcrTextFragment;
    }

    @Override
    public final void run() {
        CheckOcrTextFragment checkFragment = fragment;
        OcrCheckCallback provider = checkFragment.getCheckTextParent();
        // Without a parent callback nothing is bound and the panel stays as it was.
        if (provider != null) {
            RCOcrResultBean bean = provider.getOcrResult(checkFragment.getPageIndex());
            checkFragment.setOcrResult(bean);
            ((SelectionPanelBinding) checkFragment.mDataBinding).checkBox.setChecked(!bean.isLine());
            ((SelectionPanelBinding) checkFragment.mDataBinding).checkBox.setOnCheckedChangeListener(new OcrResultCheckedListener(bean, checkFragment));
            RCOcrResultBean currentBean = checkFragment.getOcrResult();
            // An empty word-position list leaves nothing to select or regroup, so both the select
            // button and the checkbox are hidden.
            if (currentBean.getWordsPosition().isEmpty()) {
                TextView btnSelect = ((SelectionPanelBinding) checkFragment.mDataBinding).btnSelect;
                ViewExtKt.setVisible(btnSelect, false);
                CheckBox cbAuto = ((SelectionPanelBinding) checkFragment.mDataBinding).checkBox;
                ViewExtKt.setVisible(cbAuto, false);
            }
            int screenWidth = StatusBarUtils.screenWidth;
            String displayImage = bean.getDisplayImage();
            Size size = BitmapUtils.INSTANCE.getBitmapSize(displayImage);
            float width = screenWidth;
            // Scales the image height to the screen width. For example, a 1080-pixel screen and a
            // 3000×4000 image give 4000 × 1080 / 3000 = 1440. The quotient is computed in float,
            // and a zero image width makes it infinite, so the cap below takes over.
            int scaledHeight = (int) (size.getHeight() * width / size.getWidth());
            // The preview is at most 1.5 times as high as it is wide
            float maxHeight = width * 1.5F;
            // With a 1080-pixel width the cap is 1620. A 1000×3000 image would scale to 3240 and
            // is clamped to 1620, while the 1440 from the example above is kept.
            int imageHeight = scaledHeight > maxHeight ? (int) maxHeight : scaledHeight;
            // Read before the image box's height changes, so it reflects the root's last measured
            // layout, which is 0 if the root has not been measured yet.
            checkFragment.setFullHeight(((SelectionPanelBinding) checkFragment.mDataBinding).constraintRoot.getMeasuredHeight());
            ViewGroup.LayoutParams layoutParams = ((SelectionPanelBinding) checkFragment.mDataBinding).imageBox.getLayoutParams();
            layoutParams.height = imageHeight;
            ((SelectionPanelBinding) checkFragment.mDataBinding).imageBox.setLayoutParams(layoutParams);
            com.bumptech.glide.Glide.with(((SelectionPanelBinding) checkFragment.mDataBinding).imageBox).asBitmap().load(displayImage)
                    .into(((SelectionPanelBinding) checkFragment.mDataBinding).imageBox);
            checkFragment.initRecord(bean);
            // Passes the stored full height rather than a fresh measurement, since the image box's
            // new layout params take effect only on the next layout pass.
            checkFragment.updateImageHeight(checkFragment.getFullHeight());
        }
    }
}
