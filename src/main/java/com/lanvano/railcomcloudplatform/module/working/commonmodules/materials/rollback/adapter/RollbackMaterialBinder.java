/*
 * Binds one rollback goods row inside a MultiTypeAdapter list: goods details, a nested list of
 * unique codes or a quantity field, and long-press deletion. Whether the unique-code section or
 * the price and quantity section shows depends on the goods bar type. The quantity field writes
 * each edit back into the bean through a per-holder TextWatcher, which is detached on rebind and
 * on recycle so a reused row never writes into a previous bean. Deletion edits the shared adapter
 * item list, the matching TitleBean count and the commodities list passed to the constructor.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.GoodsSelectBinding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;

public class RollbackMaterialBinder extends ItemViewBinder {
    static class MaterialViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same binding object passed to the constructor, cast to the row's generated
         * binding type.
         */
        GoodsSelectBinding binding;
        // Watcher currently attached to this holder's number input
        TextWatcher textWatcher;
        MaterialViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (GoodsSelectBinding) binding;
        }
    }

    /**
     * Shared list; a deleted row's commodity with the same id is removed from it.
     */
    private ObservableList<Commodity> commodities;

    public RollbackMaterialBinder(ObservableList<Commodity> commodities) {
        this.commodities = commodities;
    }

    protected MaterialViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material1, parent, false);
        return new MaterialViewHolder(binding);
    }

    /**
     * Removing the watcher matters because the holder may be rebound to another bean, and a
     * leftover watcher would keep writing into the old one.
     */
    public void unbindItem(MaterialViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
        holder.binding.numberInput.clearFocus();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindItem((MaterialViewHolder)holder);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((MaterialViewHolder)holder, (GuestClientRollbackOrdersItemAppListBean)item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createHolder(layoutInflater, viewGroup);
    }

    protected void bindItem(MaterialViewHolder holder, GuestClientRollbackOrdersItemAppListBean item) {
        Context context = holder.itemView.getContext();
        String name = item.getGoodsName();
        String flag = item.getGoodsSpec();
        String catalog = item.getGoodsGenreName();
        String unit = item.getGoodsUnit();
        String type = item.getGoodsBarType();
        String ty_price = item.getUnitPrice();

        // The icon is a drawable resource id chosen from the genre name, passed to Glide as an
        // Integer.
        Glide.with(context).load(Integer.valueOf(GenreIconMapper.getIconRes(catalog))).into(holder.binding.avatarImage);
        holder.binding.nameText.setText(ValidationUtils.isNotEmpty(name) ? name : "");
        holder.binding.specText.setText(ValidationUtils.isNotEmpty(flag) ? flag : "");
        holder.binding.typeText.setText(ValidationUtils.isNotEmpty(catalog) ? catalog : "");
        holder.binding.unitValueText.setText(ValidationUtils.isNotEmpty(unit) ? unit : "");
        holder.binding.tyPriceText.setText(ValidationUtils.isNotEmpty(ty_price) ? ty_price + "元" : "");

        // Bar type "1" shows the unique-code editor; any other value, including null, shows the
        // price and quantity section.
        if("1".equals(type)) {
            holder.binding.wyLayout.setVisibility(View.VISIBLE);
            holder.binding.wyList.setVisibility(View.VISIBLE);
            holder.binding.tyLayout.setVisibility(View.GONE);
        } else {
            holder.binding.wyLayout.setVisibility(View.GONE);
            holder.binding.wyList.setVisibility(View.GONE);
            holder.binding.tyLayout.setVisibility(View.VISIBLE);
        }
        // 唯一码
        bindUniqueCodes(context, holder, item);
        holder.binding.wyAddButton.setOnClickListener(v -> {
            // bindUniqueCodes gives the nested adapter this same list, so the blank entry shows at
            // the top once position 0 is notified.
            item.getBasicGoodsUniqueCodeAppList().add(0, new BasicGoodsUniqueCodeAppListBean());
            holder.binding.wyList.getAdapter().notifyItemInserted(0);
        });
        // 数量
        bindNumberInput(holder, item);
        // 删除
        holder.itemView.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        List items = getAdapter().getItems();
                        // The position is read when the dialog is confirmed, not when the row was
                        // bound.
                        items.remove(holder.getAdapterPosition());
                        getAdapter().notifyDataSetChanged();
                        // Only the first TitleBean whose type matches the deleted item is
                        // adjusted; for example a count of 3 becomes 2, and the loop then ends.
                        for (Object object : items) {
                            if(! (object instanceof TitleBean)) continue;
                            TitleBean titleBean = (TitleBean) object;
                            if(! item.getType().equals(titleBean.getType())) continue;
                            titleBean.setCount(titleBean.getCount() -1);
                            // The commodity is matched by id and only the first match is removed.
                            if(ValidationUtils.isNotEmpty(commodities))
                                for (Commodity commodity : commodities) {
                                    if(item.getId().equals(commodity.getId())) {
                                        EventBus.getDefault()
                                                .post(new EventMessage("isNeedNanRemove"));
                                        commodities.remove(commodity);
                                        // Leaving the for-each right after the removal avoids
                                        // iterating a list that was just changed.
                                        break;
                                    }
                                }
                            break;
                        }
                    })
                    .show();
            return true;
        });
    }

    private void bindNumberInput(MaterialViewHolder holder, GuestClientRollbackOrdersItemAppListBean bean) {
        // Detach the watcher of a previously bound item before showing this one
        holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
        // Type "0" edits the rollback number; any other type edits the swap number.
        if(bean.getType().equals("0")) {
            holder.binding.numberInput.setText(bean.getRollbackNumber());
        } else {
            holder.binding.numberInput.setText(bean.getSwapNumber());
        }

        holder.textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if(bean.getType().equals("0")) {
                    // Clearing the field stores "0" rather than an empty string.
                    if(ValidationUtils.isEmpty(s)) {
                        bean.setRollbackNumber("0");
                    } else {
                        bean.setRollbackNumber(s.toString());
                    }
                } else {
                    if(ValidationUtils.isEmpty(s)) {
                        bean.setSwapNumber("0");
                    } else {
                        bean.setSwapNumber(s.toString());
                    }
                }

            }
        };
        holder.binding.numberInput.addTextChangedListener(holder.textWatcher);

    }

    private void bindUniqueCodes(Context context, MaterialViewHolder holder, GuestClientRollbackOrdersItemAppListBean item) {
        List<BasicGoodsUniqueCodeAppListBean> uniqueCodeList = item.getBasicGoodsUniqueCodeAppList();
        // When the list is reported empty, a new list is set on the item so the add button and the
        // nested adapter work on the same list.
        if(ValidationUtils.isEmpty(uniqueCodeList))
            item.setBasicGoodsUniqueCodeAppList(uniqueCodeList = new ArrayList<>());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.wyList.setLayoutManager(layoutManager);
        // A fresh layout manager and adapter are created on every bind, so the nested list always
        // shows the current item's codes.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(BasicGoodsUniqueCodeAppListBean.class, new RollbackItemAdapter());
        adapter.setItems(uniqueCodeList);
        holder.binding.wyList.setAdapter(adapter);
    }

}
