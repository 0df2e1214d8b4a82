/*
 * One Retrofit service for the whole app, built lazily by getInstance with an OkHttp client whose
 * only interceptor is TokenInterceptor, plus Gson conversion and RxJava 2 call adapters.
 * subscribeWithCallback bridges an Observable returned by APIService to a ResultCallBack. It moves
 * the work to the io scheduler and the results to the main thread, and maps the Rx events to the
 * callback's start, success, failure and finish steps.
 */
package app.network;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.core.main.http.api.ApiConfig;
import app.image.glide.ConfigStore;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's server. The base URL is the string resource api_base_url; every
 * request carries the login token in the header "token".
 */
public class ApiClient {
    public static ApiClient instance;
    public APIService apiService;

    /**
     * The method is synchronized, so two threads cannot build two clients. The constructor reads
     * MyApp.appContext, so the first call must come after that is set.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {
        // The interceptor runs on every call and looks the token up each time, so a login or
        // logout applies to the next request without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .build();
        // Retrofit rejects a base URL that does not end in a slash; AppConfig appends its page
        // paths to the same resource.
        apiService = new Retrofit.Builder()
                .baseUrl(MyApp.appContext.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public APIService getApiService() {
        return apiService;
    }

    /**
     * Runs the request on the io scheduler and reports to callBack on the main thread: onStart
     * when subscribed, then onSuccess or fail, then onFinish in either case.
     */
    public <T> void subscribeWithCallback(Observable<T> observable, final ResultCallBack<T> callBack) {
        Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        callBack.autoDispose(scheduled);
        scheduled.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                callBack.onStart();
            }

            @Override
            public void onNext(T t) {
                // Called once for each item; a Retrofit Observable emits a single item and then
                // completes.
                callBack.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null for exceptions created without a message, and fail
                // receives it unchanged. onFinish is called here because onComplete never follows
                // onError.
                callBack.fail(e.getMessage());
                callBack.onFinish();
            }

            @Override
            public void onComplete() {
                callBack.onFinish();
            }
        });
    }

    /**
     * Adds the saved login token, or else the token of this run, so the server knows the user.
     */
    public static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // With an empty default, the isEmpty check covers both a missing token and a blank
            // saved one.
            String token = ConfigStore.getInstance().getString("token", "");
            if (token.isEmpty()) {
                token = ApiConfig.token;
            }
            Request.Builder builder = chain.request().newBuilder();
            // ApiConfig.token can still be null; then no header is sent, rather than the text
            // null. An empty run token still sends an empty header.
            if (token != null) {
                // header replaces any token header the request already carried instead of adding a
                // second one.
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }
    }
}
