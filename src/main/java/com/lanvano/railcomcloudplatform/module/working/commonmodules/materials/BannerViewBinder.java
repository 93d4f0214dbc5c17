/*
 * Renders one footer row of a multi-type RecyclerView list that holds an add icon and a scan icon,
 * inflated with data binding. Each holder this binder creates passes clicks on both icons to the
 * listener given at construction. Binding a Banner item tags both icons with that item's resource
 * id as text, so the shared listener can read it back from the clicked view.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.chenenyu.router.RouteCallback;

import com.chenenyu.router.RouteStatus;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ScanAddBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;

import me.drakeet.multitype.ItemViewBinder;
import timber.log.Timber;

public class BannerViewBinder extends ItemViewBinder {

    private View.OnClickListener clickListener;

    /**
     * The fragment argument is not stored; only the click listener is kept, and every holder this
     * binder creates shares it.
     */
    public BannerViewBinder(Fragment fragment, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        return createViewHolder(inflater, container);
    }

    protected BannerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ScanAddBinding root = DataBindingUtil.inflate(inflater, R.layout.include_footer_scan_add, container, false);
        return new BannerViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindBanner((BannerViewHolder) holder, (Banner) item);
    }

    protected void bindBanner(BannerViewHolder holder, Banner item) {
        // The resource id becomes its decimal text through string concatenation, e.g. id 42 gives
        // the tag "42".
        holder.mBinding.ivAdd.setTag(item.getResId() + "");

        holder.mBinding.ivScan.setTag(item.getResId() + "");

    }

    class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {

        ScanAddBinding mBinding;

        BannerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = ((ScanAddBinding) binding);

            // 点击事件交给外部的clickListener
            mBinding.ivAdd.setOnClickListener(clickListener);
            mBinding.ivScan.setOnClickListener(clickListener);
        }

        @Override
        public void onClick(View v) {
            if (v == mBinding.ivAdd) {
            } else if (v == mBinding.ivScan) {
            }
        }

        @Override
        public void callback(RouteStatus status, Uri uri, String message) {
            // Only logs the route result from the Router library.
            Timber.d("status: %s, uri: %s, message: %s", status, uri, message);
        }
    }

}
