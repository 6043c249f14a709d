/*
 * Runnable that turns off the DoddleImageView's preview and invalidates the view, so its next draw
 * pass runs without the preview.
 */
package ocr.ui.widget.helper.view;

import com.solnoren.aiocr.ui.view.DoddleImageView;

public final class DoodleInvalidateTask implements Runnable {
    public final DoddleImageView doodleView;

    public DoodleInvalidateTask(DoddleImageView doddleImageView) {
        this.doodleView = doddleImageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        doodleView.setShowPreview(false);
        doodleView.invalidate();
    }
}
