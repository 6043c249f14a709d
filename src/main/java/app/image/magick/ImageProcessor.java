/*
 * Compresses, resizes and scales image files through JMagick: each method loads the source into a
 * MagickImage, may scale it, sets a quality and writes it to a destination path. compressImage is
 * the core routine; with a size limit it rewrites the output at falling quality until it fits, and
 * compressToSize calls it with fixed defaults. The constructor is private, so the only instance
 * shown is InstanceHolder.INSTANCE.
 */
package app.image.magick;

import fakeawt.Dimension;

import magick.ImageInfo;
import magick.Magick;
import magick.MagickException;
import magick.MagickImage;


public class ImageProcessor extends Magick {

    /**
     * Limit value meaning no size cap in compressImage; it is assigned in the static block at the
     * end of the class.
     */
    public static final int ZERO;

    private ImageProcessor() {
    }

    /**
     * 图片压缩（参数指定）
     *
     * @param sourceImgPath     ：源图片路径
     * @param maxSize           ：目标图片大小 设置为0则不作限制
     * @param destImgPath       ：目标图片路径
     * @param scale             ：目标图相对原图进行等比例缩放
     * @param quality           ：图片质量范围在1~100
     * @param targetImgWidth    ：压缩后图片宽度
     * @param targetImgHeight   ：压缩后图片高度
     */
    public boolean compressImage(String sourceImgPath, long maxSize, int quality, double scale, int targetImgWidth, int targetImgHeight, String destImgPath) throws MagickException {
        // 前置条件检查
        if(!new java.io.File(sourceImgPath).exists()){
            throw new MagickException("Source file do not exist!");
        }
        ImageInfo info = new ImageInfo(sourceImgPath);
        MagickImage image = new MagickImage(info);
        Dimension imageDimension = image.getDimension();
        int imgSrcWidth = imageDimension.width;
        int imgSrcHeight = imageDimension.height;
        // Scaled sizes are truncated toward zero, e.g. a 1001-pixel width at scale 0.5 gives 500.
        int srcWidth = (int) (imgSrcWidth * scale);
        int srcHeight = (int) (imgSrcHeight * scale);
        // 限制了目标大小
        if (maxSize != ZERO) {
            long destSize;
            MagickImage resize;
            // 指定了目标宽度时按宽高调整，否则按比例缩放
            if (targetImgWidth > 0) {
                // An explicit target width takes priority over scale; the scaled size computed
                // above is used only when targetImgWidth is 0 or negative.
                resize = image.resizeImage(targetImgWidth, targetImgHeight, 1.0);
            } else {
                resize = image.scaleImage(srcWidth, srcHeight);
            }
            resize.setQuality(quality);
            // Setting the file name before writeImage sends the output to destImgPath instead of
            // the source path that info was built from.
            resize.setFileName(destImgPath);
            resize.writeImage(info);
            destSize = resize.sizeBlob();
            int step = 10;
            // Quality drops by 10 per pass and the file is rewritten each time; starting from 80
            // it tries 70, 60 and so on down to 10, then 0 is clamped to 1, so there are at most
            // eight rewrites.
            while (destSize > maxSize) {
                quality = quality - step;
                if (quality <= 0) {
                    quality = 1;
                }
                resize.setQuality(quality);
                resize.writeImage(info);
                destSize = resize.sizeBlob();
                // 如果设置的最低质量quality=1都不能满足小于指定大小
                if (quality == 1) {
                    // Quality 1 has been written and measured, so the loop ends even if the file
                    // is still too large, and the return below then gives false.
                    break;
                }
            }
            return destSize <= maxSize;
        } else {
            MagickImage resize = image.scaleImage(srcWidth, srcHeight);
            resize.setQuality(quality);
            resize.setFileName(destImgPath);
            resize.writeImage(info);
        }
        return true;
    }

    public boolean compressToSize(String sourceImgPath, long maxSize, String destImgPath) throws MagickException {
        // Defaults are quality 80 and scale 1 (original size), with width 0 so compressImage
        // scales rather than resizes.
        return compressImage(sourceImgPath, maxSize, 80, 1, 0, 0, destImgPath);
    }

    /**
     * 按指定宽高调整图片
     *
     * @param sourceImgPath：原始图URI
     * @param destImgPath：调整后图URI
     * @param resizedWidth：调整后的宽
     * @param resizedHeight：调整后的高
     */
    public boolean resizeImageFile(String sourceImgPath, String destImgPath, int resizedWidth, int resizedHeight) throws MagickException {
        ImageInfo info = new ImageInfo(sourceImgPath);
        MagickImage image = new MagickImage(info);
        image.setFileName(destImgPath);
        image.setQuality(100);//压缩程度 最高100
        MagickImage resized = image.scaleImage(resizedWidth, resizedHeight);
        // The scaled copy is written, and the result is what writeImage reports; the file name and
        // quality were set on the original image before scaling.
        return resized.writeImage(info);
    }

    /**
     * @param sourceImgPath 源图路径
     * @param destImgPath   目标图URI
     * @param scaleRatio    调整图的宽高为原图的比例
     */
    public boolean scaleImageFile(String sourceImgPath, String destImgPath, float scaleRatio) throws MagickException {
        ImageInfo info = new ImageInfo(sourceImgPath);
        MagickImage image = new MagickImage(info);
        image.setFileName(destImgPath);
        image.setQuality(100);//压缩程度 最高100
        Dimension imageDimension = image.getDimension();
        int width = imageDimension.width;
        int height = imageDimension.height;
        // Both sides use the same ratio and are truncated, e.g. 800x600 at 0.25 gives 200x150.
        MagickImage scaled = image.scaleImage((int) (width * scaleRatio), (int) (height * scaleRatio));
        return scaled.writeImage(info);
    }

    /**
     * @param sourceImgPath  源图路径
     * @param scaleRatio     调整图的宽高为原图的比例
     * @param quality        压缩程度 最高是100
     * @param destImgPath    目标图URI
     */
    public boolean scaleImageQuality(String sourceImgPath, String destImgPath, Float scaleRatio, int quality) throws MagickException {
        ImageInfo info = new ImageInfo(sourceImgPath);
        MagickImage image = new MagickImage(info);
        image.setQuality(quality);
        // A ratio of exactly 1.0 keeps the loaded image unscaled. scaleRatio is a Float, so it is
        // unboxed here and a null argument throws NullPointerException.
        if (scaleRatio != 1.0f) {
            Dimension imageDimension = image.getDimension();
            int width = imageDimension.width;
            int height = imageDimension.height;
            image = image.scaleImage((int) (scaleRatio * width), (int) (scaleRatio * height));
        }
        image.setFileName(destImgPath);
        return image.writeImage(info);
    }

    public static class InstanceHolder{
        /**
         * Created when InstanceHolder is first initialized, which the JVM does on first access to
         * this field, not when ImageProcessor loads.
         */
        public final static ImageProcessor INSTANCE = new ImageProcessor();
    }

    static {
        ZERO = 0;
    }
}
