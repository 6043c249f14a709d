package app.json;

/**
 * An object that can render itself as a JSON string.
 */
public interface JsonConvertible {

    /**
     * Returns this object's complete JSON text.
     */
    String toJSONString();
}
