/*
 * Holds a top bar's style, text and title and turns them into a TopBarItem, directly or through a
 * TopBarItemConfig.
 */
package app.base.views.widget.title;

public final class TopBarConfig {

    public String text;
    public String title;
    public int style;

    public TopBarConfig(int style, String text, int padding, String title) {
        this.style = style;
        this.text = text;
        this.title = title;
    }

    /**
     * 转化为 TopBarItemConfig.
     *
     * @return TopBarItemConfig
     */
    public TopBarItemConfig toItemConfig(int padding) {
        // The config keeps text as its text and title as its tag, so its toItem gives the same
        // title and subtitle as toItem here.
        return new TopBarItemConfig(style, text, 0, title, null, null, padding,
                null);
    }



    public TopBarItem toItem() {
        // text becomes the item's title and title becomes its subtitle; gravity, iconRes and
        // isLeft start at 0.
        return new TopBarItem(style, text, 0, title, null, null, 0, null, 0, null, null);
    }
    /** Same as {@link #toItem()}. */
    public TopBarItem build() {
        return toItem();
    }
}
