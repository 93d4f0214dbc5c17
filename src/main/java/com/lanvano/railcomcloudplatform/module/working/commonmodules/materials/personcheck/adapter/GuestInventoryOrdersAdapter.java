/*
 * Binds one order-item row. The row shows the goods text fields, a genre icon, the available and
 * unavailable stock, a check count with an add button, and a nested list of code rows, and it
 * offers a long-press delete. The nested list is built on the bean's own code list, so rows added
 * by the add button and counts edited in the child binders are stored on the bean. A delete
 * removes the row from the outer adapter and lowers the TitleBean count at index 1. If the bean's
 * id matches an entry in the shared commodities list, the delete also posts an EventMessage and
 * removes that entry.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter;

import org.greenrobot.eventbus.EventBus;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInventoryOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterial4Binding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import me.drakeet.multitype.ClassLinker;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class GuestInventoryOrdersAdapter extends ItemViewBinder {

	/**
	 * Shared with whoever created this binder; a delete removes the matching entry from this list.
	 */
	private ObservableList<Commodity> commodities;

	public GuestInventoryOrdersAdapter(ObservableList<Commodity> commodities) {
		this.commodities = commodities;
	}

	@Override
	protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
		bindOrder((OrderHolder)holder, (GuestInventoryOrdersItemAppListBean)item);
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return createOrderHolder(inflater, parent);
	}

	protected OrderHolder createOrderHolder(LayoutInflater inflater, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material4,
				parent, false);
		return new OrderHolder(binding);
	}


	protected void bindOrder(OrderHolder holder, final GuestInventoryOrdersItemAppListBean bean) {
		Context context = holder.itemView.getContext();

		String commodityName = bean.getGoodsName();
		String barcode = bean.getGoodsCode();
		String commodityGenre = bean.getGoodsGenreName();
		String goodsBarType = bean.getGoodsBarType();
		String qualifiedAmount = bean.getCanRepertory();
		final String unqualifiedAmount = bean.getNotCanRepertory();

		// The icon resource is chosen from the genre name and loaded through Glide into genreIcon.
		Glide.with(context)
				.load(Integer.valueOf(GenreIconMapper.getIconRes(commodityGenre)))
				.into(holder.binding.genreIcon);

		// The total stock is the sum of both amounts; for example, "3" and "2" give 5, and the add
		// button stops at that total.
		final int stockTotal = (NumberParser.toInt(qualifiedAmount) + NumberParser.toInt
				(unqualifiedAmount));

		// Empty values clear their field, and notCanRepertory is hidden when it has no amount.
		if (ValidationUtils.isNotEmpty(commodityName)) {
			holder.binding.goodsName.setText(commodityName);
		} else {
			holder.binding.goodsName.setText("");
		}
		if (ValidationUtils.isNotEmpty(barcode)) {
			holder.binding.goodsCode.setText(barcode);
		} else {
			holder.binding.goodsCode.setText("");
		}
		if (ValidationUtils.isNotEmpty(commodityGenre)) {
			holder.binding.goodsGenre.setText(commodityGenre);
		} else {
			holder.binding.goodsGenre.setText("");
		}
		if (ValidationUtils.isNotEmpty(qualifiedAmount)) {
			holder.binding.canRepertory.setText("可用:" + qualifiedAmount);
		} else {
			holder.binding.canRepertory.setText("");
		}
		if (ValidationUtils.isNotEmpty(unqualifiedAmount)) {
			holder.binding.notCanRepertory.setText("不可用:" + unqualifiedAmount);
			holder.binding.notCanRepertory.setVisibility(View.VISIBLE);
		} else {
			holder.binding.notCanRepertory.setText("");
			holder.binding.notCanRepertory.setVisibility(View.GONE);
		}
        // The count is display only; it changes solely through the add button below.
        holder.binding.checkNumber.setText(bean.getCheckNumber() + "");
        holder.binding.checkNumber.setEnabled(false);

        // Sets the nested adapter that the add button's click handler later notifies.
        bindInventory(context, holder, bean);


		// Only a goodsBarType of "1" shows the add button and the count; every other value hides
		// both.
		if ("1".equals(goodsBarType)) {
            holder.binding.addButton.setVisibility(View.VISIBLE);
            holder.binding.checkNumber.setVisibility(View.VISIBLE);
		} else {
            holder.binding.addButton.setVisibility(View.GONE);
            holder.binding.checkNumber.setVisibility(View.GONE);
		}

        holder.binding.addButton.setOnClickListener(view -> {
			// Example with stockTotal 5: a count of 4 becomes 5 and one code row is appended; at 5
			// a toast is shown and nothing changes.
			int num = bean.getCheckNumber();

			if(num >= stockTotal) {
				ToastUtils.showShort("不能超过库存数量");
				return;
			}
			bean.setCheckNumber(num + 1);
            holder.binding.checkNumber.setText(bean.getCheckNumber() + "");

			// The new entry goes into the bean's list, which the nested adapter displays, so
			// notifyDataSetChanged shows it as a new row.
			bean.getGuestInventoryCodeAppList().add(new GuestInventoryCodeAppListBean(0,1));
            holder.binding.codeList.getAdapter().notifyDataSetChanged();
		});



        holder.itemView.setOnLongClickListener(v -> {
			AlertDialog.Builder dialog = new AlertDialog.Builder(context);
			dialog.setMessage(R.string.prompt_del_wuzi);
			dialog.setPositiveButton(R.string.confirm,
					(dialog1, which) -> {
						// The holder may have been unbound or removed while the dialog was open,
						// in which case nothing is deleted.
						if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
							return;
						}
						// The outer item list must hold a TitleBean at index 1; its count is
						// lowered by one before the row is removed.
						TitleBean title = (TitleBean) getAdapter().getItems().get(1);
						title.setCount(title.getCount() - 1);
						// The position is read again after the check, so it refers to where the
						// row sits now.
						int position = holder.getAdapterPosition();
						getAdapter().getItems().remove(position);
						getAdapter().notifyDataSetChanged();
						if (ValidationUtils.isNotEmpty(commodities)) {
							// Only the first match is removed, and break also stops the for-each
							// right after the list is changed, so the loop never continues over
							// the modified list.
							for (Commodity commodity : commodities) {
								if (bean.getId().equals(commodity.getId())) {
									// The event is posted before the commodity is removed from the
									// shared list.
									EventBus.getDefault().post(new EventMessage("isNeedNanRemove"));
									commodities.remove(commodity);
									break;
								}
							}


						}
					})
					.show();
			return true;
		});
	}


	private void bindInventory(Context context, OrderHolder holder, GuestInventoryOrdersItemAppListBean bean) {
		// When ValidationUtils reports the list as empty, a new ArrayList is stored back on the
		// bean, so the add button and the nested adapter use the same list.
		List<GuestInventoryCodeAppListBean> lists = bean.getGuestInventoryCodeAppList();
		if (ValidationUtils.isEmpty(lists)) {
			lists = new ArrayList<>();
			bean.setGuestInventoryCodeAppList(lists);
		}

		// A new layout manager and adapter are created on every bind, so a reused holder never
		// shows the code rows of an earlier bean.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		holder.binding.codeList.setLayoutManager(layoutManager);
		MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

		// The row binder depends on the goods' bar type
		multiTypeAdapter.register(GuestInventoryCodeAppListBean.class)
				.to(new GuestInventoryCodeAdapter(bean), new PersonCheckAdapter())
				.withClassLinker((ClassLinker<GuestInventoryCodeAppListBean>) (position, barcode) -> {
					// The choice depends on the bean, not on the row: "0" selects
					// GuestInventoryCodeAdapter and any other value selects PersonCheckAdapter,
					// for every row of that bean.
					if("0".equals(bean.getGoodsBarType())) {
						return (Class) GuestInventoryCodeAdapter.class;
					}
					return PersonCheckAdapter.class;
				});
		multiTypeAdapter.setItems(lists);
		holder.binding.codeList.setAdapter(multiTypeAdapter);

	}


	public static class OrderHolder extends RecyclerView.ViewHolder {

		public ItemMaterial4Binding binding;

		OrderHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = (ItemMaterial4Binding)binding;
		}

	}




}
