package app.exam;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestHelper {
    /**
     * Always sends a POST with jsonStr as the JSON body. The returned handle cancels it.
     */
    public static <T> Callback.Cancelable sendRequest(String url, String jsonStr, String method, Callback.CommonCallback<T> callback) {
        RequestParams request = new RequestParams(url);
        request.setAsJsonContent(true);
        request.setBodyContent(jsonStr);
        return x.http().post(request, callback);
    }
}
