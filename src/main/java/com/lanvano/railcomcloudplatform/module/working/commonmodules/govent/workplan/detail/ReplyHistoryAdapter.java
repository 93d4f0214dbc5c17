/*
 * Shows a past work reply as a read-only row: a name-value header with the reply date, the content
 * text and, when the reply has photos, a horizontal photo strip. Each holder creates its own
 * PhotoStripAdapter once and refills it on every bind, so recycled rows swap photos without
 * building new adapters.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemTopicPhotosBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 历史回复适配器
 *
 */
public class ReplyHistoryAdapter extends ItemViewBinder {

    /**
     * {@link WorkReply}
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHistory((ReplyHistoryHolder) holder, (WorkReply) item);
    }

    /**
     * {@link WorkReply}
     */
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    protected ReplyHistoryHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates item_reply_history; the holder casts the binding to ItemTopicPhotosBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_reply_history, parent, false);
        return new ReplyHistoryHolder(binding);
    }

    protected void bindHistory(ReplyHistoryHolder holder, WorkReply reply) {

        // The sign view of the shared header is hidden; the header shows the fixed work_reply
        // label and the reply date string as given.
        holder.binding.includeHorzSpreadNameValue.signView.setVisibility(View.GONE);
        holder.binding.includeHorzSpreadNameValue.nameText.setText(R.string.work_reply);
        holder.binding.includeHorzSpreadNameValue.valueText.setText(reply.replyDate);//#replyDate

        // The same content fills both the topic and the content text.
        holder.binding.topicText.setText(reply.content); // #既是标题也是内容
        holder.binding.contentText.setText(reply.content);
        // Hidden for a null or empty photo list and shown otherwise; both branches set visibility,
        // so a recycled row never keeps the state of its previous reply.
        if((reply.photos != null) && (!reply.photos.isEmpty())) {
            holder.binding.groupPhotos.setVisibility(View.VISIBLE);

            // Replaces the strip's items with this reply's photos.
            holder.photoAdapter.updateItems(reply.photos);
        } else {
            holder.binding.groupPhotos.setVisibility(View.GONE);
        }
    }

    class ReplyHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * databiding
         **/
        ItemTopicPhotosBinding binding;

        PhotoStripAdapter photoAdapter;

        ReplyHistoryHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemTopicPhotosBinding) binding;

            setupPhotoList();

        }

        private void setupPhotoList(){
            Context context = itemView.getContext();
            // One horizontal row of thumbnails.
            binding.photosList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            photoAdapter = new PhotoStripAdapter();
            binding.photosList.setAdapter(photoAdapter);
        }
    }
}
