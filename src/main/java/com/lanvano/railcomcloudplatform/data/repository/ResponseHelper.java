package com.lanvano.railcomcloudplatform.data.repository;

import android.content.Context;

import b.a.d.g;
import b.a.r;
import b.a.u;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;

import e.h;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 远程接口响应结果处理器
 */
public class ResponseHelper {
    private static ResponseHelper instance;

    /**
     * Only the context from the first call is kept. Contexts passed later are ignored.
     */
    public static ResponseHelper getInstance(Context context) {
        // double-checked locking
        if (instance == null) {
            synchronized (ResponseHelper.class) {
                if (instance == null) {
                    instance = new ResponseHelper(context);
                }
            }
        }
        return instance;
    }

    private Context context;

    private ResponseHelper(Context context) {
        this.context = i.a(context);
    }

    /**
     * Unwraps the response content; fails with the response message when the
     * response is not ok or carries no content.
     */
    public <Res extends BaseResponse<Content>, Content> u<Res, Content> transformResponse() {
        return upstream -> upstream.a((g<Res, r<Content>>) response -> {
            // The ok check comes first, so a reply that is not ok fails even when it carries
            // content.
            if (!response.isOk()) {
                return r.b(new IllegalStateException(response.getMsg()));
            }
            Content data = response.getObject();
            // An ok reply without content still fails, so a downstream result is never null.
            if (data == null) {
                return r.b(new IllegalArgumentException(response.getMsg()));
            }
            return r.b(data);
        });
    }

    /**
     * Like {@link #transformResponse()}, but fails with the result code as message.
     */
    public <Res extends BaseResponse<Content>, Content> u<Res, Content> transformResponseWithCode() {
        // Same rules as transformResponse, but the error message is the result code turned into
        // text, not the server message.
        return upstream -> upstream.a((g<Res, r<Content>>) response -> {
            Content data = response.getObject();

            // The content is read above, but a failed reply is still rejected before the content
            // is looked at.
            if (!response.isOk()) {
                return r.b(new IllegalStateException(response.getResultCode() + ""));
            }
            if (data == null) {
                return r.b(new IllegalArgumentException(response.getResultCode() + ""));
            }
            return r.b(data);
        });
    }

    /**
     * Order matters here. SocketTimeoutException, ConnectException and FileNotFoundException are
     * all IOException subclasses, so they must be tested before the general IOException branch.
     * Otherwise they would get the no-network text. Any other throwable, h included, keeps its own
     * message, which may be null.
     */
    public String getErrorMessage(Throwable throwable) {
        i.a(throwable);
        String errorMessage = throwable.getMessage();
        if (throwable instanceof h) {
            h httpError = (h) throwable;
            httpError.a();
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            errorMessage = context.getString(R.string.cant_connect_server);
        } else if (throwable instanceof FileNotFoundException) {
            errorMessage = context.getString(R.string.file_not_found);
        } else if (throwable instanceof IOException) {
            errorMessage = context.getString(R.string.error_no_network);
        }
        return errorMessage;
    }

    /**
     * A UserBean result is reported as a login success. Any other result is reported by its
     * toString text.
     */
    public String getResultMessage(Object result) {
        i.a(result);
        String msg = result.toString();
        if (result instanceof UserBean) {
            msg = context.getString(R.string.login_success);
        }
        return msg;
    }
}
