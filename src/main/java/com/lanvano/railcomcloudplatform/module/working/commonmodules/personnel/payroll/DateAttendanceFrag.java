/*
 * Lets the user tick weekdays and change the class assigned to each day, then returns the result
 * to the host activity. Router injects weekdays and checked from the arguments; the list is shown
 * through DateAttendanceAdapter, and the switch starts at checked. A row's amend icon opens the
 * class picker with that row's position, and the picker's reply rewrites that weekday's class. The
 * audit button returns the ticked days, the full weekdays list and the switch state with result
 * code 6.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AuditSwitchBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemSetClassesBinding;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.CheckClassListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DateList;
import com.lanvano.railcomcloudplatform.data.model.item.DateListItem;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;

public class DateAttendanceFrag extends BaseTitleFragment implements View.OnClickListener {
  private AuditSwitchBinding binding;
  private DateAttendanceAdapter adapter;
  ArrayList<DateList> weekdays;
  boolean checked;
  /**
   * Display names indexed by week number minus one.
   */
  private String[] weekdayNames;
  /**
   * Holds the class most recently returned by the picker.
   */
  private CheckClassListItem selectedClass;

  @Override protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_date_attendance, container, false);
    Router.injectParams(this);
    initTitleBar();
    setTitleText("考勤日期");
    setupViews();
    return binding.getRoot();
  }

  private void setupViews() {
      weekdayNames = getResources().getStringArray(R.array.weekdays);
    binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(requireContext()));
    adapter = new DateAttendanceAdapter();
    binding.rvRefreshable.setAdapter(adapter);
    // The same DateList objects are later edited by position in onActivityResult.
    adapter.updateItems(weekdays);
    binding.btnAudit.setOnClickListener(this);
  }

  @Override
  protected void initData() {
    binding.switchButton.setChecked(checked);
  }
  @Override
  public void onClick(View v) {
    // The switch state is read at tap time rather than tracked.
    boolean isOpen = binding.switchButton.isChecked();
    ArrayList<DateListItem> checkeditems = adapter.getCheckedItems();
    if (ValidationUtils.isEmpty(checkeditems) == true) {
      ToastUtils.showShort("请选择考勤日期");
      return;
    }
    Intent intent = new Intent();
    // Three extras are returned. return_Weekday holds new DateListItem objects for ticked days
    // only, Weekday holds the full list with any class edits, and checked holds the switch state.
    intent.putExtra("return_Weekday",checkeditems);
    intent.putExtra("Weekday",weekdays);
    intent.putExtra("checked",isOpen);
    FragmentActivity activity = requireActivity();
    activity.setResult(6, intent);
    activity.finish();

  }

  private class DateAttendanceAdapter
      extends BaseRecyclerAdapter<DateList, DateAttendanceAdapter.DateViewHolder> {
    @Override
    public DateViewHolder createHolder(ViewGroup parent, int viewType) {
      View itemView = getInflater().inflate(R.layout.item_set_classes, parent, false);
      return new DateViewHolder(itemView);
    }

    @Override
    public void bindHolder(DateViewHolder holder, int position) {
      DateList item = getItem(position);
      if (item.isChecked()) {
        holder.binding.imgSelect.setImageResource(R.drawable.icon_gouxuan_pre);
      } else {
        holder.binding.imgSelect.setImageResource(R.drawable.icon_gouxuan_nor);
      }
      // getWeek holds a number starting at 1. Example: week "3" selects weekdayNames[2]. The value
      // must lie between 1 and the array length.
      holder.binding.tvWeek.setText(weekdayNames[(Integer.valueOf(item.getWeek())) - 1]);
      holder.binding.tvClassName.setText(item.getDisplayName());
    }

    public ArrayList<DateListItem> getCheckedItems() {
      ArrayList<DateListItem> checkedItems = new ArrayList<>();
      for (DateList item : getItems()) {
        if (item.isChecked()) {
          // Each ticked day becomes a new DateListItem built from its week, its class code and the
          // flag "Y".
          checkedItems.add(new DateListItem(item.getWeek(), item.getClassCode(),"Y"));
        }
      }
      return checkedItems;
    }
    class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

      ItemSetClassesBinding binding;
      public DateViewHolder(View itemView) {
        super(itemView);
        binding = ItemSetClassesBinding.bind(itemView);
        // The holder handles both icon taps itself and resolves its row when the tap happens.
        binding.imgSelect.setOnClickListener(this);
        binding.imgAmend.setOnClickListener(this);
      }
      @Override public void onClick(View v) {
        int position = getAdapterPosition();
        // A tap is ignored when the holder no longer maps to an adapter position.
        if (RecyclerView.NO_POSITION == position) {
          return;
        }
        DateList selectedItem = getItem(position);
        switch (v.getId()) {
          case R.id.img_select:
            if (selectedItem.isChecked()) {
              selectedItem.setChecked(false);
            } else {
              selectedItem.setChecked(true);
            }
            // Flips the flag and redraws every row so the icon updates.
            notifyDataSetChanged();
            break;
          case R.id.img_amend:
            // Starts the picker from the fragment with request code 1 and the row index, which
            // onActivityResult expects back under "position".
            Router.build("SetClassesAct")
                .requestCode(1)
                .with("position",position)
                .go(DateAttendanceFrag.this);
            break;
        }
      }
    }
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1:
        // A result code of 5 carries the picked class. A missing position reads as -1 and changes
        // no row; otherwise that weekday's display name and class code are overwritten.
        if (resultCode == 5) {
          selectedClass = data.getParcelableExtra("CheckClassListItem");
          int position = data.getIntExtra("position",-1);
          if (position!=-1) {
            weekdays.get(position).setDisplayName(selectedClass.getDisplayName());
            weekdays.get(position).setClassCode(selectedClass.getClassCode());
          }
          adapter.notifyDataSetChanged();
        }
    }
  }
}
