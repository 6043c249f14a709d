// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// Speech recognition component: results and errors reach the RecognitionCallBack on the main
// thread (through HdRecognitionComponent$2, the recogniser's listener).
package com.hd.trans.network.component;

public class HdRecognitionComponent {
    public static final int TAG = 0x4844;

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
}
