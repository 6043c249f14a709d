// Stand-in for RxFFmpeg's RxFFmpegInvoke (JitPack only, native): runCommand does the stream-copy
// commands the app runs in plain Java, by the com.hudun.mediakits FFmpegCmd stand-in.
package io.microshow.rxffmpeg;

import com.hudun.mediakits.fftools.FFmpegCmd;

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
        int code = FFmpegCmd.run(command);
        if (listener != null) {
            if (code == 0) listener.onFinish();
            else listener.onError("ffmpeg command not supported or failed");
        }
        return code;
    }
}
