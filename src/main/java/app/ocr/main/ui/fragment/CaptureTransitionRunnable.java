/*
 * Runs once a photo has been taken: it resets the capture buttons, then, unless btnSwitch is
 * checked, loads the photo into ivCapture and animates it from the camera preview onto the
 * imageCover thumbnail, showing a tip popup if the guide has not yet been shown. Last, if the
 * fragment has a PageHelper, it builds a points result from the photo path and crop points and
 * adds it with the given mode. The four fields are fixed at construction and read only in run, so
 * one instance carries a single capture into a single run.
 */
package app.ocr.main.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.widget.PopupWindowCompat;

import com.bumptech.glide.Glide;
import com.solnoren.aiocr.model.bean.RCFilter;
import com.solnoren.aiocr.model.bean.RCRecordConstant;
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.aiocr.ui.fragment.PageHelper;
import com.solnoren.frame.base.BetterBaseActivity;
import com.hd.rectificationlib.R;

import java.util.ArrayList;

import app.main.ui.databinding.CameraSettingsBinding;
import ocr.app.ui.widget.listener.PhotoTipPopup;
import app.common.base.helper.HideViewOnAnimationEnd;
import app.common.base.helper.OcrResultFactory;
import app.ocr.data.source.local.AppSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries one capture (fragment, photo path, mode and crop points) into run; all four are checked
 * non-null there except mode.
 */
public final class CaptureTransitionRunnable implements Runnable {
    public final MainFunctionFragment fragment;
    public final int mode;
    public final ArrayList<PointF> points;
    public final String photoPath;

    @Override
    public final void run() {
        MainFunctionFragment fragment = this.fragment;
        String photoPath = this.photoPath;
        int mode = this.mode;
        ArrayList<PointF> points = this.points;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(photoPath, "$photoPath");
        Intrinsics.checkNotNullParameter(points, "$points");
        // The buttons are reset before anything else, on both the animated path and the btnSwitch
        // path, so they are restored even when no animation plays.
        MainFunctionFragment.resetTakePhotoButtons(fragment);
        CameraSettingsBinding binding = (CameraSettingsBinding) fragment.mDataBinding;
        // When btnSwitch is checked, the image load, animation and tip are all skipped, but the
        // result is still added below.
        if (!binding.btnSwitch.isChecked()) {
            Glide.with(((CameraSettingsBinding) fragment.mDataBinding).ivCapture).load(photoPath).into(((CameraSettingsBinding) fragment.mDataBinding).ivCapture);
            View targetView = ((CameraSettingsBinding) fragment.mDataBinding).ivCapture;
            Intrinsics.checkNotNullExpressionValue(targetView, "mDataBinding.ivCapture");
            View cameraFrameView = ((CameraSettingsBinding) fragment.mDataBinding).cameraContainer;
            Intrinsics.checkNotNullExpressionValue(cameraFrameView, "mDataBinding.cameraContainer");
            View imageCover = ((CameraSettingsBinding) fragment.mDataBinding).imageCover;
            Intrinsics.checkNotNullExpressionValue(imageCover, "mDataBinding.imageCover");
            Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(cameraFrameView, "view0");
            Intrinsics.checkNotNullParameter(imageCover, "view1");
            // Fly the captured image from the camera preview onto the cover thumbnail.
            targetView.setAlpha(1.0f);
            // Window coordinates are used for both views so the two centers share one frame,
            // whatever their parents are; measured sizes must already be set, meaning both views
            // have been laid out.
            int[] location = new int[2];
            imageCover.getLocationInWindow(location);
            float imageX = (float) location[0];
            float imageCenterX = (((float) imageCover.getMeasuredWidth()) / 2.0f) + imageX;
            float imageY = (float) location[1];
            float imageCenterY = (((float) imageCover.getMeasuredHeight()) / 2.0f) + imageY;
            PointF imageCenter = new PointF(imageCenterX, imageCenterY);
            int[] cameraLocation = new int[2];
            cameraFrameView.getLocationInWindow(cameraLocation);
            float cameraX = (float) cameraLocation[0];
            float cameraCenterX = (((float) cameraFrameView.getMeasuredWidth()) / 2.0f) + cameraX;
            float cameraY = (float) cameraLocation[1];
            float cameraCenterY = (((float) cameraFrameView.getMeasuredHeight()) / 2.0f) + cameraY;
            PointF cameraCenter = new PointF(cameraCenterX, cameraCenterY);
            // The offset runs from the camera frame's center to the cover's center, e.g. cover at
            // (40, 1800) sized 120x160 has center (100, 1880), camera at (0, 200) sized 1080x1440
            // has center (540, 920), giving dx -440 and dy 960.
            float dx = imageCenter.x - cameraCenter.x;
            float dy = imageCenter.y - cameraCenter.y;
            PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0.0f, dx);
            PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0.0f, dy);
            // Each scale is the cover size over the camera size; with the numbers above both are
            // 120/1080 = 160/1440 ≈ 0.111, and since views scale about their center by default,
            // the shrunken image ends centered on the cover.
            float scaleX = (((1.0f * ((float) imageCover.getMeasuredWidth())) / ((float) cameraFrameView.getMeasuredWidth())) / 1.0f) + 0.0f;
            float scaleY = (((1.0f * ((float) imageCover.getMeasuredHeight())) / ((float) cameraFrameView.getMeasuredHeight())) / 1.0f) + 0.0f;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, translationXHolder, translationYHolder, PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleX), PropertyValuesHolder.ofFloat("scaleY", 1.0f, scaleY));
            Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(\n…pvhRotation\n            )");
            // Alpha was forced to 1 above so the image is visible during the flight whatever its
            // prior alpha; this listener is attached to act when the animation ends.
            animator.addListener(new HideViewOnAnimationEnd(targetView));
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            // The tip is anchored to imageCover with negative offsets from two dimension resources
            // and gravity 8388611, the value of Gravity.START; nothing here marks the guide as
            // shown.
            if (!AppSettings.instance.isGuideShown()) {
                PopupWindowCompat.showAsDropDown((PhotoTipPopup) fragment.getNextPop(), ((CameraSettingsBinding) fragment.mDataBinding).imageCover, -fragment.getResources().getDimensionPixelSize(R.dimen.q33), -fragment.getResources().getDimensionPixelSize(R.dimen.q230), 8388611);
            }
        }
        // With no PageHelper the photo is not added as a result; only the animation above takes
        // place.
        PageHelper pageHelper = fragment.getPageHelper();
        if (pageHelper != null) {
            BetterBaseActivity activity = fragment.getBaseActivity();
            RCFilter filter = RCFilter.Original;
            Intrinsics.checkNotNullParameter(photoPath, "photo");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(points, "points");
            // The current auto-crop setting is copied into RCRecordConstant before addResult runs.
            RCRecordConstant.INSTANCE.setAutoCrop(AppSettings.instance.getAutoCrop());
            // The photo path and crop points are packed into one result by OcrResultFactory and
            // added with the fragment's base activity as context and the capture mode.
            pageHelper.addResult(OcrResultFactory.INSTANCE.createPointsResult(photoPath, points), activity, mode);
        }
    }

    /**
     * Parameter order differs from field order: fragment, photoPath, mode, then points.
     */
    public CaptureTransitionRunnable(MainFunctionFragment fragment, String photoPath, int mode, ArrayList<PointF> points) {
        this.fragment = fragment;
        this.photoPath = photoPath;
        this.mode = mode;
        this.points = points;
    }
}
