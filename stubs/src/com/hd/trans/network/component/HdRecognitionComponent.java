// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// Speech recognition component: results and errors reach the RecognitionCallBack on the main
// thread (through HdRecognitionComponent$2, the recogniser's listener, and the library's tasks
// RecognitionResultTask / RecognitionErrorTask). This host has no microphone and no speech
// recogniser: the stand-in microphone "hears" the words named by the system property
// aiocr.microphone.speech (SPEECH_PROPERTY); without it listening ends with "未检测到麦克风".
package com.hd.trans.network.component;

import android.os.Handler;
import android.os.Looper;

import app.trans.sdk.network.task.RecognitionErrorTask;
import app.trans.sdk.network.task.RecognitionResultTask;

public class HdRecognitionComponent {
    public static final int TAG = 0x4844;
    public static final String SPEECH_PROPERTY = "aiocr.microphone.speech";

    public interface RecognitionCallBack {
        void onRecognitionResult(String result, int code);

        void onRecognitionError(String error, int code);
    }

    public interface OnTaskCompletedListener {
        void onCompleted(Object result);
    }

    public RecognitionCallBack mRecognitionCallBack;

    public HdRecognitionComponent(RecognitionCallBack callBack) {
        mRecognitionCallBack = callBack;
    }

    /** Listens once: what the microphone heard, or the error, reaches the callback on the main thread. */
    public void startRecognition() {
        String heard = System.getProperty(SPEECH_PROPERTY);
        HdRecognitionComponent$2 listener = new HdRecognitionComponent$2(this);
        new Handler(Looper.getMainLooper()).post(heard == null || heard.trim().isEmpty()
                ? new RecognitionErrorTask(listener, "未检测到麦克风", -1)
                : new RecognitionResultTask(listener, heard.trim(), 0));
    }
}
