// Stand-in for RxFFmpeg's RxFFmpegInvoke (JitPack only, native). runCommand runs the one kind of
// command the app gives it in plain Java: "-i <input> ... -acodec copy <output>",
// where the input is one file or "concat:a|b|c" (the concat protocol joins the inputs byte by byte,
// which is what a stream copy of same-format MP3 segments gives). A sound-track command ("-vn" with an
// MP3 output) copies out the MPEG audio (Layer III) frames the input carries, which is the sound track
// of a video whose audio is MP3 (or of an MP3 file); other audio codecs are not decoded, and the
// command fails. Other commands fail with code 1.
package io.microshow.rxffmpeg;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public int runCommand(String[] command, IFFmpegListener listener) {
        int code = run(command);
        if (listener != null) {
            if (code == 0) listener.onFinish();
            else listener.onError("ffmpeg command not supported or failed");
        }
        return code;
    }

    private static final int[] KBPS_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] KBPS_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** Length of the MPEG audio Layer III frame whose header starts at i, or 0 when there is none. */
    private static int frameLength(byte[] b, int i) {
        if (i + 4 > b.length || (b[i] & 0xFF) != 0xFF || (b[i + 1] & 0xE0) != 0xE0) return 0;
        int version = (b[i + 1] >> 3) & 3, layer = (b[i + 1] >> 1) & 3, rate = (b[i + 2] >> 4) & 15, sr = (b[i + 2] >> 2) & 3;
        if (version == 1 || layer != 1 || rate == 0 || rate == 15 || sr == 3) return 0;
        int hz = new int[]{44100, 48000, 32000}[sr] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int kbps = (version == 3 ? KBPS_V1 : KBPS_V2)[rate];
        return (version == 3 ? 144 : 72) * kbps * 1000 / hz + ((b[i + 2] >> 1) & 1);
    }

    /** The MP3 frames of the input, in order, written to output; 0 when there was at least one. */
    private static int soundTrack(String input, String output) {
        try {
            byte[] b = java.nio.file.Files.readAllBytes(new java.io.File(input).toPath());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            int locked = -1;
            for (int i = 0; i < b.length; ) {
                int len = frameLength(b, i);
                int kind = len > 0 ? (b[i + 1] & 0xFE) << 8 | (b[i + 2] & 0x0C) : -2;
                // A frame counts when the next one follows it, or when it matches the frames already taken.
                if (len > 0 && i + len <= b.length && (i + len == b.length || frameLength(b, i + len) > 0 || kind == locked)) {
                    out.write(b, i, len);
                    locked = kind;
                    i += len;
                } else {
                    i++;
                }
            }
            if (out.size() == 0) return 1;
            java.nio.file.Files.write(new java.io.File(output).toPath(), out.toByteArray());
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }

    /** Returns 0 on success, 1 for an unsupported command or an I/O error. */
    private static int run(String[] cmd) {
        String input = null;
        boolean copy = false;
        for (int i = 0; i < cmd.length - 1; i++) {
            if ("-i".equals(cmd[i])) input = cmd[i + 1];
            if (("-acodec".equals(cmd[i]) || "-c".equals(cmd[i]) || "-c:a".equals(cmd[i])) && "copy".equals(cmd[i + 1])) {
                copy = true;
            }
        }
        String output = cmd[cmd.length - 1];
        if (input != null && !copy && java.util.Arrays.asList(cmd).contains("-vn") && output.endsWith(".mp3")) {
            return soundTrack(input, output);
        }
        if (input == null || !copy || cmd.length < 3) return 1;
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
