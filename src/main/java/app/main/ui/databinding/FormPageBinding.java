/*
 * Holds direct references to the views of a form screen, namely text views, two edit texts, a
 * clear button, images, a loading animation, several sections and a list, plus two binding
 * variables, submittable and formModel. The constructor hands the binding plumbing to
 * ViewDataBinding and then keeps the given views in final fields, so they stay fixed for the life
 * of the binding. The class is abstract. The setters for the two variables have no body here and
 * must come from a concrete subclass, which decides how a new value reaches the views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ocr.main.ui.fragment.EditorCallbacks;

public abstract class FormPageBinding extends ViewDataBinding {

    // fields
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView helpText;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final ImageButton clearButton;
    public final ImageView avatarImage;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView infoIcon;
    public final LinearLayout contactSection;
    public final LinearLayout addressSection;
    public final LinearLayout detailSection;
    public final RecyclerView itemList;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView statusText;
    // variables
    public Boolean submittable;
    /**
     * Unlike the final view fields, submittable and formModel are plain public fields that start
     * as null. Nothing in this class assigns them. Because submittable is a boxed Boolean, null is
     * a third state beside true and false.
     */
    public EditorCallbacks formModel;


    /**
     * The first three arguments go straight to ViewDataBinding, where localFieldCount sets how
     * many observable fields the base class can watch. Each view argument is then copied into its
     * field as given, so a null argument leaves that field null.
     */
    public FormPageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , AppCompatTextView subtitleText
        , LinearLayout headerSection
        , AppCompatTextView helpText
        , AppCompatEditText nameInput
        , AppCompatEditText emailInput
        , ImageView avatarFrame
        , ImageButton clearButton
        , ImageView avatarImage
        , LottieAnimationView loadingAnimation
        , AppCompatImageView infoIcon
        , LinearLayout contactSection
        , LinearLayout addressSection
        , LinearLayout sectionTwo
        , LinearLayout detailSection
        , LinearLayout sectionThree
        , RecyclerView itemList
        , RelativeLayout sectionFour
        , ConstraintLayout contentLayout
        , AppCompatTextView captionText
        , AppCompatTextView noteText
        , AppCompatTextView summaryText
        , AppCompatTextView footerText
        , AppCompatTextView statusText
        , AppCompatTextView extraText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.avatarImage = avatarImage;
        this.loadingAnimation = loadingAnimation;
        this.infoIcon = infoIcon;
        this.contactSection = contactSection;
        this.addressSection = addressSection;
        this.detailSection = detailSection;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.statusText = statusText;
    }
    /**
     * Has no body here, and the public field is only written if a subclass's implementation does
     * so.
     */
    public abstract void setSubmittable(Boolean submittable);
    public abstract void setFormModel(EditorCallbacks formModel);
}
