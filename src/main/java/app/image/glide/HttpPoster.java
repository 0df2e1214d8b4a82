package app.image.glide;

import com.kx.liedouYX.callback.HttpPostCallBack;

import app.log.Logger;
import app.log.ResponseDecoder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Posts a report form on a new background thread for each call.
 */
public class HttpPoster {
    public static HttpPoster instance = null;

    /**
     * Created lazily on first use.
     */
    public static HttpPoster getInstance() {
        if (instance == null) {
            instance = new HttpPoster();
        }
        return instance;
    }


    public void post(final String path, final String deviceId, final String exception,
                     final String version, final String sign, final HttpPostCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    l.r okHttpClient = new l.r();
                    // Both timeouts are set to 60000 ms, that is 60 seconds.
                    okHttpClient = okHttpClient.r().b(60000, TimeUnit.MILLISECONDS)
                            .d(60000, TimeUnit.MILLISECONDS).a();

                    l.l_2.a_2 requestBodyBuilder = new l.l_2.a_2();
                    requestBodyBuilder.a("device_id", deviceId)
                            .a("exception", exception)
                            .a("version", version)
                            .a("sign", sign);
                    l.l_2 requestBody = requestBodyBuilder.a();
                    Logger.error("requestBody  " + requestBody.toString());
                    l.t.a_2 requestBuilder = new l.t.a_2();
                    l.t request = requestBuilder.b(path)
                            .c(requestBody)
                            .a();
                    // The response body is decoded before it reaches the callback and the log.
                    String responseStr = ResponseDecoder.decode(okHttpClient.a(request).execute().e().string());

                    // The callback runs on the background thread, not the caller's thread.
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
