// Stand-in for android-lib-magick (ImageMagick over JNI; no Maven coordinate, native):
// the library's start-up, given its temporary folder.
package magick;

public class ImageMagick {
    private static String tempDir;

    public static void init(String tempPath) {
        tempDir = tempPath;
    }

    public static String getTempDir() {
        return tempDir;
    }
}
