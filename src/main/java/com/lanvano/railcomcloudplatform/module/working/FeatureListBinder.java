/*
 * Renders the feature section of a multi-type list as one row that holds its own horizontal
 * RecyclerView of icon-and-label tiles. The list library calls onCreateViewHolder, which inflates
 * the row and builds a FeatureListViewHolder. That holder sets up a layout manager, spacing and
 * one FeatureAdapter. onBindViewHolder then hands the FeatureList's features to that adapter. Each
 * tile's holder listens for clicks and maps the tapped feature's drawable id to a route name that
 * is passed to Router.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemHorizontalListBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemIconAboveTxtBinding;
import com.lanvano.railcomcloudplatform.data.model.item.FeatureList;
import com.lanvano.railcomcloudplatform.data.model.item.WorkingFeature;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.image.ImageLoaderProxy;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 工作列表中的“功能”区域
 */

public class FeatureListBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts hold only when this binder is registered for FeatureList items and the holder
        // came from onCreateViewHolder in this class.
        bindFeatureList((FeatureListViewHolder) holder, (FeatureList) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateFeatureList(inflater, parent);
    }

    protected FeatureListViewHolder inflateFeatureList(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the list itself adds the row. The holder casts the binding to
        // ItemHorizontalListBinding, so this layout id and that cast must change together.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_list, parent, false);
        return new FeatureListViewHolder(binding);
    }

    protected void bindFeatureList(FeatureListViewHolder holder, FeatureList item) {
        //noinspection unchecked
        holder.adapter.updateItems(item.features);
    }

    class FeatureAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFeatureItem((FeatureViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateFeatureItem(parent, viewType);
        }

        public FeatureViewHolder inflateFeatureItem(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_icon_above_txt, parent, false);
            return new FeatureViewHolder(binding);
        }

        public void bindFeatureItem(FeatureViewHolder holder, int position) {
            // Items are the WorkingFeature objects passed in through updateItems. resId is both
            // the icon loaded here and the key the click handler switches on.
            WorkingFeature item = (WorkingFeature) getItem(position);
            ImageLoaderProxy.getInstance().load(holder.binding.ivIcon, item.resId);
            holder.binding.tvName.setText(item.featureName);
        }

        class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemIconAboveTxtBinding binding;

            public FeatureViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemIconAboveTxtBinding) binding;
                // The holder listens on its whole root view, so a tap anywhere on the tile counts.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder was removed or the data
                // changed before layout ran. The click is then dropped rather than reading the
                // wrong item.
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                WorkingFeature feature = (WorkingFeature) getItem(pos);
                String target = null;
                // The route is chosen by icon resource, so features sharing an icon open the same
                // route, and changing a drawable id changes which route a tile opens.
                switch (feature.resId) {
                    case R.drawable.ic_sign_in:
                        target = "attendance";
                        break;
                    case R.drawable.ic_locus:
                        target = "locus";
                        break;
                    case R.drawable.ic_messages:
                        break;
                    case R.drawable.ic_settings:
                        target = "SettingAct";
                        break;
                }

                Router.build(target).go(getContext());
            }
        }
    }

    class FeatureListViewHolder extends RecyclerView.ViewHolder {
        ItemHorizontalListBinding binding;
        FeatureAdapter adapter;

        FeatureListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemHorizontalListBinding) binding;

            // Horizontal and not reversed, so tiles scroll sideways in adapter order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.binding.recyclerView.setLayoutManager(layoutManager);

            // The same padding_s pixel value is passed for both spacing arguments.
            int spacing = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_s);
            SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(spacing, spacing);
            this.binding.recyclerView.addItemDecoration(spacingDecoration);

            // The adapter starts empty; items arrive only when bindFeatureList runs.
            adapter = new FeatureAdapter();
            this.binding.recyclerView.setAdapter(adapter);
        }
    }
}
