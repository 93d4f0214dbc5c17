/*
 * Supplies static HTTP building blocks for Retrofit clients. A static initializer prepares one
 * shared OkHttpClient builder, a Gson converter factory and an RxJava2 call adapter factory, and
 * subclasses read these protected fields when they assemble their Retrofit instances. baseUrl lets
 * the app.baseUrl system property override whatever default address a subclass passes in.
 */
package com.lanvano.railcomcloudplatform.data.converter;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public abstract class ApiClientConfig {
    protected static OkHttpClient.Builder clientBuilder;

    protected static Converter.Factory converterFactory;

    protected static CallAdapter.Factory callAdapterFactory;
    static {
        // The shared builder is created with logging on, so any client built from it logs full
        // request and response bodies. OkHttpClient.Builder is mutable, so anything a subclass
        // adds to this builder is also seen by later builds from it.
        clientBuilder = createClientBuilder(true);
        converterFactory = GsonConverterFactory.create();
        callAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    /**
     * The system property app.baseUrl, when set, replaces the base URL of both hosts (a stand-in
     * server serves both on one port); otherwise the given default is used.
     */
    protected static String baseUrl(String defaultUrl) {
        return System.getProperty("app.baseUrl", defaultUrl);
    }

    /**
     * Sets 30-second connect and read timeouts. When log is true it adds a BODY-level
     * HttpLoggingInterceptor, which prints headers and bodies. The builder is returned unbuilt, so
     * callers can add further settings before build().
     */
    protected static OkHttpClient.Builder createClientBuilder(boolean log) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS);
        //日志
        if (log) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}
