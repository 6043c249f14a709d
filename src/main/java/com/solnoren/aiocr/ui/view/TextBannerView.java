/*
 * A text banner that cycles through a list of strings in an internal ViewFlipper. The constructor
 * reads text, gravity, animation, paint and typeface settings from layout attributes into fields,
 * builds the flipper and starts flipping. setDatas or setDatasWithIcons then fill the flipper with
 * one child per string, each styled by bindItemView from those fields. FlipRunnable advances one
 * child per tick and re-posts itself while running is true. Attach and detach restart and stop it,
 * so no tick stays queued while the view is off-window.
 */
package com.solnoren.aiocr.ui.view;

import core.callback.item.OnItemClickListener;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import ocr.ui.widget.helper.view.BannerClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.solnoren.aiocr.R;

import java.util.List;

public class TextBannerView extends RelativeLayout {

  public OnItemClickListener itemClickListener;

  /**
   * Flipper child i shows datas.get(i).
   */
  public List<String> datas;

  /**
   * 轮播时间间隔
   */
  public int interval = 3000;

  /**
   * 是否单行显示
   */
  public boolean singleLine = false;

  /**
   * 文字颜色
   */
  public int textColor = Color.BLACK;

  /**
   * 文字大小
   */
  public int textSize = 12;

  /**
   * 文字对齐方式
   */
  public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
  /**
   * Attribute code 0, 1 or 2 selects left, horizontal-centre or right; gravity holds the resolved
   * flags.
   */
  public int gravityMode = 0;

    /**
     * True only when the layout sets an animation style; otherwise the bottom-in, top-out pair is
     * used.
     */
    public boolean hasAnimStyle = false;
    public int animStyle = 0;
    public int inAnimRes = R.anim.banner_bottom_in;
    public int outAnimRes = R.anim.banner_top_out;
    /**
     * This is the length of each flip animation in ms, and FlipRunnable also adds it to the wait
     * between flips.
     */
    public int animDuration = 1500;
    /**
     * The constructor resolves this to Paint flags that always include ANTI_ALIAS_FLAG.
     */
    public int paintFlags = -1;
    public int typefaceStyle = 0;

  public FlipRunnable flipRunnable = new FlipRunnable();

  public ViewFlipper viewFlipper;

  /**
   * True while a flip chain is scheduled; it keeps startFlipping from posting a second chain.
   */
  public boolean running;

  /**
   * Set while off-window, so startFlipping refuses to schedule.
   */
  public boolean detached;

  public void startFlipping() {
    if (!running && !detached) {
      running = true;
      // The first flip comes one interval after the start, not immediately.
      postDelayed(flipRunnable, interval);
    }
  }

  public class FlipRunnable implements Runnable {

