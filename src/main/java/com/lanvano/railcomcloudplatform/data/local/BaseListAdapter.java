/*
 * Implements the count, item and id parts of BaseAdapter over a list it keeps by reference, not by
 * copy, so subclasses only need getView.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/Spinner adapter over a list; subclasses write getView and read rows from mAdapterDatas.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> mAdapterDatas;
    protected Context mContext;

    public BaseListAdapter(List<T> mAdapterDatas) {
        this.mAdapterDatas = mAdapterDatas;
    }

    public BaseListAdapter(List<T> mAdapterDatas, Context context) {
        this(mAdapterDatas);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so with a count of 0 getItem is never reached.
        return mAdapterDatas == null ? 0 : mAdapterDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mAdapterDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when rows are inserted or removed before
        // it.
        return position;
    }
}
