package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/Spinner adapter over a list the caller owns: the list is kept by reference, so changes
 * the caller makes show after notifyDataSetChanged. Subclasses supply getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> mAdapterDatas;
    protected Context mContext;

    public BaseListAdapter(List<T> datas) {
        this(datas, null);
    }

    public BaseListAdapter(List<T> datas, Context context) {
        this.mAdapterDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mAdapterDatas == null ? 0 : mAdapterDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mAdapterDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
