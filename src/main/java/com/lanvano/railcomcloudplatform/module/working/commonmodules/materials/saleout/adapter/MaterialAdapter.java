/*
 * Binds one sale-out goods row inside a MultiType list and keeps the row and the backing data in
 * step. Binding copies the item's fields into the view, shows either the unique-code list or the
 * quantity layout based on the barcode type, and attaches a nested adapter for the item's unique
 * codes. It also attaches a watcher that writes typed quantities back to the item. Tapping the
 * select area opens a unique-code picker fragment through the router. A confirmed long-press
 * removes the row, decrements the title count held at list index 1, and drops the matching entry
 * from the shared commodity list. The per-holder watcher is detached on recycle so a reused row
 * stops writing into its old item.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.response.UniqueListBeanRes;
import com.lanvano.railcomcloudplatform.databinding.GoodsSelectBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.util.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Item binder for `UniqueListBeanRes` rows. It needs its owning `MultiTypeAdapter` (via
 * `getAdapter`) so it can edit the shared item list on delete.
 */
public class MaterialAdapter extends ItemViewBinder {

    /**
     * Host fragment, used to build the picker fragment and to reach its activity for the fragment
     * transaction.
     */
    private Fragment parentFragment;

    /**
     * The selected commodity list shared with the host screen. Deleting a row removes the matching
     * entry here by id.
     */
    private ObservableList<Commodity> commodities;

    /**
     * Recycling detaches the quantity watcher; see `releaseHolder`.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseHolder((MaterialHolder) holder);
    }

    /**
     * The item is cast to `UniqueListBeanRes`, so this binder must only be registered for that
     * class.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((MaterialHolder) holder, (UniqueListBeanRes) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        return createHolder(inflater, root);
    }

    /**
     * The commodity list is held by reference, so removals made here are visible to the owner of
     * the list.
     */
    public MaterialAdapter(Fragment fragment, ObservableList<Commodity> commodities) {
        parentFragment = fragment;
        this.commodities = commodities;
    }

