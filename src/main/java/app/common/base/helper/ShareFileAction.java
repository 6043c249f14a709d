/*
 * Shares a file through the system chooser when invoked as a Kotlin function. Once the storage
 * permission check passes, it builds an ACTION_SEND intent that carries a content URI (a file URI
 * on old releases) and a MIME type, then starts the chooser. It always returns null.
 */
package app.common.base.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.solnoren.aiocr.utils.FileUtils;

import java.io.File;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import kotlin.jvm.functions.Function0;

public class ShareFileAction implements Function0 {
    public final AppCompatActivity activity;
    public final String filePath;

    public ShareFileAction(AppCompatActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;

    }

    @Override
    public Object invoke() {
        try {
            if (AppContextHolder.checkStoragePermission(activity, filePath)) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // Replaces the VM policy with one built from an empty builder, which has no
                // detections enabled.
                StrictMode.setVmPolicy(builder.build());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The grant flags let the receiving app open the URI without holding its own
                // storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                File shareFile = new File(filePath);
                AppCompatActivity context = activity;
                // Above API 23 the URI comes from the FileProvider authority, which must match the
                // manifest declaration; API 23 and below share a plain file URI.
                Uri uri = Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                        ? FileProvider.getUriForFile(
                        context,
                        "com.solnoren.aiocr.fileprovider",//包名.fileprovider
                        shareFile) : Uri.fromFile(shareFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                File file = new File(filePath);
                String fileType = AppContextHolder.getMimeType(file);
                String fileExtension = FileUtils.INSTANCE.getFileExtension(filePath);
                // When no MIME type is known, one is built from the extension FileUtils returns.
                if (TextUtils.isEmpty(fileType)) {
                    fileType = "application/" + fileExtension;
                }
                Log.d("ShareDebug", "invoke() called" + fileType);
                shareIntent.setType(fileType);

                activity.startActivity(Intent.createChooser(shareIntent, "分享到"));

            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
