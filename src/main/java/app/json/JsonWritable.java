package app.json;

import java.io.IOException;

/**
 * An object that can write itself as JSON to an {@link Appendable}.
 */
public interface JsonWritable {

    /**
     * Appends JSON to the given target; its IOExceptions propagate unchanged.
     */
    void writeJSONString(Appendable appendable) throws IOException;
}
