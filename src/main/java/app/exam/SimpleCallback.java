package app.exam;

import n.e.d.a;

/**
 * 网络请求简化回调适配类
 */
public class SimpleCallback<ResultType> implements a.d_2<ResultType> {

    /**
     * Every callback is empty, so subclasses override only what they need.
     */
    @Override
    public void onSuccess(ResultType result) {
    }

    @Override
    public void a(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void a(a.c_2 cex) {
    }

    @Override
    public void a() {
    }

}
