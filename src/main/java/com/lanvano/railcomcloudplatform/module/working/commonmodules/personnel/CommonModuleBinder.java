/*
 * Shows each CommonModule as a grid cell with an icon above a text label, and turns a tap on the
 * cell into a Router navigation. onCreateViewHolder and onBindViewHolder only forward to the
 * protected createHolder and bindHolder hooks, so a subclass can change inflation or binding
 * alone. bindHolder stores the item on the holder, and the holder's click handler later reads that
 * item's nameId to pick the route path.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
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

import me.drakeet.multitype.ItemViewBinder;

public class CommonModuleBinder extends ItemViewBinder<CommonModule, CommonModuleBinder.ModuleViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ModuleViewHolder holder, @NonNull CommonModule item) {
        bindHolder(holder, item);
    }

    @NonNull
    @Override
    protected ModuleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    /**
     * Inflates item_icon_above_txt with attachToRoot false because RecyclerView adds the item view
     * to its parent itself.
     */
    protected ModuleViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_icon_above_txt, parent, false);
        return new ModuleViewHolder(binding);
    }


    /**
     * Loads the drawable resId into the icon through ImageLoaderProxy and sets the label from the
     * string resource nameId. The item is stored on the holder so that a click on a recycled cell
     * uses the module bound to it most recently.
     */
    protected void bindHolder(@NonNull ModuleViewHolder holder, @NonNull CommonModule item) {
        ImageLoaderProxy.getInstance().load(holder.mBinding.ivIcon, item.resId);
        holder.mBinding.tvName.setText(item.nameId);
        holder.mCommonModule = item;
    }

    /**
     * Holds one cell's binding and its current module; the whole cell view is the click target,
     * registered once in the constructor.
     */
    class ModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {
        CommonModule       mCommonModule;
        ItemIconAboveTxtBinding mBinding;

        ModuleViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast relies on the binding coming from item_icon_above_txt, as createHolder
            // supplies.
            mBinding = (ItemIconAboveTxtBinding) binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            String uri = null;
            switch (mCommonModule.nameId) {
                case R.string.attendance:{
                    uri = "attendance";
                   break;
                }
                case R.string.attendance_set:{
                    uri = "attendance_set";
                    break;
                }
                case R.string.payroll:{
                    uri = "payroll";
                    break;
                }
                case R.string.leave_request:{
                    uri =  "leaveRequest";
                    break;
                }
                case R.string.transfer_request:{
                    uri = "transferRequest";
                    break;
                }
                case R.string.biz_trip_request:{
                    uri =  "bizTripRequest";
                    break;
                }
                case R.string.initiated_by_me:{
                    uri = "sponsor";
                    break;
                }
                default:{
                    uri = null;
                }
            }

            // The route is opened from the clicked view's context.
            Router.build(uri)
                    .go(view.getContext());
        }

        @Override
        public void callback(RouteStatus router, Uri uri, String url) {

        }
    }
}
