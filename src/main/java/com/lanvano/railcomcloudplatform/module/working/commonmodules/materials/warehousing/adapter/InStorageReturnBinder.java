/*
 * Binds stock-in order rows that show the order code, a status label and an edit icon for storage
 * type "DRK". Each bind copies the record and both type strings into the holder, and the holder's
 * click listener, set once in its constructor, reads them at tap time. A tap opens "inStorageThrk"
 * with the code when sourceType is "THRK", and otherwise "inStorageTlrk" with the code and task
 * id. isEdit is true only for "DRK".
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.annotation.SuppressLint;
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
import com.lanvano.railcomcloudplatform.databinding.ItemMaterialReturnBinding;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class InStorageReturnBinder extends ItemViewBinder<InStorageInfoRes, InStorageReturnBinder.InStorageReturnViewHolder> {

    private String storageType;

    private String sourceType;

    /**
     * storageType stays fixed for the binder; sourceType can be replaced later through
     * setSourceType.
     */
    public InStorageReturnBinder(String storageType, String sourceType) {
        this.sourceType = sourceType;
        this.storageType = storageType;
    }

    @NonNull
    @Override
    protected InStorageReturnViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material_return, parent, false);
        return new InStorageReturnViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull InStorageReturnViewHolder holder, @NonNull InStorageInfoRes item) {
        Context context = holder.itemView.getContext();

        //入库单号
        String inCode = item.getInCode();

        //入库单状态
        String status = item.getStatus();

        if (ValidationUtils.isNotEmpty(inCode)) {
            holder.binding.tvInCode.setText(inCode);
        } else {
            holder.binding.tvInCode.setText("");
        }
        // An empty status hides the label rather than showing a blank one.
        if (ValidationUtils.isNotEmpty(status)) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(status);
        } else {
            holder.binding.tvStatus.setVisibility(View.GONE);
        }

        // 仅 DRK 类型显示编辑标识
        if ("DRK".equals(storageType)) {
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivEdit.setVisibility(View.GONE);
        }
        // These copies let the listener set in the constructor act on the record bound now; a
        // recycled holder would otherwise route with the values of an earlier row.
        holder.info = item;
        holder.storageType = storageType;
        holder.sourceType = sourceType;
    }

    /**
     * Applies to rows bound after the call. Rows already on screen keep their copied value until
     * they are rebound.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    static class InStorageReturnViewHolder extends RecyclerView.ViewHolder {

        ItemMaterialReturnBinding binding;

        InStorageInfoRes info;

        private String storageType;

        private String sourceType;

        InStorageReturnViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            Context context = itemView.getContext();
            this.binding = (ItemMaterialReturnBinding) binding;
            // sourceType must be non-null when a row is tapped, because equals is called on it.
            // info is filled by onBindViewHolder before any tap can happen.
            itemView.setOnClickListener(v -> {
                boolean isEdit = "DRK".equals(storageType);
                if (sourceType.equals("THRK")) {
                    String inCode = info.getInCode();
                    Router.build("inStorageThrk")
                            .with("inCode", inCode)
                            .with("isEdit", isEdit)
                            .go(context);
                } else {
                    String inCode = info.getInCode();
                    String taskId = info.getTaskId();
                    Router.build("inStorageTlrk")
                            .with("inCode", inCode)
                            .with("taskId", taskId)
                            .with("isEdit", isEdit)
                            .go(context);
                }
            });
        }
    }
}
