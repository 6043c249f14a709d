/*
 * Enumerates image, camera raw and video mime types, each paired with a set of file-name
 * extensions. The mime string is returned by both getMimeTypeName and toString. arraySetOf builds
 * each constant's extension set once, when the enum is initialized.
 */
package com.solnoren.album;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;

public enum MimeType {

    JPEG("image/jpeg", arraySetOf("jpg", "jpeg")),
    PNG("image/png", arraySetOf("png")),
    HEIC("image/heic", arraySetOf("HEIC")),
    GIF("image/gif", arraySetOf("gif")),
    BMP("image/x-ms-bmp", arraySetOf("bmp")),
    WEBP("image/webp", arraySetOf("webp")),

    /**
     * Several constants share one extension string, for example "dng" in DNG, DNG2 and DNG3, and
     * "raw" in RAW and RAW2. An extension therefore does not single out one constant.
     */
    RAW("image/x-panasonic-raw", arraySetOf("raw")),
    RAW2("image/x-dcraw", arraySetOf("raw")),
    ARW("image/x-sony-arw", arraySetOf("arw")),
    RW2("image/x-panasonic-rw2", arraySetOf("rw2")),
    CR2("image/x-canon-cr2", arraySetOf("cr2")),
    CRW("image/x-canon-crw", arraySetOf("arw")),
    DCR("image/x-kodak-dcr", arraySetOf("dcr")),
    DNG("image/x-adobe-dng", arraySetOf("dng")),
    DNG2("image/DNG", arraySetOf("dng")),
    DNG3("image/x-dng", arraySetOf("dng")),
    ERF("image/x-epson-erf", arraySetOf("erf")),
    K25("image/x-kodak-k25", arraySetOf("k25")),
    KDC("image/x-kodak-kdc", arraySetOf("arw")),
    MRW("image/x-minolta-mrw", arraySetOf("mrw")),
    NEF("image/x-nikon-nef", arraySetOf("nef")),
    ORF("image/x-olympus-orf", arraySetOf("orf")),
    PEF("image/x-pentax-pef", arraySetOf("pef")),
    RAF("image/x-fuji-raf", arraySetOf("raf")),
    SR2("image/x-sony-sr2", arraySetOf("sr2")),
    SRF("image/x-sony-srf", arraySetOf("srf")),
    X3F("image/x-sigma-x3f", arraySetOf("x3f")),

    MPEG("video/mpeg", arraySetOf("mpeg", "mpg")),
    MP4("video/mp4", arraySetOf("mp4", "m4v")),
    QUICKTIME("video/quicktime", arraySetOf("mov")),

    THREEGPP("video/3gpp", arraySetOf("3gp", "3gpp")),
    THREEGPP2("video/3gpp2", arraySetOf("3g2", "3gpp2")),
    MKV("video/x-matroska", arraySetOf("mkv")),
    WEBM("video/webm", arraySetOf("webm")),
    TS("video/mp2ts", arraySetOf("ts")),
    OGG("video/ogg", arraySetOf("ogv")),

    FLV("video/x-flv", arraySetOf("flv")),
    F4V("video/x-f4v", arraySetOf("f4v")),
    AVI("video/avi", arraySetOf("avi"));

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, Set<String> extensions) {

        mMimeTypeName = mimeTypeName;
        mExtensions = extensions;
    }

    /**
     * Each call returns a new mutable ArraySet that starts at capacity 0 and grows as addAll
     * inserts. Repeated suffixes collapse into one entry, and calling it with no arguments gives
     * an empty set.
     */
    public static Set<String> arraySetOf(String... suffixes) {
        List<String> list = Arrays.asList(suffixes);
        Set<String> set = new ArraySet<String>(0);
        if (list != null)
            set.addAll(list);
        return set;
    }

    public String getMimeTypeName() {
        return mMimeTypeName;
    }

    /**
     * Returns the mime string, so string concatenation and logging show "image/jpeg" rather than
     * JPEG. name() and valueOf still work with the constant name.
     */
    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
