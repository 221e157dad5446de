/*
 * Implements all four xUtils request callbacks as empty methods, so a caller such as
 * ImageDownloader overrides only the ones it needs.
 */
package app.exam;

import org.xutils.common.Callback;

/**
 * 网络请求简化回调适配类
 */
public class SimpleCallback<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onSuccess(ResultType result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

}
