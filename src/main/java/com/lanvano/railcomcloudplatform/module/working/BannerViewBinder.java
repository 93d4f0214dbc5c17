/*
 * Shows a Banner item in a MultiType list. onCreateViewHolder inflates the item_banner
 * data-binding layout and wraps it in a holder. onBindViewHolder loads the banner's drawable
 * resource into that layout's image view, with the primary color as background.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.databinding.ItemBannerBinding;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.image.ImageOptions;

import me.drakeet.multitype.ItemViewBinder;

public class BannerViewBinder extends ItemViewBinder<Banner, BannerViewBinder.BannerViewHolder> {

    @Override
    protected BannerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(BannerViewHolder holder, Banner item) {

        // The primary color goes to the image loader as its background color option.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setBackgroundColor(R.color.colorPrimary)
                .build();

        ImageLoaderProxy.getInstance().load(holder.binding.ivBanner,
                item.resId,
                imageOptions);

        // The view's own background is also set to the primary color, whatever the loader does
        // with its options.
        holder.binding.ivBanner.setBackgroundResource(R.color.colorPrimary);

        // Pending bindings are flushed now, so the row shows its data in this frame instead of
        // after the next binding pass.
        holder.binding.executePendingBindings();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        ItemBannerBinding binding;

        /**
         * The cast needs an ItemBannerBinding, which onCreateViewHolder always passes.
         */
        BannerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemBannerBinding) binding;
        }
    }
}
