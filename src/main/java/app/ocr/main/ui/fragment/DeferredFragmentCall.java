/*
 * Runnable that captures a translate fragment with a page index and animation flag, so the page
 * switch can be posted and run later.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TextTranslateFragment;

public final class DeferredFragmentCall implements Runnable {
    public final TextTranslateFragment fragment;
    public final int pageIndex;
    public final boolean animate;
    public DeferredFragmentCall(TextTranslateFragment f, int p, boolean a) {
        fragment = f; pageIndex = p; animate = a;
    }
    @Override public final void run() {
        // Values are fixed at construction; the page shown is the one captured then.
        fragment.showPage(pageIndex, animate);
    }
}
