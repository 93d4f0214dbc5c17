/*
 * Lets the user tick departments in a list and returns the ticked ones to the host activity. On
 * view creation Router fills deptList and groupCode from the arguments, and the earlier picks in
 * deptList are indexed by department code in deptMap. initData asks AttendanceVm to load
 * departments for groupCode, observes the result, and marks a loaded item as selected when its
 * code is in deptMap. The confirm button sends the selected items back with result code 1, and the
 * sum label toggles select-all for every row.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.ItemCheckDepartmentBinding;
import com.lanvano.railcomcloudplatform.databinding.SelectSumBinding;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckDepartmentFrag extends BaseTitleFragment implements View.OnClickListener {

  private SelectSumBinding binding;
  private AttendanceVm viewModel;

  /**
   * Injected from the "DeptList" argument; it may be null or empty. It is only read by
   * buildDeptMap, to decide which loaded items start ticked.
   */
  ArrayList<DeptListItem> deptList;
  /**
   * Injected from the "groupCode" argument and passed unchanged to loadDeptList.
   */
  String groupCode;

  private CheckDepartmentAdapter adapter;
  /**
   * Replaced by each successful load; this same list is then handed to the adapter.
   */
  private List<DeptListItem> deptItems = new ArrayList<>();
  /**
   * Flipped on every tap of tvSum and applied to all rows at once.
   */
  private boolean selectAll = false;
  /**
   * Maps department code to item, built from deptList; only its keys are consulted.
   */
  private Map<String, DeptListItem> deptMap = new HashMap<>();

  @Override protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_check_department, container, false);
    // Must run before setupViews, because buildDeptMap reads the injected deptList.
    Router.injectParams(this);
    viewModel = CheckDepartmentAct.obtainViewModel(requireActivity());
    initTitleBar();
    setTitleText(getString(R.string.check_department));
    setupViews();
    return binding.getRoot();
  }

  private void setupViews() {
    buildDeptMap();
    binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
    // The adapter receives tvSum so each bind can rewrite the selected-count text.
    adapter = new CheckDepartmentAdapter(binding.tvSum);
    binding.rvRefreshable.setAdapter(adapter);
    binding.tvSum.setOnClickListener(this);
    binding.btnSelectOk.setOnClickListener(this);
  }

  @Override protected void initData() {
    // Results come back through viewModel.deptList, which is observed below with this fragment as
    // lifecycle owner.
    viewModel.loadDeptList(groupCode);
    viewModel.deptList.observe(this, (Resource<List<DeptListItem>> listResource) -> {
      Preconditions.checkNotNull(listResource);
      // The loading dialog is looked up by tag so repeated emissions reuse one attached instance;
      // a new one is built only when none is found.
      CustomDialogFragCompat dialogFragment =
          (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialogFragment == null) {
        dialogFragment = CustomDialogFragCompat.newInstance(null);
      }
      switch (listResource.status) {
        case 0:
          // The isAdded check keeps a repeated status 0 from showing the same dialog twice.
          if (!dialogFragment.isAdded()) {
            dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialogFragment.isVisible()) {
            dialogFragment.dismiss();
          }
          // The loaded list replaces deptItems, and each item's flag is then overwritten from
          // deptMap. Example: deptList has codes A and C, and the load returns A, B and C; A and C
          // show ticked and B shows unticked.
          deptItems = listResource.data;
          for (DeptListItem item : deptItems) {
            item.setSelect(isDeptSelected(item));
          }
          adapter.updateItems(deptItems);
          break;
        case 2:
          if (dialogFragment.isVisible()) {
            dialogFragment.dismiss();
          }
          ToastUtils.showShort(listResource.message);
          break;
        default:
          break;
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_select_ok:
        ArrayList<DeptListItem> deptItems = new ArrayList<>();
        deptItems = adapter.getSelectedItems();
        // getSelectedItems always builds a new list, so an empty result means no row is ticked;
        // the toast appears and the screen stays open.
        if (deptItems==null||deptItems.size()==0){
          ToastUtils.showShort("请选择部门");
          return;
        }
        Intent intent = new Intent();
        // The picks travel under the "tree_id" extra, and the activity finishes with result code
        // 1.
        intent.putExtra("tree_id", deptItems);
        FragmentActivity activity = requireActivity();
        activity.setResult(1, intent);
        activity.finish();
        break;
      case R.id.tv_sum:
        Drawable check;
        // Each tap flips selectAll, applies it to every item, and swaps tvSum's left drawable to
        // the matching checked or unchecked icon.
        if (!selectAll) {
          selectAll = true;
          check = getResources().getDrawable(R.drawable.ic_commodity_checked);
        } else {
          selectAll = false;
          check = getResources().getDrawable(R.drawable.ic_commodity_unchecked);
        }
        adapter.selectAll(selectAll);
        binding.tvSum.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
        break;
    }
  }

  private class CheckDepartmentAdapter
      extends BaseRecyclerAdapter<DeptListItem, CheckDepartmentAdapter.DeptViewHolder> {
    /**
     * Label showing how many departments are ticked; it is rewritten on every bind.
     */
    private TextView selectedCountView;

    public CheckDepartmentAdapter(TextView selectedCountView) {
      this.selectedCountView = selectedCountView;
    }

    @Override public DeptViewHolder createHolder(ViewGroup parent, int viewType) {
      View itemView = getInflater().inflate(R.layout.item_check_department, parent, false);
      return new DeptViewHolder(itemView);
    }

    @Override public void bindHolder(DeptViewHolder holder, int position) {
      final DeptListItem item = getItem(position);
      if (item.isSelect()) {
        holder.binding.imgSelect.setImageResource(R.drawable.ic_commodity_checked);
      } else {
        holder.binding.imgSelect.setImageResource(R.drawable.ic_commodity_unchecked);
      }
      holder.binding.tvDeptName.setText(item.getDeptName());
      // The count is recomputed over all items on each bind, so it stays current after any
      // notifyDataSetChanged.
      selectedCountView.setText("已选择:" + getSelectedCount() + "个部门");
      // The listener captures this row's item; a tap flips its flag and redraws every row so the
      // icons and the count both update.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (!item.isSelect()) {
            item.setSelect(true);
          } else {
            item.setSelect(false);
          }
          notifyDataSetChanged();
        }
      });
    }

    /**
     * 全选和取消全选
     */
    public void selectAll(boolean isAll) {
      // Sets each item's flag to isAll whatever it was before, then redraws all rows.
      for (DeptListItem item : getItems()) {
        item.setSelect(isAll);
      }
      notifyDataSetChanged();
    }

    /**
     * Collects ticked items in adapter order into a new list, which is empty rather than null when
     * nothing is ticked.
     */
    public ArrayList<DeptListItem> getSelectedItems() {
      ArrayList<DeptListItem> resultItems = new ArrayList<>();
      for (DeptListItem item : getItems()) {
        if (item.isSelect()) {
          resultItems.add(item);
        }
      }
      return resultItems;
    }
    /**
     * Counts ticked items in a full pass; bindHolder calls it for the label.
     */
    public int getSelectedCount() {
      int count = 0;
      for (DeptListItem item : getItems()) {
        if (item.isSelect()) {
          count++;
        }
      }
      return count;
    }

    class DeptViewHolder extends RecyclerView.ViewHolder {

      ItemCheckDepartmentBinding binding;

      public DeptViewHolder(View itemView) {
        super(itemView);
        binding = ItemCheckDepartmentBinding.bind(itemView);
      }
    }
  }

  private void buildDeptMap() {
    // Cleared first so a rebuild keeps no stale codes. A null or empty deptList leaves the map
    // empty, so no row starts ticked. When two items share a code, the last one put wins.
    deptMap.clear();
    if (ValidationUtils.isEmpty(deptList)) {
      return;
    }
    for (DeptListItem item : deptList) {
      deptMap.put(item.getDeptCode(), item);
    }
  }

  private boolean isDeptSelected(DeptListItem item) {
    // Returns true only when the map is non-empty, the item has a non-empty code and that code is
    // a key, so items without a code never start ticked.
    if (!ValidationUtils.isEmpty(deptMap) && !ValidationUtils.isEmpty(item.getDeptCode())) {
      if (deptMap.containsKey(item.getDeptCode())) {
        return true;
      }
    }
    return false;
  }
}
