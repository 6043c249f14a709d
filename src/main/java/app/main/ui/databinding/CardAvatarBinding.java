/*
 * Holds public final references to a card-style avatar layout: a frame, an avatar button and
 * image, a Lottie animation view, name and subtitle texts, an info row and a CardView. A concrete
 * subclass supplies them once through the constructor, and this class adds no binding logic of its
 * own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardAvatarBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;
    public final AppCompatImageButton avatarButton;
    public final ShapeableImageView avatarImage;
    public final LottieAnimationView animationView;
    public final TextView nameText;
    public final TextView subtitleText;
    public final LinearLayout infoLayout;
    public final CardView cardContainer;

    public CardAvatarBinding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout frameRoot,
                                AppCompatImageButton avatarButton,

                                ShapeableImageView avatarImage,
                                LottieAnimationView animationView,
                                TextView nameText,
                                TextView subtitleText,
                                LinearLayout infoLayout,
                                CardView cardView) {

        // Each reference is set once here and cannot be reassigned. The cardView argument is
        // stored as cardContainer, so callers must use that name.
        super(bindingComponent, root, localFieldCount);
        this.frameRoot = frameRoot;
        this.avatarButton = avatarButton;
        this.avatarImage = avatarImage;

        this.animationView = animationView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.cardContainer = cardView;
    }
}