    @Override
    public void run() {
      if (running) {
        // Animations are reloaded each tick, so changes to the resource or duration fields take
        // effect on the next flip.
        int inAnimResource = inAnimRes;
        int outAnimResource = outAnimRes;
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResource);
        inAnim.setDuration(animDuration);
        viewFlipper.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResource);
        outAnim.setDuration(animDuration);
        viewFlipper.setOutAnimation(outAnim);
        viewFlipper.showNext();
        // With the defaults, 3000 + 1500 = 4500 ms pass between showNext calls, so the pause is
        // counted after the animation ends.
        postDelayed(this, interval + animDuration);
      } else {
        stopFlipping();
      }
    }

  }

  /**
   * This only sets fields; items bound afterwards by setDatas or setDatasWithIcons use the new
   * size (in dip) and gravity. A mode other than 0, 1 or 2 is stored but keeps the previous
   * gravity.
   */
  public void setTextStyle(final int textSize, final int gravity) {
    this.textSize = textSize;
    this.gravityMode = gravity;
    switch (gravityMode) {
      case 0:
        this.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        break;
      case 1:
        this.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        break;
      case 2:
        this.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        break;
      default:
        break;
    }
  }

  public void stopFlipping() {
    if (running) {
      // Cancels the pending tick so no flip runs after stopping.
      removeCallbacks(flipRunnable);
      running = false;
    }
  }

  public TextBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, 0, 0);
    // Styleable indices: 4 interval, 5 single line, 6 colour, 7 size, 3 gravity, 0 duration, 1
    // animation style, 2 paint flags, 8 typeface.
    interval = array.getInteger(4, interval);
    singleLine = array.getBoolean(5, false);
    textColor = array.getColor(6, textColor);
    // For example, 24 px at density 2.0 gives 24 / 2 + 0.5 = 12.5, truncated to 12.
    if (array.hasValue(7)) {
      // getDimension returns pixels, converted here to dip because bindItemView applies textSize in dip units.
      textSize = (int) (array.getDimension(7, textSize) / getResources().getDisplayMetrics().density + 0.5f);
    }
    // An unknown gravity value keeps the left-aligned default.
    int gravityIndex = array.getInt(3, gravityMode);
    switch (gravityIndex) {
      case 0:
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        break;
      case 1:
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        break;
      case 2:
        gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        break;
      default:
        break;
    }
    array.hasValue(0);
    animDuration = array.getInt(0, animDuration);
    hasAnimStyle = array.hasValue(1);
    animStyle = array.getInt(1, animStyle);
    // Styles 0 to 3 pick the right-in/left-out, left-in/right-out, bottom-in/top-out and
    // top-in/bottom-out resource pairs. An unknown style keeps the bottom-in/top-out default.
    if (hasAnimStyle) {
      switch (animStyle) {
        case 0:
          inAnimRes = R.anim.banner_right_in;
          outAnimRes = R.anim.banner_left_out;
          break;
        case 1:
          inAnimRes = R.anim.banner_left_in;
          outAnimRes = R.anim.banner_right_out;
          break;
        case 2:
          inAnimRes = R.anim.banner_bottom_in;
          outAnimRes = R.anim.banner_top_out;
          break;
        case 3:
          inAnimRes = R.anim.banner_top_in;
          outAnimRes = R.anim.banner_bottom_out;
          break;
        default:
          break;
      }
    } else {
      inAnimRes = R.anim.banner_bottom_in;
      outAnimRes = R.anim.banner_top_out;
    }

    paintFlags = array.getInt(2, paintFlags);
    // 0 adds strike-through, 1 adds underline, and any other value leaves only anti-aliasing.
    switch (paintFlags) {
      case 0:
      paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
      break;
      case 1:
      paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
      break;
      default:
      paintFlags = Paint.ANTI_ALIAS_FLAG;
      break;
    }

    typefaceStyle = array.getInt(8, typefaceStyle);
    // Values 0 to 3 map to the Typeface style constants; any other value is kept as read.
    switch (typefaceStyle) {
      case 0:
        typefaceStyle = Typeface.NORMAL;
        break;
      case 1:
        typefaceStyle = Typeface.BOLD;
        break;
      case 2:
        typefaceStyle = Typeface.ITALIC;
        break;
      case 3:
        typefaceStyle = Typeface.BOLD_ITALIC;
        break;
      default:
        break;
    }

    viewFlipper = new ViewFlipper(getContext());
    viewFlipper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(viewFlipper);

    // This sets running before attach, so the startFlipping call in onAttachedToWindow finds it
    // already running and does not post a second chain.
    startFlipping();

    viewFlipper.setOnClickListener(new BannerClickListener(this));

  }

  public void setDatasWithIcons(List<String> datas,int pxSize) {

    // The list is stored even when null or empty, but in that case the existing children stay in
    // place.
    this.datas = datas;

    if (datas == null || datas.size() == 0) {
      return;
    }

    viewFlipper.removeAllViews();

    for (int i = 0; i < this.datas.size(); i++) {
      TextView view = new TextView(getContext());
      bindItemView(view, i);
      view.setCompoundDrawablePadding(8);

      // pxSize is scaled by density: 20 at density 3 gives 60.5, truncated to a 60 px square icon.
      int size = (int) (pxSize * getResources().getDisplayMetrics().density + 0.5f);
      Drawable drawable;
      // Even positions get one icon and odd positions the other, so icons alternate down the list.
      if(i % 2 == 0){
         drawable = ContextCompat.getDrawable(getContext(),
                2131624257);
      }else {
        drawable = ContextCompat.getDrawable(getContext(),
                2131624128);
      }

      drawable.setBounds(0, 0, size, size);
      view.setCompoundDrawables(drawable, null, null, null);

      // Wrapping the item in a LinearLayout with the banner gravity aligns icon and text as one
      // group.
      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setOrientation(LinearLayout.HORIZONTAL);
      linearLayout.setGravity(gravity);
      linearLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      // Adding at index i keeps the flipper's child index equal to the datas index that
      // getPosition reports.
      viewFlipper.addView(linearLayout, i);
    }
  }

  /**
   * 设置数据
   */
  public void setDatas(List<String> datas) {

    this.datas = datas;

    // Children are replaced only for a list that passes AppContextHolder.isNotEmpty; otherwise the
    // old items stay.
    if (AppContextHolder.isNotEmpty(datas)) {
      viewFlipper.removeAllViews();
      for (int i = 0; i < this.datas.size(); i++) {
        TextView view = new TextView(getContext());
        bindItemView(view, i);
        viewFlipper.addView(view, i);
      }
    }
  }

  public final void bindItemView(TextView view, final int index) {
    // datas must already hold an entry at this index.
    view.setText(datas.get(index));
    view.setSingleLine(singleLine);
    view.setEllipsize(TextUtils.TruncateAt.END);
    view.setTextColor(textColor);
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    view.setGravity(gravity);
    // setFlags replaces all existing paint flags with the resolved value.
    view.getPaint().setFlags(paintFlags);
    // A null typeface applies the style to the default typeface.
    view.setTypeface(null, typefaceStyle);
  }

  /**
   * 点击事件监听
   */
  public void setItemOnClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * 当前显示的ItemView索引
   */
  public int getPosition() {
    return viewFlipper.getDisplayedChild();
  }


  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // detached must be cleared first, or startFlipping would refuse to schedule.
    detached = false;
    startFlipping();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    detached = true;
    // Removes the queued tick so it does not keep firing while off-window.
    stopFlipping();
  }

}
