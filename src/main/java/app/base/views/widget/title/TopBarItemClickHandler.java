package app.base.views.widget.title;

/**
 * Click handler a TopBarItem may be built with (the last constructor argument); every caller
 * passes null, so it declares nothing.
 */
public interface TopBarItemClickHandler {
}
