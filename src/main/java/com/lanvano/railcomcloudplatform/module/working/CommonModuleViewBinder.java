/*
 * Shows the "all apps" module tiles, an icon above a name, and routes to a module screen when one
 * is tapped. onBindViewHolder fills the icon and text from the item's resource ids and stores the
 * item in the holder. The click handler maps that item's icon resource id to a route name. Route
 * failures come back through the holder's callback and appear as a toast.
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
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CommonModuleViewBinder extends ItemViewBinder<CommonModule, CommonModuleViewBinder.CommonModuleViewHolder> {

    @Override
    protected CommonModuleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemIconAboveTxtBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_icon_above_txt, parent, false);
        return new CommonModuleViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(CommonModuleViewHolder holder, CommonModule mCommonModule) {
        ImageLoaderProxy.getInstance().load(holder.mBinding.ivIcon, mCommonModule.resId);
        // nameId is a string resource id, resolved by setText.
        holder.mBinding.tvName.setText(mCommonModule.nameId);

        // The holder remembers the item it shows now, because onClick has no other way to reach
        // it.
        holder.mCommonModule = mCommonModule;
    }


    static class CommonModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {

        CommonModule mCommonModule;
        ItemIconAboveTxtBinding mBinding;

        CommonModuleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = (ItemIconAboveTxtBinding) binding;
            // Clicks on the tile root are handled by the holder.
            this.mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            final Context context = view.getContext();

            String url = null;

            // The drawable id that WorkingFragment.buildWorkingItems gives each CommonModule picks
            // the route, so icons there and cases here must stay in step. The route name need not
            // match the module: ic_network_maintenance goes to "locus". An icon with no case
            // leaves url null.
            switch (mCommonModule.resId) {

                //人员
                case R.drawable.ic_personnel:
                    url = "personnel";
                    break;

                //物资
                case R.drawable.ic_materials:
                    url = "materials";
                    break;

                //网络维护
                case R.drawable.ic_network_maintenance:
                    url = "locus";
                    break;

                //市场
                case R.drawable.ic_market:
                    url = "market";
                    break;

                //政企
                case R.drawable.ic_gov_ent:
                    url = "govEnt";
                    break;

                //学习天地
                case R.drawable.ic_learning_field:
                    url = "learningField";
                    break;

                //设备地图
                case R.drawable.ic_device_map:
                    url = "deviceMap";
                    break;
            }

            // The holder gets the routing result through callback.
            Router.build(url).callback(this).go(context);
        }

        @Override
        public void callback(RouteStatus chain, final Uri uri, final String tag) {
            // Success needs nothing further. Any other status shows the uri and tag in a toast.
            if (chain.isSuccess()) {
                return;
            }
            ToastUtil.show(itemView.getContext(), "uri: " + uri + "\n" + tag);
        }
    }
}
