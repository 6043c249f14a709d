// Stand-in for Tencent TBS (X5 web core and document reader; not served, its core downloads at run time).
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
