/*
 * Mutable model of one top bar entry that also acts as its own TopBarItemListener. Each change
 * method first forwards the new value to callback when one is set and then stores it, so the
 * callback runs while the field still holds the old value. listener and callback start null and
 * must be assigned from outside.
 */
package app.base.views.widget.title;

import android.view.View;
import android.widget.RelativeLayout;

public class TopBarItem implements TopBarItemListener {

    public TopBarActions listener;
    public String label;
    public String hint;
    public String title;
    public String subtitle;
    public int isLeft;
    public int style;
    public int iconRes;
    public int gravity;
    public TopBarItemListener callback;
    public RelativeLayout.LayoutParams layoutParams;
    public View customView;

    /**
     * Only style, title, gravity, subtitle, iconRes, label and isLeft come from the arguments;
     * customView, hint and layoutParams always start null.
     */
    public TopBarItem(int style, String title, int gravity, String subtitle, View customView,
                      RelativeLayout.LayoutParams layoutParams, int iconRes, String label,
                      int isLeft, String hint, TopBarItemClickHandler handler) {
        this.style = style;
        this.title = title;
        this.gravity = gravity;
        this.subtitle = subtitle;
        this.customView = null;
        this.iconRes = iconRes;
        this.label = label;
        this.isLeft = isLeft;
        this.hint = null;
        this.layoutParams = null;
    }

    @Override
    public void onLabelChanged(String label) {
        // With no callback set, the new label is only stored.
        if (callback != null) {
                callback.onLabelChanged(label);
            }
        this.label = label;
        }

        @Override
                public void onSubtitleChanged(String title) {
        if (callback != null) {
                callback.onSubtitleChanged(title);
            }
        this.subtitle = title;
        }

        @Override
                public void onIconChanged(int iconRes) {
        if (callback != null) {
            callback.onIconChanged(iconRes);
            }
        this.iconRes = iconRes;
        }
        }
