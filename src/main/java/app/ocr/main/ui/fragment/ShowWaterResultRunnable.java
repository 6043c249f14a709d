/*
 * Fills a WaterResultFragment with an OCR result when run. It loads originalImage into the
 * binding's logo and arrow views with a default placeholder, then asks the fragment for a child
 * fragment matching the style in the result's CameraWaterInfo. That child gets the info under the
 * "waterInfo" argument and is swapped into the container; when no child is created for the style,
 * only the images are loaded.
 */
package app.ocr.main.ui.fragment;

import app.main.ui.databinding.BaseOptionsBinding;

import android.os.Bundle;

import app.ui.image.ImageLoader;

import com.solnoren.aiocr.model.bean.CameraWaterInfo;
import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.BaseWaterFragment;
import com.solnoren.aiocr.ui.fragment.WaterResultFragment;
import com.hd.trans.R;

public final class ShowWaterResultRunnable implements Runnable {

    public final WaterResultFragment fragment;
    public final String originalImage;
    public final RCOcrResultBean result;

    public ShowWaterResultRunnable(WaterResultFragment fragment, String originalImage, RCOcrResultBean result) {
        this.fragment = fragment;
        this.originalImage = originalImage;
        this.result = result;
    }


    @Override
    public void run() {
        BaseOptionsBinding binding = (BaseOptionsBinding) fragment.getBinding();
        ImageLoader.load(binding.logo, originalImage, com.solnoren.frame.R.drawable.shape_default, true);
        ImageLoader.load(binding.arrow, originalImage, com.solnoren.frame.R.drawable.shape_default, true);

        CameraWaterInfo info = result.getCameraWaterInfo();
        BaseWaterFragment waterFragment = fragment.createWaterFragment(info.getStyle());
        if (waterFragment != null) {
            Bundle args = new Bundle();
            args.putParcelable("waterInfo", info);
            waterFragment.setArguments(args);
        }
        if (waterFragment != null) {
            // The current water fragment is set first because the transaction below reads it back
            // from the fragment.
            fragment.setCurrentWaterFragment(waterFragment);
            androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            // Replace removes whatever sits in the container, so a new result swaps out the
            // previous water fragment.
            transaction.replace(R.id.container, fragment.getCurrentWaterFragment());
            transaction.commit();
        }
    }
}
