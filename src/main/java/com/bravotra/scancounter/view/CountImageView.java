/*
 * Draws count marks (circles or squares) over an image, lets the user tap to add or remove marks
 * with undo and redo, and can save, restore or flatten the result. setCountResults takes the
 * automatic results, sorts them by top edge, numbers them from 1 and sets the shared mark size
 * from their average. Each onDraw reads the image matrix, shares the offset and scale with Result,
 * and draws every result not marked deleted. Taps in onTouchEvent create or delete a Result
 * through a command kept in the undo list. undo and redo move commands between two lists and keep
 * resultCount and the listener in step.
 */
package com.bravotra.scancounter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bravotra.scancounter.R;
import com.bravotra.scancounter.bean.Result;
import com.bravotra.scancounter.cmd.AddResultCommand;
import com.bravotra.scancounter.cmd.DeleteResultCommand;
import com.bravotra.scancounter.cmd.ResultCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountImageView extends ImageView {
    // 画笔
    private final Paint paint = new Paint();
    // 图片缩放比例
    private float scaleX;
    private float scaleY;
    /**
     * Image offset inside the view, from the same matrix; with the scale it gives the image's
     * on-screen bounds.
     */
    private float startX;
    private float startY;
    // 字的大小
    private float avgFontSize;
    // 统一的遮盖区域的宽和高
    private int avgRectWidth, avgRectHeight;
    // 遮盖区域样式 0 圆形, 其他 方形
    private int showType;
    // 遮盖区域颜色：自动 / 手动
    private int colorAuto, colorManual;
    /**
     * Colors as first set, which reset() restores after the setters have changed colorAuto and
     * colorManual.
     */
    private int colorAutoCopy, colorManualCopy;
    // 遮盖区域透明度
    private float colorAlpha;
    // 数字颜色
    private int colorNumber;
    // 图片矩阵的值
    private final float[] mValues = new float[9];
    // 遮盖区域所有清单
    private ArrayList<Result> results;
    /**
     * Deleted results kept in ascending id order, so the next tap-added result can reuse the
     * smallest freed id.
     */
    private final ArrayList<Result> delResults = new ArrayList<>();
    /**
     * Display number, restarted at 1 on each drawing pass, so deleted results leave no gap when
     * numberRule is 0.
     */
    private int number;
    /**
     * Size multiplier for every mark and its number; 1 by default, and setResultRatio accepts only
     * positive values.
     */
    private float resultRatio;
    // 当前选中区域
    private Result curResult;
    // 当前事件所处坐标
    private final PointF touchNow = new PointF();
    /**
     * Point of ACTION_DOWN; the up point must be close to it for the gesture to count as a tap.
     */
    private final PointF touchDown = new PointF();

    /**
     * Set once onDraw has converted the image-pixel average size from setCountResults to view
     * scale, so later frames do not scale it again.
     */
    private boolean isWidthHeightSizeFixed;
    /**
     * Set by setCountResults; after that setMarkShapeSize no longer changes the size.
     */
    private boolean isCountAuto;
    private boolean showNumber;
    /**
     * When true every mark is drawn as a square box of side min(avgRectWidth, avgRectHeight) times
     * resultRatio, centred on the result.
     */
    private boolean isSizeEqual;

    /**
     * Reused for the equal-size box so drawing allocates no rect per result.
     */
    private final RectF rectSizeEqual = new RectF();
    // 编号规则  0 按显示顺序编号  1 使用结果ID
    private int numberRule;

    /**
     * Callbacks for the host UI: the live count after each change, and whether redo and undo are
     * possible.
     */
    public interface OnCountChangeListener {
        void onCountChange(int count);

        void onRedoOrUndoChange(boolean redoEnable, boolean undoEnable);
    }

    private OnCountChangeListener mListener;

    /**
     * Executed commands, newest last. undo takes from the end and puts the command at the front of
     * redoCommands, and redo does the reverse, so the two lists act as one history. A new tap
     * clears redoCommands.
     */
    private final LinkedList<ResultCommand> undoCommands = new LinkedList<>();
    private final LinkedList<ResultCommand> redoCommands = new LinkedList<>();
    /**
     * Results currently counted, changed by hand on every add, delete, undo and redo; it is also
     * the base for new ids when no freed id exists.
     */
    private int resultCount;

    public void setOnCountChangeListener(OnCountChangeListener l) {
        this.mListener = l;
    }

    public CountImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        colorAlpha = 0.4f;
        colorNumber = Color.WHITE;
        resultRatio = 1;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountImageView);
        colorAuto = typedArray.getColor(R.styleable.CountImageView_mark_color_auto, Color.TRANSPARENT);
        colorManual = typedArray.getColor(R.styleable.CountImageView_mark_color_manual, Color.RED);
        showType = typedArray.getInteger(R.styleable.CountImageView_mark_shape, 0);
        colorAutoCopy = colorAuto;
        colorManualCopy = colorManual;
        // Width and height from the attributes, or DEFAULT_* when absent, go through
        // setMarkShapeSize, which multiplies them by the display density. isCountAuto is still
        // false here, so the size is applied.
        setMarkShapeSize(
                typedArray.getDimensionPixelSize(R.styleable.CountImageView_mark_shape_width, DEFAULT_WIDTH),
                typedArray.getDimensionPixelSize(R.styleable.CountImageView_mark_shape_height, DEFAULT_HEIGHT));
        typedArray.recycle();
    }

    /**
     * Straight-line distance in view pixels, used to tell a tap from a drag.
     */
    private float distance(PointF pointA, PointF pointB) {
        float x = pointA.x - pointB.x;
        float y = pointA.y - pointB.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == getDrawable()) {
            return;
        }
        // Read on every draw because zoom or pan may have changed the matrix since the last frame.
        getImageMatrix().getValues(mValues);
        scaleX = mValues[Matrix.MSCALE_X];
        scaleY = mValues[Matrix.MSCALE_Y];
        startX = mValues[Matrix.MTRANS_X];
        startY = mValues[Matrix.MTRANS_Y];

        // Must come before syncRectData below so each result uses this frame's offset and scale.
        Result.setOffsetAndScale(startX, startY, scaleX, scaleY);
        // 自动计算的 指定结果区域宽高默认还是用图片像素设置，这里统一转换为实时的缩放大小
        if (isCountAuto && !isWidthHeightSizeFixed) {
            isWidthHeightSizeFixed = true; // 只处理一次
            avgRectWidth *= scaleX;
            avgRectHeight *= scaleY;
            // Example: an average of 40x30 image pixels at scale 0.5 becomes 20x15. Width is
            // larger, so the font is scaled by scaleY: 15 becomes 7.5. The int fields truncate, so
            // 41 * 0.5 gives 20.
            avgFontSize *= !(avgRectWidth > avgRectHeight) ? scaleX : scaleY;
        }
        if (null != results) {
            number = 1;
            for (Result result : results) {
                if (result.isDeleted()) {
                    continue;
                }
                result.syncRectData(); // 数据跟着View重计算
                draw(canvas, result, false);
                number++;
            }
        }
    }

    /**
     * Draws one result as a translucent fill, an opaque 2px outline and an optional number.
     * isSaveBg is true only from toBitmap, where the font size must be in image pixels.
     */
    private void draw(Canvas canvas, Result result, boolean isSaveBg) {
        RectF oldRect = result.getDrawRect();
        result.fixRectByRatio(resultRatio, isSaveBg);

        int red, green, blue;
        int alpha = 0xff;
        int resultColor = colorAuto;
        if (result.isAddByUser()) {
            resultColor = colorManual;
        }
        red = Color.red(resultColor);
        green = Color.green(resultColor);
        blue = Color.blue(resultColor);
        int colorRGB = Color.argb(alpha, red, green, blue);
        // Same hue twice: opaque for the outline, and colorAlpha for the fill; e.g. 0.4 gives
        // alpha 102.
        int colorBg = Color.argb((int) (colorAlpha * 255), red, green, blue);
        if (isSizeEqual) {
            // Example: an average of 30x20 with ratio 1.5 gives r = 10 * 1.5 = 15, a 30x30 box
            // around the result's centre.
            float r = Math.min(avgRectWidth, avgRectHeight) / 2f * resultRatio;
            rectSizeEqual.left = oldRect.centerX() - r;
            rectSizeEqual.top = oldRect.centerY() - r;
            rectSizeEqual.right = oldRect.centerX() + r;
            rectSizeEqual.bottom = oldRect.centerY() + r;
            oldRect = rectSizeEqual;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorBg);
        // showType 0 draws an oval inside the box; any other value draws the box itself.
        if (showType == 0) {
            canvas.drawOval(oldRect, paint);
        } else {
            canvas.drawRect(oldRect, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(colorRGB);
        if (showType == 0) {
            canvas.drawOval(oldRect, paint);
        } else {
            canvas.drawRect(oldRect, paint);
        }
        if (showNumber) {
            // 计算结果要考虑原图的像素宽度
            float fSize = avgFontSize;
            if (isSaveBg) {
                // avgFontSize is in view pixels here, so it is divided by the same factor onDraw
                // used to scale it, which gives image pixels for the bitmap.
                float originScale = avgRectWidth > avgRectHeight ? scaleY : scaleX;
                fSize /= originScale;
            }
            fSize *= resultRatio; // 字号随结果比例缩放
            paint.setTextSize(fSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorNumber);

            // numberRule 1 shows the result's id; otherwise the position in the drawing pass is
            // shown.
            String text = (1 == numberRule) ? (result.getId() + "") : (number + "");
            float textWidth = paint.measureText(text);
            float offsetX = (oldRect.width() - textWidth) / 2;
            // ascent is negative, so this places the baseline so the text sits centred vertically
            // in the box.
            float offsetY = (oldRect.height() - paint.descent() - paint.ascent()) / 2;
            canvas.drawText(text, oldRect.left + offsetX, oldRect.top + offsetY, paint);
        }
    }

    /**
     * Searches from the end so the most recently added result, drawn on top, wins an overlap;
     * deleted results are skipped.
     */
    private Result findResult(PointF point) {
        for (int i = results.size() - 1; i >= 0; i--) {
            Result result = results.get(i);
            if (!result.isDeleted() && result.getDrawRect().contains(point.x, point.y)) {
                return result;
            }
        }
        return null;
    }

    /**
     * The command's exe applies the add. Recording it clears the redo list, because a new edit
     * ends that branch of history.
     */
    private void recordAddResultCommand() {
        if (null != results && null != curResult) {
            AddResultCommand addResultCommand = new AddResultCommand(results, curResult);
            addResultCommand.exe();
            undoCommands.add(addResultCommand);
            redoCommands.clear();
            resultCount++;
            if (null != mListener) {
                mListener.onCountChange(resultCount);
                mListener.onRedoOrUndoChange(!redoCommands.isEmpty(), !undoCommands.isEmpty());
            }
        }
    }

    /**
     * Deleted results stay in results with a deleted flag; the command is kept so undo can bring
     * the result back.
     */
    private void recordDeleteResultCommand() {
        if (null != curResult) {
            DeleteResultCommand deleteResultCommand = new DeleteResultCommand(curResult);
            deleteResultCommand.exe();
            undoCommands.add(deleteResultCommand);
            redoCommands.clear();
            resultCount--;
            if (null != mListener) {
                mListener.onCountChange(resultCount);
                mListener.onRedoOrUndoChange(!redoCommands.isEmpty(), !undoCommands.isEmpty());
            }

            int index = -1;
            for (int i = 0; i < delResults.size(); i++) {
                // Finds the first freed id larger than this one. Example: with 2 and 7 freed,
                // deleting 5 inserts it between them, giving 2 5 7.
                if (delResults.get(i).getId() > curResult.getId()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                delResults.add(index, curResult);
            } else {
                delResults.add(curResult);
            }
            // Builds a space-separated id list only for the debug log below.
            StringBuffer s = new StringBuffer();
            for (Result res : delResults) {
                s.append(res.getId()).append(" ");
            }
            Log.d("ZXF", "顺序为：" + s);
        }
    }

    // 单击图片范围内：点中已有区域则删除，否则在点击处新增
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image there is nothing to hit-test, so the event goes to ImageView.
        if (null == getDrawable()) {
            return super.onTouchEvent(event);
        }
        if (null == results) {
            results = new ArrayList<>();
        }
        // Only the first pointer is tracked.
        touchNow.set(event.getX(0), event.getY(0));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDown.set(touchNow.x, touchNow.y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // 按下与抬起距离太大，认定为不是选中或者增加。
            Rect rect = getDrawable().getBounds();
            // The tap tolerance is the smaller mark side; e.g. a 40x30 mark allows under 30 px
            // between down and up.
            int minOffset = Math.min(avgRectWidth, avgRectHeight);
            if (minOffset > distance(touchNow, touchDown)) {
                // Image bounds on screen, from the drawable's size, scale and offset of the last
                // draw.
                float left = startX;
                float top = startY;
                float right = startX + rect.width() * scaleX;
                float bottom = startY + rect.height() * scaleY;
                // 不处理超过原始图片范围的点击
                if (!new RectF(left, top, right, bottom).contains(touchNow.x, touchNow.y)) {
                    // The touch is still consumed, so nothing else handles a tap outside the
                    // image.
                    return true;
                }
                // A freed id whose result was restored by undo is in use again; a tap ends the
                // redo history, so such ids are dropped here.
                for (Iterator<Result> it = delResults.iterator(); it.hasNext(); ) {
                    if (!it.next().isDeleted()) {
                        it.remove();
                    }
                }
                curResult = findResult(touchNow);
                if (null == curResult) {
                    // 插入
                    int avgWidth_2 = avgRectWidth >> 1, avgHeight_2 = avgRectHeight >> 1;
                    RectF rect2 = new RectF(touchNow.x - avgWidth_2, touchNow.y - avgHeight_2,
                            touchNow.x + avgWidth_2, touchNow.y + avgHeight_2);
                    curResult = new Result(rect2);
                    // 优先复用已删除结果中最小的编号
                    if (delResults.size() > 0) {
                        Result result = delResults.remove(0);
                        curResult.setId(result.getId());
                    } else {
                        // Example: with 5 results counted and no freed id, the new result gets id
                        // 6.
                        curResult.setId(resultCount + 1);
                    }
                    recordAddResultCommand();
                } else {
                    // A tap on an existing mark deletes that mark.
                    recordDeleteResultCommand();
                }
                invalidate();
            }
        }
        return true;
    }

    /**
     * Re-executes the oldest undone command. The undo list cannot be empty afterwards, so true is
     * reported for undo.
     */
    public void redo() {
        if (redoCommands.size() > 0) {
            ResultCommand resultCommand = redoCommands.removeFirst();
            resultCommand.exe();
            undoCommands.add(resultCommand);
            invalidate();
            if (resultCommand instanceof AddResultCommand) {
                resultCount++;
            } else {
                resultCount--;
            }
            if (null != mListener) {
                mListener.onCountChange(resultCount);
                mListener.onRedoOrUndoChange(!redoCommands.isEmpty(), true);
            }
        }
    }

    /**
     * Reverses the newest command. Undoing a delete leaves its id in delResults; the tap handler
     * drops such ids later.
     */
    public void undo() {
        if (undoCommands.size() > 0) {
            ResultCommand resultCommand = undoCommands.removeLast();
            resultCommand.unExe();
            redoCommands.addFirst(resultCommand);
            invalidate();
            if (resultCommand instanceof AddResultCommand) {
                resultCount--;
            } else {
                resultCount++;
            }
            if (null != mListener) {
                mListener.onCountChange(resultCount);
                mListener.onRedoOrUndoChange(true, !undoCommands.isEmpty());
            }
        }
    }

    /**
     * Returns copies of every result not marked deleted. results must already exist, as set by
     * setCountResults, a tap or loadFromJSON.
     */
    public ArrayList<Result> getCountResults() {
        ArrayList<Result> countResults = new ArrayList<>();
        for (Result result : results) {
            if (result.isDeleted()) {
                continue;
            }
            countResults.add(result.copy());
        }
        return countResults;
    }

    /**
     * Restores the fields written by save2JSON. Missing keys fall back to optInt's 0, optBoolean's
     * false and optDouble's NaN. The undo and redo lists, delResults and the listener are left as
     * they are.
     */
    public void loadFromJSON(JSONObject jsonObject) {
        DEFAULT_WIDTH = jsonObject.optInt("default_width");
        DEFAULT_HEIGHT = jsonObject.optInt("default_height");
        showType = jsonObject.optInt("showType");
        colorAuto = jsonObject.optInt("colorAuto");
        colorAutoCopy = jsonObject.optInt("colorAutoCopy");
        colorManual = jsonObject.optInt("colorManual");
        colorManualCopy = jsonObject.optInt("colorManualCopy");
        colorAlpha = (float) jsonObject.optDouble("colorAlpha");
        colorNumber = jsonObject.optInt("colorNumber");
        resultRatio = (float) jsonObject.optDouble("resultRatio");
        resultCount = jsonObject.optInt("resultCount");
        if (null == results) {
            results = new ArrayList<>();
        } else {
            results.clear();
        }
        JSONArray jsonArray = jsonObject.optJSONArray("results");
        if (null != jsonArray) {
            for (int i = 0; i < jsonArray.length(); i++) {
                results.add(new Result(jsonArray.optJSONObject(i)));
            }
        }
        avgRectWidth = jsonObject.optInt("avgRectWidth");
        avgRectHeight = jsonObject.optInt("avgRectHeight");
        avgFontSize = (float) jsonObject.optDouble("avgFontSize");
        isWidthHeightSizeFixed = jsonObject.optBoolean("isWidthHeightSizeFixed");
        isCountAuto = jsonObject.optBoolean("isCountAuto");
        showNumber = jsonObject.optBoolean("showNumber");
        isSizeEqual = jsonObject.optBoolean("isSizeEqual");
        numberRule = jsonObject.optInt("numberRule");
        number = jsonObject.optInt("number");
        invalidate();
    }

    /**
     * Every entry in results is written, including entries marked deleted; the results key is
     * omitted when results is null.
     */
    public JSONObject save2JSON() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("default_width", DEFAULT_WIDTH);
        result.put("default_height", DEFAULT_HEIGHT);
        result.put("showType", showType);
        result.put("colorAuto", colorAuto);
        result.put("colorAutoCopy", colorAutoCopy);
        result.put("colorManual", colorManual);
        result.put("colorManualCopy", colorManualCopy);
        result.put("colorAlpha", colorAlpha);
        result.put("colorNumber", colorNumber);
        result.put("resultRatio", resultRatio);
        result.put("resultCount", resultCount);
        if (null != results) {
            JSONArray jsonArray = new JSONArray();
            for (Result result1 : results) {
                jsonArray.put(result1.toJson());
            }
            result.put("results", jsonArray);
        }
        result.put("avgRectWidth", avgRectWidth);
        result.put("avgRectHeight", avgRectHeight);
        result.put("avgFontSize", avgFontSize);
        result.put("isWidthHeightSizeFixed", isWidthHeightSizeFixed);
        result.put("isCountAuto", isCountAuto);
        result.put("showNumber", showNumber);
        result.put("isSizeEqual", isSizeEqual);
        result.put("numberRule", numberRule);
        result.put("number", number);
        return result;
    }

    /**
     * Base mark size, multiplied by display density wherever it is used; loadFromJSON can replace
     * it.
     */
    private int DEFAULT_WIDTH = 50;
    private int DEFAULT_HEIGHT = 50;

    /**
     * The given list itself becomes results and is sorted in place. The comparator truncates top
     * differences to int, so tops less than 1 px apart count as equal. Ids 1..n follow
     * top-to-bottom order.
     */
    public void setCountResults(final ArrayList<Result> countResults, String colorNow, int visiblemarkshape) {
        results = countResults;
        // 0 is also Color.TRANSPARENT, the attribute default, so a transparent or unset auto color
        // is replaced by the parsed colorNow.
        if (colorAuto == 0) { // colorAuto默认是0
            colorAuto = Color.parseColor(colorNow);
            colorAutoCopy = colorAuto;
        }
        showType = visiblemarkshape;
        Collections.sort(countResults, new Comparator<Result>() {
            @Override
            public int compare(Result o1, Result o2) {
                return (int) (o1.getRect().top - o2.getRect().top);
            }
        });

        avgRectWidth = Math.round(DEFAULT_WIDTH * getResources().getDisplayMetrics().density);
        avgRectHeight = Math.round(DEFAULT_HEIGHT * getResources().getDisplayMetrics().density);
        // 计算平均用原图大小
        int totalWidth = 0, totalHeight = 0;
        int id = 0;
        if (countResults.size() > 0) {
            for (Result countResult : countResults) {
                totalWidth += countResult.getRect().width();
                totalHeight += countResult.getRect().height();
                countResult.setId(++id);
            }
            // Average in image pixels; e.g. widths 30, 40, 50 give 40. onDraw later converts it to
            // view scale once. With an empty list, the density-scaled defaults set above stay in
            // place.
            avgRectWidth = totalWidth / countResults.size();
            avgRectHeight = totalHeight / countResults.size();
            avgFontSize = Math.min(avgRectWidth, avgRectHeight) * 0.5f;
        }
        isCountAuto = true;
        resultCount = id;
        if (null != mListener) {
            mListener.onCountChange(countResults.size());
            mListener.onRedoOrUndoChange(false, false);
        }
        invalidate();
    }

    /**
     * The drawable must be a BitmapDrawable. Marks are drawn onto a mutable ARGB_8888 copy, using
     * the same numbering pass as onDraw.
     */
    public Bitmap toBitmap() {
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // 计算结果要考虑原图的像素宽度
        if (null != results) {
            number = 1;
            for (Result result : results) {
                if (result.isDeleted()) {
                    continue;
                }
                draw(bitmapCanvas, result, true);
                number++;
            }
        }
        return bitmap;
    }

    /**
     * Restores the first colors and ratio 1, removes user-added results and resets the rest. The
     * count becomes the number of remaining entries. History and freed ids are cleared so no
     * command refers to a removed result.
     */
    public void reset() {
        colorAuto = colorAutoCopy;
        colorManual = colorManualCopy;
        resultRatio = 1;
        for (Iterator<Result> it = results.iterator(); it.hasNext(); ) {
            Result result = it.next();
            if (result.isAddByUser()) {
                it.remove();
            } else {
                result.reset();
            }
        }
        resultCount = results.size();
        delResults.clear();
        undoCommands.clear();
        redoCommands.clear();
        if (null != mListener) {
            mListener.onCountChange(results.size());
            mListener.onRedoOrUndoChange(false, false);
        }
        invalidate();
    }

    public void showNumber(boolean showNumber) {
        this.showNumber = showNumber;
        invalidate();
    }

    /**
     * Empties the list and all history; it does nothing if no results were ever set.
     */
    public void clear() {
        if (null == results) return;
        results.clear();
        resultCount = 0;
        delResults.clear();
        undoCommands.clear();
        redoCommands.clear();
        if (null != mListener) {
            mListener.onCountChange(results.size());
            mListener.onRedoOrUndoChange(false, false);
        }
        invalidate();
    }

    public void setResultRatio(float ratio) {
        if (0 < ratio) {
            this.resultRatio = ratio;
            invalidate();
        }
    }

    public void setNumberTextColor(int number) {
        this.colorNumber = number;
        invalidate();
    }

    public void setResultSizeEqual(boolean sizeEqual) {
        isSizeEqual = sizeEqual;
        invalidate();
    }

    public void setResultColorAuto(int colorAuto) {
        this.colorAuto = colorAuto;
        invalidate();
    }

    public void setResultColorManual(int colorManual) {
        this.colorManual = colorManual;
        invalidate();
    }

    public void setResultColorAlpha(float alpha) {
        // Clamped to 0..1; e.g. 1.3 becomes 1 and -0.2 becomes 0.
        colorAlpha = alpha < 0 ? 0 : 1 < alpha ? 1 : alpha;
        invalidate();
    }

    public void setShowType(int showType) {
        // Any value other than 0 or 1 falls back to 0, the circle.
        if (showType == 0 || showType == 1) {
            this.showType = showType;
        } else {
            this.showType = 0;
        }
        invalidate();
    }

    public int getShowType() {
        return showType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * 设置自定义形状框的宽高
     *
     * @param width
     * @param height
     */
    public void setMarkShapeSize(int width, int height) {
        // Once automatic results are loaded, the size comes from their average, so calls here are
        // ignored. Non-positive values fall back to DEFAULT_*; e.g. 24 at density 3 gives 72 px
        // and a font of 36.
        if (isCountAuto) {
            return;
        }
        if (width <= 0) {
            width = DEFAULT_WIDTH;
        }
        if (height <= 0) {
            height = DEFAULT_HEIGHT;
        }
        avgRectWidth = Math.round(width * getResources().getDisplayMetrics().density);
        avgRectHeight = Math.round(height * getResources().getDisplayMetrics().density);
        avgFontSize = Math.min(avgRectWidth, avgRectHeight) * 0.5f;
    }

    public void setNumberRule(int numberRule) {
        // Values other than 0 and 1 are ignored, and the current rule is kept.
        if (numberRule == 0 || 1 == numberRule) {
            this.numberRule = numberRule;
            invalidate();
        }
    }
}
