package com.solnoren.album.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One picture or video of the album. Items picked from the media store carry a uri and are given
 * a path when first needed; items made from a path alone keep the other fields at their defaults.
 */
public class MediaItem implements Parcelable {

    public Uri uri = Uri.EMPTY;
    public String path;
    public String name;
    public String mimeType;
    public int mediaType;
    public int width;
    public int height;
    public int orientation;
    public long size;
    /** Milliseconds. */
    public long duration;
    public String extension;
    public String durationText;

    public MediaItem() {
    }

    protected MediaItem(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        if (uri == null) uri = Uri.EMPTY;
        path = in.readString();
        name = in.readString();
        mimeType = in.readString();
        mediaType = in.readInt();
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        extension = in.readString();
        durationText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeInt(mediaType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(extension);
        dest.writeString(durationText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    /** A media-store item is known by its uri; one made from a path alone (no uri) by its path. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        return uri.equals(other.uri) && (!Uri.EMPTY.equals(uri) || TextUtils.equals(path, other.path));
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "MediaItem{uri=" + uri + ", path=" + path + "}";
    }
}
