/*
 * Shows one numbered cell per TestBean, counted from 1, with a border drawable chosen by whether
 * that answer is right. Clicks go to an optional ItemClickListener together with the bean. The
 * list is kept as passed in, and a null list counts as empty.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;

import java.util.ArrayList;

public class PositionAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private ArrayList<TestBean> testBeans;
    private ItemClickListener<TestBean> itemClickListener;

    public PositionAdapter(Context context, ArrayList<TestBean> testBeans) {
        inflater = LayoutInflater.from(context);
        this.testBeans = testBeans;
    }

    public PositionViewHolder createPositionViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pos, parent, false);
        return new PositionViewHolder(itemView);
    }

    public void bindPositionViewHolder(PositionViewHolder holder, int position) {
        // Numbers are one-based, so position 0 shows "1".
        holder.positionText.setText(String.valueOf(position + 1));
        final TestBean testBean = testBeans.get(position);
        if (testBean.isRight()) {
            holder.positionText.setBackgroundResource(R.drawable.bg_item_title_border);
        } else {
            holder.positionText.setBackgroundResource(R.drawable.bg_item_title_error_border);
        }
        // The click listener is set again on every bind, so a recycled view reports its current
        // bean. The bean is captured at bind time, but the position is read at click time from
        // getAdapterPosition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until setOnItemClickListener is called.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(view, holder.getAdapterPosition(), testBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no bind ever indexes into it.
        return null != testBeans ? testBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPositionViewHolder((PositionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPositionViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(ItemClickListener<TestBean> listener) {
        this.itemClickListener = listener;
    }

    public static class PositionViewHolder extends RecyclerView.ViewHolder {
        TextView positionText;

        public PositionViewHolder(View itemView) {
            super(itemView);
            // The row TextView is looked up once per holder, so binding only sets its text and
            // background.
            positionText = (TextView) itemView.findViewById(R.id.position);
        }
    }
}
