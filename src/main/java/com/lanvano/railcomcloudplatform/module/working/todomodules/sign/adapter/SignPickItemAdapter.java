/*
 * Binds one goods row (GuestInOrdersItemAppListBean) into item_sign1: icon, name, code, real
 * quantity and genre name. onCreateViewHolder inflates the layout through createHolder, and
 * onBindViewHolder passes each bean to bindData. The name, code and genre fields are cleared when
 * their value fails ValidationUtils.isNotEmpty. The quantity is written only when its check
 * passes.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemSign1Binding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInOrdersItemAppListBean;

import me.drakeet.multitype.ItemViewBinder;

public class SignPickItemAdapter extends ItemViewBinder<GuestInOrdersItemAppListBean, SignPickItemAdapter.SignPickItemHolder> {


    @Override
    protected void onBindViewHolder(@NonNull SignPickItemHolder viewHolder, @NonNull GuestInOrdersItemAppListBean content) {

        bindData(viewHolder, content);

    }

    @NonNull
    @Override
    protected SignPickItemHolder onCreateViewHolder(@NonNull LayoutInflater i, @NonNull ViewGroup viewGroup) {


        return createHolder(i, viewGroup);
    }

    protected SignPickItemHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        ViewDataBinding vb = DataBindingUtil.inflate(inflater, R.layout.item_sign1, viewGroup, false);
        return new SignPickItemHolder(vb);
    }

    protected void bindData(@NonNull SignPickItemHolder holder, @NonNull GuestInOrdersItemAppListBean bean) {

        Context context = holder.itemView.getContext();
        ItemSign1Binding binding = holder.binding;

        String goodsName = bean.getGoodsName();
        String goodsCode = bean.getGoodsCode();
        int realNumber = bean.getRealNumber();

        String goodsGenreName = bean.getGoodsGenreName();

        // The icon resource is chosen from the bean's genre name through GenreIconMapper and
        // loaded by Glide into ivGoodsIcon.
        Glide.with(context).load(GenreIconMapper.getIconRes(goodsGenreName)).into(binding.ivGoodsIcon);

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
        // This field has no else branch, unlike the name, code and genre fields. When isNotEmpty
        // rejects realNumber, tvRealNumber keeps whatever text it held before. An accepted value
        // such as 12 is shown as "12" through concatenation.
        if (ValidationUtils.isNotEmpty(realNumber)) {
            binding.tvRealNumber.setText("" + realNumber);
        }

        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            binding.tvGoodsGenreName.setText(goodsGenreName);
        } else {
            binding.tvGoodsGenreName.setText("");
        }

    }


    /**
     * A static nested holder, so it holds no reference to the adapter instance.
     */
    static class SignPickItemHolder extends RecyclerView.ViewHolder {

        ItemSign1Binding binding;

        SignPickItemHolder(@NonNull ViewDataBinding vb) {
            super(vb.getRoot());
            // This cast holds because createHolder always inflates item_sign1.
            this.binding = (ItemSign1Binding) vb;
        }

    }

}
