/*
 * Fills one grid tile per CommonModule with its icon and name, and opens a screen through the
 * router when the tile is tapped. The multitype adapter calls onCreateViewHolder and
 * onBindViewHolder, which hand off to the overridable createHolder and bindHolder. bindHolder
 * stores the module on the holder so that the holder's click handler can read it later.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.content.Context;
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

public class CommonModuleViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The adapter only sends this binder CommonModule items and holders it made itself, so
        // both casts hold.
        CommonModuleHolder mHolder = (CommonModuleHolder) holder;
        CommonModule m = (CommonModule) item;
        bindHolder(mHolder, m);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                                         ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected CommonModuleHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = inflater.inflate(R.layout.item_icon_above_txt, parent, false);
        return new CommonModuleHolder(v);
    }

    protected void bindHolder(CommonModuleHolder holder, CommonModule m) {
        // onClick reads this field, so a holder must be bound before it can be clicked.
        holder.module = m;
        ImageLoaderProxy.getInstance().load(holder.binding.ivIcon, m.resId);
        holder.binding.tvName.setText(m.nameId);
        // Running the binding now puts the new text on a recycled view at once, not on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    class CommonModuleHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        final ItemIconAboveTxtBinding binding;
        CommonModule module;

        CommonModuleHolder(View itemView) {
            super(itemView);
            binding = ItemIconAboveTxtBinding.bind(itemView);
            // Each holder listens to clicks on its whole item view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context c = v.getContext();
            int nameId = module.nameId;
            // The nested ternary picks the route: R.string.exam goes to "ExamAct",
            // R.string.management_practices goes to "ManagementPractices", and any other name id
            // passes null to Router.build.
            Router.build(nameId != R.string.exam ? nameId != R.string.management_practices ? null : "ManagementPractices"
                    : "ExamAct").go(c);
        }
    }
}
