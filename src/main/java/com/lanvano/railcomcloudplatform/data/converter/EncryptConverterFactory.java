/*
 * Makes Retrofit send each request body encrypted and decrypt each response body, all built around
 * one shared Gson. createDefault builds that Gson with lenient Boolean and Double adapters and an
 * exclusion strategy. Each converter method then looks up Gson's TypeAdapter for the declared type
 * and passes it, together with the Gson itself, to EncryptRequestConverter or
 * EncryptResponseConverter. Since neither method returns null, Retrofit takes this factory for
 * every body type it is offered, ahead of any converter factory registered after it.
 */
package com.lanvano.railcomcloudplatform.data.converter;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.mimetor.base.json.BooleanTypeAdapter;
import com.lanvano.railcomcloudplatform.global.NoExclusionStrategy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体加密、响应体解密的转换器工厂
 */
public class EncryptConverterFactory extends Converter.Factory {
    private Gson gson;

    public static EncryptConverterFactory createDefault() {

        BooleanTypeAdapter typeAdapter = new BooleanTypeAdapter();
        DoubleTypeAdapter doubleTypeAdapter = new DoubleTypeAdapter();
        GsonBuilder builder = new GsonBuilder();
        //注册一个 boolean 互转器
        builder.registerTypeAdapter(Boolean.class, typeAdapter);
        // Gson looks adapters up by exact type, so the primitive boolean needs its own
        // registration. Without it, boolean fields would be read by Gson's default adapter instead
        // of this lenient one.
        builder.registerTypeAdapter(boolean.class, typeAdapter);
        //注册一个 Double 互转器
        builder.registerTypeAdapter(Double.class, doubleTypeAdapter);
        // Likewise, the primitive registration makes double fields, and not only Double fields,
        // accept strings and booleans.
        builder.registerTypeAdapter(double.class, doubleTypeAdapter);
        builder.setExclusionStrategies(new NoExclusionStrategy());
        return create(builder.create());
    }

    public static EncryptConverterFactory create(Gson gson) {
        return new EncryptConverterFactory(gson);
    }

    private EncryptConverterFactory(Gson gson) {
        // Rejects a null Gson at once with NullPointerException rather than on the first
        // conversion.
        this.gson = Preconditions.checkNotNull(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit rx) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        // The unchecked cast lets one Object-typed converter serve any declared parameter type. It
        // holds because the adapter was obtained for that same type.
        return new EncryptRequestConverter<Object>(gson, (TypeAdapter<Object>) adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit rx) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // One converter is built per declared return type. The shared Gson is needed only to read
        // the outer EncryptionBean wrapper, while the adapter parses the decrypted payload.
        return new EncryptResponseConverter<Object>(gson, (TypeAdapter<Object>) adapter);
    }
}
