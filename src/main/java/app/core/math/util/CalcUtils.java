package app.core.math.util;

import java.util.ArrayList;

/**
 * Small arithmetic helpers shared by the measuring views and the AR measuring code.
 */
public final class CalcUtils {

    private CalcUtils() {
    }

    /** The element {@code offset} places from the end: 1 is the last one. */
    public static Object getFromEndArrayList(ArrayList<?> list, int offset) {
        return list.get(list.size() - offset);
    }

    /** d - (a - b) * c: one term of a cross product. */
    public static float computeSubtractScaled(float a, float b, float c, float d) {
        return d - (a - b) * c;
    }
}
