/*
 * Sends a form-encoded POST with four fields on a new background thread, decodes the reply body
 * through ResponseDecoder and hands the decoded text to an optional callback. The shared instance
 * is created lazily on the first getInstance call.
 */
package app.image.glide;

import com.kx.liedouYX.callback.HttpPostCallBack;

import app.log.Logger;
import app.log.ResponseDecoder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpPoster {
    public static HttpPoster instance = null;

    public static HttpPoster getInstance() {
        if (instance == null) {
            instance = new HttpPoster();
        }
        return instance;
    }


    public void post(final String path, final String deviceId, final String exception,
                     final String version, final String sign, final HttpPostCallBack callBack) {
        // Each call starts its own thread because execute() below blocks until the response
        // arrives; the callback therefore runs on that thread, not on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                    // Connect and write waits are capped at 60 seconds each; the read timeout
                    // keeps OkHttp's default.
                    okHttpClient = okHttpClient.newBuilder().connectTimeout(60000, TimeUnit.MILLISECONDS)
                            .writeTimeout(60000, TimeUnit.MILLISECONDS).build();

                    okhttp3.FormBody.Builder requestBodyBuilder = new okhttp3.FormBody.Builder();
                    requestBodyBuilder.add("device_id", deviceId)
                            .add("exception", exception)
                            .add("version", version)
                            .add("sign", sign);
                    okhttp3.FormBody requestBody = requestBodyBuilder.build();
                    Logger.error("requestBody  " + requestBody.toString());
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    okhttp3.Request request = requestBuilder.url(path)
                            .post(requestBody)
                            .build();
                    // On an IOException the catch below only prints the trace, so the callback is
                    // not invoked at all.
                    String responseStr = ResponseDecoder.decode(okHttpClient.newCall(request).execute().body().string());

                    // A null callback is allowed; the reply is then only logged.
                    if (callBack != null) {
                        callBack.onPostResult(responseStr);
                    }

                    Logger.error("post: " + responseStr);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
