// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// the width and height of an image.
package fakeawt;

public class Dimension {
    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
