// Stand-in for the BaFenYi SDK's request callbacks.
package com.bafenyi.zh.bafenyilib.request;

public class BFYRequestListener {
    public interface TimeStampResult {
        void onResult(boolean succeed, String timeStamp);
    }

    public interface GetParamsResult {
        void onResult(boolean succeed);
    }
}
