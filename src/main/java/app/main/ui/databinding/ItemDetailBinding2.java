/*
 * Abstract binding for an item-detail layout that keeps three images, an icon, five labels and a
 * divider in public final fields for subclasses and callers. It binds nothing itself; the
 * constructor only stores the views it is handed, in argument order.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ImageView iconView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final AppCompatImageView thirdImage;
    public final TextView fifthLabel;
    public final View divider;
    /**
     * Arguments are stored by position: image, image1 and image2 become firstImage, secondImage
     * and thirdImage. The four TextViews in a row become firstLabel to fourthLabel, and imageView
     * becomes iconView.
     */
    public ItemDetailBinding2(Object binding, View root, int flags, AppCompatImageView image, AppCompatImageView image1, ConstraintLayout cardLayout, ImageView imageView, LinearLayout layout2, LinearLayout layout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, AppCompatImageView image2, TextView fifthLabel, View divider){
        super(binding, root, flags);
        this.firstImage = image;
        this.secondImage = image1;
        this.iconView = imageView;
        this.firstLabel = firstText;
        this.secondLabel = secondText;
        this.thirdLabel = thirdText;
        this.fourthLabel = fourthText;
        this.thirdImage = image2;
        this.fifthLabel = fifthLabel;
        this.divider = divider;
    }
}
