/*
 * Fills the header row of a borrow sign-off list from a BorrowCodeRes: supplier name, status,
 * creation time, borrow code and a count of borrowed items. onCreateViewHolder inflates
 * item_sign_borrow_head through createHolder, and onBindViewHolder passes each response to
 * bindData. The item count comes from the size of the response's item list, not from a separate
 * field. Only the count is written on every bind. The four text fields are written only when their
 * values pass ValidationUtils.isNotEmpty.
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
import com.lanvano.railcomcloudplatform.databinding.ItemSignBorrowHeadBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ItemsBean;
import com.lanvano.railcomcloudplatform.data.model.response.BorrowCodeRes;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SignBorrowHeadAdapter extends ItemViewBinder<BorrowCodeRes, SignBorrowHeadAdapter.SignBorrowHeadHolder> {


    @Override
    protected void onBindViewHolder(@NonNull SignBorrowHeadHolder viewHolder, @NonNull BorrowCodeRes content) {
        bindData(viewHolder, content);
    }

    @NonNull
    @Override
    protected SignBorrowHeadHolder onCreateViewHolder(@NonNull LayoutInflater i, @NonNull ViewGroup viewGroup) {
        return createHolder(i, viewGroup);
    }

    protected SignBorrowHeadHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        ViewDataBinding vb = DataBindingUtil.inflate(inflater, R.layout.item_sign_borrow_head, viewGroup, false);
        return new SignBorrowHeadHolder(vb);
    }

    protected void bindData(@NonNull SignBorrowHeadHolder holder, @NonNull BorrowCodeRes res) {

        Context context = holder.itemView.getContext();

        ItemSignBorrowHeadBinding binding = holder.binding;

        String supportName = res.getSupportName();
        String status = res.getStatus();
        String createTime = res.getCreateTime();
        String borrowCode = res.getBorrowCode();
        List<ItemsBean> items = res.getItems();

        // A value that fails isNotEmpty is skipped, and the view keeps whatever text it already
        // holds. This applies to all four of these fields.
        if (ValidationUtils.isNotEmpty(supportName)) {
            binding.tvSupportName.setText(supportName);
        }
        if (ValidationUtils.isNotEmpty(status)) {
            binding.tvStatus.setText(status);
        }
        if (ValidationUtils.isNotEmpty(createTime)) {
            binding.tvCreateTime.setText(createTime);
        }
        if (ValidationUtils.isNotEmpty(borrowCode)) {
            binding.tvBorrowCode.setText(borrowCode);
        }

        // The count starts at 0 and is replaced only when the list passes isNotEmpty. For example,
        // a list of 3 ItemsBean shows "3".
        int goodsNumber = 0;

        if (ValidationUtils.isNotEmpty(items)) {
            goodsNumber = items.size();
        }

        // The count is turned into text by concatenation, because an int passed to setText would
        // be treated as a resource id.
        binding.tvGoodsNumber.setText("" + goodsNumber);

    }


    class SignBorrowHeadHolder extends RecyclerView.ViewHolder {

        ItemSignBorrowHeadBinding binding;

        SignBorrowHeadHolder(@NonNull ViewDataBinding vb) {
            super(vb.getRoot());
            // This cast holds because createHolder always inflates item_sign_borrow_head.
            this.binding = (ItemSignBorrowHeadBinding) vb;
        }

    }

}
