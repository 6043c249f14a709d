/*
 * Applies a newly added photo to RCAddImageFragment when run. It calls enableCaptureButtons,
 * appends a result built from the photo path and its point list to the fragment's image results,
 * and hides the album button while showing the next button. It then loads the photo into the cover
 * thumbnail and writes the new result count. The fragment, path and list are captured in the
 * constructor but only read when run executes, so they must still be valid at that point.
 */
package app.ocr.main.ui.fragment;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.main.ui.databinding.FullScreenBinding;
import app.ui.image.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnoren.aiocr.model.bean.RCFilter;
import com.solnoren.aiocr.ui.fragment.RCAddImageFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoRunnable implements Runnable {
    public final RCAddImageFragment fragment;
    public final String photoPath;
    public final ArrayList points;

    public AddPhotoRunnable(RCAddImageFragment rCAddImageFragment, String str, ArrayList arrayList) {
        this.fragment = rCAddImageFragment;
        this.photoPath = str;
        this.points = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RCAddImageFragment this$0 = this.fragment;
        String $photoPath = this.photoPath;
        ArrayList $points = this.points;
        // These checks throw before any view or list is touched, so a null path or point list
        // leaves the fragment unchanged.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($photoPath, "$photoPath");
        Intrinsics.checkNotNullParameter($points, "$points");
        RCAddImageFragment.enableCaptureButtons(this$0);
        RCFilter currentFilter = RCFilter.Original;
        // The result is appended before the count is written below, so the counter always matches
        // the list size; for example, a second photo makes it show 2.
        this$0.getImageResults().add(app.common.base.helper.OcrResultFactory.INSTANCE.createPointsResult($photoPath, $points));
        LinearLayout linearLayout = ((FullScreenBinding) this$0.mDataBinding).btnAlbum;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mDataBinding.btnAlbum");
        // Once a photo has been added, the album entry is set gone rather than invisible, and the
        // next button is made visible.
        ViewVisibilityUtils.setVisibleOrGone(linearLayout, false);
        ConstraintLayout constraintLayout = ((FullScreenBinding) this$0.mDataBinding).btnNext;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mDataBinding.btnNext");
        ViewVisibilityUtils.setVisibleOrGone(constraintLayout, true);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ShapeableImageView shapeableImageView = ((FullScreenBinding) this$0.mDataBinding).imageCover;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "mDataBinding.imageCover");
        // last argument: fallback image resource
        imageLoader.loadImage(shapeableImageView, $photoPath, 2131624141);
        ((FullScreenBinding) this$0.mDataBinding).tvImageCount.setText(String.valueOf(this$0.getImageResults().size()));
    }
}
