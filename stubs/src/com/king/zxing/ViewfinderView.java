// Stand-in for ZXingLite's ViewfinderView (com.king.zxing, JitPack only, not served): the scan
// frame drawn over the camera preview: a dimmed border around a centred square with white corners.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a fixed frame with no moving scan line and ignores styled attributes, unlike ZXingLite,
 * which animates its laser line and reads frame attributes.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = Math.min(w, h) * 5 / 8;
        int l = (w - size) / 2;
        int t = (h - size) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, t, l, t + size, paint);
        canvas.drawRect(l + size, t, w, t + size, paint);
        canvas.drawRect(0, t + size, w, h, paint);
        paint.setColor(Color.WHITE);
        int c = size / 10;
        int s = Math.max(4, size / 80);
        int r = l + size;
        int b = t + size;
        canvas.drawRect(l, t, l + c, t + s, paint);
        canvas.drawRect(l, t, l + s, t + c, paint);
        canvas.drawRect(r - c, t, r, t + s, paint);
        canvas.drawRect(r - s, t, r, t + c, paint);
        canvas.drawRect(l, b - s, l + c, b, paint);
        canvas.drawRect(l, b - c, l + s, b, paint);
        canvas.drawRect(r - c, b - s, r, b, paint);
        canvas.drawRect(r - s, b - c, r, b, paint);
    }
}
