/*
 * Callbacks for the top bar's back, right, menu, search and help taps.
 */
package app.base.views.widget.title;

public interface TopBarActions {

    void onBackClick();
    void onRightClick();
    void onMenuClick();
    void onSearchClick();
    void onHelpClick();

}
