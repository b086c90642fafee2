package com.quavinor.helper.web;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.ApiHeaderConfigModel;
import com.quavinor.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Description : Builds the Retrofit client of the app's own server once per process. The base URL
 * is {@link WebHelper.RequestUrl#getBaseURL()}; every request carries the same headers as the
 * Volley requests (see {@link VolleyRequest#addCommonHeaderToRequest}).
 */
public class PeRetrofitService {

    private static final long TIMEOUT_SECONDS = 30;
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static PeAPi peApiService;
    private static Cache cache;

    public static synchronized PeAPi getPeApiService() {
        if (peApiService == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            cache = new Cache(new File(QuaviNor.getInstance().getCacheDir(), "pe_http_cache"), CACHE_SIZE);
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(cache)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(addCommonHeaders(chain.request())))
                    .addInterceptor(loggingInterceptor)
                    .build();

            peApiService = new Retrofit.Builder()
                    // Retrofit needs the base URL to end with a slash.
                    .baseUrl(WebHelper.RequestUrl.getBaseURL() + "/")
                    .client(client)
                    // Answers reach the screens on the main thread, as Retrofit does on Android by default.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build()
                    .create(PeAPi.class);
        }
        return peApiService;
    }

    /**
     * Drops every cached response, for instance when the pincode changed and cached answers no
     * longer apply.
     */
    public static synchronized void clearCache() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                LogUtils.logError(e);
            }
        }
    }

    private static Request addCommonHeaders(Request request) {
        Request.Builder builder = request.newBuilder().url(WebHelper.RequestUrl.serviceUrl(request.url().toString()));
        ApiHeaderConfigModel headerConfig = QuaviNor.getInstance().getApiHeaderConfig();
        if (headerConfig != null) {
            addHeader(request, builder, "X-Default-City", headerConfig.getCityId());
            addHeader(request, builder, "X-Promotion-Code", headerConfig.getPromo_code());
            addHeader(request, builder, "X-Os-Version", headerConfig.getOsVersion());
            addHeader(request, builder, "X-Phone-Manufacturer", headerConfig.getManufacturer());
            addHeader(request, builder, "X-Phone-Platform", headerConfig.getPlatform());
            addHeader(request, builder, "X-App-Version", headerConfig.getAppVersion());
        }
        addHeader(request, builder, "X-Access-Token", PreferenceHelper.getString("AUTHTOKEN"));
        return builder.build();
    }

    /**
     * A header without a value is left out rather than sent empty, and a header the call set
     * itself wins over the common one.
     */
    private static void addHeader(Request request, Request.Builder builder, String name, String value) {
        if (value != null && request.header(name) == null) {
            builder.header(name, value);
        }
    }
}
