package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimetor.base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * BaseRecyclerAdapter with the hooks the learning screens use: a context given up front, rows
 * built by onCreateDefaultViewHolder/onBindDefaultViewHolder, and a row click/long-click listener
 * reporting the adapter position.
 */
public abstract class BaseRecyclerViewAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void bindHolder(final RecyclerView.ViewHolder holder, int position) {
        onBindDefaultViewHolder(holder, position);
        // The position is read at click time, so a row moved since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener == null) return false;
            onItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
    }

    /**
     * Copies the given items into the adapter and redraws every row.
     */
    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }
}
