// Stand-in for the BaFenYi ad SDK's full-screen-video callback.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean b, String msg, int code);

    void onRewardSuccessShow();
}
