/*
 * Holds the settings for one top bar item and turns them into a TopBarItem through toItem.
 */
package app.base.views.widget.title;

import android.view.View;
import android.widget.RelativeLayout;

public final class TopBarItemConfig {
    public int style;
    public int gravity;
    public int padding;
    public String text;
    public String tag;
    public String action;

    public TopBarItemConfig(int style, String text, int gravity, String tag, View customView, RelativeLayout.LayoutParams layoutParams,
                     int padding, String action) {
        this.style = style;
        this.text = text;
        this.gravity = gravity;
        this.tag = tag;
        this.padding = padding;
        this.action = action;
    }

    public TopBarItem toItem() {
        // text becomes the item's title, tag its subtitle and action its label; isLeft starts at 0
        // and customView, hint and layoutParams start null.
        return new TopBarItem(style, text, gravity, tag, null, null, padding, action, 0, null, null);
    }
}
