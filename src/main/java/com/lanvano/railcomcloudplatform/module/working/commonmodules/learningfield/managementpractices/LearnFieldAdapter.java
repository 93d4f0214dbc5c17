/*
 * Renders the learning-material list: each row shows the item's title and the date part of its
 * creation time. A tap is forwarded to the ItemClickListener, if one is set, with the row's
 * current position and the bound item.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFieldInfo;
import com.lanvano.railcomcloudplatform.databinding.ManagementPracticesBinding;

import java.util.List;

public class LearnFieldAdapter extends RecyclerView.Adapter<LearnFieldAdapter.LearnFieldViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept by reference from the constructor, so whoever owns this list must change it in place
     * and call notifyDataSetChanged for rows to update; getItemCount reports 0 while it is null.
     */
    private List<LearnFieldInfo> items;

    private ItemClickListener<LearnFieldInfo> itemClickListener;

    public LearnFieldAdapter(Context context, List<LearnFieldInfo> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public LearnFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LearnFieldViewHolder(inflater.inflate(R.layout.item_management_practices, parent, false));
    }

    @Override
    public void onBindViewHolder(LearnFieldViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            LearnFieldInfo bean = items.get(position);
            holder.binding.titleText.setText(bean.getTitle());
            // Shows characters 0 to 9 of createTime; a createTime shorter than 10 characters makes
            // substring throw StringIndexOutOfBoundsException.
            holder.binding.timeText.setText(bean.getCreateTime().substring(0, 10));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after binding still
                    // receives taps.
                    if (itemClickListener != null) {
                        // getAdapterPosition gives the row's position when tapped, which can
                        // differ from the bind-time position after list changes, while bean stays
                        // the item bound here.
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(), bean);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener<LearnFieldInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class LearnFieldViewHolder extends RecyclerView.ViewHolder {
        ManagementPracticesBinding binding;

        public LearnFieldViewHolder(View itemView) {
            super(itemView);
            binding = ManagementPracticesBinding.bind(itemView);
        }
    }

}
