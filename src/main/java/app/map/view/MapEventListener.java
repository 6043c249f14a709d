/*
 * Empty marker interface with no methods to implement.
 */
package app.map.view;

public interface MapEventListener {
}
