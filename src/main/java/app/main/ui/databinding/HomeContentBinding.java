/*
 * Abstract data binding for a home content layout. A subclass passes in the inflated views, and
 * the constructor keeps twenty-five of them in public final fields that screen code reads
 * directly; among them are one RecyclerView list and separate play and pause buttons. The bound
 * data is a single ConfirmCallback item, set through the abstract setItem. How that item reaches
 * the views is therefore up to the subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback;

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * Public and not final, and never assigned in this class, so it stays null until a subclass or
     * caller sets it.
     */
    public ConfirmCallback item;

    /**
     * Distinct from ivAvatar: this one is a plain ImageView taken from the first view argument,
     * while ivAvatar is an AppCompatImageView taken from the seventh.
     */
    public final ImageView avatarView;
    public final AppCompatTextView tvId;
    /**
     * contentLayout and footerLayout are the only ConstraintLayout fields; headerLayout,
     * tagsLayout and infoLayout are LinearLayouts.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView tvNickname;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView shareIcon;
    public final ImageView btnPay;
    public final TextView statusText;
    public final TextView titleText;
    public final AppCompatTextView dateText;
    public final TextView badgeText;
    /**
     * The only RecyclerView held, passed between infoLayout and titleText.
     */
    public final RecyclerView itemList;
    public final AppCompatTextView subtitleText;
    public final LinearLayout tagsLayout;
    public final AppCompatTextView tvVipTime;
    public final ImageView badgeIcon;
    /**
     * Typed as plain View and passed last, so a view of any kind can fill it.
     */
    public final View dividerView;
    public final AppCompatTextView rightLabel;
    public final LinearLayout headerLayout;
    /**
     * Separate from playButton; both are plain ImageViews, passed eighth and ninth among the view
     * arguments.
     */
    public final ImageView pauseButton;
    public final AppCompatImageView actionIcon;
    public final ImageView playButton;
    public final LinearLayout infoLayout;

    /**
     * Views are matched only by position. Many parameters share a type, such as the ImageView and
     * AppCompatTextView groups, so a swap compiles but binds the wrong views. The parameter order
     * differs from the field order: btnPay comes right after avatarView, and pauseButton comes
     * before playButton.
     */
    public HomeContentBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 ImageView avatarView,
                                 ImageView btnPay,
                                 ConstraintLayout contentLayout,
                                 CardView shapeCard,
                                 AppCompatImageView actionIcon,
                                 AppCompatImageView shareIcon,
                                 AppCompatImageView ivAvatar,
                                 ImageView pauseButton,
                                 ImageView playButton,
                                 LinearLayout bottomLayout,
                                 LinearLayout patternStandardRL,
                                 LinearLayout footerBar,
                                 LinearLayout headerLayout,
                                 LinearLayout toolLayout,
                                 ConstraintLayout footerLayout,
                                 LinearLayout tagsLayout,
                                 LinearLayout infoLayout,
                                 RecyclerView itemList,
                                 TextView titleText,
                                 AppCompatTextView subtitleText,
                                 AppCompatTextView tvId,
                                 AppCompatTextView dateText,
                                 AppCompatTextView countText,
                                 TextView statusText,
                                 AppCompatTextView tvNickname,
                                 AppCompatTextView rightLabel,
                                 ImageView badgeIcon,
                                 TextView badgeText,
                                 AppCompatTextView tvVipTime,
                                 View dividerView) {
        // Java requires the super call first, so the binding component, root view and local field
        // count reach ViewDataBinding before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.btnPay = btnPay;
        this.contentLayout = contentLayout;
        this.actionIcon = actionIcon;
        this.shareIcon = shareIcon;
        this.ivAvatar = ivAvatar;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.headerLayout = headerLayout;
        // Taken from the ConstraintLayout argument between toolLayout and tagsLayout, not from the
        // LinearLayout footerBar.
        this.footerLayout = footerLayout;
        this.tagsLayout = tagsLayout;
        this.infoLayout = infoLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvId = tvId;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.tvNickname = tvNickname;
        this.rightLabel = rightLabel;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.tvVipTime = tvVipTime;
        this.dividerView = dividerView;
    }

    /**
     * Abstract, so the subclass decides whether the item is kept in the item field and how it
     * updates the views.
     */
    public abstract void setItem(ConfirmCallback item);
}
