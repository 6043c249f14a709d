// Stand-in for Tencent TBS (X5 web core and document reader; not served, its core downloads at run time).
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
