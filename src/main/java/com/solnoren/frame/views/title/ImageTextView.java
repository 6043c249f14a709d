/*
 * A RelativeLayout that pairs an ImageButton with a TextView and places them by a viewLocation
 * code, refined by a childGravity code. initView reads both codes, the image size, spacing, image,
 * text, color and text size from XML attributes, then calls applyLayout once; setImageRes and
 * setText later switch to image-only or text-only layouts. When childGravity is 0 and viewLocation
 * is 0 or 1, onMeasure pads the left and right sides equally to center the side-by-side pair.
 */
package com.solnoren.frame.views.title;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoren.frame.R;

public class ImageTextView extends RelativeLayout {

    /**
     * Location code read from XML: 0 image left of text, 2 image above, 3 image below, 4 image
     * only, 5 text only, 6 image with the text as a badge at its top-right corner, 7 both hidden,
     * any other value image right of text. applyLayout does not update this field, so onMeasure
     * keeps seeing the XML value.
     */
    public int viewLocation;

    public int drawablePadding;

    public ImageButton imageView;

    public TextView textView;
    public int imageWidth;
    public int imageHeight;
    /**
     * Alignment code, 2 when the XML gives none; in the image-only and text-only layouts 2 aligns
     * left, 3 aligns right, and any other value centers.
     */
    public int childGravity = 2;

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void applyLayout(int viewLocation) {

        // Hidden: neither child's layout params are touched.
        if (viewLocation == 7) {
            textView.setVisibility(GONE);
            imageView.setVisibility(GONE);
            return;
        }

        // New params are built on each call, so rules from an earlier call never pile up.
        RelativeLayout.LayoutParams ivLayoutParam = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        RelativeLayout.LayoutParams tvLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        textView.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        switch (viewLocation) {
            //左
            case 0:
                ivLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                tvLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                // 1 pushes the text to the right edge while the image stays at the left; 3 puts
                // the text at the right edge with the image just left of it; any other value
                // places the text right after the image, separated by drawablePadding.
                if (childGravity == 1) {
                    tvLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else if (childGravity == 3) {
                    tvLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    tvLayoutParam.setMargins(drawablePadding, 0, 0, 0);
                    ivLayoutParam.addRule(RelativeLayout.LEFT_OF, R.id.textView);
                } else {
                    tvLayoutParam.addRule(RelativeLayout.RIGHT_OF, R.id.imageView);
                    tvLayoutParam.setMargins(drawablePadding, 0, 0, 0);
                }
                break;
            //上
            case 2:
                ivLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvLayoutParam.addRule(RelativeLayout.BELOW, R.id.imageView);
                ivLayoutParam.setMargins(0, 0, 0, drawablePadding);
                break;
            //下
            case 3:
                ivLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivLayoutParam.addRule(RelativeLayout.BELOW, R.id.textView);
                ivLayoutParam.setMargins(0, drawablePadding, 0, 0);
                break;
            //只显示图片
            case 4:
                ivLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                if (childGravity == 2) {

                    ivLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else if (childGravity == 3) {

                    ivLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    ivLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

                }
                textView.setVisibility(GONE);
                break;
            //图片加红点
            case 6:
                ivLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);

                tvLayoutParam.addRule(RelativeLayout.ALIGN_TOP, R.id.imageView);
                tvLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, R.id.imageView);

                // These padding, background, color and size changes stay on the children; later
                // applyLayout calls do not undo them.
                imageView.setPadding(0, 30, 30, 30);
                textView.setBackgroundResource(R.drawable.shape_red_point);
                textView.setTextColor(0xffffffff);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                break;
            //只显示文字
            case 5:
                tvLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                imageView.setVisibility(GONE);
                if (childGravity == 2) {
                    tvLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else if (childGravity == 3) {
                    tvLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else
                    tvLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            //右
            default:
                tvLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                ivLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                // Mirror of case 0: 1 puts the image at the right edge with the text at the left;
                // 3 puts the image at the right edge with the text just left of it; any other
                // value places the image right after the text, separated by drawablePadding.
                if (childGravity == 1) {
                    ivLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else if (childGravity == 3) {
                    ivLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    ivLayoutParam.setMargins(drawablePadding, 0, 0, 0);
                    tvLayoutParam.addRule(RelativeLayout.LEFT_OF, R.id.imageView);
                } else {
                    ivLayoutParam.addRule(RelativeLayout.RIGHT_OF, R.id.textView);
                    ivLayoutParam.setMargins(drawablePadding, 0, 0, 0);
                }
        }


        imageView.setLayoutParams(ivLayoutParam);
        textView.setLayoutParams(tvLayoutParam);

    }


    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }


    public final void initView(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.common_view_imagetextview, this, true);
        imageView = (ImageButton) findViewById(R.id.imageView);

        textView = (TextView) findViewById(R.id.textView);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Defaults: location 7 leaves both children hidden, gravity 2, and spacing 15 px.
        viewLocation = ta.getInt(R.styleable.ImageTextView_viewLocation, 7);
        childGravity = ta.getInt(R.styleable.ImageTextView_childGravity, 2);
        drawablePadding = ta.getDimensionPixelSize(R.styleable.ImageTextView_drawablePading, 15);
        imageWidth = ta.getDimensionPixelOffset(R.styleable.ImageTextView_imageWidth, 0);
        imageHeight = ta.getDimensionPixelOffset(R.styleable.ImageTextView_imageHight, 0);
        // A width or height of 0, including an unset one, becomes WRAP_CONTENT.
        if (imageWidth == 0) {
            imageWidth = LayoutParams.WRAP_CONTENT;
        }
        if (imageHeight == 0) {
            imageHeight = LayoutParams.WRAP_CONTENT;
        }
        //ImageView
        int resourceId = ta.getResourceId(R.styleable.ImageTextView_src, 0);
        if (resourceId != 0) {
            imageView.setImageResource(resourceId);
        }
        //TextView
        resourceId = ta.getResourceId(R.styleable.ImageTextView_text, 0);
        if (resourceId != 0) {
            textView.setText(resourceId);
        }
        //颜色
        ColorStateList csl = ta.getColorStateList(R.styleable.ImageTextView_textColor);
        if (csl != null) {
            textView.setTextColor(csl);
        }
        //字体大小
        int textSize = ta.getDimensionPixelSize(R.styleable.ImageTextView_textSize, 0);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }


        // Recycled after all reads; the TypedArray must not be used past this point.
        ta.recycle();

        applyLayout(viewLocation);
    }


