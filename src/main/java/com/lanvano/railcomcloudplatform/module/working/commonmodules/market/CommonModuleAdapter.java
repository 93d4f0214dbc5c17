/*
 * Shows the function-market grid cells, one per CommonModule item, each an icon above a label, and
 * opens the matching screen when a cell is tapped. onCreateViewHolder and onBindViewHolder hand
 * off to inflateHolder and bindItem. bindItem stores the item on its holder, so the holder's click
 * handler can read it later. The click handler turns the item's label resource into a route
 * string. It builds the target fragment through Router and shows it in the activity's
 * fl_container, with the host fragment as the one being left.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.FragmentUtils;

import me.drakeet.multitype.ItemViewBinder;

public class CommonModuleAdapter extends ItemViewBinder {

    /**
     * Host fragment, required non-null. Clicks use it as the router's target and as the fragment
     * being navigated away from, and its activity supplies the fragment manager.
     */
    private Fragment fragment;
    public CommonModuleAdapter(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    protected ViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_icon_above_txt, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeping the item on the holder lets onClick read it. executePendingBindings pushes the new
     * values into a recycled view at once instead of waiting for the next frame.
     */
    protected void bindItem(ViewHolder holder, CommonModule item) {
        holder.item = item;

        ImageLoaderProxy.getInstance().load(holder.binding.ivIcon, Integer.valueOf(item.resId));
        holder.binding.tvName.setText(item.nameId);
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ItemIconAboveTxtBinding binding;
        CommonModule item;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ItemIconAboveTxtBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            String route = null;
            // Only the inspection label maps to a route. The string passed to Router.build picks
            // which fragment it creates.
            switch (item.nameId) {
                case R.string.inspection:
                    route = "inspection";
                    break;
            }

            FragmentActivity fm = fragment.requireActivity();
            // getFragment builds the routed fragment with the host fragment given to it. The
            // result is cast to Fragment and shown in fl_container.
            Object reqCode = Router.build(route).getFragment(fragment);
            Fragment to = (Fragment) reqCode;
            FragmentUtils.showFragment(fm, R.id.fl_container, to, true, fragment, true, true);
        }
    }

    /**
     * multitype passes untyped holders and items. MarketFrag registers this binder only for
     * CommonModule, so both casts hold.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder v, Object o) {
        bindItem((ViewHolder) v, (CommonModule) o);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

}
