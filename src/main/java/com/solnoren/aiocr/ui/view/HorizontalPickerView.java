/*
 * Shows a horizontal row of item views built by an Adapter and centres the current item on the
 * screen's middle. A tap on an item, one horizontal drag per gesture or moveSelection calls
 * selectItem. selectItem animates the row with a Scroller, restyles the old and new items and,
 * when a listener is set, switches the main camera fragment to the chosen function. That switch
 * swaps the page helper, records tracking events, shows a toast and shows or hides the
 * auto-capture and auto-crop controls. defaultIndex holds the centred item and is what onLayout
 * and the drag code use.
 */
package com.solnoren.aiocr.ui.view;

import app.ocr.main.ui.fragment.MainPickerListener;
import app.ocr.scan.ui.adapter.FuncPickerAdapter;
import core.ocr.ui.main.click.PickerItemClickListener;
import app.main.ui.databinding.SettingsBinding;
import app.main.ui.databinding.CameraSettingsBinding;
import app.common.base.helper.ToastView;
import app.base.views.dialog.BaseBindingPopup;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.Space;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnoren.aiocr.model.bean.RCFuncBean;
import com.solnoren.aiocr.model.bean.RCRecordConstant;
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.aiocr.ui.fragment.PageHelper;
import com.solnoren.aiocr.utils.ImageToastMessageAction;
import com.solnoren.aiocr.utils.Tracker;

public class HorizontalPickerView extends LinearLayout {
    public Context context;
    /*
     * view的宽度
     */
    public Integer[] itemWidths;
    public Adapter adapter;
    /**
     * Drives the animated scroll that selectItem starts; computeScroll applies each step.
     */
    public Scroller scroller;
    public OnSelectListener selectListener;
    /**
     * 默认选中项
     */
    public int defaultIndex = 0;
    /**
     * 上一次选中的索引
     */
    public int lastIndex;
    /**
     * 中心点
     */
    public int centerX;
    /**
     * Length in milliseconds of the scroll animation to a newly selected item.
     */
    public int scrollDuration = 320;
    /**
     * Looked up on the first selection that has a listener, then reused.
     */
    public Vibrator vibrator;
    public int downX;
    public int downY;
    /**
     * System touch slop in pixels; a horizontal move must exceed it before a drag is recognised.
     */
    public int touchSlop;
    /**
     * Pointer that began the current gesture; MOVE positions are read through it, and UP or CANCEL
     * clear it.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Becomes true once the current gesture has caused a selection step; from then on the rest of
     * the gesture is consumed here and no second step happens.
     */
    public boolean isDragging = false;
    /**
     * 是否已经布局过，保证只布局一次
     */
    public boolean laidOut = false;
    /**
     * When false, dispatchTouchEvent returns false without passing anything to the children.
     */
    public boolean dispatchEnabled = true;
    /**
     * Used by moveSelection and getSelectedIndex; selectItem updates it only when a select
     * listener is set, whereas defaultIndex follows the centred item in every case.
     */
    public int selectedIndex = 0;


    public HorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        scroller = new Scroller(context, new DecelerateInterpolator());

