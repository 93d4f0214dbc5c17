/*
 * Shows the second-level categories as a horizontal strip of tabs built on
 * BaseRecyclerViewAdapter. An item whose isClick flag is set gets blue_btn_bg_color text and a
 * blue_line underline; the rest get black text and white_line. The highlight thus follows
 * whichever item the caller flags before notifying the adapter.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.BaseRecyclerViewAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.LearnSecondTypeList;
import com.lanvano.railcomcloudplatform.databinding.ManagementPracticesTwoBinding;

/**
 * @Describe：管理实践第二分类
 */
public class SecondTypeAdapter extends BaseRecyclerViewAdapter<LearnSecondTypeList> {

    public SecondTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_management_practices_two, parent, false);
        SecondTypeViewHolder holder = new SecondTypeViewHolder(v);
        return holder;
    }

    @Override
    public void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateDefaultViewHolder builds a SecondTypeViewHolder for every
        // viewType.
        SecondTypeViewHolder holders = (SecondTypeViewHolder) holder;
        LearnSecondTypeList info = getItem(position);
        holders.binding.textView.setText(info.getName());

        // Text colour and underline are both set in each branch, since a recycled holder keeps
        // whatever the previous item set.
        if (info.isClick()) {
            // Resources.getColor(int) resolves the colour against mContext's resources each time a
            // row is bound.
            holders.binding.textView.setTextColor(mContext.getResources().getColor(R.color.blue_btn_bg_color));
            holders.binding.lineView.setBackgroundResource(R.drawable.blue_line);
        } else {
            holders.binding.textView.setTextColor(mContext.getResources().getColor(R.color.black));
            holders.binding.lineView.setBackgroundResource(R.drawable.white_line);
        }
    }


    class SecondTypeViewHolder extends RecyclerView.ViewHolder {
        ManagementPracticesTwoBinding binding;

        public SecondTypeViewHolder(View itemView) {
            super(itemView);
            binding = ManagementPracticesTwoBinding.bind(itemView);
        }
    }

}
