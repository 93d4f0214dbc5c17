/*
 * Binds one out-storage record per list row: its reference code, a joined grid/leader/consignee
 * line, and a pending-review tag. Every text field is reset or hidden when its value is empty,
 * because holders are reused across rows. Tapping a row opens the outStorageDetail route with the
 * record and an edit flag, and that flag is true only when the record's status is DCKFH.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageBinding;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 货品出库单
 */
public class OutStorageInfoBinder extends ItemViewBinder<OutStorageInfoRes, OutStorageInfoBinder.OutStorageViewHolder> {
    private String source;

    public OutStorageInfoBinder(String source) {
        this.source = source;
    }

    @NonNull
    @Override
    protected OutStorageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_out_storage, parent, false);
        return new OutStorageViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull OutStorageViewHolder holder, @NonNull OutStorageInfoRes item) {
        Context context = holder.itemView.getContext();
        String refCode = item.getRefCode();
        String consignee = item.getConsignee();
        String gridName = item.getGridName();
        String gridLeader = item.getGridLeader();
        String status = item.getStatus();

        // The else branch clears the text so a reused holder does not keep the previous row's
        // code.
        if (ValidationUtils.isNotEmpty(refCode)) {
            holder.binding.tvRefCode.setText(refCode);
        } else {
            holder.binding.tvRefCode.setText("");
        }
        // Each present part adds a trailing dash except the consignee. For example grid A, leader
        // B and consignee C give A-B-C, while only A and B give A-B- and only a leader B gives B-.
        String string = "";
        if (ValidationUtils.isNotEmpty(gridName)) {
            string = gridName + "-";
        }
        if (ValidationUtils.isNotEmpty(gridLeader)) {
            string = string + gridLeader + "-";
        }
        if (ValidationUtils.isNotEmpty(consignee)) {
            string = string + consignee;
        }
        // If all three parts are empty the line is hidden rather than shown blank.
        if (ValidationUtils.isNotEmpty(string)) {
            holder.binding.tvGridConsignee.setText(string);
            holder.binding.tvGridConsignee.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvGridConsignee.setVisibility(View.GONE);
        }

        // 出库单状态 DCKFH 待出库复核
        boolean isEdit = false;
        // Only the DCKFH status shows the pending-review tag and makes the detail screen editable;
        // any other status, including null, leaves both off.
        if ("DCKFH".equals(status)) {
            holder.binding.tagPendingReview.setVisibility(View.VISIBLE);
            isEdit = true;
        } else {
            holder.binding.tagPendingReview.setVisibility(View.GONE);
        }
        // The lambda below can capture only an effectively final local, so the flag is copied once
        // its value is settled.
        boolean finalIsEdit = isEdit;
        // The listener captures this bind's item and flag; a later rebind of the holder replaces
        // the listener, so the tap always opens the row shown at that time.
        holder.itemView.setOnClickListener(view -> {
            Router.build("outStorageDetail")
                    .with("outStorageInfoRes",item)
                    .with("isEdit", finalIsEdit)
                    .go(context);
        });
    }

    static class OutStorageViewHolder extends RecyclerView.ViewHolder {
        ItemOutStorageBinding binding;

        /**
         * The cast holds because onCreateViewHolder always inflates item_out_storage.
         */
        OutStorageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageBinding) binding;
        }
    }
}
