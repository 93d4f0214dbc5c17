/*
 * Binds one goods line of a receive order per ReceiveOrdersItemAppBean, showing its icon, names,
 * codes and quantities. Goods whose bar type is "1" also get a nested list of their unique codes,
 * built by bindUniqueCodes with UniqueCodeAdapter. When the adapter is editable, a click on the
 * unique-code area opens the selUniqueCodeFrag screen through the router, inside the given
 * fragment's activity. Other bar types hide that list and remove the click handler.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemDistributeBinding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.mimetor.base.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ReceiveOrdersAdapter extends ItemViewBinder<ReceiveOrdersItemAppBean, ReceiveOrdersAdapter.ReceiveOrdersHolder> {

    /**
     * Used both to build the router's target fragment and as the parent fragment when the
     * selection screen is added.
     */
    private Fragment fragment;

    /**
     * Set at construction. When true, bar type "1" rows show the select icon and hint and open the
     * unique-code selection on click.
     */
    private boolean editable;

    public ReceiveOrdersAdapter(Fragment fragment, boolean editable) {
        this.fragment = fragment;
        this.editable = editable;
    }

    @NonNull
    @Override
    protected ReceiveOrdersHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_distribute, parent, false);
        return new ReceiveOrdersHolder(dataBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ReceiveOrdersHolder holder, @NonNull ReceiveOrdersItemAppBean item) {
        // Every bind copies the receive number into the distributing number on the model, so any
        // other distributing value on the item is replaced whenever the row is rebound.
        item.setDistributingNumber(item.getReceiveNumber());
        Context context = holder.itemView.getContext();
        String goodsName = item.getGoodsName();
        String goodsCode = item.getGoodsCode();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsBarType = item.getGoodsBarType();
        String approvalNumber = item.getApprovalNumber();
        String distributingNumber = item.getDistributingNumber();
        // The genre name is also the key GenreIconMapper uses to pick the drawable that Glide
        // loads into the icon.
        String icon = item.getGoodsGenreName();

        Glide.with(context)
                .load(GenreIconMapper.getIconRes(icon))
                .into(holder.binding.ivGoodsIcon);

        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.tvGoodsName.setText(goodsName);
        } else {
            holder.binding.tvGoodsName.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.tvGoodsCode.setText(goodsCode);
        } else {
            holder.binding.tvGoodsCode.setText("");
        }

        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            holder.binding.tvGoodsGenreName.setText(goodsGenreName);
        } else {
            holder.binding.tvGoodsGenreName.setText("");
        }

        // Unlike the three fields above, the approval and distributing numbers are written only
        // when non-empty, so an empty value keeps the text already in the view.
        if (ValidationUtils.isNotEmpty(approvalNumber)) {
            holder.binding.tvApprovalNumber.setText(approvalNumber);
        }

        if (ValidationUtils.isNotEmpty(distributingNumber)) {
            holder.binding.tvDistributingNumber.setText(distributingNumber);
        }

        if ("1".equals(goodsBarType)) {

            if (editable) {
                holder.binding.selectIcon.setVisibility(View.VISIBLE);
                holder.binding.selectHint.setVisibility(View.VISIBLE);
                holder.binding.llUniqueCode.setOnClickListener(v -> {
                    // The adapter position is read at click time, so it matches the row's current
                    // place in the list. The current unique-code list and the goods and genre
                    // codes go along as arguments.
                    Object router = Router.build("selUniqueCodeFrag")
                            .with("materialsModuleName", "distributeDetail")
                            .with("KEY_INT_EXTRA_ADAPTER_POSITION", Integer.valueOf(holder.getAdapterPosition()))
                            .with("KEY_PARCELABLE_LIST_EXTRA_SELECTED_UNIQUE_CODE", item.getGoodsUniqueCodeAppList())
                            .with("KEY_STRING_EXTRA_GOODS_CODE", item.getGoodsCode())
                            .with("KEY_STRING_EXTRA_GOODS_GENRE_CODE", item.getGoodsGenreCode())
                            .getFragment(fragment);
                    // The built fragment is shown in the activity's fl_container, with this
                    // adapter's fragment passed as its parent.
                    FragmentUtils.addFragment(fragment.requireActivity(), R.id.fl_container, (Fragment) router, true, fragment, true, true);
                });
            } else {
                holder.binding.selectIcon.setVisibility(View.GONE);
                holder.binding.selectHint.setVisibility(View.GONE);
            }

            holder.binding.rvUniqueCode.setVisibility(View.VISIBLE);
            bindUniqueCodes(context, holder, item);
        } else {
            holder.binding.rvUniqueCode.setVisibility(View.GONE);
            // Holders are recycled, so without this a view last bound to a bar type "1" row would
            // still open the selection screen.
            holder.binding.llUniqueCode.setOnClickListener(null);
            holder.binding.selectIcon.setVisibility(View.GONE);
            holder.binding.selectHint.setVisibility(View.GONE);
        }
    }

    /**
     * When ValidationUtils.isEmpty reports the item's list as empty, a new ArrayList is stored
     * back on the item, so the nested adapter and the item share one list. A new layout manager
     * and MultiTypeAdapter are created on every bind and replace what the recycled view held.
     */
    private void bindUniqueCodes(Context context, ReceiveOrdersHolder holder, ReceiveOrdersItemAppBean item) {
        // 取出附属唯一码
        List<UniqueCode> uniqueCodeList = item.getGoodsUniqueCodeAppList();
        if (ValidationUtils.isEmpty(uniqueCodeList)) {
            uniqueCodeList = new ArrayList<>();
            item.setGoodsUniqueCodeAppList(uniqueCodeList);
        }

        // 创建线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // 设置唯一码列表的布局管理器
        holder.binding.rvUniqueCode.setLayoutManager(manager);
        // 创建设置该唯一码列表的适配器
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // 注册该唯一码列表item的适配器
        adapter.register(UniqueCode.class, new UniqueCodeAdapter());
        // 填充数据至适配器
        adapter.setItems(uniqueCodeList);
        // 设置布局的适配器
        holder.binding.rvUniqueCode.setAdapter(adapter);
    }

    /**
     * Casts the generic binding from DataBindingUtil.inflate, which is valid only while
     * item_distribute generates ItemDistributeBinding.
     */
    static class ReceiveOrdersHolder extends RecyclerView.ViewHolder {

        ItemDistributeBinding binding;

        ReceiveOrdersHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ItemDistributeBinding) dataBinding;
        }
    }
}
