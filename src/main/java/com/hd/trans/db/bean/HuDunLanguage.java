/*
 * Describes one language option: a display name, short name and first letter, separate codes for
 * translation, speech recognition, text-to-speech and file recognition, two int support flags, and
 * an Ali app key. Each field maps to a snake_case JSON key for both Gson and fastjson, so either
 * parser can fill it. In the node list it is a leaf of item type 1 with no children, and
 * LanguageGroup.addItem collects these under group headers. CREATOR rebuilds an instance from a
 * Parcel through the Parcel constructor.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class HuDunLanguage extends BaseNode implements Parcelable, MultiItemEntity {

    /**
     * Nullable key with no JSON mapping; in the parcel layout a zero byte before it stands for
     * null.
     */
    private Long id;
    @SerializedName("name")
    @JSONField(name = "name")
    private String name;
    @SerializedName("short_name")
    @JSONField(name = "short_name")
    private String shortName;
    @SerializedName("translate_code")
    @JSONField(name = "translate_code")
    private String translateCode;
    @SerializedName("recognition_code")
    @JSONField(name = "recognition_code")
    private String recognitionCode;
    @SerializedName("tts_code")
    @JSONField(name = "tts_code")
    private String ttsCode;
    @SerializedName("first_letter")
    @JSONField(name = "first_letter")
    private String firstLetter;
    @SerializedName("support_voice")
    @JSONField(name = "support_voice")
    private int supportVoice;
    @SerializedName("support_discern")
    @JSONField(name = "support_discern")
    private int supportDiscern;
    @SerializedName("file_recognition_code")
    @JSONField(name = "file_recognition_code")
    private String fileRecognitionCode;

    @SerializedName("ali_app_key") // 阿里appkey
    @JSONField(name = "ali_app_key")
    private String aliAppKey;

    /**
     * Type 1 marks a language row, while LanguageGroup headers return 0, so one multi-type adapter
     * can tell the two apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * A null child list makes this node a leaf with nothing to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Leaves every reference null and both support flags at 0 until setters or a JSON parser fill
     * them.
     */
    public HuDunLanguage() {

    }

    public HuDunLanguage(Long id, String name, String shortName, String translateCode, String recognitionCode, String ttsCode, String firstLetter, int supportVoice, int supportDiscern, String fileRecognitionCode, String aliAppKey) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.translateCode = translateCode;
        this.recognitionCode = recognitionCode;
        this.ttsCode = ttsCode;
        this.firstLetter = firstLetter;
        this.supportVoice = supportVoice;
        this.supportDiscern = supportDiscern;
        this.fileRecognitionCode = fileRecognitionCode;
        this.aliAppKey = aliAppKey;
    }

    /**
     * Reads in a fixed order: a presence byte (0 gives a null id, anything else means a long
     * follows), then name, shortName, translateCode, recognitionCode, ttsCode and firstLetter as
     * strings, then supportVoice as an int. supportDiscern, fileRecognitionCode and aliAppKey are
     * not read, so they keep their defaults of 0, null and null.
     */
    public HuDunLanguage(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        shortName = in.readString();
        translateCode = in.readString();
        recognitionCode = in.readString();
        ttsCode = in.readString();
        firstLetter = in.readString();
        supportVoice = in.readInt();
    }

    /**
     * Two languages are equal when id, the six string fields and supportVoice all match, with
     * Objects.equals treating two nulls as a match. supportDiscern, fileRecognitionCode and
     * aliAppKey are not compared, so entries that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain HuDunLanguage.
        if (o == null || getClass() != o.getClass()) return false;
        HuDunLanguage that = (HuDunLanguage) o;
        return supportVoice == that.supportVoice && Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) && Objects.equals(shortName, that.shortName) &&
                Objects.equals(translateCode, that.translateCode)
                && Objects.equals(recognitionCode, that.recognitionCode)
                && Objects.equals(ttsCode, that.ttsCode)
                && Objects.equals(firstLetter, that.firstLetter);
    }

    public String getAliAppKey() {
        return aliAppKey;
    }

    public String getFileRecognitionCode() {
        return fileRecognitionCode;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecognitionCode() {
        return recognitionCode;
    }

    public String getShortName() {
        return shortName;
    }

    public int getSupportDiscern() {
        return supportDiscern;
    }

    public int getSupportVoice() {
        return supportVoice;
    }

    public String getTranslateCode() {
        return translateCode;
    }

    public String getTtsCode() {
        return ttsCode;
    }


    /**
     * Hashes exactly the fields that equals compares, so equal languages land in the same bucket
     * of a HashSet or HashMap.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, shortName, translateCode, recognitionCode, ttsCode, firstLetter, supportVoice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so restored objects carry only the
     * fields that constructor reads.
     */
    public static final Creator<HuDunLanguage> CREATOR = new Creator<HuDunLanguage>() {
        @Override
        public HuDunLanguage createFromParcel(Parcel in) {
            return new HuDunLanguage(in);
        }

        @Override
        public HuDunLanguage[] newArray(int size) {
            return new HuDunLanguage[size];
        }
    };

    public void setAliAppKey(String aliAppKey) {
        this.aliAppKey = aliAppKey;
    }

    public void setFileRecognitionCode(String fileRecognitionCode) {
        this.fileRecognitionCode = fileRecognitionCode;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecognitionCode(String recognitionCode) {
        this.recognitionCode = recognitionCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSupportDiscern(int supportDiscern) {
        this.supportDiscern = supportDiscern;
    }

    public void setSupportVoice(int supportVoice) {
        this.supportVoice = supportVoice;
    }

    public void setTranslateCode(String translateCode) {
        this.translateCode = translateCode;
    }

    public void setTtsCode(String ttsCode) {
        this.ttsCode = ttsCode;
    }
}
