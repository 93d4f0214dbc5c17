/*
 * Renders one receive-order material row in a MultiType list and lets the user edit its approval
 * number in place. The library calls onCreateViewHolder, which inflates item_material8 through
 * createHolder, and then onBindViewHolder, which fills the row through bindData and then
 * bindApprovalNumber. Each holder keeps the TextWatcher from its latest binding, and every edit to
 * the approval field is written straight back into the bound bean. onViewRecycled detaches that
 * watcher, so a reused row does not write into a bean it no longer shows.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterial8Binding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binder for ReceiveOrdersItemAppBean rows. The beans it binds are changed by user edits, so code
 * that reads approval numbers from the list later sees the edited values.
 */
public class ReceiveOrdersAdapter extends ItemViewBinder<ReceiveOrdersItemAppBean, ReceiveOrdersAdapter.ReceiveOrdersHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ReceiveOrdersHolder viewHolder, @NonNull ReceiveOrdersItemAppBean content) {
        bindData(viewHolder, content);
    }

    @NonNull
    @Override
    protected ReceiveOrdersHolder onCreateViewHolder(@NonNull LayoutInflater i, @NonNull ViewGroup viewGroup) {
        return createHolder(i, viewGroup);
    }

    protected ReceiveOrdersHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        ViewDataBinding vb = DataBindingUtil.inflate(inflater, R.layout.item_material8, viewGroup, false);
        return new ReceiveOrdersHolder(vb);
    }

    protected void bindData(@NonNull ReceiveOrdersHolder holder, @NonNull ReceiveOrdersItemAppBean bean) {

        Context context = holder.itemView.getContext();
        ItemMaterial8Binding binding = holder.binding;

        String goodsName = bean.getGoodsName();
        String goodsCode = bean.getGoodsCode();
        String goodsGenreName = bean.getGoodsGenreName();
        String receiveNumber = bean.getReceiveNumber();

        // The icon resource is chosen from the bean's genre name and loaded by Glide into
        // ivGoodsIcon.
        Glide.with(context).load(GenreIconMapper.getIconRes(goodsGenreName)).into(binding.ivGoodsIcon);


        // Each text field is written in both branches, so a recycled holder never keeps the
        // previous row's text.
        if (ValidationUtils.isNotEmpty(goodsName)) {
            binding.tvGoodsName.setText(goodsName);
        } else {
            binding.tvGoodsName.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            binding.tvGoodsCode.setText(goodsCode);
        } else {
            binding.tvGoodsCode.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            binding.tvGoodsGenreName.setText(goodsGenreName);
        } else {
            binding.tvGoodsGenreName.setText("");
        }

        // The receive number is shown as the int that NumberParser.toInt returns, turned into text
        // by concatenation with "".
        binding.tvReceiveNumber.setText("" + NumberParser.toInt(receiveNumber));


        // This must run after the plain fields are set, because it both fills the editable field
        // and re-arms its watcher.
        bindApprovalNumber(holder, bean);

    }

    private void bindApprovalNumber(@NonNull final ReceiveOrdersHolder holder, @NonNull final ReceiveOrdersItemAppBean bean) {
        // Detach the watcher of a previous binding so setText does not write into the old bean.
        holder.binding.etApprovalNumber.removeTextChangedListener(holder.approvalWatcher);
        // Setting the text while no watcher is attached keeps this programmatic fill from being
        // written back into the bean.
        holder.binding.etApprovalNumber.setText("" + NumberParser.toInt(bean.getApprovalNumber()));

        // A new watcher is made on each bind so that it captures this bind's bean, and each edit
        // lands on the row currently shown.
        holder.approvalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the bean receives the value normalised through NumberParser.toInt. The
                // field itself keeps the raw text the user typed.
                bean.setApprovalNumber("" + NumberParser.toInt(s.toString()));
            }
        };

        // The watcher is attached only after setText, which is what keeps the fill above out of
        // the bean.
        holder.binding.etApprovalNumber.addTextChangedListener(holder.approvalWatcher);
    }


    @Override
    public void onViewRecycled(@NonNull ReceiveOrdersHolder holder) {
        super.onViewRecycled(holder);
        // Without this removal, a row waiting for reuse could still push edits into the bean of
        // its last binding.
        holder.binding.etApprovalNumber.removeTextChangedListener(holder.approvalWatcher);
        // Takes focus off the approval field before the view is reused for another bean.
        holder.binding.etApprovalNumber.clearFocus();
    }


    static class ReceiveOrdersHolder extends RecyclerView.ViewHolder {

        ItemMaterial8Binding binding;

        // Watcher currently attached to this holder's approval number field.
        TextWatcher approvalWatcher;

        ReceiveOrdersHolder(@NonNull ViewDataBinding vb) {
            super(vb.getRoot());
            // This cast holds because createHolder always inflates item_material8.
            this.binding = (ItemMaterial8Binding) vb;
        }

    }

}
