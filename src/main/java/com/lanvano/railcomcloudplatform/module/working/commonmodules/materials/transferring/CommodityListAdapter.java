/*
 * Renders each selected commodity as a row that also lists its chosen unique codes, with the count
 * and a "please select" hint depending on whether any codes are chosen. Each row holder owns a
 * nested vertical RecyclerView backed by its own UniqueCodeAdapter. Tapping a row's select area
 * opens the "selUniqueCodeFrag" fragment over the host fragment, passing the row position and the
 * commodity's current codes. The selection comes back through bindSubHolderPayload, which stores
 * the codes on the commodity so later full binds show the same list.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.databinding.ItemSubCheckingList1Binding;
import com.lanvano.railcomcloudplatform.databinding.ItemSubCommodityBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BindingHolder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityViewBinder;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityListAdapter extends CommodityViewBinder<CommodityListAdapter.CommodityViewHolder> {

  /**
   * Host fragment: the parent for the routed selection fragment, the source of the activity it is
   * added to, and the fragment passed to FragmentUtils.addFragment.
   */
  private Fragment fragment;

  public CommodityListAdapter(Fragment fragment, ObservableList<Commodity> items) {
    super(items);
    this.fragment = Preconditions.checkNotNull(fragment);
  }

  @Override
  protected CommodityViewHolder createSubHolder(LayoutInflater layoutInflater, ViewGroup parent) {
    ViewDataBinding binding = DataBindingUtil.inflate(
        layoutInflater, R.layout.item_sub_checking_list_1, parent, false);
    return new CommodityViewHolder(binding);
  }

  @Override
  protected void bindSubHolder(CommodityViewHolder holder, Commodity commodity) {
    holder.commodity = commodity;
    holder.uniqueCodeAdapter.setCommodity(commodity);

    holder.binding.tvNumLabel.setText(R.string.transferring_num);

    List<UniqueCode> uniqueCodeList = commodity.getUniqueCodeList();
    if (uniqueCodeList != null) {
      holder.uniqueCodeAdapter.updateItems(uniqueCodeList);
    } else {
      holder.uniqueCodeAdapter.updateItems(new ArrayList<UniqueCode>());
    }

    // With 3 codes, tvNum shows "3" and the hint is blanked; with none, tvNum is blanked and the
    // hint shows pls_select.
    if (!holder.uniqueCodeAdapter.isEmpty()) {
      String num = String.valueOf(holder.uniqueCodeAdapter.size());
      holder.binding.tvNum.setText(num);
      holder.binding.tvSelectHint.setText(null);
    } else {
      holder.binding.tvNum.setText(null);
      holder.binding.tvSelectHint.setText(R.string.pls_select);
    }
  }

  @Override
  protected void bindSubHolderPayload(CommodityViewHolder holder,
      Commodity commodity, Object selectResult) {
    super.bindSubHolderPayload(holder, commodity, selectResult);
    ArrayList<UniqueCode> uniqueCodes = (ArrayList<UniqueCode>) selectResult;
    commodity.setUniqueCodeList(uniqueCodes);

    holder.uniqueCodeAdapter.updateItems(uniqueCodes);
    holder.binding.tvNum.setText(uniqueCodes.isEmpty() ? null : String.valueOf(uniqueCodes.size()));
    if (uniqueCodes.isEmpty()) {
      holder.binding.tvSelectHint.setText(R.string.pls_select);
    } else {
      holder.binding.tvSelectHint.setText(null);
    }
  }


  class CommodityViewHolder extends BindingHolder<ItemSubCheckingList1Binding> implements
      View.OnClickListener {

    /**
     * Each holder has its own adapter instance, created once in the constructor and refilled on
     * every bind.
     */
    UniqueCodeAdapter uniqueCodeAdapter;
    /**
     * Commodity currently bound to this holder, set in bindSubHolder and read by onClick to build
     * the selection request.
     */
    Commodity commodity;

    CommodityViewHolder(ViewDataBinding binding) {
      super(binding);
      Context context = binding.getRoot().getContext();
      LinearLayoutManager manager = new LinearLayoutManager(context);
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      this.binding.rvUniqueCode.setLayoutManager(manager);
      uniqueCodeAdapter = new UniqueCodeAdapter();
      this.binding.rvUniqueCode.setAdapter(uniqueCodeAdapter);
      this.binding.layoutSelectUniqueCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // A position of -1 means the holder is not tied to an adapter row, for example while it is
      // being removed, so the click is ignored.
      int adapterPosition = getPosition();
      if (-1 == adapterPosition) {
        return;
      }
      // The selection fragment is created with the host fragment as parent and receives the module
      // name, this row's position, the commodity's current codes and its goods and genre codes.
      Fragment fragment = (Fragment) Router.build("selUniqueCodeFrag")
          .with("materialsModuleName", "materialsTransferring")
          .with("KEY_INT_EXTRA_ADAPTER_POSITION", adapterPosition)
          .with("KEY_PARCELABLE_LIST_EXTRA_SELECTED_UNIQUE_CODE", commodity.getUniqueCodeList())
          .with("KEY_STRING_EXTRA_GOODS_CODE", commodity.getGoodsCode())
          .with("KEY_STRING_EXTRA_GOODS_GENRE_CODE", commodity.getGoodsGenreCode())
          .getFragment(CommodityListAdapter.this.fragment);

      FragmentUtils.addFragment(
          CommodityListAdapter.this.fragment.requireActivity(),
          R.id.fl_container,
          fragment,
          true,
          CommodityListAdapter.this.fragment,
          true,
          true
      );
    }
  }


  /**
   * Simple list of one commodity's unique codes; the commodity is stored through setCommodity but
   * binding reads only the item list.
   */
  private class UniqueCodeAdapter extends BaseRecyclerAdapter {

    Commodity commodity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((UniqueCodeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return inflateItemView(parent, viewType);
    }

    void setCommodity(Commodity commodity) {
      this.commodity = commodity;
    }

    public UniqueCodeViewHolder inflateItemView(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(
          getInflater(), R.layout.item_sub_commodity, parent, false);
      return new UniqueCodeViewHolder(binding);
    }

    /**
     * Each row shows only the value returned by the code's getMac.
     */
    public void bindItem(UniqueCodeViewHolder holder, int position) {
      UniqueCode code = (UniqueCode) getItem(position);
      holder.binding.tvMac.setText(code.getMac());
    }


    class UniqueCodeViewHolder extends RecyclerView.ViewHolder {

      ItemSubCommodityBinding binding;

      public UniqueCodeViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast requires the binding to come from item_sub_commodity, as inflateItemView does.
        this.binding = (ItemSubCommodityBinding) binding;
      }
    }
  }


}
