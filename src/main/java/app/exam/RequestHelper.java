package app.exam;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestHelper {
    /**
     * Always sends a POST; the answer is saved to the file path saveFilePath. The returned handle cancels it.
     */
    public static <T> Callback.Cancelable sendRequest(String url, String saveFilePath, String fileName, Callback.CommonCallback<T> callback) {
        RequestParams request = new RequestParams(url);
        request.setAsJsonContent(true);
        request.setSaveFilePath(saveFilePath);
        return x.http().post(request, callback);
    }
}
