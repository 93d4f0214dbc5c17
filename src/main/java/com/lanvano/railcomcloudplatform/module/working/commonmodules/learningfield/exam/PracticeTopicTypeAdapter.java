/*
 * Lists topic types by name, one row per TopicTypeCodeList item. It relies on
 * BaseRecyclerViewAdapter for the inflater and item access, and uses view binding for the row
 * layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemFragPracticeBinding;
import com.lanvano.railcomcloudplatform.data.local.BaseRecyclerViewAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.TopicTypeCodeList;

public class PracticeTopicTypeAdapter extends BaseRecyclerViewAdapter<TopicTypeCodeList> {

    public PracticeTopicTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // mInflater is a field of the base adapter.
        View itemView = mInflater.inflate(R.layout.item_frag_practice, parent, false);
        return new TopicTypeViewHolder(itemView);
    }

    @Override
    public void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopicTypeViewHolder viewHolder = (TopicTypeViewHolder) holder;
        // Only the topic type name is shown, and getItem comes from the base adapter.
        viewHolder.binding.topicTypeName.setText(getItem(position).getTopicTypeName());
    }

    public boolean isListEmpty() {
        // True when getItemCount reports no rows.
        return getItemCount() == 0;
    }

    class TopicTypeViewHolder extends RecyclerView.ViewHolder {
        ItemFragPracticeBinding binding;

        public TopicTypeViewHolder(View itemView) {
            super(itemView);
            // Binds the row once per holder so later binds only set text.
            binding = ItemFragPracticeBinding.bind(itemView);
        }
    }
}
