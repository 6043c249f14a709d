/*
 * A frame layout that shows a document inside an embedded TbsReaderView. openFile discards any
 * current reader and builds a fresh one. It opens the file only if the reader accepts its
 * extension, and otherwise reports failure to the caller's listener. closeReader stops the reader
 * and empties the layout; it runs on each openFile and on detach. displayFile adapts a fallback
 * listener onto openFile.
 */
package com.solnoren.aiocr.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

  public TbsReaderView readerView;

  public SuperFileView2(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This first reader is replaced by the one openFile builds.
    readerView = new TbsReaderView(context, this);
    addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  /**
   * 设置获取文件路径监听
   */
  public void setOnGetFilePathListener(OnGetFilePathListener onGetFilePathListener) {
  }

  /**
   * 显示文件
   */
  public void openFile(File file, OnOpenFailListener onOpenFailListener) {

    try {
      if (file == null || TextUtils.isEmpty(file.toString())) {
        // A null or empty file returns without calling the failure listener.
        return;
      }
      // This temp directory is also passed to the reader as tempPath. mkdir creates only its last
      // level.
      String fileParentPath = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
      File fileParent = new File(fileParentPath);
      if (!fileParent.exists()) {
        fileParent.mkdir();
      }
      Bundle localBundle = new Bundle();
      localBundle.putString("filePath", file.toString());
      localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/TbsReaderTemp");
      // The old reader is stopped and removed before a new one is added, so the layout holds one
      // reader at a time.
      closeReader();

      readerView = new TbsReaderView(getContext(), this);
      addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

      String fileExtension = "";
      String filePath = file.toString();
      if (!TextUtils.isEmpty(filePath)) {
        // The extension is the text after the last dot of the whole path: /a/report.v2.pdf gives
        // pdf, and a path with no dot gives an empty extension.
        int i = filePath.lastIndexOf('.');
        if (i > -1) {
          fileExtension = filePath.substring(i + 1);
        }
      }

      boolean result = readerView.preOpen(fileExtension, false);
      // preOpen decides whether the reader can handle this extension; only then is the bundle
      // opened.
      if (result) {
        readerView.openFile(localBundle);
      } else {
        onOpenFailListener.onOpenFail();
      }
    } catch (Exception e) {
      // Any exception in the steps above is reported as an open failure.
      e.printStackTrace();
      onOpenFailListener.onOpenFail();
    }
  }

  @Override
  public void onCallBackAction(Integer integer, Object o, Object o1) {

  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    closeReader();
  }

  public void closeReader() {
    if (readerView != null) {
      readerView.onStop();
      removeAllViews();
      readerView = null;
    }
  }

  /**
   * Shows the file in the reader; when the reader can't open it, the listener offers another app.
   */
  public void displayFile(File file, OnOpenByOtherListener listener) {
    // The method reference turns each open failure into an openByOther call.
    openFile(file, listener::openByOther);
  }

  public interface OnOpenByOtherListener {
    void openByOther();
  }

  /**
   * 文件显示失败监听
   */
  public interface OnOpenFailListener {
    void onOpenFail();
  }

  /**
   * 获取文件路径监听
   */
  public interface OnGetFilePathListener {

   }
}
