/*
 * Binds one borrowed-item row (ItemsBean) into item_sign2. The row shows name, code, MAC, issuing
 * department and issuing user, plus a goods icon. createHolder inflates the layout and wraps it in
 * SignItemHolder. bindData then loads the icon with Glide and writes the five text fields. Each
 * field is reset before it is filled, so a recycled row does not keep values from the bean it
 * showed before.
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
import com.lanvano.railcomcloudplatform.databinding.ItemSign2Binding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ItemsBean;

import me.drakeet.multitype.ItemViewBinder;

public class SignItemAdapter extends ItemViewBinder<ItemsBean, SignItemAdapter.SignItemHolder> {


    @Override
    protected void onBindViewHolder(@NonNull SignItemHolder viewHolder, @NonNull ItemsBean content) {
        bindData(viewHolder, content);
    }

    @NonNull
    @Override
    protected SignItemHolder onCreateViewHolder(@NonNull LayoutInflater i, @NonNull ViewGroup viewGroup) {
        return createHolder(i, viewGroup);
    }

    protected SignItemHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        ViewDataBinding vb = DataBindingUtil.inflate(inflater, R.layout.item_sign2, viewGroup, false);
        return new SignItemHolder(vb);
    }

    protected void bindData(@NonNull SignItemHolder holder, @NonNull ItemsBean bean) {

        Context context = holder.itemView.getContext();

        ItemSign2Binding binding = holder.binding;

        String goodsName = bean.getGoodsName();
        String goodsCode = bean.getGoodsCode();

        String mac = bean.getMac();
        String outDeptName = bean.getOutDeptName();
        String outUserName = bean.getOutUserName();

        // The icon is looked up with a fixed empty genre name, not a value from the bean, so every
        // row asks GenreIconMapper for the same resource.
        Glide.with(context).load(GenreIconMapper.getIconRes("")).into(binding.ivGoodsIcon);


        // Each text view is cleared first, then written only when its value is non-empty. Otherwise
        // the view stays empty.
        binding.tvGoodsName.setText("");
        binding.tvGoodsCode.setText("");
        binding.tvMac.setText("");
        binding.tvOutDeptName.setText("");
        binding.tvOutUserName.setText("");
        if (ValidationUtils.isNotEmpty(goodsName)) {
            binding.tvGoodsName.setText(goodsName);
        }
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            binding.tvGoodsCode.setText(goodsCode);
        }
        if (ValidationUtils.isNotEmpty(mac)) {
            binding.tvMac.setText(mac);
        }
        if (ValidationUtils.isNotEmpty(outDeptName)) {
            binding.tvOutDeptName.setText(outDeptName);
        }
        if (ValidationUtils.isNotEmpty(outUserName)) {
            binding.tvOutUserName.setText(outUserName);
        }

    }


    /**
     * A static nested holder, so it holds no reference to the adapter instance.
     */
    static class SignItemHolder extends RecyclerView.ViewHolder {

        ItemSign2Binding binding;

        SignItemHolder(@NonNull ViewDataBinding vb) {
            super(vb.getRoot());
            // This cast holds because createHolder always inflates item_sign2.
            this.binding = (ItemSign2Binding) vb;
        }

    }

}
