/*
 * Binds the unique-code rows of an inventory item, each with three controls. A text field writes
 * its edits back into the row's GuestInventoryCodeAppListBean as its inventory MAC. A picker sets
 * the row's stock flag from two fixed options. A button removes the row from the enclosing
 * MultiTypeAdapter's item list. Text watchers are swapped on every bind and detached on recycle,
 * so a reused view writes into the bean it currently shows rather than an earlier one.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.IsCanBean;
import com.lanvano.railcomcloudplatform.databinding.ItemMacIsCanBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/** 个人盘点 */
public class PersonCheckAdapter
    extends ItemViewBinder<GuestInventoryCodeAppListBean, PersonCheckAdapter.BindingHolder> {

  /** isCan option1 List */
  private List<IsCanBean> statusOptions = new ArrayList<>();

  /**
   * Only the watcher from the most recent bind is kept here; each holder also keeps its own
   * watcher, and that one is what rebinds and the recycle override below detach.
   */
  private TextWatcher macWatcher;

  /**
   * Order matters because the picker's first index selects from this list: position 0 sets stock
   * flag 1 (可用) and position 1 sets stock flag 0 (不可用).
   */
  public PersonCheckAdapter() {
    statusOptions.add(new IsCanBean(1, "可用"));
    statusOptions.add(new IsCanBean(0, "不可用"));
  }

  @Override
  protected BindingHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique3, parent, false);
    return new BindingHolder(binding);
  }

  @Override
  protected void onBindViewHolder(BindingHolder holder, GuestInventoryCodeAppListBean item) {
    Context context = holder.itemView.getContext();

    bindInventoryMac(holder, item);
    bindStockFlagPicker(context, holder, item);
    bindRemoveClick(holder);
  }

  private void bindRemoveClick(BindingHolder holder) {
    holder.binding.reduceButton.setOnClickListener(
        view -> {
          // The position is read from the holder at click time rather than captured at bind,
          // because earlier removals shift it. The shared list is changed first and the removal is
          // announced afterwards.
          getAdapter().getItems().remove(holder.getAdapterPosition());
          getAdapter().notifyItemRemoved(holder.getAdapterPosition());
        });
  }

  private void bindStockFlagPicker(
      Context context, BindingHolder holder, GuestInventoryCodeAppListBean item) {
    holder.binding.isCan.setOnClickListener(
        view -> {
          // A new picker is built on each click, and its listener captures the item from this
          // bind. A rebind replaces the click listener, so the choice lands on the bean the row
          // shows.
          OptionsPickerView pickerView =
              new OptionsPickerBuilder(
                      context,
                      new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int p1, int p2, int p3, View v) {
                          // Example: choosing the second entry gives p1 = 1, so the item's stock
                          // flag becomes 0 and the field shows 不可用. p2 and p3 are not read, since
                          // only one option column is set.
                          IsCanBean option = statusOptions.get(p1);
                          item.setStockFlag(option.getStockFlag());
                          holder.binding.isCan.setText(option.getName());
                        }
                      })
                  .build();
          pickerView.setPicker(statusOptions);
          pickerView.show();
        });
  }

  private void bindInventoryMac(BindingHolder holder, GuestInventoryCodeAppListBean item) {
    // The old watcher must come off before setText. Otherwise the programmatic text change would
    // fire it and overwrite the previously bound bean's MAC with this item's value.
    holder.binding.macInput.removeTextChangedListener(holder.macWatcher);
    holder.binding.macInput.setText(item.getInventoryMac());

    macWatcher =
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Text that ValidationUtils reports as empty is stored as an empty string.
            if (ValidationUtils.isEmpty(s)) {
              item.setInventoryMac("");
            } else {
              item.setInventoryMac(s.toString());
            }
          }
        };
    holder.macWatcher = macWatcher;
    holder.binding.macInput.addTextChangedListener(macWatcher);
  }

  @Override
  public void onViewRecycled(BindingHolder holder) {
    super.onViewRecycled(holder);
    // Detaching here stops a recycled view from writing into its old bean. Clearing focus keeps
    // the reused field from carrying the old row's focus.
    holder.binding.macInput.removeTextChangedListener(holder.macWatcher);
    holder.binding.macInput.clearFocus();
  }

  public static class BindingHolder extends RecyclerView.ViewHolder {

    public ItemMacIsCanBinding binding;

    /**
     * The watcher currently attached to this holder's macInput, or null before the first bind.
     */
    TextWatcher macWatcher;

    BindingHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = (ItemMacIsCanBinding) binding;
    }
  }
}
