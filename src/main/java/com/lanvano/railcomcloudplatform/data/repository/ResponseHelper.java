package com.lanvano.railcomcloudplatform.data.repository;

import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;

import retrofit2.HttpException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 远程接口响应结果处理器
 */
public class ResponseHelper {
    private static volatile ResponseHelper instance;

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
        this.context = Preconditions.checkNotNull(context);
    }

    /**
     * Unwraps the response content; fails with the response message when the
     * response is not ok or carries no content.
     */
    public <Content> SingleTransformer<BaseResponse<Content>, Content> transformResponse() {
        return upstream -> upstream.flatMap((Function<BaseResponse<Content>, Single<Content>>) response -> {
            // The ok check comes first, so a reply that is not ok fails even when it carries
            // content.
            if (!response.isOk()) {
                return Single.error(new IllegalStateException(response.getMsg()));
            }
            Content data = response.getObject();
            // An ok reply without content still fails, so a downstream result is never null.
            if (data == null) {
                return Single.error(new IllegalArgumentException(response.getMsg()));
            }
            return Single.just(data);
        });
    }

    /**
     * Like {@link #transformResponse()}, but fails with the result code as message.
     */
    public <Content> SingleTransformer<BaseResponse<Content>, Content> transformResponseWithCode() {
        // Same rules as transformResponse, but the error message is the result code turned into
        // text, not the server message.
        return upstream -> upstream.flatMap((Function<BaseResponse<Content>, Single<Content>>) response -> {
            Content data = response.getObject();

            // The content is read above, but a failed reply is still rejected before the content
            // is looked at.
            if (!response.isOk()) {
                return Single.error(new IllegalStateException(response.getResultCode() + ""));
            }
            if (data == null) {
                return Single.error(new IllegalArgumentException(response.getResultCode() + ""));
            }
            return Single.just(data);
        });
    }

    /**
     * Order matters here. SocketTimeoutException, ConnectException and FileNotFoundException are
     * all IOException subclasses, so they must be tested before the general IOException branch.
     * Otherwise they would get the no-network text. Any other throwable, HttpException included, keeps its own
     * message, which may be null.
     */
    public String getErrorMessage(Throwable throwable) {
        Preconditions.checkNotNull(throwable);
        String errorMessage = throwable.getMessage();
        if (throwable instanceof HttpException) {
            HttpException httpError = (HttpException) throwable;
            httpError.code();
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
        Preconditions.checkNotNull(result);
        String msg = result.toString();
        if (result instanceof UserBean) {
            msg = context.getString(R.string.login_success);
        }
        return msg;
    }
}
