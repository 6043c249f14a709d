// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// the base class of the library's objects.
package magick;

public class Magick {
}
