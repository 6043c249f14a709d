// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// names the image file to read.
package magick;

public class ImageInfo extends Magick {
    private String fileName;

    public ImageInfo(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
