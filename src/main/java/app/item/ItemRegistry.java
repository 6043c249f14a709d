/*
 * Keeps a public list of ItemValue entries and reads it while locked on the ItemRegistry class, so
 * every registry instance shares one lock. joinStrings builds a semicolon-terminated string from
 * the entries, and firstObject searches them for an object value.
 */
package app.item;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {
    public List<ItemValue> items = new ArrayList();

    public final void clear() {
        synchronized (ItemRegistry.class) {
            // Only walks the items; nothing is removed.
            for (ItemValue item : this.items) {
            }
        }
    }

    /**
     * Skips null entries and null or empty strings, and adds ";" only after a value that lacks
     * one, so the values "a" and "b;" give "a;b;".
     */
    public final String joinStrings() {
        String value;
        synchronized (ItemRegistry.class) {
            StringBuffer stringBuffer = new StringBuffer();
            for (ItemValue itemValue : this.items) {
                if (itemValue != null && (value = itemValue.getStringValue()) != null && value.length() != 0) {
                    stringBuffer.append(value);
                    if (!value.endsWith(";")) {
                        stringBuffer.append(";");
                    }
                }
            }
            value = stringBuffer.toString();
        }
        return value;
    }

    /**
     * Returns the object value of the first non-null entry that has one, or null if the list is
     * empty or no entry has one.
     */
    public final Object firstObject() {
        synchronized (ItemRegistry.class) {
            List<ItemValue> list = this.items;
            Object obj = null;
            for (ItemValue itemValue : list) {
                if (itemValue != null && (obj = itemValue.getObjectValue()) != null) {
                    break;
                }
            }
            return obj;
        }
    }
}
