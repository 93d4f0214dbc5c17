/*
 * Fills the header row of the distribution list from a WaitDistributingInfoRes with its support
 * name, receive code and user name.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemDistributeHeadBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.response.WaitDistributingInfoRes;

import me.drakeet.multitype.ItemViewBinder;

public class DistributeHeadAdapter extends ItemViewBinder<WaitDistributingInfoRes, DistributeHeadAdapter.DistributeHeadHolder> {

    @NonNull
    @Override
    protected DistributeHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // DataBindingUtil.inflate returns the generic binding type. The holder casts it, which
        // only works while item_distribute_head generates ItemDistributeHeadBinding.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_distribute_head, parent, false);
        return new DistributeHeadHolder(dataBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull DistributeHeadHolder holder, @NonNull WaitDistributingInfoRes item) {
        Context context = holder.itemView.getContext();
        String supportName = item.getSupportName();
        String receiveCode = item.getReceiveCode();
        String userName = item.getUserName();

        // Each label is set only for a non-empty value; for an empty one, the view keeps whatever
        // text it already holds.
        if (ValidationUtils.isNotEmpty(supportName)) {
            holder.binding.tvSupportName.setText(supportName);
        }

        if (ValidationUtils.isNotEmpty(receiveCode)) {
            holder.binding.tvReceiveCode.setText(receiveCode);
        }

        if (ValidationUtils.isNotEmpty(userName)) {
            holder.binding.tvUserName.setText(userName);
        }
    }

    public static class DistributeHeadHolder extends RecyclerView.ViewHolder {

        public ItemDistributeHeadBinding binding;

        /**
         * The item view is the binding's root, so the holder and the binding always refer to the
         * same inflated layout.
         */
        DistributeHeadHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ItemDistributeHeadBinding) dataBinding;
        }
    }
}
