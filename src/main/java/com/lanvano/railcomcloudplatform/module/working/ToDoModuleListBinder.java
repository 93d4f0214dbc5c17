package com.lanvano.railcomcloudplatform.module.working;

import android.content.Context;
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
import com.lanvano.railcomcloudplatform.data.model.item.ToDoModule;
import com.lanvano.railcomcloudplatform.data.model.item.ToDoModuleList;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.image.ImageLoaderProxy;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 工作列表中的“待办处理”区域
 */

public class ToDoModuleListBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindToDoModuleList((ToDoListViewHolder) holder, (ToDoModuleList) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateToDoList(inflater, parent);
    }

    protected ToDoListViewHolder inflateToDoList(LayoutInflater inflater, ViewGroup parent) {
        // The holder casts to ItemHorizontalListBinding, so this layout id and that cast must
        // change together.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_list, parent, false);
        return new ToDoListViewHolder(binding);
    }

    protected void bindToDoModuleList(ToDoListViewHolder holder, ToDoModuleList item) {
        //noinspection unchecked
        holder.adapter.updateItems(item.toDoModules);
    }

    private class ToDoModuleAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindToDoItem((ToDoModuleViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateToDoItem(parent, viewType);
        }

        public ToDoModuleViewHolder inflateToDoItem(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_icon_above_txt, parent, false);
            return new ToDoModuleViewHolder(binding);
        }

        public void bindToDoItem(ToDoModuleViewHolder holder, int position) {
            ToDoModule item = (ToDoModule) getItem(position);
            // nameId is a string resource id, so setText(int) looks up the text. The same id is
            // the key used in onClick below.
            holder.binding.tvName.setText(item.nameId);
            ImageLoaderProxy.getInstance().load(holder.binding.ivIcon, item.resId);
        }

        class ToDoModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemIconAboveTxtBinding binding;

            public ToDoModuleViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemIconAboveTxtBinding) binding;
                // Clicks anywhere on the tile root go to onClick.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // A holder whose item was removed, or whose adapter position isn't laid out yet,
                // reports NO_POSITION, and the tap is then ignored.
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                // Navigation starts from the tile view's own context.
                Context context = itemView.getContext();
                ToDoModule item = (ToDoModule) getItem(pos);
                String target = null;
                // Routes are keyed on the label's string resource, so renaming or swapping an id
                // changes which route a tile opens.
                switch (item.nameId) {
                    case R.string.wait_for_signing:
                        target = "waitForSigning";
                        break;
                    case R.string.wait_for_reviewing:
                        target = "waitForReviewing";
                        break;
                    case R.string.wait_for_assigning:
                        target = "waitForAssigning";
                        break;
                    case R.string.initiated_by_me:
                        target = "initiatedByMe";
                        break;
                }
                Router.build(target).go(context);
            }
        }
    }

    class ToDoListViewHolder extends RecyclerView.ViewHolder {
        ItemHorizontalListBinding binding;
        ToDoModuleAdapter adapter;

        ToDoListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemHorizontalListBinding) binding;
            // Tiles scroll horizontally in adapter order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ToDoModuleAdapter();
            this.binding.recyclerView.setAdapter(adapter);

            // padding_s, in whole pixels, is passed as both spacing arguments.
            int spacing = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_s);
            SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(spacing, spacing);
            this.binding.recyclerView.addItemDecoration(spacingDecoration);
        }
    }
}
