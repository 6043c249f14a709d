/*
 * Operations a view exposes: orientation, readiness, clearing, level and label.
 */
package app.sensor.callback;

public interface ViewController
{

    void setOrientation(int orientation);

    void onReady();

    void clear();

    void setLevel(int level);
    String getLabel();
}
