/*
 * Fills the header row of a sign-off list from a GuestInOrdersInfoRes: inbound code, receive code,
 * type name, status, receive time, user name and a goods total. onCreateViewHolder inflates
 * item_sign_pick_head through createHolder, and onBindViewHolder passes each response to bindData.
 * The text fields are written only when their values pass ValidationUtils.isNotEmpty. The goods
 * total is formatted through a string resource on every bind.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemSignPickHeadBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInOrdersInfoRes;

import me.drakeet.multitype.ItemViewBinder;

public class SignPickHeadAdapter extends ItemViewBinder<GuestInOrdersInfoRes, SignPickHeadAdapter.SignPickHeadHolder> {

    @Override
    protected void onBindViewHolder(@NonNull SignPickHeadHolder viewHolder, @NonNull GuestInOrdersInfoRes content) {
        bindData(viewHolder, content);
    }

    @NonNull
    @Override
    protected SignPickHeadHolder onCreateViewHolder(@NonNull LayoutInflater i, @NonNull ViewGroup viewGroup) {
        return createHolder(i, viewGroup);
    }

    protected SignPickHeadHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        ViewDataBinding vb = DataBindingUtil.inflate(inflater, R.layout.item_sign_pick_head, viewGroup, false);
        return new SignPickHeadHolder(vb);
    }

    protected void bindData(@NonNull SignPickHeadHolder holder, @NonNull GuestInOrdersInfoRes res) {

        Context context = holder.itemView.getContext();

        ItemSignPickHeadBinding binding = holder.binding;

        String inCode = res.getInCode();
        String receiveCode = res.getReceiveCode();

        String inTypeName = res.getInTypeName();
        String status = res.getStatus();

        // The number is a primitive int, so there is no empty case to check, and the total is
        // rendered even when it is 0.
        int number = res.getNumber();
        String receiveTime = res.getReceiveTime();
        String userName = res.getUserName();

        // A value that fails isNotEmpty is skipped, and the view keeps its existing text. The same
        // holds for all six text fields below.
        if (ValidationUtils.isNotEmpty(inCode)) {
            binding.tvInCode.setText(inCode);
        }
        if (ValidationUtils.isNotEmpty(receiveCode)) {
            binding.tvReceiveCode.setText(receiveCode);
        }
        if (ValidationUtils.isNotEmpty(inTypeName)) {
            binding.tvInTypeName.setText(inTypeName);
        }
        if (ValidationUtils.isNotEmpty(status)) {
            binding.tvStatus.setText(status);
        }
        if (ValidationUtils.isNotEmpty(receiveTime)) {
            binding.tvReceiveTime.setText(receiveTime);
        }

        if (ValidationUtils.isNotEmpty(userName)) {
            binding.tvUserName.setText(userName);
        }

        // The number is passed as the format argument of the total_goods string resource. That
        // resource decides the wording and where the number appears.
        binding.tvTotalGoods.setText(context.getString(R.string.total_goods, number));

    }


    class SignPickHeadHolder extends RecyclerView.ViewHolder {

        ItemSignPickHeadBinding binding;

        SignPickHeadHolder(@NonNull ViewDataBinding vb) {
            super(vb.getRoot());
            // This cast holds because createHolder always inflates item_sign_pick_head.
            this.binding = (ItemSignPickHeadBinding) vb;
        }

    }

}
