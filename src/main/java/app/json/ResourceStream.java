package app.json;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Both close and flush always throw, so neither can complete normally.
 */
public class ResourceStream implements Closeable, Flushable {

    // stub: always fails with a NullPointerException
    @Override
    public void close() throws IOException {
        throw null;
    }

    // stub: always fails with a NullPointerException
    @Override
    public void flush() throws IOException {
        throw null;
    }
}
