package core.lang.text.concat;

/**
 * String joining helper of the views that build their own display text.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** The two strings one after the other. */
    public static String concatTwo(String first, String second) {
        return first + second;
    }
}
