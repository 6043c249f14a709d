// Stand-in for the maker's FFmpeg wrapper com.hudun.mediakits.fftools (unpublished, native).
// Runs the one kind of command the app gives it in plain Java: "-i <input> ... -acodec copy <output>",
// where the input is one file or "concat:a|b|c" (the concat protocol joins the inputs byte by byte,
// which is what a stream copy of same-format MP3 segments gives). Other commands fail with code 1.
package com.hudun.mediakits.fftools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FFmpegCmd {
    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        void onProgress(float progress);
    }

    public static int execute(String[] cmd, OnEditorListener listener) {
        int code = run(cmd);
        if (listener != null) {
            if (code == 0) listener.onSuccess();
            else listener.onFailure();
        }
        return code;
    }

    /** Returns 0 on success, 1 for an unsupported command or an I/O error. */
    public static int run(String[] cmd) {
        String input = null;
        boolean copy = false;
        for (int i = 0; i < cmd.length - 1; i++) {
            if ("-i".equals(cmd[i])) input = cmd[i + 1];
            if (("-acodec".equals(cmd[i]) || "-c".equals(cmd[i]) || "-c:a".equals(cmd[i])) && "copy".equals(cmd[i + 1])) {
                copy = true;
            }
        }
        if (input == null || !copy || cmd.length < 3) return 1;
        String output = cmd[cmd.length - 1];
        String[] inputs = input.startsWith("concat:") ? input.substring(7).split("\\|") : new String[]{input};
        byte[] buf = new byte[64 * 1024];
        try (OutputStream out = new FileOutputStream(output)) {
            for (String in : inputs) {
                try (InputStream is = new FileInputStream(in)) {
                    int n;
                    while ((n = is.read(buf)) > 0) out.write(buf, 0, n);
                }
            }
            return 0;
        } catch (IOException e) {
            new java.io.File(output).delete();
            return 1;
        }
    }
}
