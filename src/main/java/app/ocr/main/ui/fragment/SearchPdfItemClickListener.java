/*
 * Handles a tap on a file in the PDF search list, but only when AppContextHolder reports
 * permission. The file must still exist and pass FileSizeChecker for the fragment's OCR type;
 * otherwise a toast is shown. A PDF is test-opened with iText, and any failure to open leads to
 * InputPwdDialog, whose confirm callback continues the processing. Non-PDF files, and PDFs that
 * open cleanly, go straight to processPdf.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.dialog.InputPwdDialog;
import com.solnoren.aiocr.ui.fragment.RCSearchPDFFragment;
import com.solnoren.aiocr.utils.FileUtils;
import com.solnoren.aiocr.utils.LocalFileLoader;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;

import app.common.base.helper.FileSizeChecker;
import app.ocr.scan.ui.adapter.FileListAdapter;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import java.io.File;

public final class SearchPdfItemClickListener implements FileListAdapter.ItemClickListener {

    public final RCSearchPDFFragment fragment;

    public SearchPdfItemClickListener(RCSearchPDFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(LocalFileLoader.FileItem fileEntry, final int position) {
        final RCSearchPDFFragment searchFragment = this.fragment;
        // Without permission the tap does nothing and shows nothing.
        if (AppContextHolder.isPermissionGranted()) {
            String originFileStr = fileEntry.path;
            // A missing file shows a toast and stops further handling.
            if (!new File(originFileStr).exists()) {
                searchFragment.getToast().show(2131821380);
            } else {
                originFileStr = fileEntry.path;
                if (!new File(originFileStr).exists()) {
                    searchFragment.getToast().show(2131821380);
                } else {
                    originFileStr = fileEntry.path;
                    // The check uses both the path and the fragment's current OCR type. A non-null
                    // error message rejects the file, and that message is shown.
                    FileSizeChecker.OverSizeOptions result = FileSizeChecker.INSTANCE.check(originFileStr, searchFragment.getOcrType());
                    if (result.getErrMsg() != null) {
                        searchFragment.getToast().show(result.getErrMsg());
                    } else {
                        FileUtils fileUtils = FileUtils.INSTANCE;
                        originFileStr = fileEntry.path;
                        // Only PDFs get the password probe; any other file goes directly to
                        // processPdf with an empty string as the password.
                        if (fileUtils.isPdfFile(originFileStr)) {
                            originFileStr = fileEntry.path;
                            // 尝试打开 PDF，打不开则视为需要密码
                            boolean needPassword = true;
                            PdfReader reader = null;
                            try {
                                reader = new PdfReader(originFileStr);
                                PdfDocument document = new PdfDocument(reader);
                                needPassword = false;
                                try {
                                    document.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (BadPasswordException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // On success only the document is closed here. The reader is
                                // closed here only when opening failed after the reader was
                                // created.
                                if (needPassword && reader != null) {
                                    try {
                                        reader.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (needPassword) {
                                InputPwdDialog dialog = new InputPwdDialog();
                                // Confirming reprocesses the same path with the entered password.
                                // The lambda returns Unit because the dialog takes a Kotlin
                                // function.
                                dialog.setOnConfirm(pwd -> { searchFragment.processPdf(fileEntry.path, pwd); return kotlin.Unit.INSTANCE; });
                                dialog.show(searchFragment.getBaseActivity());
                                // The return skips the direct processPdf call below, so the file
                                // is processed only after the dialog confirms.
                                return;
                            }
                        }
                        searchFragment.processPdf(fileEntry.path, "");
                    }
                }
            }
        }
    }
}
