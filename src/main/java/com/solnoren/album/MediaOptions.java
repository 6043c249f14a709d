/*
 * Holds picker settings: selection count and mode, orientation, grid span, size and duration
 * bounds, and included and excluded mime types. It carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * four ints, three longs, then the two lists.
 */
package com.solnoren.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaOptions implements Parcelable {

	public int         maxSelectable;
	public int         selectionMode;
	public int         orientation;
	public int         gridSpanCount;
	public long minFileSize;
	public long maxFileSize;
	public long maxDuration;

	public  ArrayList<MimeType> mimeTypes;
	public  ArrayList<MimeType> excludedMimeTypes;

	{
		// The instance initializer runs before either constructor body, so the Parcel constructor
		// starts from these values too before overwriting them. orientation keeps Java's default
		// of 0.
		this.maxSelectable = 1;
		this.selectionMode = 1;
		this.gridSpanCount = 3;
		this.minFileSize = 0;
		this.maxFileSize = -1;
		this.maxDuration = -1;
	}

	public MediaOptions(){

	}

	/** The mime types the picker leaves out (set as excludedMimeTypes). */
	public ArrayList<MimeType> getFilters() {
		return excludedMimeTypes;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.maxSelectable);
		dest.writeInt(this.selectionMode);
		dest.writeInt(this.orientation);
		dest.writeInt(this.gridSpanCount);
		dest.writeLong(this.minFileSize);
		dest.writeLong(this.maxFileSize);
		dest.writeLong(this.maxDuration);
		// A null list is written as length -1 and read back as an empty list, so a null mimeTypes
		// or excludedMimeTypes comes back non-null after a round trip.
		dest.writeList(this.mimeTypes);
		dest.writeList(this.excludedMimeTypes);
	}


	public MediaOptions(Parcel source) {
		this.maxSelectable = source.readInt();
		this.selectionMode = source.readInt();
		this.orientation = source.readInt();
		this.gridSpanCount = source.readInt();
		this.minFileSize = source.readLong();
		this.maxFileSize = source.readLong();
		this.maxDuration = source.readLong();
		// The lists are created first because readList appends into an existing list rather than
		// returning a new one.
		this.mimeTypes = new ArrayList<>();
		source.readList(this.mimeTypes, MimeType.class.getClassLoader());
		this.excludedMimeTypes = new ArrayList<>();
		source.readList(this.excludedMimeTypes, MimeType.class.getClassLoader());
	}

	public static final Parcelable.Creator<MediaOptions> CREATOR = new Parcelable.Creator<MediaOptions>() {
		@Override
		public MediaOptions createFromParcel(Parcel source) {
			return new MediaOptions(source);
		}

		@Override
		public MediaOptions[] newArray(int size) {
			return new MediaOptions[size];
		}
	};

}
