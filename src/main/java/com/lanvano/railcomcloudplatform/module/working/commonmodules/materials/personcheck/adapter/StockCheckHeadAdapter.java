/*
 * Binds the header row of a person stock check list, filling in the company, support and grid
 * names from a GuestStockCheckOrdersRes.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.databinding.ItemPersonCheckHeadBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class StockCheckHeadAdapter extends ItemViewBinder {

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return createHeadHolder(inflater, parent);
	}

	@Override
	protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
		// Every item routed to this binder must be a GuestStockCheckOrdersRes, or the cast fails.
		bindHead((HeadHolder)holder, (GuestStockCheckOrdersRes)item);
	}

	protected HeadHolder createHeadHolder(LayoutInflater inflater, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_person_check_head,
				parent, false);
		return new HeadHolder(binding);
	}

	protected void bindHead(HeadHolder holder, GuestStockCheckOrdersRes data) {
		holder.itemView.getContext();

		// getSupportName fills the supportName view, as shown below.
		String compName = data.getCompanyName();
		String shipperName = data.getSupportName();
		String gridName = data.getGridName();

		// Empty names are cleared, so a reused holder does not keep whatever text it
		// showed before.
		if (ValidationUtils.isNotEmpty(compName)) {
			holder.binding.companyName.setText(compName);
		} else {
			holder.binding.companyName.setText("");
		}
		if (ValidationUtils.isNotEmpty(shipperName)) {
			holder.binding.supportName.setText(shipperName);
		} else {
			holder.binding.supportName.setText("");
		}
		if (ValidationUtils.isNotEmpty(gridName)) {
			holder.binding.gridName.setText(gridName);
		} else {
			holder.binding.gridName.setText("");
		}
	}

	public static class HeadHolder extends RecyclerView.ViewHolder {

		/**
		 * Cast from the inflated item_person_check_head binding when the holder is created.
		 */
		public ItemPersonCheckHeadBinding binding;

		HeadHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = (ItemPersonCheckHeadBinding)binding;
		}
	}
}
