// Stand-in for the BaFenYi SDK's callback interfaces.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethodListener {
    public interface ITenseCityCallback {
        void onShowResult(boolean isTenseCity, boolean isRiskMonitor, String title, String tag);
    }

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType showUpdateType);
    }
}
