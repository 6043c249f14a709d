/*
 * Receives label, subtitle and icon changes for a top bar item.
 */
package app.base.views.widget.title;

public interface TopBarItemListener {
    void onLabelChanged(String label);
    void onSubtitleChanged(String Imgs);
    void onIconChanged(int iconRes);
}
