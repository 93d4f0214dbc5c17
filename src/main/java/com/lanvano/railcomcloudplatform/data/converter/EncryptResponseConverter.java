/*
 * Decodes an encrypted response into the declared type. It reads the whole body and parses it with
 * the shared Gson as an EncryptionBean. If that bean carries data, it decrypts the hex string with
 * AES/ECB/PKCS5Padding under the same fixed key the request side uses, then hands the plaintext
 * JSON to the type's adapter. A body whose wrapper has no data goes to the adapter unchanged, so
 * unwrapped responses are also accepted.
 */
package com.lanvano.railcomcloudplatform.data.converter;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.lanvano.railcomcloudplatform.data.model.EncryptionBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 解密
 */
public class EncryptResponseConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private TypeAdapter<T> adapter;

    @Override
    public T convert(ResponseBody value) throws IOException {
        return fromResponseBody(value);
    }

    public T fromResponseBody(ResponseBody responseBody) throws IOException {
        byte[] bytes = responseBody.bytes();
        // new String(bytes) here and new String(de) below use the platform default charset, which
        // is UTF-8 on Android. An empty body makes Gson.fromJson return null, and the getData()
        // call below then throws NullPointerException.
        EncryptionBean encryptionBean = gson.fromJson(new String(bytes), EncryptionBean.class);
        String target = null;
        if (encryptionBean.getData() == null) {
            // With no data, the original text is parsed as the target type directly.
            target = new String(bytes);
        } else {
            //解密
            byte[] de = EncryptUtils.decryptHexStringAES(encryptionBean.getData(), "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
            target = new String(de);
            System.out.println("abc======>" + target);
        }
        // The finally closes the body whether the adapter succeeds or throws.
        try {
            return adapter.fromJson(target);
        } finally {
            responseBody.close();
        }
    }

    /**
     * A null Gson or adapter fails here with NullPointerException.
     */
    public EncryptResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = Preconditions.checkNotNull(gson);
        this.adapter = Preconditions.checkNotNull(adapter);
    }
}
