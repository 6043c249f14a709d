package app.json;

import java.io.Closeable;

/**
 * Any try-with-resources over this class ends by throwing from close.
 */
public class ResourceHolder implements Closeable {

    // stub: always fails with a NullPointerException
    @Override
    public void close() {
        throw null;
    }
}
