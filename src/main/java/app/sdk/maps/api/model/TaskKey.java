/*
 * Mutable holder for one public string, replaced by the constructor argument.
 */
package app.sdk.maps.api.model;

public class TaskKey {
    public String value = "";
    public TaskKey(String v) { value = v;}
}
