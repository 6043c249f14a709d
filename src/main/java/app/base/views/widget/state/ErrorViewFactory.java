/*
 * Supplies the error view for a StateView; each call builds and returns a new SimpleErrorView
 * created with the StateView's context.
 */
package app.base.views.widget.state;

import android.view.View;

import com.solnoren.frame.views.stateview.SimpleErrorView;
import com.solnoren.frame.views.stateview.StateView;

public class ErrorViewFactory implements ErrorViewProvider {
    public final StateView stateView;

    public ErrorViewFactory(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public View createErrorView(int statusCode, String errorMsg) {
        SimpleErrorView simpleErrorView= new SimpleErrorView(stateView.getContext());
        return simpleErrorView;
    }
}
