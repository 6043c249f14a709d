package app.base.views.widget.title;

/** Click handler a title item may carry (the builder passes none). */
public interface TopBarItemClickHandler {
}
