/*
 * Holds references to a row layout, an icon and five text views, plus a CameraActionCallback item
 * that a subclass sets through setItem. Four accessors expose three of the text views and the icon
 * under other names.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ocr.main.ui.fragment.CameraActionCallback;

public abstract class RelativeItemBinding extends ViewDataBinding {

    /**
     * This is not final, unlike the view fields, so it can be replaced after construction.
     */
    public CameraActionCallback item;

    public final LinearLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView detailText;

    public final TextView badgeText;

    /**
     * The icon field takes the third view argument rather than trackIcon, and badgeText takes
     * reportBadge. A subclass must keep this argument order.
     */
    public RelativeItemBinding(Object dataComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatImageView trackIcon,
            AppCompatImageView iconImage, RelativeLayout trackPoint,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView actionText, AppCompatTextView detailText,
            TextView reportBadge) {
        super(dataComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.badgeText = reportBadge;
    }

    /**
     * A subclass implements this; callers set the row's item through it.
     */
    public abstract void setItem(@Nullable CameraActionCallback Item);

    /** The source language label of the upload page (titleText). */
    public AppCompatTextView getTvPreLang() { return titleText; }

    /** The target language label of the upload page (subtitleText). */
    public AppCompatTextView getTvPostLang() { return subtitleText; }

    /** The single language label of the non-translating flows (actionText). */
    public AppCompatTextView getTvOriginLang() { return actionText; }

    /** The swap-languages icon between the two labels (iconImage). */
    public AppCompatImageView getIvTrans() { return iconImage; }
}
