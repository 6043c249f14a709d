/*
 * Contract for building the view shown for an error status and message.
 */
package app.base.views.widget.state;

import android.view.View;

public interface ErrorViewProvider {
    View createErrorView(int statusCode, String errorMsg);
}