    /**
     * Inflates `item_material1`; the holder casts the binding to `GoodsSelectBinding`.
     */
    protected MaterialHolder createHolder(LayoutInflater inflater, ViewGroup root) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material1, root, false);
        return new MaterialHolder(binding);
    }

    /**
     * Copies the item into the row and wires its listeners. Every text field is set even when
     * empty, so a recycled row never keeps the previous item's text.
     */
    protected void bindHolder(MaterialHolder holder, UniqueListBeanRes item) {
        Context context = holder.itemView.getContext();
        String goodsName = item.getGoodsName();
        String goodsSpec = item.getGoodsSpec();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsUnit = item.getGoodsUnit();
        String goodsBarType = item.getGoodsBarType();
        String realNumber = item.getRealNumber();

        // The icon is chosen from the genre name by `GenreIconMapper`, and Glide loads it into the
        // avatar view.
        Glide.with(context)
                .load(GenreIconMapper.getIconRes(goodsGenreName))
                .into(holder.binding.avatarImage);
        // An empty or null value shows an empty string rather than leaving the old text in place.
        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.nameText.setText(goodsName);
        } else {
            holder.binding.nameText.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsSpec)) {
            holder.binding.specText.setText(goodsSpec);
        } else {
            holder.binding.specText.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            holder.binding.typeText.setText(goodsGenreName);
        } else {
            holder.binding.typeText.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsUnit)) {
            holder.binding.unitValueText.setText(goodsUnit);
        } else {
            holder.binding.unitValueText.setText("");
        }
        // A missing quantity shows "0" instead of blank.
        if (ValidationUtils.isNotEmpty(realNumber)) {
            holder.binding.wyCountText.setText(realNumber);
        } else {
            holder.binding.wyCountText.setText("0");
        }
        // Both count labels get the same fixed text in this sale-out row.
        holder.binding.wyCountLabel.setText("出库数量");
        holder.binding.tyCountLabel.setText("出库数量");
        // 1:有唯一码
        if ("1".equals(goodsBarType)) {
            // Barcode type "1" shows the unique-code section and list and hides the plain quantity
            // layout. Any other value, null included, does the opposite.
            holder.binding.wyLayout.setVisibility(View.VISIBLE);
            holder.binding.wyList.setVisibility(View.VISIBLE);
            holder.binding.tyLayout.setVisibility(View.GONE);
        } else {
            holder.binding.wyLayout.setVisibility(View.GONE);
            holder.binding.wyList.setVisibility(View.GONE);
            holder.binding.tyLayout.setVisibility(View.VISIBLE);
        }
        // Unique codes are bound before the quantity so the item always holds a non-null unique
        // list before any later use.
        bindUniqueCodes(context, holder, item);
        bindRealNumber(holder, item);
        // Adding codes inline is hidden here; codes are chosen only through the select area.
        holder.binding.wyAddButton.setVisibility(View.GONE);
        holder.binding.selectLayout.setVisibility(View.VISIBLE);
        // A new click listener is set on every bind, so it always points at the item currently
        // bound.
        holder.binding.selectLayout.setOnClickListener(view -> {
            // The adapter position is read when the user clicks, not when the row is bound, so it
            // reflects any rows removed since. The current unique codes are passed so the picker
            // can pre-select them.
            Fragment fragment = (Fragment) Router.build("selUniqueCodeFrag")
                    .with("materialsModuleName", "saleOut")
                    .with("KEY_INT_EXTRA_ADAPTER_POSITION", holder.getAdapterPosition())
                    .with("KEY_PARCELABLE_LIST_EXTRA_SELECTED_UNIQUE_CODE", item.getUniqueItems())
                    .with("KEY_STRING_EXTRA_GOODS_CODE", item.getGoodsCode())
                    .with("KEY_STRING_EXTRA_GOODS_GENRE_CODE", item.getGoodsGenreCode())
                    .getFragment(parentFragment);
            // The picker is added into `R.id.fl_container` of the host activity, with the parent
            // fragment passed along.
            FragmentUtils.addFragment(parentFragment.requireActivity(),
                    R.id.fl_container, fragment, true, parentFragment, true, true);
        });

        // A long-press asks for confirmation before deleting the row.
        holder.itemView.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The row may have been removed or rebound while the dialog was open; with
                        // no position there is nothing to delete.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // This assumes the title row is the `TitleBean` at index 1 of the shared
                        // item list. Its count drives the "(n)" shown by `TitleAdapter`.
                        TitleBean titleBean = (TitleBean) getAdapter().getItems().get(1);
                        titleBean.setCount(titleBean.getCount() - 1);
                        // The position is read again at confirm time so the correct entry is
                        // removed even if earlier rows have shifted.
                        int position = holder.getAdapterPosition();
                        getAdapter().getItems().remove(position);
                        getAdapter().notifyDataSetChanged();
                        // Entries in the shared commodity list are matched by id. The event is
                        // posted before the entry is removed.
                        if (ValidationUtils.isNotEmpty(commodities)) {
                            for (Commodity commodity : commodities) {
                                // The loop stops after the first match, so only one commodity with
                                // that id is removed. The `break` also ends the for-each right
                                // after `remove`, so iteration never continues over a list changed
                                // mid-loop.
                                if (item.getId().equals(commodity.getId())) {
                                    // Tells other screens that a row was removed.
                                    EventBus.getDefault().post(new EventMessage("isNeedNanRemove"));
                                    commodities.remove(commodity);
                                    break;
                                }
                            }
                        }
                    })
                    .show();
            // Returning true consumes the long-press so no normal click follows it.
            return true;

        });
    }

    /**
     * The quantity is written into the input before the watcher is attached, so filling the field
     * does not trigger a write-back.
     */
    private void bindRealNumber(MaterialHolder holder, UniqueListBeanRes item) {
        // `getRealNumber` may be null here, whereas the label above falls back to "0".
        holder.binding.numberInput.setText(item.getRealNumber());
        // The watcher is kept on the holder so `releaseHolder` can detach exactly this instance.
        holder.realNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores "0". Any text is stored unchanged in both the real and
                // plan numbers, so typing "5" sets both to "5".
                if (ValidationUtils.isEmpty(s)) {
                    item.setRealNumber("0");
                    item.setPlanNumber("0");
                } else {
                    item.setRealNumber(s.toString());
                    item.setPlanNumber(s.toString());
                }
            }
        };
        // This adds a listener on every bind; only the one stored on the holder is detached on
        // recycle.
        holder.binding.numberInput.addTextChangedListener(holder.realNumberWatcher);
    }

    /**
     * Builds a nested list of the item's unique codes with a new layout manager and adapter on
     * each bind.
     */
    private void bindUniqueCodes(Context context, MaterialHolder holder, UniqueListBeanRes item) {
        List<UniqueCode> uniqueCodes = item.getUniqueItems();
        // A null or empty list is replaced with a new list that is stored back on the item. The
        // item and the nested adapter then share one list object.
        if (ValidationUtils.isEmpty(uniqueCodes)) {
            uniqueCodes = new ArrayList<>();
            item.setUniqueItems(uniqueCodes);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.wyList.setLayoutManager(layoutManager);
        // The nested rows are rendered by `UniqueCodeAdapter`.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(UniqueCode.class, new UniqueCodeAdapter());
        adapter.setItems(uniqueCodes);
        holder.binding.wyList.setAdapter(adapter);
    }

    /**
     * Called on recycle. It detaches the quantity watcher and drops focus so the reused view
     * neither writes to the old item nor keeps a cursor.
     */
    public void releaseHolder(MaterialHolder holder) {
        super.onViewRecycled(holder);
        // Without this, typing into a reused row would also change the item it showed before.
        holder.binding.numberInput.removeTextChangedListener(holder.realNumberWatcher);
        holder.binding.numberInput.clearFocus();
    }

    /**
     * Holds the typed binding and the quantity watcher currently attached to its input.
     */
    static class MaterialHolder extends RecyclerView.ViewHolder {
        GoodsSelectBinding binding;
        // watcher attached to this holder's number input
        TextWatcher realNumberWatcher;

        /**
         * The incoming binding must be a `GoodsSelectBinding`, or this cast throws.
         */
        MaterialHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (GoodsSelectBinding) binding;
        }
    }
}
