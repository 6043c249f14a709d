package app.base.views.widget.title;

public final class TopBarBuilder {

    public int style;

    /**
     * uri is not kept. Only style reaches the items and configs built here.
     */
    public TopBarBuilder(int style, String uri) {
        this.style = style;
    }

    /**
     * 创建布局 item
     *
     * @return TopBarItem
     */
    public TopBarItem buildItem() {
        return new TopBarItem(style, null, 0, null, null, null, 0, null, 0, null, null);
    }

    /** The style as the left image of a TopBarItem (callers build the item themselves). */
    public int getLeftImage() {
        return style;
    }

    public TopBarConfig title(String title) {
        return new TopBarConfig(style, null, 0, title);
    }

    /** A top bar of this style whose title is [title]. */
    public TopBarConfig setTitle(String title) {
        return new TopBarConfig(style, title, 0, null);
    }
}
