/*
 * Abstract base for a large screen binding. Its constructor sets 29 public final view fields once
 * and never changes them. The listener in mViewModel and the VIP-page views are plain mutable
 * fields that this class never assigns, so they stay null until other code sets them. setViewModel
 * is left abstract for each subclass to implement. getViewModel returns whatever mViewModel holds
 * at the moment.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnoren.aiocr.ui.view.TextBannerView;
import com.lihang.ShadowLayout;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener;

public abstract class MainBaseBinding extends ViewDataBinding {

    /**
     * Each final view field below is assigned exactly once, in the constructor, and callers read
     * it directly.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout headerLayout;
    public final AppCompatTextView titleText;
    public final TextView statusText;
    public final AppCompatImageView backImage;
    public final AppCompatImageView searchImage;
    public final AppCompatImageView menuImage;
    public final ImageView cameraImage;
    public final ImageView galleryImage;
    public final AppCompatImageButton closeButton;
    public final LinearLayout toolsLayout;
    public final LinearLayout bannerLayout;
    public final LinearLayout pageLayout;
    public final RelativeLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final TextBannerView textBanner;
    public final Toolbar toolbar;
    public final TextView hintText;
    public final TextView countText;
    public final AppCompatTextView tabOneText;
    public final AppCompatTextView tabTwoText;
    public final AppCompatTextView tabThreeText;
    public final AppCompatTextView tabFourText;
    public final AppCompatTextView okText;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView saveText;
    public final AppCompatTextView shareText;
    public final ImageView helpImage;
    public final TextView versionText;

    /**
     * This class never assigns it, so it is null until a subclass or caller sets it. getViewModel
     * returns it unchanged, with no locking.
     */
    public VipActionListener mViewModel;

    /**
     * Views of the VIP page (layout activity_vip_base) that the constructor does not take; its
     * binding sets them. llRed is the same view as bannerLayout and rvPackage as listView.
     */
    public View rlPay;
    public TextView tvAgree;
    public TextView btnVipAgreement;
    public LinearLayout llRed;
    public ImageView ivRedClose;
    public androidx.recyclerview.widget.RecyclerView rvPackage;
    public ImageView tvTag;
    public TextView tvTitle;
    /**
     * Nested binding field; like the other fields in this group, it starts as null.
     */
    public VipPayWayBinding packageList;

    public VipActionListener getViewModel() {
        return mViewModel;
    }

    /**
     * Views arrive by position. Many parameters share a type, such as the four tab texts and the
     * four action texts, so swapping two arguments still compiles but binds the wrong view.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout headerLayout
            , AppCompatTextView titleText
            , TextView statusText
            , AppCompatImageView backImage
            , AppCompatImageView searchImage
            , AppCompatImageView menuImage
            , ImageView cameraImage
            , ImageView galleryImage
            , AppCompatImageButton closeButton
            , LinearLayout toolsLayout
            , LinearLayout spareLayoutOne
            , LinearLayout spareLayoutTwo
            , LinearLayout bannerLayout
            , LinearLayout pageLayout
            , RelativeLayout contentLayout
            , androidx.recyclerview.widget.RecyclerView listView
            , ShadowLayout shadowLayout
            , TextBannerView textBanner
            , Toolbar toolbar
            , TextView hintText
            , AppCompatTextView spareText
            , TextView countText
            , AppCompatTextView tabOneText
            , AppCompatTextView tabTwoText
            , AppCompatTextView tabThreeText
            , AppCompatTextView tabFourText
            , AppCompatTextView okText
            , AppCompatTextView cancelText
            , AppCompatTextView saveText
            , AppCompatTextView shareText
            , ImageView helpImage
            , TextView versionText
            , LinearLayout spareLayoutThree
    ) {
        // Java requires this call to come first, so every view field below is assigned only after
        // the ViewDataBinding constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.menuImage = menuImage;
        this.cameraImage = cameraImage;
        this.galleryImage = galleryImage;
        this.closeButton = closeButton;
        this.toolsLayout = toolsLayout;
        this.bannerLayout = bannerLayout;
        this.pageLayout = pageLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.textBanner = textBanner;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.countText = countText;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.okText = okText;
        this.cancelText = cancelText;
        this.saveText = saveText;
        this.shareText = shareText;
        this.helpImage = helpImage;
        this.versionText = versionText;
    }

    /**
     * Each subclass decides how a new listener is stored and whether views are rebound afterwards.
     */
    public abstract void setViewModel(VipActionListener viewModel);
}
