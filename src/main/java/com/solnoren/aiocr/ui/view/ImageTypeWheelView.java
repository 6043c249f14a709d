/*
 * Shows a scrolling wheel of plain strings; getDataText returns each item unchanged as its
 * displayed text, and both constructors only pass through to WheelView.
 */
package com.solnoren.aiocr.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

/**
 * 自定义滚轮：显示字符串数据
 */
public class ImageTypeWheelView extends WheelView<String> {
    public ImageTypeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTypeWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getDataText(String data) {
        return data;
    }
}
