/*
 * Abstract binding base that holds typed references to the header, text inputs, image buttons,
 * text views and containers of a content layout. A subclass fills these once through the
 * constructor. Most views are stored under a primary field and again under a second field, so both
 * names point to the same object.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final View headerView;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView closeButton;
    public final ImageView avatarImage;
    public final EditText nameInput;
    public final EditText etTitle;
    public final LinearLayout contentLayout;
    public final CardView cardContainer;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView countText;
    public final TextView statusText;
    /** The same views under their layout ids (iv_left, iv_right, iv_sure, ll_ai_funtion, ...). */
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView submitButton;
    public final ImageView ivSure;
    public final ImageView ivAiFuntionShow;
    public final EditText contentEdit;
    public final LinearLayout llAiFuntion;
    public final TextView tvAiProduct;
    public final TextView tvAiSlogn;
    public final TextView tvAiStore;
    public final TextView tvAiArticle;
    public final TextView tvCameraWords;
    public final TextView tvImportWords;

    /**
     * Parameters are positional and many share a type, so a call with two views swapped still
     * compiles but binds the wrong widget. All fields are final and are assigned only here.
     */
    public ContentBinding(Object component, View root, int localFieldCount,
                             View headerView, EditText nameInput, EditText etTitle,
                             ImageView backButton, ImageView thirdIcon, ImageView shareButton, ImageView closeButton, ImageView avatarImage,
                             LinearLayout contentLayout, CardView cardContainer, ConstraintLayout footerLayout,
                             ConstraintLayout thirdCard, ScrollView scrollView,
                             TextView titleText, TextView subtitleText, TextView messageText,
                             TextView actionText, TextView countText, TextView statusText) {
        super(component, root, localFieldCount);
        this.headerView = headerView;
        this.nameInput = nameInput;
        this.etTitle = etTitle;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.cardContainer = cardContainer;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.countText = countText;
        this.statusText = statusText;
        this.ivLeft = shareButton;
        // ivRight and submitButton both alias closeButton, so a listener set through either name
        // replaces one set through the other.
        this.ivRight = closeButton;
        this.submitButton = closeButton;
        this.ivSure = avatarImage;
        this.ivAiFuntionShow = backButton;
        this.contentEdit = nameInput;
        this.llAiFuntion = contentLayout;
        // The four AI label aliases map to the subtitle, message, action and title texts in that
        // order, not in constructor order.
        this.tvAiProduct = subtitleText;
        this.tvAiSlogn = messageText;
        this.tvAiStore = actionText;
        this.tvAiArticle = titleText;
        // The count and status texts double as the camera and import word labels.
        this.tvCameraWords = countText;
        this.tvImportWords = statusText;
    }
}
