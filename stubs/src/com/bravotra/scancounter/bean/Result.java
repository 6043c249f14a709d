// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
// One counted object: its box in image pixels (rect), its score, and the box on screen (drawRect)
// computed from the image matrix given by setOffsetAndScale. Marks added by the user on screen are
// converted back to image pixels.
package com.bravotra.scancounter.bean;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Result implements Parcelable {
    private static float offsetX;
    private static float offsetY;
    private static float scaleX = 1f;
    private static float scaleY = 1f;

    private int id;
    private Float score;
    private RectF rect;
    private boolean addByUser;
    private boolean deleted;
    private transient RectF drawRect;

    public static void setOffsetAndScale(float startX, float startY, float sx, float sy) {
        offsetX = startX;
        offsetY = startY;
        scaleX = sx == 0 ? 1f : sx;
        scaleY = sy == 0 ? 1f : sy;
    }

    /** A mark the user adds at a screen position. */
    public Result(RectF screenRect) {
        rect = new RectF((screenRect.left - offsetX) / scaleX, (screenRect.top - offsetY) / scaleY,
                (screenRect.right - offsetX) / scaleX, (screenRect.bottom - offsetY) / scaleY);
        score = 1f;
        addByUser = true;
        drawRect = new RectF(screenRect);
    }

    /** An object found by the counter, in image pixels. */
    public Result(RectF imageRect, float score) {
        rect = new RectF(imageRect);
        this.score = score;
    }

    public Result(JSONObject json) {
        id = json.optInt("id");
        score = (float) json.optDouble("score", 1);
        rect = new RectF((float) json.optDouble("left"), (float) json.optDouble("top"),
                (float) json.optDouble("right"), (float) json.optDouble("bottom"));
        addByUser = json.optBoolean("addByUser");
        deleted = json.optBoolean("deleted");
    }

    protected Result(Parcel in) {
        id = in.readInt();
        score = in.readFloat();
        rect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        addByUser = in.readInt() != 0;
        deleted = in.readInt() != 0;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("score", score == null ? 1 : score);
            json.put("left", rect.left);
            json.put("top", rect.top);
            json.put("right", rect.right);
            json.put("bottom", rect.bottom);
            json.put("addByUser", addByUser);
            json.put("deleted", deleted);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public Result copy() {
        Result r = new Result(rect, score == null ? 1f : score);
        r.id = id;
        r.addByUser = addByUser;
        r.deleted = deleted;
        return r;
    }

    /** Recomputes the screen box from the image box. */
    public void syncRectData() {
        getDrawRect().set(offsetX + rect.left * scaleX, offsetY + rect.top * scaleY,
                offsetX + rect.right * scaleX, offsetY + rect.bottom * scaleY);
    }

    public RectF getDrawRect() {
        if (drawRect == null) {
            drawRect = new RectF();
            syncRectData();
        }
        return drawRect;
    }

    /** Scales the drawn box about its centre by ratio; on the saved bitmap the box is in image pixels. */
    public void fixRectByRatio(float ratio, boolean isSaveBg) {
        RectF base = isSaveBg ? rect : new RectF(offsetX + rect.left * scaleX, offsetY + rect.top * scaleY,
                offsetX + rect.right * scaleX, offsetY + rect.bottom * scaleY);
        float hw = base.width() / 2f * ratio, hh = base.height() / 2f * ratio;
        getDrawRect().set(base.centerX() - hw, base.centerY() - hh, base.centerX() + hw, base.centerY() + hh);
    }

    /** Restores a counted mark the user deleted. */
    public void reset() {
        deleted = false;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Float getScore() {
        return score;
    }

    public RectF getRect() {
        return rect;
    }

    public boolean isAddByUser() {
        return addByUser;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeFloat(score == null ? 1f : score);
        dest.writeFloat(rect.left);
        dest.writeFloat(rect.top);
        dest.writeFloat(rect.right);
        dest.writeFloat(rect.bottom);
        dest.writeInt(addByUser ? 1 : 0);
        dest.writeInt(deleted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