    public void setTextOrImage(String text, int image) {
        // Empty text with image 0 hides the whole view. Example: ("Back", 0) shows the text-only
        // layout, while any nonzero image wins and the text argument is ignored, leaving the old
        // text in the hidden TextView.
        if (TextUtils.isEmpty(text) && image == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (image == 0) {
            setText(text);
        } else {
            setImageRes(image);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }


    /**
     * Sizes from the last onMeasure, refreshed only when childGravity is 0.
     */
    public int measuredImageWidth;
    public int measuredTextWidth;
    public int measuredWidth;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (childGravity != 0) {
            return;
        }

        measuredTextWidth = textView.getMeasuredWidth();
        measuredImageWidth = imageView.getMeasuredWidth();
        measuredWidth = getMeasuredWidth();

        // Only the side-by-side locations are centered. Example: width 300, text 100, image 40,
        // drawablePadding 15 gives (300 - 155) / 2 = 72 px on each side; content wider than the
        // view gives a negative value.
        if (viewLocation == 0 || viewLocation == 1) {
            int top = getPaddingTop();
            int bottom = getPaddingBottom();
            int padding = (measuredWidth - (measuredTextWidth + measuredImageWidth + drawablePadding)) / 2;
            setPadding(padding, top, padding, bottom);
        }
    }

    public void setImageRes(int res) {
        imageView.setImageResource(res);
        // Switches to the image-only layout (4) without changing viewLocation.
        applyLayout(4);
    }

    public void setText(String text) {
        textView.setText(text);
        // Switches to the text-only layout (5) without changing viewLocation.
        applyLayout(5);
    }
}
