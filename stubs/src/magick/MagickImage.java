// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// done with android.graphics: the image is decoded into a Bitmap, scaled with Bitmap.createScaledBitmap
// and written as JPEG, PNG or WebP (Bitmap.compress) or as a 24-bit BMP, chosen by the file name's
// extension (other extensions are written as JPEG).
package magick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import fakeawt.Dimension;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MagickImage extends Magick {
    private final Bitmap bitmap;
    private String fileName;
    private int quality = 75;
    private long blobSize;

    public MagickImage(ImageInfo info) throws MagickException {
        bitmap = BitmapFactory.decodeFile(info.getFileName());
        if (bitmap == null) {
            throw new MagickException("Unable to read image " + info.getFileName());
        }
        fileName = info.getFileName();
    }

    private MagickImage(Bitmap bitmap, MagickImage from) {
        this.bitmap = bitmap;
        this.fileName = from.fileName;
        this.quality = from.quality;
    }

    public Dimension getDimension() {
        return new Dimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setQuality(int quality) {
        this.quality = Math.max(1, Math.min(100, quality));
    }

    public MagickImage scaleImage(int width, int height) throws MagickException {
        if (width <= 0 || height <= 0) throw new MagickException("Bad size " + width + "x" + height);
        return new MagickImage(Bitmap.createScaledBitmap(bitmap, width, height, true), this);
    }

    /**
     * The blur argument is ignored here and the image is scaled exactly as scaleImage does,
     * whereas ImageMagick's resize uses the blur factor to widen (above 1, blurrier) or narrow
     * (below 1, sharper) its resampling filter.
     */
    public MagickImage resizeImage(int width, int height, double blur) throws MagickException {
        return scaleImage(width, height);
    }

    /** Writes the image to its file name; the info's settings are not needed here. */
    public boolean writeImage(ImageInfo info) throws MagickException {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(fileName))) {
            boolean ok;
            if (ext.equals("bmp")) {
                writeBmp(out);
                ok = true;
            } else {
                Bitmap.CompressFormat format = ext.equals("png") ? Bitmap.CompressFormat.PNG
                        : ext.equals("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
                ByteArrayOutputStream encoded = new ByteArrayOutputStream();
                ok = bitmap.compress(format, quality, encoded);
                encoded.writeTo(out);
            }
            out.flush();
            blobSize = new File(fileName).length();
            return ok;
        } catch (IOException e) {
            throw new MagickException(e.getMessage());
        }
    }

    /** The size in bytes of the image last written. */
    public int sizeBlob() {
        return (int) blobSize;
    }

    private void writeBmp(OutputStream out) throws IOException {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int rowSize = (w * 3 + 3) & ~3;
        int size = 54 + rowSize * h;
        byte[] header = new byte[54];
        header[0] = 'B';
        header[1] = 'M';
        putInt(header, 2, size);
        putInt(header, 10, 54);
        putInt(header, 14, 40);
        putInt(header, 18, w);
        putInt(header, 22, h);
        header[26] = 1;
        header[28] = 24;
        putInt(header, 34, rowSize * h);
        out.write(header);
        int[] pixels = new int[w];
        byte[] row = new byte[rowSize];
        for (int y = h - 1; y >= 0; y--) {
            bitmap.getPixels(pixels, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                row[x * 3] = (byte) Color.blue(pixels[x]);
                row[x * 3 + 1] = (byte) Color.green(pixels[x]);
                row[x * 3 + 2] = (byte) Color.red(pixels[x]);
            }
            out.write(row);
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }
}