        setOrientation(HORIZONTAL);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        Point size = new Point();
        ((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        // Half the display width, not this view's width, so selectItem centres items on the
        // screen's middle.
        centerX = size.x / 2;
    }


    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * 默认选中。
     */
    public void setDefaultSelectedIndex(int index) {
        // Must be set before the first layout, because onLayout places items around defaultIndex
        // only once.
        this.defaultIndex = index;
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }


    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter == null) {//adapter为空时不做任何处理
            return;
        }
        // Entries stay null until onLayout stores each child's measured width.
        itemWidths = new Integer[adapter.getItemCount()];
        if (this.adapter != null) {
            for (int i = 0; i < this.adapter.getItemCount(); i++) {
                View child = adapter.createItemView(i, this, LayoutInflater.from(context));
                // Each item view gets a click listener bound to its position.
                child.setOnClickListener(new PickerItemClickListener(this, i));
                addView(child);
            }
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame moves to its current offset and invalidates to
        // schedule the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchEnabled) {
            boolean res = false;
            // The masked action ignores the pointer index bits, so secondary-pointer events fall
            // into the default branch.
            final int actionMasked = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (actionMasked) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    res = isDragging;
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    activePointerId = ev.getPointerId(0);
                    isDragging = false;
                    // The DOWN goes to the children once, and the gesture is claimed here either way.
                    super.dispatchTouchEvent(ev);
                    res = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    // The starting pointer is absent from this event, so the drag state is left as
                    // it was.
                    if (pointerIndex == -1) {
                        res = isDragging;
                        break;
                    }
                    final int x = (int) ev.getX(pointerIndex);
                    final int y = (int) ev.getY(pointerIndex);

                    // dx is positive when the finger has moved left of its DOWN point.
                    final int dx = downX - x;
                    final int dy = downY - y;

                    final int absX = Math.abs(dx);
                    final int absY = Math.abs(dy);


                    // A drag starts once horizontal travel passes the slop and outweighs vertical
                    // travel; e.g. DOWN at x 300, now x 250, slop 16, vertical 10 px gives dx 50
                    // and selects defaultIndex + 1.
                    if (!isDragging && absX > touchSlop && absX > absY) {
                        isDragging = true;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // Stops ancestors such as a pager from taking over the swipe.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        // A leftward swipe moves to the next item and a rightward one to the
                        // previous; isDragging stays true until the next DOWN, so each gesture
                        // moves one step.
                        if (dx > 0) {
                            selectItem(defaultIndex + 1);
                        } else {
                            selectItem(defaultIndex - 1);
                        }
                    }
                    res = isDragging;
                    break;
                }
                default: {
                    res = isDragging;
                }
            }

            // Events not consumed by a drag go to the children, so a tap that never passed the
            // slop still reaches the item's click listener.
            if (res || super.dispatchTouchEvent(ev)) {
                return true;
            }
            return false;
        }

        // When disabled, the event is neither handled nor passed to the children.
        return false;
    }

    /**
     * Sets every item except the centred one fully transparent or fully opaque; the centred item's
     * alpha is left alone, and nothing changes until a child exists at defaultIndex.
     */
    private void setHidden(boolean hidden) {
        try {
            if (getChildCount() > 0 && getChildCount() > defaultIndex) {
                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);
                    if (i != defaultIndex) {
                        if (hidden) {
                            v.setAlpha(0.0f);
                        } else {
                            v.setAlpha(1.0f);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Applies the adapter's styleSelectedItem to every item except the centred one when gray is
     * true, and normalizeItem when it is false.
     */
    public void setGray(boolean gray) {
        try {
            if (getChildCount() > 0 && getChildCount() > defaultIndex) {
                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);
                    if (i != defaultIndex) {
                        if (gray) {
                            adapter.styleSelectedItem(v);
                        } else {
                            adapter.normalizeItem(v);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Moves one item from selectedIndex and ignores steps past either end; e.g. at index 0 with
     * isRight false it does nothing.
     */
    public void moveSelection(boolean isRight) {
        int closestIndex = selectedIndex;
        if (isRight) {
            closestIndex++;
        } else {
            closestIndex--;
        }
        if (closestIndex < 0) {
            return;
        } else if (closestIndex >= getSize()) {
            return;
        }
        selectItem(closestIndex);
    }

    /**
     * Ignores indexes outside the adapter's range and the index already centred; otherwise it
     * scrolls to the item, restyles it and makes it the centred index.
     */
    public final void selectItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemCount()) {
            return;
        }
        if (index == defaultIndex) {
            return;
        }
        lastIndex = defaultIndex;
        View child = getChildAt(index);

        int[] location = new int[2];
        child.getLocationOnScreen(location);
        // Distance that brings the child's centre to the screen centre. Example: child at screen x
        // 600, width 120, centerX 540 gives 600 + 60 - 540 = 120 px to the right.
        int destX = Math.round(location[0] + itemWidths[index] / 2f - centerX);
        // startScroll takes a distance, so the animation runs from the current scroll position by
        // destX pixels.
        scroller.startScroll(getScrollX(), 0, destX, 0, scrollDuration);

        int lastIndex = this.lastIndex;

        if (this.adapter != null) {
            // The previously centred item loses its highlight before the new one gets it.
            View lastItem = getChildAt(lastIndex);
            if (lastItem != null)
                this.adapter.normalizeItem(lastItem);
            View currentItem = getChildAt(index);
            if (currentItem != null)
                this.adapter.highlightItem(currentItem);

            if (selectListener != null) {
                this.selectedIndex = index;
                // Vibrates for 50 ms on each selection with a listener, on devices that have a
                // vibrator.
                if (vibrator == null) {
                    vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                }
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(50);
                }

                // 切换主界面当前选中的功能
                MainPickerListener listener = (MainPickerListener) selectListener;
                // The listener is cast to MainPickerListener, and its fragment and adapter state
                // drive the function switch below.
                MainFunctionFragment fragment = listener.fragment;
                FuncPickerAdapter pickAdapter = listener.state;
                PageHelper oldHelper = fragment.getPageHelper();
                if (oldHelper != null) {
                    // The outgoing page helper is told it is unselected before a helper is created
                    // for the new function.
                    oldHelper.onUnselected();
                }
                RCFuncBean bean = pickAdapter.getFuncs()[index];
                int ordinal = bean.ordinal();
                String tag;
                // Picks the tracking tag by the function's ordinal: 1, 2 and 8 get an empty tag, 7
                // gets the first fixed string and every other ordinal gets the second.
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal == 7) {
                        tag = "\u8eab\u4efd\u8bc1/\u94f6\u884c\u5361/\u8425\u4e1a\u6267\u7167/\u62a4\u7167/\u9a7e\u9a76\u8bc1/\u884c\u9a76\u8bc1";
                    } else if (ordinal != 8) {
                        tag = "\u5355\u5f20\u62cd\u6444/\u591a\u5f20\u62cd\u6444";
                    } else {
                        tag = "";
                    }
                } else {
                    tag = "";
                }
                Tracker tracker = Tracker.INSTANCE;
                Tracker.trackEvent$default(tracker, "\u62cd\u7167", tag, null, bean.getDes(), 0, null, null, 116);
                // The vertical-words flag is true only while the vertical known-words function is
                // selected.
                RCRecordConstant.INSTANCE.setIS_VERTICAL_WORDS(bean == RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL);
                ToastView imgToast = fragment.toastView;
                String des = bean.getDes();
                // A toast appears only for functions with a non-empty description.
                if (!TextUtils.isEmpty(des)) {
                    ImageToastMessageAction showAction = new ImageToastMessageAction(des, imgToast);
                    Toast oldToast = imgToast.getToast();
                    // Only one picker toast shows at a time: the previous one is cancelled and
                    // replaced.
                    if (oldToast != null) {
                        oldToast.cancel();
                    }
                    Toast toast = new Toast(imgToast.getContext());
                    imgToast.setToast(toast);
                    toast.setView(imgToast.getContentView());
                    // The message action runs after the content view is attached and before the
                    // toast is shown.
                    showAction.invoke();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(1000);
                    toast.show();
                }
                // The new helper is stored on the fragment, then told it is selected, then given
                // the page host.
                PageHelper helper = fragment.createPageHelper(bean);
                fragment.setPageHelper(helper);
                tracker.trackTask2("\u6838\u5fc3\u529f\u80fd\u70b9\u51fb\u6570");
                if (helper != null) {
                    helper.onSelected();
                }
                if (helper != null) {
                    helper.setup(fragment.getPageHost());
                }
                // After the switch, the camera's auto-capture flag and the auto-capture and
                // auto-crop controls in the settings popup and the fragment's bar are updated from
                // the new function's support flags.
                fragment.getMCameraFragment().setAutoTakePhoto(fragment.isOpenAutoTakePhoto());
                BaseBindingPopup settingsPopup = fragment.getMCamaraSettingDialog();
                boolean autoTakeEnabled = fragment.isSupportAutoTakePhoto();
                LinearLayout llAutoTake = ((SettingsBinding) settingsPopup.mDataBinding).llAutoTake;
                ViewVisibilityUtils.setVisible(llAutoTake, autoTakeEnabled);
                AppCompatImageView btnAutoHelp = ((CameraSettingsBinding) fragment.mDataBinding).btnAutoHelp;
                ViewVisibilityUtils.setVisible(btnAutoHelp, fragment.isSupportAutoTakePhoto());
                Space spaceAutoHelp = ((CameraSettingsBinding) fragment.mDataBinding).spaceAutoHelp;
                ViewVisibilityUtils.setVisible(spaceAutoHelp, fragment.isSupportAutoTakePhoto());
                BaseBindingPopup cropPopup = fragment.getMCamaraSettingDialog();
                boolean autoCropVisible = !fragment.isNotSupportAutoCrop();
                LinearLayout llAutoCrop = ((SettingsBinding) cropPopup.mDataBinding).llAutoCrop;
                ViewVisibilityUtils.setVisible(llAutoCrop, autoCropVisible);
                AppCompatImageView btnAutoCrop = ((CameraSettingsBinding) fragment.mDataBinding).btnAutoCrop;
                ViewVisibilityUtils.setVisible(btnAutoCrop, !fragment.isNotSupportAutoCrop());
                Space spaceAutoCrop = ((CameraSettingsBinding) fragment.mDataBinding).spaceAutoCrop;
                ViewVisibilityUtils.setVisible(spaceAutoCrop, !fragment.isNotSupportAutoCrop());
            }
        }
        // defaultIndex becomes the new centred item even without a listener, so the next drag
        // steps from here.
        defaultIndex = index;

        invalidate();
    }

    /**
     * 将所有子item的位置都定义好，并初始化到中心地段
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are set on the first layout only; later passes leave children in place, and
        // only the scroller moves them after that.
        if (laidOut) {
            return;
        } else {
            laidOut = true;
        }
        int childCount = getChildCount();
        int itemOffsetInCenter = 0;
        for (int getDefaultIndex = 0; getDefaultIndex < childCount; getDefaultIndex++) {
            View child = getChildAt(getDefaultIndex);
            if (getDefaultIndex < defaultIndex) {
                // Sums the widths of the items before the centred one, which shifts the first item
                // left.
                itemOffsetInCenter += child.getMeasuredWidth();
            }
        }

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            itemWidths[i] = child.getMeasuredWidth();
            // The first item is placed so the centred item sits in the middle, and each later item
            // starts at the previous one's right edge. Example: width 1080, items 120 px,
            // defaultIndex 2 gives offset 240 and left (1080 - 120) / 2 - 240 = 240, putting item
            // 2 at 480 to 600.
            int left = i == 0 ? ((getWidth() - getChildAt(defaultIndex).getMeasuredWidth()) / 2 - itemOffsetInCenter)
                    : getChildAt(i - 1).getRight();

            int right = left + child.getMeasuredWidth();
            // Each child keeps its current top, and its bottom is set to its measured height.
            child.layout(left, child.getTop(), right, child.getMeasuredHeight());
            if (this.adapter != null) {
                // Every item gets the adapter's base style first, and then the centred one is
                // highlighted below.
                this.adapter.styleItem(child);
            }
        }

        View label = getChildAt(defaultIndex);
        if (this.adapter != null) {
            if (label != null) {
                this.adapter.highlightItem(label);
            }
        }
    }

    /**
     * Turning dispatch off also hides every item except the centred one; turning it on shows them
     * again.
     */
    public void setIsDispatch(boolean enable) {
        dispatchEnabled = enable;
        setHidden(!enable);
    }

    private int getSize() {
        if (adapter == null) {
            return 0;
        }

        return adapter.getItemCount();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs, and the view takes the spec sizes
        // unchanged rather than wrapping its content.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Has no methods; with a null listener selectItem still scrolls and restyles but skips the
     * fragment switch.
     */
    public interface OnSelectListener {
    }

    /**
     * Supplies the item count and views, plus four styling hooks: base style on layout, highlight
     * for the centred item, normalize for the one losing focus, and styleSelectedItem for setGray.
     */
    public abstract static class Adapter {

        public abstract int getItemCount();

        public abstract View createItemView(int pos, ViewGroup container, LayoutInflater inflater);

        public abstract void styleItem(View v);

        public abstract void highlightItem(View v);

        public abstract void normalizeItem(View v);

        public abstract void styleSelectedItem(View v);

    }
}
