/*
 * Binds an outbound goods row (ShippedOutItemAppListBean) to the item_out_storage_ty layout, with
 * a nested list of its quality entries, each bound by TyChildBinder in a single level. The
 * selectable flag is set only in the constructor, so all rows of one binder share one mode. In
 * selectable mode the hint and mark are shown, and a click on the select area reports the row's
 * adapter position to the callback before opening the material selection route. Otherwise both are
 * hidden.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageTyBinding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.callback.PositionCallback;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlainItemBinder extends ItemViewBinder {

    private boolean selectable;

    private PositionCallback callback;

    public PlainItemBinder(PositionCallback callback, boolean selectable) {
        this.callback = callback;
        this.selectable = selectable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((PlainItemViewHolder) holder, (ShippedOutItemAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public class PlainItemViewHolder extends RecyclerView.ViewHolder {

        ItemOutStorageTyBinding binding;

        PlainItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageTyBinding) binding;
        }
    }

    /**
     * The nested list's divider is added once per holder here, so rebinding a recycled holder does
     * not stack dividers.
     */
    protected PlainItemViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_out_storage_ty,
                parent,
                false
        );

        PlainItemViewHolder holder = new PlainItemViewHolder(binding);
        holder.binding.qualityList.addItemDecoration(new DividerItemDecoration(parent.getContext(), LinearLayoutManager.VERTICAL));
        return holder;
    }

    /**
     * An empty or null text value clears its field rather than leaving text from the item a
     * recycled holder showed earlier.
     */
    protected void bindHolder(PlainItemViewHolder holder, ShippedOutItemAppListBean item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsSpec = item.getGoodsSpec();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsCode = item.getGoodsCode();
        String goodsGenreCode = item.getGoodsGenreCode();
        String approvalNumber = item.getApprovalNumber();
        String goodsBarType = item.getGoodsBarType();

        // The genre name chooses the icon resource through GenreIconMapper, and Glide loads it
        // into genreIcon.
        String genreForIcon = item.getGoodsGenreName();
        Glide.with(context)
                .load(GenreIconMapper.getIconRes(genreForIcon))
                .into(holder.binding.genreIcon);

        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.goodsNameText.setText(goodsName);
        } else {
            holder.binding.goodsNameText.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsSpec)) {
            holder.binding.goodsSpecText.setText(goodsSpec);
        } else {
            holder.binding.goodsSpecText.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            holder.binding.goodsGenreNameText.setText(goodsGenreName);
        } else {
            holder.binding.goodsGenreNameText.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.goodsCodeText.setText(goodsCode);
        } else {
            holder.binding.goodsCodeText.setText("");
        }

        // A null approval number becomes an empty field.
        holder.binding.approvalNumberText.setText(approvalNumber == null ? "" : approvalNumber);

        if (selectable) { // 可选
            holder.binding.selectHint.setVisibility(View.VISIBLE);
            holder.binding.selectMark.setVisibility(View.VISIBLE);

            // The listener is set again on every bind, so it holds this item's codes and reads the
            // holder's current position when clicked.
            holder.binding.selectArea.setOnClickListener(view -> {
                // When the holder is no longer bound, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1); it is passed on as is.
                notifyCallback(holder.getAdapterPosition());

                Router.build("selectMaterial")
                        .with("goodsCode", goodsCode)
                        .with("goodsGenreCode", goodsGenreCode)
                        .with("goodsBarType", goodsBarType)
                        .with("approvalNumber", approvalNumber)
                        .go(context);
            });

        } else {
            holder.binding.selectHint.setVisibility(View.GONE);
            holder.binding.selectMark.setVisibility(View.GONE);
        }

        setupQualityList(context, holder, item);
    }

    /**
     * The callback is called only when ValidationUtils.isNotEmpty accepts it.
     */
    private void notifyCallback(int position) {
        if (ValidationUtils.isNotEmpty(callback)) {
            callback.setPosition(position);
        }
    }

    /**
     * Each bind builds a fresh adapter, so a recycled holder shows only the current item's quality
     * entries. With no entries, the adapter is attached with no items set.
     */
    private void setupQualityList(Context context, PlainItemViewHolder holder, ShippedOutItemAppListBean item) {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.binding.qualityList.setLayoutManager(manager);


        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(
                ShippedOutItemQualityAppListBean.class,
                new TyChildBinder()
        );


        List<ShippedOutItemQualityAppListBean> shippedOutItemQualityApp = item.getShippedOutItemQualityAppList();
        if (ValidationUtils.isNotEmpty(shippedOutItemQualityApp)) {
            multiTypeAdapter.setItems(shippedOutItemQualityApp);
        }

        holder.binding.qualityList.setAdapter(multiTypeAdapter);
    }
}
