package com.lanvano.railcomcloudplatform.data.model.response;

/**
 * Paged list payload: the page's items under "rows".
 */
public class BaseListResponse<T> {
    private T rows;

    public T getRows() { return rows; }
}
