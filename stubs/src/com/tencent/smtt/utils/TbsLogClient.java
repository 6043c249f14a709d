// Stand-in for Tencent TBS (X5 web core and document reader; not served, its core downloads at run time).
// Where TBS log lines go (to logcat here).
package com.tencent.smtt.utils;

import android.content.Context;
import android.util.Log;

public class TbsLogClient {
    public TbsLogClient(Context context) {
    }

    public void writeLog(String msg) {
        Log.i("TbsLog", msg);
    }

    public void showLog(String msg) {
    }

    public void writeLogToDisk() {
    }
}
