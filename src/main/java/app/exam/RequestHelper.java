package app.exam;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestHelper {
    /**
     * Always sends a POST; the answer is saved to the file path jsonStr. The returned handle cancels it.
     */
    public static <T> Callback.Cancelable sendRequest(String url, String jsonStr, String method, Callback.CommonCallback<T> callback) {
        RequestParams request = new RequestParams(url);
        request.setAsJsonContent(true);
        request.setSaveFilePath(jsonStr);
        return x.http().post(request, callback);
    }
}
