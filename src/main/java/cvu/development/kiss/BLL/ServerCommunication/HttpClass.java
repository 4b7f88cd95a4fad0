/*
 * Sends a POST of URL-encoded form fields to the server URL from string resources with the action
 * appended as is, on a new thread for each call. It hands the reply text to the one registered
 * listener on the main thread. A 200 reply goes to onSuccess with its body. Any other status goes
 * to onError with the error body, and any exception goes to onError as its toString text.
 */
package cvu.development.kiss.BLL.ServerCommunication;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cvu.development.kiss.BLL.Utils.DataUtils;
import cvu.development.kiss.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpClass {
    private final String _ServerUrl;
    /**
     * Read only when a reply is posted, so it must be set before then; one listener serves every
     * request.
     */
    private OnHttpCallEventsListener _Listener;

    public HttpClass(Context context) {
        _ServerUrl = context.getString(R.string.server_url);
    }

    public void setOnHttpCallEventsListener(OnHttpCallEventsListener listener) {
        _Listener = listener;
    }

    public void sendRequest(String action, HashMap<String, String> params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Each pair ends with '&', so {password=a b} gives "password=a+b&"; pair order
                    // follows HashMap iteration.
                    body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8")).append('&');
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(_ServerUrl + action).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
                boolean success = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                String reply = DataUtils.getInstance().getRawTextFromStream(
                        success ? connection.getInputStream() : connection.getErrorStream());
                mainHandler.post(() -> {
                    if (success) {
                        _Listener.onSuccess(reply);
                    } else {
                        _Listener.onError(reply);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> _Listener.onError(e.toString()));
            }
        }).start();
    }
}
