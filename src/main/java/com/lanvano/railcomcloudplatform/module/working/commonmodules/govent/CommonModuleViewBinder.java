/*
 * Renders each CommonModule as an icon above its name and turns a tap into a Router navigation.
 * The holder keeps the item it last bound, so its click handler can map that module's name
 * resource to a route string at tap time.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.mimetor.base.image.ImageLoaderProxy;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Because this is a raw ItemViewBinder, items arrive as Object. The casts hold because GovEntFrag
 * registers this binder only for CommonModule.
 */
public class CommonModuleViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItemView((CommonModuleViewHolder) holder, (CommonModule) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected CommonModuleViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated through data binding so the holder can cast the result to
        // ItemIconAboveTxtBinding.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_icon_above_txt,
                parent, false);

        return new CommonModuleViewHolder(dataBinding);
    }

    protected void bindItemView(CommonModuleViewHolder holder, CommonModule item) {
        holder.binding.tvName.setText(item.nameId);
        ImageLoaderProxy.getInstance().load(holder.binding.ivIcon, item.resId);
        // executePendingBindings applies the pending binding at once instead of on a later frame,
        // so a recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings();
        // onClick reads this field when tapped, so a recycled holder always routes for the item it
        // currently shows.
        holder.module = item;
    }

    static class CommonModuleViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        ItemIconAboveTxtBinding binding;
        CommonModule module;

        CommonModuleViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ItemIconAboveTxtBinding) dataBinding;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();

            String url = null;

            final int nameId = module.nameId;

            // case_lib maps to the route "caseLib" and work_plan to "workPlan". These strings are
            // what Router.build looks up.
            switch (nameId) {
                case R.string.case_lib:
                    url = "caseLib";
                    break;
                case R.string.work_plan:
                    url = "workPlan";
                    break;

            }

            Router.build(url).go(context);
        }
    }
}
