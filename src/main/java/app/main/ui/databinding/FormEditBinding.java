/*
 * Holds the views of an editing form as public final fields that the constructor sets once: a
 * loading animation, an input field, a close icon and action text views. The fields are filled by
 * parameter position, not by matching names. btnAgain receives the titleTextView argument and
 * btnSure receives actionTextView.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FormEditBinding extends ViewDataBinding {

    public final AppCompatTextView btnSure;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout contentLayout;

    public final ImageView ivClose;

    public final EditText inputEdit;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView btnAgain;

    public final TextView tvReport;

    /**
     * Callers must pass views in this exact order; for example the fourth view argument,
     * actionTextView, ends up in btnSure.
     */
    public FormEditBinding(Object o, View root, int localFieldCount, LottieAnimationView loadingAnimation, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView actionTextView, ConstraintLayout headerLayout, ImageView iconImageView, LinearLayout footerLayout, LinearLayout contentLayout, ScrollView scrollViewx, EditText inputEditText, TextView hintTextView) {
        super(o, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.btnAgain = titleTextView;
        this.subtitleText = subtitleTextView;
        this.btnSure = actionTextView;
        this.ivClose = iconImageView;
        this.contentLayout = contentLayout;
        this.inputEdit = inputEditText;
        this.tvReport = hintTextView;
    }
}
