/*
 * Shows CommonModule items as tiles with an icon above a text. A click on a tile routes to a
 * screen chosen by that module's name string id.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.mimetor.base.image.ImageLoaderProxy;

import me.drakeet.multitype.ItemViewBinder;

public class CommonModuleAdapter extends ItemViewBinder {
    protected CommonModuleViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the layout directly rather than through DataBindingUtil; the holder then
        // attaches the binding with ItemIconAboveTxtBinding.bind.
        View itemView = inflater.inflate(R.layout.item_icon_above_txt, parent, false);
        return new CommonModuleViewHolder(itemView);
    }

    protected void bindModule(CommonModuleViewHolder holder, CommonModule data) {
        // The module is stored on every bind because holders are recycled, and onClick reads
        // nameId from whichever module was bound last.
        holder.module = data;
        ImageLoaderProxy.getInstance().load(holder.binding.ivIcon,
                data.resId);
        holder.binding.tvName.setText(data.nameId);
        // Applies the binding changes right away, so a recycled tile does not show the previous
        // module's values for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindModule((CommonModuleViewHolder) holder, (CommonModule) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    class CommonModuleViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        final ItemIconAboveTxtBinding binding;
        CommonModule module;

        CommonModuleViewHolder(View itemView) {
            super(itemView);

            binding = ItemIconAboveTxtBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            int nameId = module.nameId;
            String modulePath = null;
            // line_inspection maps to the "SubmitInspection" route and security_check to the
            // second route string; the route is then built from modulePath.
            switch (nameId) {
                case R.string.line_inspection:
                    modulePath = "SubmitInspection";
                    break;
                case R.string.security_check:
                    modulePath = " SpotCheck";
                    break;
            }
            Router.build(modulePath).go(context);
        }
    }
}
