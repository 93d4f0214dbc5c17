/*
 * Binds an outbound goods row (ShippedOutItemAppListBean) to the item_out_storage_wy layout, with
 * a nested list of the row's quality entries. WyChild1Binder binds each quality entry, and each
 * entry nests its unique codes through WyChild2Binder. The selectable flag is set only in the
 * constructor, so every row of one binder either shows or hides the select hint, mark and click
 * area. A click on that area reports the row's adapter position to the callback and then opens the
 * material selection route with the row's codes.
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
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageWyBinding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.callback.PositionCallback;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class BarcodeItemBinder extends ItemViewBinder {

    private boolean selectable;

    private PositionCallback callback;

    public BarcodeItemBinder(PositionCallback callback, boolean selectable) {
        this.callback = callback;
        this.selectable = selectable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((WyViewHolder) holder, (ShippedOutItemAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public class WyViewHolder extends RecyclerView.ViewHolder {

        ItemOutStorageWyBinding binding;

        WyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageWyBinding) binding;
        }
    }

    /**
     * The divider is added when the holder is created, not on bind, so a recycled holder keeps one
     * divider instead of gaining one per bind.
     */
    protected WyViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_out_storage_wy,
                parent,
                false
        );

        WyViewHolder holder = new WyViewHolder(binding);
        holder.binding.qualityList.addItemDecoration(new DividerItemDecoration(parent.getContext(), LinearLayoutManager.VERTICAL));
        return holder;
    }

    /**
     * An empty or null value clears its field, so a recycled holder does not keep text from the
     * item it showed before.
     */
    protected void bindHolder(WyViewHolder holder, ShippedOutItemAppListBean item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsSpec = item.getGoodsSpec();
        String classifyName = item.getGoodsGenreName();
        String goodsCode = item.getGoodsCode();

        // The value routed as goodsGenreCode is the one read from getGoodsGenreCode.
        String barCode = item.getGoodsGenreCode();
        String materialType = item.getGoodsBarType();
        String approvalNumber = item.getApprovalNumber();

        // GenreIconMapper picks the icon resource from the genre name, and Glide loads it into
        // genreIcon.
        String classify = item.getGoodsGenreName();
        Glide.with(context)
                .load(GenreIconMapper.getIconRes(classify))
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

        if (ValidationUtils.isNotEmpty(classifyName)) {
            holder.binding.goodsGenreNameText.setText(classifyName);
        } else {
            holder.binding.goodsGenreNameText.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.goodsCodeText.setText(goodsCode);
        } else {
            holder.binding.goodsCodeText.setText("");
        }

        // A null approval number is shown as an empty field.
        holder.binding.approvalNumberText.setText(approvalNumber == null ? "" : approvalNumber);

        if (selectable) {
            holder.binding.selectHint.setVisibility(View.VISIBLE);
            holder.binding.selectMark.setVisibility(View.VISIBLE);

            // The listener is replaced on each bind, so it carries this item's codes and reads the
            // holder's position at click time, not bind time.
            holder.binding.selectArea.setOnClickListener(view -> {
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound; that value is passed on unchanged.
                notifyCallback(holder.getAdapterPosition());

                Router.build("selectMaterial")
                        .with("goodsCode", goodsCode)
                        .with("goodsGenreCode", barCode)
                        .with("goodsBarType", materialType)
                        .with("approvalNumber", approvalNumber)
                        .go(context);
            });

        } else {
            holder.binding.selectHint.setVisibility(View.GONE);
            holder.binding.selectMark.setVisibility(View.GONE);
        }

        setupChildList(context, holder, item);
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
     * A new adapter is built on every bind, so the nested list shows only this item's quality
     * entries. When the item has none, the adapter is attached with no items set, and no rows from
     * a previously bound item remain.
     */
    private void setupChildList(Context context, WyViewHolder holder, ShippedOutItemAppListBean item) {

        LinearLayoutManager manager = new LinearLayoutManager(context);

        holder.binding.qualityList.setLayoutManager(manager);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(
                ShippedOutItemQualityAppListBean.class,
                new WyChild1Binder()
        );

        List<ShippedOutItemQualityAppListBean> quality = item.getShippedOutItemQualityAppList();
        if (ValidationUtils.isNotEmpty(quality)) {
            multiTypeAdapter.setItems(quality);
        }

        holder.binding.qualityList.setAdapter(multiTypeAdapter);
    }
}
