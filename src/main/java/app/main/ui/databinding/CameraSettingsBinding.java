/*
 * Holds final references to the widgets of a camera screen layout. They are set once through a
 * single positional constructor, and click handling is left to an abstract setClickListener. The
 * class extends ViewDataBinding directly and has no dirty flags or executeBindings of its own.
 * Since executeBindings is abstract in ViewDataBinding, a concrete subclass must supply that logic
 * along with the views. The only mutable state declared here is the public clickListener field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solnoren.aiocr.ui.view.CameraScaleView;
import com.solnoren.aiocr.ui.view.GridLineView;
import com.solnoren.aiocr.ui.view.HorizontalPickerView;
import com.solnoren.aiocr.ui.view.SpringSwitchButton;
import com.solnoren.frame.views.ColorButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CameraSettingsBinding extends ViewDataBinding {

    /**
     * The fields are declared in a different order from the constructor parameters. Each field is
     * matched to its parameter by name in the assignments, not by position.
     */
    public final LinearLayout btnGrid;
    public final AppCompatImageView btnAutoCrop;
    public final AppCompatImageView btnAutoHelp;
    public final ImageView btnClose;
    public final AppCompatImageButton btnCamera;
    public final LinearLayout btnCameraBack;
    public final AppCompatImageView btnFlip;
    public final RoundRectView btnExampleTake;
    public final RoundRectView btnFreeTrial;
    public final View viewMask;
    public final AppCompatImageView btnLight;
    public final LinearLayout btnLocation;
    public final AppCompatImageView btnMore;
    public final ConstraintLayout btnNext;
    public final CheckBox gridCheckBox;
    public final ColorButton btnStart;
    public final SpringSwitchButton btnSwitch;
    public final LinearLayout btnAlbum;
    public final FrameLayout cameraContainer;
    public final CameraScaleView cameraScaleView;
    public final CheckBox soundCheckBox;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout clCameraExample;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout clDemo;
    public final RoundRectView btnCloseExample;
    public final GridLineView gridLine;
    public final ShapeableImageView imageCover;
    public final ImageView btnFbl;
    public final ImageView iconOne;
    public final ImageView ivCapture;
    public final ImageView iconThree;
    public final AppCompatImageView ivLight;
    public final AppCompatImageView ivPoint;
    public final LottieAnimationView lavTake;
    public final LinearLayout locationCamera;
    public final LinearLayout llTop;
    public final View btnFilter;
    public final LottieAnimationView successAnimation;
    public final RoundRectView measureDemo;
    public final FrameLayout pagesContainer;
    public final RadioGroup rgMode;
    public final ConstraintLayout footerLayout;
    public final Space spaceAutoCrop;
    public final Space spaceAutoHelp;
    public final View btnWater;
    public final Space spaceFilter;
    public final TextView tvCountdown;
    public final TextView subtitleText;
    public final TextView tvScale;
    public final TextView tvSure;
    public final HorizontalPickerView pickerView;
    public final Space spacer;

    /**
     * Unlike the view fields, it is neither final nor set by the constructor, so it stays null
     * until something assigns it.
     */
    public View.OnClickListener clickListener;

    /**
     * Callers pass the views by position. Many parameters share a type, such as the several
     * AppCompatImageView, ImageView, Space and TextView ones, so swapping two of them still
     * compiles but binds the wrong widgets. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass will track.
     */
    public CameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space spacer, LinearLayout btnGrid, AppCompatImageView btnAutoCrop, AppCompatImageView btnAutoHelp
        , ImageView btnClose, AppCompatImageButton btnCamera, LinearLayout btnCameraBack, AppCompatImageView btnFlip
        , RoundRectView btnExampleTake, RoundRectView btnFreeTrial, View viewMask, AppCompatImageView btnLight
        , LinearLayout btnLocation, AppCompatImageView btnMore, ConstraintLayout btnNext, CheckBox gridCheckBox
        , ColorButton btnStart, SpringSwitchButton btnSwitch, LinearLayout btnAlbum, FrameLayout cameraContainer
        , CameraScaleView cameraScaleView, CheckBox soundCheckBox, ConstraintLayout layoutBottom, ConstraintLayout clCameraExample
        , ConstraintLayout layoutContent, ConstraintLayout clDemo, RoundRectView btnCloseExample, GridLineView gridLine
        , ShapeableImageView imageCover, ImageView btnFbl, ImageView iconOne, ImageView ivCapture
        , ImageView iconThree, AppCompatImageView ivLight, AppCompatImageView ivPoint, LottieAnimationView lavTake
        , LinearLayout locationCamera, LinearLayout llTop, View btnFilter, LottieAnimationView successAnimation
        , RoundRectView measureDemo, FrameLayout pagesContainer, RadioButton radioOne, RadioButton radioTwo
        , RadioGroup rgMode, ConstraintLayout footerLayout, Space spacerSpare, Space spaceAutoCrop
        , Space spaceAutoHelp, View btnWater, Space spaceFilter, FrameLayout frameSpare
        , TextView textSpare, TextView tvCountdown, TextView subtitleText, TextView tvScale
        , TextView tvSure, TextView textSpare2, Space spaceSpare, HorizontalPickerView pickerView) {
        // super must run first, so the view fields are assigned only after ViewDataBinding has
        // been set up with the root view.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once in this constructor or the class won't
        // compile, so a new view field needs both a parameter and an assignment here. A null
        // argument leaves its field null for the life of the binding, because the fields can't be
        // reassigned.
        this.spacer = spacer;
        this.btnGrid = btnGrid;
        this.btnAutoCrop = btnAutoCrop;
        this.btnAutoHelp = btnAutoHelp;
        this.btnClose = btnClose;
        this.btnCamera = btnCamera;
        this.btnCameraBack = btnCameraBack;
        this.btnFlip = btnFlip;
        this.btnExampleTake = btnExampleTake;
        this.btnFreeTrial = btnFreeTrial;
        this.viewMask = viewMask;
        this.btnLight = btnLight;
        this.btnLocation = btnLocation;
        this.btnMore = btnMore;
        this.btnNext = btnNext;
        this.gridCheckBox = gridCheckBox;
        this.btnStart = btnStart;
        this.btnSwitch = btnSwitch;
        this.btnAlbum = btnAlbum;
        this.cameraContainer = cameraContainer;
        this.cameraScaleView = cameraScaleView;
        this.soundCheckBox = soundCheckBox;
        this.layoutBottom = layoutBottom;
        this.clCameraExample = clCameraExample;
        this.layoutContent = layoutContent;
        this.clDemo = clDemo;
        this.btnCloseExample = btnCloseExample;
        this.gridLine = gridLine;
        this.imageCover = imageCover;
        this.btnFbl = btnFbl;
        this.iconOne = iconOne;
        this.ivCapture = ivCapture;
        this.iconThree = iconThree;
        this.ivLight = ivLight;
        this.ivPoint = ivPoint;
        this.lavTake = lavTake;
        this.locationCamera = locationCamera;
        this.llTop = llTop;
        this.btnFilter = btnFilter;
        this.successAnimation = successAnimation;
        this.measureDemo = measureDemo;
        this.pagesContainer = pagesContainer;
        this.rgMode = rgMode;
        this.footerLayout = footerLayout;
        this.spaceAutoCrop = spaceAutoCrop;
        this.spaceAutoHelp = spaceAutoHelp;
        this.btnWater = btnWater;
        this.spaceFilter = spaceFilter;
        this.tvCountdown = tvCountdown;
        this.subtitleText = subtitleText;
        this.tvScale = tvScale;
        this.tvSure = tvSure;
        this.pickerView = pickerView;
    }

    /**
     * Abstract, so each concrete binding decides how the listener is stored and handed to the
     * views. Nothing in this class calls it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
