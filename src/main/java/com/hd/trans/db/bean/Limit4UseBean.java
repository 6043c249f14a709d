/*
 * Records how many times a module, identified by an int code, has been used, together with a time
 * value and a nullable database id. The m_code, time and count keys are mapped for both Gson and
 * fastjson. writeToParcel and the Parcel constructor share a single layout, so all four fields,
 * nulls included, survive a round trip through a Parcel.
 */
package com.hd.trans.db.bean;

import com.alibaba.fastjson.annotation.JSONField;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// 使用限制记录
public class Limit4UseBean implements Parcelable {

    private Long id;
    @SerializedName("m_code")
    @JSONField(name = "m_code")
    private int m_code; // 模块编号
    @SerializedName("time")
    @JSONField(name = "time")
    private Long time; // 时间
    @SerializedName("count")
    @JSONField(name = "count")
    private int count; // 使用次数

    public Limit4UseBean(Long id, int m_code, Long time, int count) {
        this.id = id;
        this.m_code = m_code;
        this.time = time;
        this.count = count;
    }

    public Limit4UseBean() {
    }

    /**
     * Leaves id null, so writeToParcel writes only a zero marker byte for it.
     */
    public Limit4UseBean(int m_code, Long time, int count) {
        this.m_code = m_code;
        this.time = time;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public int getM_code() {
        return m_code;
    }

    public Long getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setM_code(int m_code) {
        this.m_code = m_code;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: a presence byte and an optional long for id, the int m_code, a presence byte and an
     * optional long for time, then the int count. For example, a null id, m_code 3, time 1000 and
     * count 2 are written as byte 0, int 3, byte 1, long 1000, int 2. The Parcel constructor must
     * read in exactly this order, or every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(m_code);
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(time);
        }
        dest.writeInt(count);
    }

    public static final Creator<Limit4UseBean> CREATOR = new Creator<Limit4UseBean>() {
        @Override
        public Limit4UseBean createFromParcel(Parcel in) {
            return new Limit4UseBean(in);
        }

        @Override
        public Limit4UseBean[] newArray(int size) {
            return new Limit4UseBean[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step: a zero marker byte restores a null id or time instead of
     * reading a long.
     */
    public Limit4UseBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        m_code = in.readInt();
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readLong();
        }
        count = in.readInt();
    }
}
