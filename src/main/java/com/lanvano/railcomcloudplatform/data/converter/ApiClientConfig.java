package com.lanvano.railcomcloudplatform.data.converter;

import e.a.a.h;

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
        clientBuilder = createClientBuilder(true);
        converterFactory = e.b.a.a_2.a();
        callAdapterFactory = h.a();
    }

    protected static OkHttpClient.Builder createClientBuilder(boolean log) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .a(30L, TimeUnit.SECONDS)
                .b(30L, TimeUnit.SECONDS);
        //日志
        if (log) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.a(interceptor);
        }
        return builder;
    }
}
