// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// a failed read, conversion or write.
package magick;

public class MagickException extends Exception {
    public MagickException(String message) {
        super(message);
    }
}
