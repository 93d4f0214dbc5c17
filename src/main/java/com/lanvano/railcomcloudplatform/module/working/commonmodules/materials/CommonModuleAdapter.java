/*
 * Shows each material module as a tile with an icon above its title, and opens the screen routed
 * for that module when the tile is tapped. Binding stores the module on its holder. The holder's
 * click handler turns the module's title resource into a route name and starts navigation through
 * Router, passing itself as the callback. The callback logs every outcome and shows a toast on
 * failure. The holder is the click listener for its whole row, set once when the holder is
 * created.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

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
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;
import timber.log.Timber;

public class CommonModuleAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume this binder is registered only for CommonModule items and only receives
        // holders it created.
        bindModule((ModuleViewHolder) holder, (CommonModule) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected ModuleViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.item_icon_above_txt, parent, false);
        return new ModuleViewHolder(view);
    }

    protected void bindModule(ModuleViewHolder holder, CommonModule item) {
        // nameId is a string resource, used both as the title here and as the key the click
        // handler switches on.
        holder.mBinding.tvName.setText(item.nameId);
        ImageLoaderProxy.getInstance().load(holder.mBinding.ivIcon, item.resId);
        // Applies pending binding changes immediately rather than later, so a recycled tile does
        // not briefly show its previous contents.
        holder.mBinding.executePendingBindings();
        // Kept on the holder so that a later tap routes by the module currently shown, not the one
        // first bound.
        holder.mMaterialsModule = item;
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {

        ItemIconAboveTxtBinding mBinding;
        CommonModule mMaterialsModule;

        ModuleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = (ItemIconAboveTxtBinding) binding;
            // One listener serves the holder's whole lifetime; it reads mMaterialsModule at click
            // time, so rebinding needs no new listener.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Stays null when the title matches none of the cases below.
            String windowName = null;
            Context context = view.getContext();
            // Maps the module title to its route path
            switch (mMaterialsModule.nameId) {
                case R.string.inventory_inquire:
                    windowName = "InventoryInquire";
                    break;
                case R.string.materials_using:
                    windowName = "materialsUsing";
                    break;
                case R.string.materials_receive_ware_house:
                    windowName = "receiveWarehouse";
                    break;
                case R.string.materials_transferring:
                    windowName = "materialsTransferring";
                    break;
                case R.string.materials_checking:
                    windowName = "materialsChecking";
                    break;
                case R.string.materials_returning:
                    windowName = "materialsReturning";
                    break;
                case R.string.stock_check:
                    windowName = "stockCheck";
                    break;
                case R.string.person_return:
                    windowName = "clientRollback";
                    break;
                case R.string.out_storage:
                    windowName = "outStorage";
                    break;
                case R.string.tool_borrow:
                    windowName = "toolBorrow";
                    break;
                case R.string.person_check:
                    windowName = "personCheck";
                    break;
                case R.string.sale_out:
                    windowName = "saleOut";
                    break;
            }
            // Passing this holder as the callback sends the navigation result to callback below;
            // the tapped view's context starts the target.
            Router.build(windowName).callback(this).go(context);
        }

        /**
         * Every result is logged. A toast with the uri and message appears only when
         * routeStatus.isSuccess() is false.
         */
        @Override
        public void callback(RouteStatus routeStatus, Uri uri, String message) {
            Timber.d("RouteStatus %s, Uri %s, msg: %s", routeStatus, uri, message);
            if (!routeStatus.isSuccess()) {
                ToastUtil.show(itemView.getContext(), "uri: "
                        + uri + "\n" + message);
            }
        }
    }
}
