/*
 * Shows the first-level categories as a list of name rows, using BaseRecyclerViewAdapter for
 * items, inflation and click callbacks. Each row's background is icon_click_re or icon_normal_re
 * depending on the item's isClick flag. Selection therefore lives in the data items and is redrawn
 * on every bind rather than kept in the adapter.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.BaseRecyclerViewAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFirstTypeInfo;
import com.lanvano.railcomcloudplatform.databinding.ManagementPracticesOneBinding;

/**
 * @Describe：管理实践第一分类
 */
public class FirstTypeAdapter extends BaseRecyclerViewAdapter<LearnFirstTypeInfo> {

    public FirstTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_management_practices_one, parent, false);
        FirstTypeViewHolder holder = new FirstTypeViewHolder(v);
        return holder;
    }

    @Override
    public void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position) {
        LearnFirstTypeInfo info = getItem(position);
        // The cast holds because onCreateDefaultViewHolder returns a FirstTypeViewHolder for every
        // viewType.
        FirstTypeViewHolder holders = (FirstTypeViewHolder) holder;
        holders.binding.textView.setText(info.getName());

        // Both branches set a background because holders are recycled; a row that showed a
        // selected item earlier would otherwise keep icon_click_re.
        if (info.isClick()) {
            holders.binding.rootLayout.setBackgroundResource(R.drawable.icon_click_re);
        } else {
            holders.binding.rootLayout.setBackgroundResource(R.drawable.icon_normal_re);
        }
    }

    class FirstTypeViewHolder extends RecyclerView.ViewHolder {
        ManagementPracticesOneBinding binding;

        public FirstTypeViewHolder(View itemView) {
            super(itemView);
            binding = ManagementPracticesOneBinding.bind(itemView);
        }
    }
}
