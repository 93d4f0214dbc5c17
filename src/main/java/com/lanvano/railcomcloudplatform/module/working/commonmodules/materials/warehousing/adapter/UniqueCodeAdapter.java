/*
 * Binds one unique-code entry of a nested list, shown as a MAC field for bar type "1" and as a
 * quality field otherwise. Tapping either field opens the "inStorageMacDetail" route with the
 * entry and the bar type. It then posts an EventBus EventMessage holding the pair of the parent
 * index given at construction and this entry's current index. The reduce button removes the entry
 * from this binder's list and then calls ChangeListener.onListChanged.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMacQualityBinding;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewBinder;

public class UniqueCodeAdapter extends ItemViewBinder {
    private ChangeListener listener;
    /**
     * Compared with "1" in bindItem; any other value, null included, selects the quality field.
     */
    private String barType;
    /**
     * Parent index fixed at construction; it is the first element of the posted index pair.
     */
    private int position;

    public UniqueCodeAdapter(int position, ChangeListener listener, String barType) {
        this.listener = listener;
        this.position = position;
        this.barType = barType;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((UniqueViewHolder) holder, (RowsBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected UniqueViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique2, parent, false);
        return new UniqueViewHolder(binding);
    }

    protected void bindItem(@NonNull UniqueViewHolder holder, @NonNull RowsBean item) {
        Context context = holder.itemView.getContext();

        String mac = item.getMac();
        String qualityName = item.getQualityName();

        // Bar type "1" shows macInput with the MAC and hides quality. Bar type "0" does the
        // reverse and sets the quality field's hint.
        if ("1".equals(barType)) {
            if (ValidationUtils.isNotEmpty(mac)) {
                holder.binding.macInput.setText(mac);
            } else {
                holder.binding.macInput.setText("");
            }
            holder.binding.macInput.setVisibility(View.VISIBLE);
            holder.binding.quality.setVisibility(View.GONE);
        } else {
            holder.binding.quality.setHint("填写统一码信息");
            if (ValidationUtils.isNotEmpty(qualityName)) {
                holder.binding.quality.setText(qualityName);
            } else {
                holder.binding.quality.setText("");
            }
            holder.binding.macInput.setVisibility(View.GONE);
            holder.binding.quality.setVisibility(View.VISIBLE);
        }

        holder.binding.reduceButton.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, for example while its
            // removal is still pending; such a tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            getAdapter().getItems().remove(adapterPosition);
            // The index is read once, before the list changes, and used for both steps.
            getAdapter().notifyItemRemoved(adapterPosition);
            // The listener runs after the removal and its notice, so it sees the shortened list.
            notifyChanged();
        });

        // Not focusable, so a tap fires the click listener below instead of starting text entry.
        holder.binding.macInput.setFocusable(false);
        holder.binding.macInput.setOnClickListener(v -> {
            Router.build("inStorageMacDetail")
                    .with("itemRecordDto", item)
                    .with("goodsBarType", barType)
                    .go(context);

            // The child index is read at tap time. With parent 2 and the first entry, the posted
            // pair is {2, 0}.
            EventBus.getDefault().post(new EventMessage
                    ("inStorageZfxcParentChildIndex", new int[]{position, holder.getAdapterPosition()}));

        });

        // Quality mode uses the same route and the same event as the MAC field.
        holder.binding.quality.setOnClickListener(v -> {
            Router.build("inStorageMacDetail")
                    .with("itemRecordDto", item)
                    .with("goodsBarType", barType)
                    .go(context);

            EventBus.getDefault().post(new EventMessage
                    ("inStorageZfxcParentChildIndex", new int[]{position, holder.getAdapterPosition()}));

        });
    }

    /**
     * Skips the callback when listener fails isNotEmpty.
     */
    private void notifyChanged() {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onListChanged();
        }
    }

    public interface ChangeListener {
        void onListChanged();
    }


    static class UniqueViewHolder extends RecyclerView.ViewHolder {
        ItemMacQualityBinding binding;

        UniqueViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMacQualityBinding) binding;
        }
    }
}
