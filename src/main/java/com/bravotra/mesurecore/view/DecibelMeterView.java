/*
 * Draws a circular sound-level gauge driven by the microphone. When the view is attached to a
 * window, it renders a gradient wedge into an off-screen bitmap and starts a MediaRecorder writing
 * AMR to a temp file. It then begins a handler loop that, every 500 ms, turns the recorder's peak
 * amplitude into decibels and moves the needle. onDraw paints 96 ticks over a 285-degree scale,
 * the gradient arc, two end marks, the reading as text, the needle coloured from the bitmap, and
 * highlighted ticks up to the needle. Detaching stops the recorder, deletes the file and cancels
 * the loop.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.bravotra.mesurecore.R;

import java.io.File;
import java.io.IOException;

public class DecibelMeterView extends View {
    /**
     * Last reading in decibels, drawn as text; it keeps its previous value when a sample's peak is
     * 1 or less.
     */
    public long decibelValue;

    /**
     * Half the smaller measured side, set in onMeasure; the outer ring is drawn 10 dp inside it.
     */
    public float radius;

    public int currentColor;
    /**
     * Needle sweep from the scale start in degrees; ticks are 3 degrees apart, so each tick is
     * worth 1.22 dB.
     */
    public float needleAngle;

    public int[] gradientColors;
    public float[] gradientPositions;

    /**
     * Built without a Looper argument, so it posts to the thread that constructs the view;
     * sampleAmplitude reschedules samplingTask on it.
     */
    public final Handler handler = new Handler();
    public final Runnable samplingTask = () -> sampleAmplitude();
    public MediaRecorder recorder;
    public File outputFile = null;
    public File storageDir = null;
    public String filePrefix = "recaudio_";

    public int centerX, centerY;
    public final int outerRingColor,gradientFourColor,gradientThreeColor,gradientStopColor,scaleLineColor,gradientStartColor,gradientTwoColor,triangleColor, textColor, passMarkColor;
    public Paint paint, arcPaint, gradientPaint, passMarkPaint;
    public final float outerRingSize, textSize;

    public RectF arcRect;
    public Path trianglePath;
    /**
     * A 460 x 460 pixel copy of the gradient wedge, read in onDraw only to pick the needle colour;
     * it is created in onAttachedToWindow.
     */
    public Bitmap arcBitmap;

    public static final int NO_VALUE = 0;

    public Paint.FontMetrics fontMetrics;
    public SweepGradient sweepGradient;

    public DecibelChangeListener listener;

    public interface DecibelChangeListener {
    }

    public DecibelMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecibelMeterView);
        outerRingColor = typedArray.getColor(R.styleable.DecibelMeterView_outer_ring_color, Color.GRAY);
        outerRingSize = typedArray.getDimension(R.styleable.DecibelMeterView_outer_ring_size, dpToPx(2));

        scaleLineColor = typedArray.getColor(R.styleable.DecibelMeterView_scale_line_color, Color.GRAY);
        gradientStartColor = typedArray.getColor(R.styleable.DecibelMeterView_gradient_start_color, 0xFF009AD6);
        gradientTwoColor = typedArray.getColor(R.styleable.DecibelMeterView_gradient_two_color, 0xFF3CDF5F);
        gradientThreeColor = typedArray.getColor(R.styleable.DecibelMeterView_gradient_three_color, 0xFFCDD513);
        gradientFourColor = typedArray.getColor(R.styleable.DecibelMeterView_gradient_four_color, 0xFFFF4639);

        triangleColor = typedArray.getColor(R.styleable.DecibelMeterView_triangle_color, Color.WHITE);
        passMarkColor = typedArray.getColor(R.styleable.DecibelMeterView_pass_mark_color, Color.WHITE);
        gradientStopColor = typedArray.getColor(R.styleable.DecibelMeterView_gradient_stop_color, 0xFFFF4639);

        textColor = typedArray.getColor(R.styleable.DecibelMeterView_text_color, 0xFFFFFFFF);
        textSize = typedArray.getDimension(R.styleable.DecibelMeterView_text_size, dpToPx(20));
        typedArray.recycle();

        paint = new Paint();
        needleAngle = 0;
        arcRect = new RectF();
        arcPaint = new Paint();
        passMarkPaint  = new Paint();
        currentColor = 0;
        trianglePath = new Path();
        gradientColors = new int[]{gradientStartColor, gradientTwoColor, gradientThreeColor, gradientFourColor, gradientStopColor};
        // Colour stops as fractions of a full turn: 0.2, 0.625, 0.75, 0.875 and 1.0, one for each
        // of the five colours above.
        gradientPositions = new float[]{(float) 40/200, (float) 125/200, (float) 75/100, (float) 87.5/100, 1};

        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        gradientPaint = new Paint();

        fontMetrics = new Paint.FontMetrics();
        radius = 0;

    }


    private void getGradientColorTheArc() {
        // The side is 115 * 4 = 460 pixels with its centre at (230, 230), whatever the view size;
        // the colour lookup in onDraw relies on that centre.
        arcBitmap = Bitmap.createBitmap((int)115*4, (int)115*4, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(arcBitmap);
        canvas.save();
        gradientPaint.setAntiAlias(true);
        sweepGradient = new SweepGradient((115.0f)*4/2, (115.0f)*4/2, gradientColors, gradientPositions);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setShader(sweepGradient);
        // The 56-degree rotation and -285-degree sweep match the on-screen arc in onDraw, and the
        // shader turns with the canvas, so colours sit at the same angles.
        canvas.rotate(56, (115.0f)*4/2, (115.0f)*4/2);
        canvas.drawArc(new RectF(0,0,(115.0f)*4,(115.0f)*4),0,-285,true,gradientPaint);
        canvas.restore();
        invalidate();
    }

    private void setDecibelValue(long value) {
        // Example: 61 dB gives 61 / 1.22 * 3 = 150 degrees, which is 50 ticks; the full 285-degree
        // scale is reached at about 115.9 dB.
        needleAngle = (value / 1.22f * 3);
        invalidate();
    }

    /**
     * Runs once from onAttachedToWindow and then every 500 ms through samplingTask; when recorder
     * is null nothing is posted, so the loop ends.
     */
    public final void sampleAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude gives the peak since its previous call, so each sample covers the
            // last interval. A peak of 1000 gives round(20 * log10(1000)) = 60 dB.
            double ratio = (double) recorder.getMaxAmplitude() / 1.0;
            if (ratio > 1) {
                decibelValue = Math.round(Math.log10(ratio) * 20);
            }
            Log.d("TAG", "initView() called " + decibelValue);
            setDecibelValue(decibelValue);
            handler.postDelayed(samplingTask, 500);
        }
    }


    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5, giving 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bitmap must exist before the first draw, because onDraw reads pixels from it.
        getGradientColorTheArc();
        try {
            // If storageDir is still null, createTempFile uses the default temporary directory.
            outputFile = File.createTempFile(filePrefix, ".amr", storageDir);
            if (recorder == null) {
                recorder = new MediaRecorder();
            }
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare and start; 600000 ms caps the recording at ten minutes.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setMaxDuration(600000);
            recorder.prepare();
            recorder.start();
            // Sampling starts only after start() has returned without throwing.
            sampleAmplitude();
        } catch (IOException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured; catching it
                // lets reset and release still run.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
        // Removing pending callbacks ends the loop; a sample already running would find recorder
        // null and post nothing.
        handler.removeCallbacks(samplingTask);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(outerRingColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerRingSize);
        paint.setAntiAlias(true);
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, radius - dpToPx(10), paint);
        canvas.save();
        paint.setColor(scaleLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        // Each tick line points up-left from the centre, so -94 places the first tick at the scale
        // start; 96 ticks at 3 degrees span 95 * 3 = 285 degrees, matching the arc.
        canvas.rotate(-94, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        for (int i = 0; i < 96; i++) {
            canvas.drawLine(getMeasuredWidth() / 2f - dpToPx(90), getMeasuredHeight() / 2f - dpToPx(90),
                    getMeasuredWidth() / 2f - dpToPx(110), getMeasuredHeight() / 2f - dpToPx(110), paint);
            canvas.rotate(3, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        }
        canvas.restore();
        canvas.save();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(14);
        arcRect.left = getMeasuredWidth() / 2f - dpToPx(105);
        arcRect.top = getMeasuredHeight() / 2f - dpToPx(105);
        arcRect.right = getMeasuredWidth() / 2f + dpToPx(105);
        arcRect.bottom = getMeasuredHeight() / 2f + dpToPx(105);
        // Once sweepGradient exists, onMeasure recreates it around the view centre, so this shader
        // is centred on the view rather than on the bitmap.
        arcPaint.setShader(sweepGradient);
        canvas.rotate(56f, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawArc(arcRect, 0, -285, false, arcPaint);
        canvas.restore();
        canvas.save();
        // The two thick marks flag the scale ends: one at -94 degrees in the start colour, and one
        // at 191 = -94 + 285 in the stop colour.
        paint.setColor(gradientStartColor);
        paint.setStrokeWidth(8);
        canvas.rotate(-94, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawLine(getMeasuredWidth() / 2f - dpToPx(65), getMeasuredHeight() / 2f - dpToPx(67),
                getMeasuredWidth() / 2f - dpToPx(74), getMeasuredHeight() / 2f - dpToPx(76), paint);
        canvas.restore();
        canvas.save();
        paint.setColor(gradientStopColor);
        canvas.rotate(191, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawLine(getMeasuredWidth() / 2f - dpToPx(67), getMeasuredHeight() / 2f - dpToPx(65),
                getMeasuredWidth() / 2f - dpToPx(76), getMeasuredHeight() / 2f - dpToPx(74), paint);
        canvas.restore();
        canvas.save();
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.getFontMetrics(fontMetrics);
        // ascent is negative, so this is usually negative; subtracting it lowers the baseline and
        // centres the text vertically.
        float baseline  = (fontMetrics.descent + fontMetrics.ascent) / 2;
        canvas.drawText(decibelValue+"db", getMeasuredWidth() / 2f, getMeasuredHeight() / 2f - baseline, paint);
        canvas.restore();
        canvas.save();
        // Pick the needle colour from the gradient bitmap (centre 230, radius 200) at the needle's angle.
        int x=30,y=230;
        // The result is wrapped into 0..359 and truncated to whole degrees. It is the angle,
        // measured clockwise from the positive x axis, at which the bitmap is sampled.
        int angle=(int) Math.abs((needleAngle+124)%360);
        // Every branch finds the point 200 pixels from (230, 230) along that angle, with y growing
        // downward. Example: 124 uses the next branch, giving x = 230 - sin(34) * 200 ≈ 118 and y
        // = 230 + cos(34) * 200 ≈ 395.
        if(angle==0){ x=430;}
        else if((angle>0)&&(angle<90)){
            double radians=angle*0.017444444444444446;
            y=(int) (Math.sin(radians)*200+230);
            x=(int) (Math.cos(radians)*200+230);
        }else if(angle==90){ x=230;}
        else if(angle>90&&angle<180){
            double radians=(angle-90)*0.017444444444444446;
            x=(int) (230-Math.sin(radians)*200);
            y=(int) (230+Math.cos(radians)*200);
        }else if(angle==180){}
        else if(angle>180&&angle<270){
            double radians=(angle-180)*0.017444444444444446;
            y=(int) (230-Math.sin(radians)*200);
            x=(int) (230-Math.cos(radians)*200);
        }else if(angle==270){x=230;y=30;}
        else{
            double radians=(angle-270)*0.017444444444444446;
            x=(int) (Math.sin(radians)*200+230);
            y=(int) (230-Math.cos(radians)*200);
        }
        // A 200-pixel radius keeps x and y within 30..430, inside the 460-pixel bitmap.
        currentColor = arcBitmap.getPixel(x,y);
        currentColor=currentColor;
        paint.setColor(currentColor);
        paint.setShader(null);
        paint.setAntiAlias(true);
        // The needle uses the tick geometry, turned by the same -94 base plus needleAngle.
        canvas.rotate(-94+needleAngle, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawLine(getMeasuredWidth() / 2f - dpToPx(90), getMeasuredHeight() / 2f - dpToPx(90),
                getMeasuredWidth() / 2f - dpToPx(110), getMeasuredHeight() / 2f - dpToPx(110), paint);
        canvas.restore();
        canvas.save();
        passMarkPaint.setColor(passMarkColor);
        canvas.rotate(-94, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        // A tick at offset i is drawn only when the needle is at least 1.5 degrees past it, which
        // leaves the tick under the needle uncovered. Example: needleAngle 4.9 marks the ticks at
        // 0 and 3.
        for (float i = 0; i<=needleAngle; i+=3){
            if(needleAngle-i>=1.5f){
                canvas.drawLine(getMeasuredWidth() / 2f - dpToPx(90), getMeasuredHeight() / 2f - dpToPx(90),
                        getMeasuredWidth() / 2f - dpToPx(110), getMeasuredHeight() / 2f - dpToPx(110), passMarkPaint);
            }
            canvas.rotate(3, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        }
        canvas.restore();
        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(triangleColor);
        // Small filled triangles sit above the dial's left and right edges, 123 to 133 dp from the
        // centre horizontally.
        trianglePath.reset();
        trianglePath.moveTo(getMeasuredWidth() / 2f + dpToPx(123), getMeasuredHeight() / 2f - dpToPx(130));
        trianglePath.lineTo(getMeasuredWidth() / 2f + dpToPx(133), getMeasuredHeight() / 2f - dpToPx(130));
        trianglePath.lineTo(getMeasuredWidth() / 2f + dpToPx(123), getMeasuredHeight() / 2f - dpToPx(140));
        canvas.drawPath(trianglePath, paint);
        canvas.restore();
        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(triangleColor);
        trianglePath.moveTo(getMeasuredWidth() / 2f - dpToPx(123), getMeasuredHeight() / 2f - dpToPx(130));
        trianglePath.lineTo(getMeasuredWidth() / 2f - dpToPx(133), getMeasuredHeight() / 2f - dpToPx(130));
        trianglePath.lineTo(getMeasuredWidth() / 2f - dpToPx(123), getMeasuredHeight() / 2f - dpToPx(140));
        canvas.drawPath(trianglePath, paint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The dial follows the shorter side: 600 x 800 gives a radius of 300.
        if(getMeasuredWidth()>getMeasuredHeight()){
            radius=(float) getMeasuredHeight()/2;
        }else{
            radius=(float) getMeasuredWidth()/2;
        }
        centerX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        centerY = MeasureSpec.getSize(heightMeasureSpec) / 2;
        // The gradient is replaced only after onAttachedToWindow has created one and both centres
        // are positive; arcBitmap keeps its centre at (230, 230).
        if(sweepGradient!=null) {
            if(centerX>0&&centerY>0){
                sweepGradient = new SweepGradient(centerX, centerY, gradientColors, gradientPositions);
            }
        }
        // storageDir is read only when onAttachedToWindow creates the temp file.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            storageDir = Environment.getExternalStorageDirectory();
        }
    }

    /**
     * Stores the listener; DecibelChangeListener declares no methods.
     */
    public void setOnDecibelChangeListener(DecibelChangeListener listener) {
        this.listener = listener;
    }
}
