/*
 * Abstract binding base for a profile card layout. The constructor receives fourteen views —
 * images, text fields, containers and a divider — and keeps twelve of them as final fields. No
 * variables, listeners or rebinding logic live in this class.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView avatarImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final AppCompatImageView editButton;
    public final TextView levelText;
    public final TextView scoreText;
    public final View divider;

    /**
     * Positional parameters: several TextViews and image views share a type, so a reordered call
     * compiles but binds the wrong widgets. Each field is set once here.
     */
    public ProfileBinding(Object component, View root, int localFieldCount, AppCompatImageView iconImage,
                             AppCompatImageView badgeImage, CardView cardView, ConstraintLayout cardLayout,
                             AppCompatImageView avatarImage, LinearLayout headerLayout, TextView nameText, TextView emailText,
                             TextView phoneText, TextView addressText, AppCompatImageView editButton, TextView levelText,
                             TextView scoreText, View divider) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.cardLayout = cardLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.editButton = editButton;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.divider = divider;
    }
}
