// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
// A counting model: here a built-in setting of the plain-Java counter (no file to download).
package com.bravotra.scancounter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelBean implements Parcelable {
    private final String name;
    private final String description;
    private final int type;
    private final float minScore;
    private final String thumbBig;
    private int showType;

    public ModelBean(String name, String description, int type, float minScore, String thumbBig) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.minScore = minScore;
        this.thumbBig = thumbBig;
    }

    protected ModelBean(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readFloat(), in.readString());
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** 0 default counting, 1 daily counting, 2 multiple counting. */
    public int getType() {
        return type;
    }

    public float getMinScore() {
        return minScore;
    }

    public String getThumbBig() {
        return thumbBig;
    }

    /** How the counted items are labelled (the count style's show type): 0 numbers, 1 marks. */
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean needDownloaded() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(type);
        dest.writeFloat(minScore);
        dest.writeString(thumbBig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelBean && ((ModelBean) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static final Creator<ModelBean> CREATOR = new Creator<ModelBean>() {
        @Override
        public ModelBean createFromParcel(Parcel in) {
            return new ModelBean(in);
        }

        @Override
        public ModelBean[] newArray(int size) {
            return new ModelBean[size];
        }
    };
}
