/*
 * Binds one editable count row for each code entry in an order item's nested list. A label
 * reflects the entry's stockFlag, and the number input writes back into the entry's checkNum. The
 * input is capped at the order item's canRepertory or notCanRepertory, depending on that flag.
 * Each holder keeps its current TextWatcher so it can be swapped on every bind and removed on
 * recycle, which keeps edits going only to the item being shown.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInventoryOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.databinding.ItemNumberBinding;
import com.lanvano.railcomcloudplatform.util.IntRangeInputFilter;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class GuestInventoryCodeAdapter extends ItemViewBinder {

	/**
	 * Shared by every row this binder shows; its two stock strings set the upper limit of each
	 * input.
	 */
	private GuestInventoryOrdersItemAppListBean orderItem;

	public GuestInventoryCodeAdapter(GuestInventoryOrdersItemAppListBean orderItem) {
		this.orderItem = orderItem;
	}

	@Override
	protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
		bindCode((CodeHolder)holder, (GuestInventoryCodeAppListBean)item);
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return createCodeHolder(inflater, parent);
	}

	protected CodeHolder createCodeHolder(LayoutInflater inflater, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique4,
				parent, false);
		return new CodeHolder(binding);
	}

	/**
	 * The text watcher is set up first; the label and the input filter are then chosen by
	 * stockFlag.
	 */
	protected void bindCode(CodeHolder holder, GuestInventoryCodeAppListBean data) {
		holder.itemView.getContext();

		int stockFlag = data.getStockFlag();

		bindTextWatcher(holder, data);

		// A stockFlag of 0 selects the first label and the canRepertory cap; any other value
		// selects the second label and the notCanRepertory cap.
		if (stockFlag == 0) {
			holder.binding.numberName.setText("可用");
			// An empty stock string counts as 0 and a decimal one is cut to its whole part.
			// With canRepertory "5", the filter gets 0 and 5.
			holder.binding.numberInput.setFilters(new InputFilter[]{new IntRangeInputFilter(0, parseStock(
					orderItem.getCanRepertory()))});
		} else {
			holder.binding.numberName.setText("不可用");
			holder.binding.numberInput.setFilters(new InputFilter[]{new IntRangeInputFilter(0, parseStock(
					orderItem.getNotCanRepertory()))});
		}
	}

	/**
	 * Surrounding spaces are trimmed, then the value is parsed as a double and cast, which cuts
	 * toward zero: "12.7" gives 12 and "-0.5" gives 0. Text that Double.parseDouble cannot read
	 * throws NumberFormatException.
	 */
	private static int parseStock(String value) {
		if (value == null || value.trim().isEmpty()) {
			return 0;
		}
		return (int) Double.parseDouble(value.trim());
	}

	private void bindTextWatcher(final CodeHolder holder, final GuestInventoryCodeAppListBean item) {
		// A reused holder must not keep writing into the item it showed before
		if (holder.textWatcher != null) {
			holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
		}
		// The value is set before the new watcher is attached, so showing it does not write back
		// into the item.
		holder.binding.numberInput.setText(item.getCheckNum() + "");


		holder.textWatcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty input stores 0 instead of being parsed.
				if (ValidationUtils.isEmpty(s)) {
					item.setCheckNum(0);
				} else {
					item.setCheckNum(NumberParser.toInt(s.toString()));
				}

			}
		};

		holder.binding.numberInput.addTextChangedListener(holder.textWatcher);
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		// Delegates to unbind so that outside callers can run the same cleanup.
		unbind((CodeHolder)holder);
	}

	public void unbind(CodeHolder holder) {
		super.onViewRecycled(holder);

		// Detaching the watcher means text changes on the recycled view no longer reach the old
		// item, and clearing focus drops any edit in progress.
		holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
		holder.binding.numberInput.clearFocus();
	}

	public static class CodeHolder extends RecyclerView.ViewHolder {

		public ItemNumberBinding binding;

		/**
		 * The watcher currently attached to numberInput, kept so it can be removed later; it is
		 * null until the first bind.
		 */
		TextWatcher textWatcher;

		CodeHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = (ItemNumberBinding)binding;
		}


	}
}
