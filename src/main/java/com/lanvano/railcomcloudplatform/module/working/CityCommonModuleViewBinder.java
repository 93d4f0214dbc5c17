/*
 * Shows a city-level app tile, an icon above a name, and opens a route when it is tapped.
 * onBindViewHolder fills the icon and text and stores the item in the holder. The holder's click
 * handler reads that stored item to pick a route from its icon resource id, so a click means
 * something only after a bind. A failed route is shown as a toast through the holder's route
 * callback.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CityCommonModule;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 地市应用模块
 */
public class CityCommonModuleViewBinder extends ItemViewBinder<CityCommonModule, CityCommonModuleViewBinder.CityCommonModuleViewHolder> {
    @Override
    protected CityCommonModuleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemIconAboveTxtBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_icon_above_txt, parent, false);
        return new CityCommonModuleViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(CityCommonModuleViewHolder holder, CityCommonModule mCityCommonModule) {
        ImageLoaderProxy.getInstance().load(holder.mBinding.ivIcon, mCityCommonModule.resId);
        // nameId is a string resource id, so setText resolves it through the resources.
        holder.mBinding.tvName.setText(mCityCommonModule.nameId);

        // The item is stored so that onClick knows which module this recycled holder shows now.
        holder.mCityCommonModule = mCityCommonModule;
    }


    static class CityCommonModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {

        CityCommonModule mCityCommonModule;
        ItemIconAboveTxtBinding mBinding;

        public CityCommonModuleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = (ItemIconAboveTxtBinding) binding;
            // The whole tile root takes clicks, and the holder itself handles them.
            this.mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            final Context context = view.getContext();

            String url = null;

            // The icon resource id serves as the module key. Only the polling icon maps to a
            // route, "line_inspection"; any other icon leaves url null.
            switch (mCityCommonModule.resId) {
                case R.drawable.ic_polling:
                    url = "line_inspection";
                    break;
            }

            // The holder is registered as the callback, so routing success or failure comes back
            // to callback below.
            Router.build(url).callback(this).go(context);
        }

        @Override
        public void callback(RouteStatus chain, final Uri uri, final String tag) {
            // Successful routing needs no feedback. On any other status the uri and tag are shown
            // in a toast.
            if (chain.isSuccess()) {
                return;
            }
            ToastUtil.show(itemView.getContext(), "uri: " + uri + "\n" + tag);
        }
    }
}
