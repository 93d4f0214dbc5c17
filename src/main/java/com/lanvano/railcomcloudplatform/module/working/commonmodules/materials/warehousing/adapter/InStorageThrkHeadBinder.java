/*
 * Binds the header of a return stock-in order: a title given to the constructor, the return
 * account, the contact name and phone, the return type and the number of returned items. Each
 * value is written only when it is non-empty. An empty value leaves the view's existing text in
 * place, whether from the layout or from a previous bind.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageThrkHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTHRKRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class InStorageThrkHeadBinder extends ItemViewBinder<InStorageInfoTHRKRes, InStorageThrkHeadBinder.InStorageThrkHeadViewHolder> {

    private String title;

    /**
     * The same title is used for every header this binder draws. If it is null or empty, tvTitle
     * keeps the text it already has.
     */
    public InStorageThrkHeadBinder(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    protected InStorageThrkHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_thrk_head, parent, false);
        return new InStorageThrkHeadViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull InStorageThrkHeadViewHolder holder, @NonNull InStorageInfoTHRKRes item) {
        Context context = holder.itemView.getContext();

        //退货账号
        String account = item.getAccount();

        //联系人
        String linkMan = item.getLinkMan();

        // 联系电话
        String linkPhone = item.getLinkPhone();

        // 退货类型
        String rollbackTypeName = item.getRollbackTypeName();

        List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList = item.getGuestClientRollbackOrdersItemAppList();
        // The count is shown in brackets, e.g. three items give "(3)". A missing or empty list
        // leaves the count text untouched.
        if (ValidationUtils.isNotEmpty(guestClientRollbackOrdersItemAppList)) {
            holder.binding.tvGoodsCount.setText("(" + guestClientRollbackOrdersItemAppList.size() + ")");
        }

        // 标题
        if (ValidationUtils.isNotEmpty(title)) {
            holder.binding.tvTitle.setText(title);
        }

        if (ValidationUtils.isNotEmpty(account)) {
            holder.binding.tvAccount.setText(account);
        }
        if (ValidationUtils.isNotEmpty(linkMan)) {
            holder.binding.tvLinkMan.setText(linkMan);
        }

        if (ValidationUtils.isNotEmpty(linkPhone)) {
            holder.binding.tvLinkPhone.setText(linkPhone);
        }
        if (ValidationUtils.isNotEmpty(rollbackTypeName)) {
            holder.binding.tvRollbackType.setText(rollbackTypeName);
        }
    }


    static class InStorageThrkHeadViewHolder extends RecyclerView.ViewHolder {
        ItemInStorageThrkHeadBinding binding;

        InStorageThrkHeadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding to be inflated from item_in_storage_thrk_head.
            this.binding = (ItemInStorageThrkHeadBinding) binding;
        }
    }
}
