/*
 * Turns a request object into an encrypted JSON body. The type's Gson adapter serializes the
 * object, and the JSON's UTF-8 bytes are encrypted with AES in ECB mode with PKCS5 padding under a
 * fixed key and hex-encoded. The hex string is then wrapped in an EncryptionBean, which the shared
 * Gson serializes as the body actually sent. EncryptResponseConverter decrypts with the same key
 * and cipher settings.
 */
package com.lanvano.railcomcloudplatform.data.converter;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.lanvano.railcomcloudplatform.data.model.EncryptionBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * 参数加密实现类
 */
public class EncryptRequestConverter<F> implements Converter<F, RequestBody> {
    /**
     * Used as the Content-Type of each body this converter builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private Gson gson;
    private TypeAdapter<F> adapter;

    @Override
    public RequestBody convert(F value) throws IOException {
        return toRequestBody(value);
    }

    /**
     * Both arguments are required; a null throws NullPointerException here rather than later in
     * convert.
     */
    public EncryptRequestConverter(Gson gson, TypeAdapter<F> adapter) {
        this.gson = Preconditions.checkNotNull(gson);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    public RequestBody toRequestBody(F value) throws IOException {
        String strValue = adapter.toJson(value);
        // The plaintext JSON is written to standard output before it is encrypted.
        System.out.println("参数---->" + strValue);
        //加密
        String enCode = EncryptUtils.encryptAES2HexString(strValue.getBytes(StandardCharsets.UTF_8), "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
        // The server receives only this outer JSON, with the hex ciphertext held inside the
        // EncryptionBean; the inner JSON travels only in encrypted form.
        strValue = gson.toJson(new EncryptionBean(enCode));
        // Uses OkHttp 3's create(MediaType, String), which encodes the string with the media
        // type's UTF-8 charset.
        return RequestBody.create(MEDIA_TYPE, strValue);
    }
}
