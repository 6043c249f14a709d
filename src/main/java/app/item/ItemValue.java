/*
 * Supplies the per-entry string and object values that ItemRegistry joins and searches.
 */
package app.item;

public interface ItemValue {
    String getStringValue();

    Object getObjectValue();
}
