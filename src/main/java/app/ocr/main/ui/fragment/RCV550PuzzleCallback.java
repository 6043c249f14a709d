/*
 * Single-method callback type, usable as a lambda that acts on a puzzle fragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment;

// Fragment回调处理接口：accept()方法，参数为RCV550PuzzleFragment fragment
public interface RCV550PuzzleCallback {
    void accept(RCV550PuzzleFragment fragment);
}
