/*
 * Shows members grouped in an expandable list and returns the ticked ones to the caller. onCreate
 * injects otherMembers, indexes their children by id in memberMap, requests the duty list and
 * observes it. Each successful load appends groups to members and ticks the children whose id is
 * in memberMap. The search screen can return one member, which replaces memberMap before the list
 * is re-marked. Confirming sends the adapter's checked items back with result code 3.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.ExpandChoosePersonBinding;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckGroupAct extends BaseActivity implements View.OnClickListener {

  private ExpandChoosePersonBinding binding;
  private AttendanceVm viewModel;
  ArrayList<OtherOrWithoutMemberListRes> otherMembers;
  private DeptSelectAdapter adapter;
  /**
   * Passed to the adapter at setup and filled in place, followed by notifyDataSetChanged.
   */
  private List<OtherOrWithoutMemberListRes> members = new ArrayList<>();
  /**
   * Maps child id to member; these are the ids drawn as ticked.
   */
  private Map<String, OtherOrWithoutMemberListRes> memberMap = new HashMap<>();
  /**
   * Index of the group that is currently expanded; -1 means none is.
   */
  private int expandedGroup = -2;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.act_staff_attendance);
    // Must run before setupViews, because buildMemberMap reads otherMembers.
    Router.injectParams(this);
    viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AttendanceVm.class);
    setupViews();
    setGroupClickListener();
    observeData();
  }

  private void setupViews() {
    binding.expandChoosePerson.setGroupIndicator(null);
    adapter = new DeptSelectAdapter(this, members, binding.tvSum);
    binding.expandChoosePerson.setAdapter(adapter);
    binding.expandChoosePerson.setDivider(null);
    binding.tvSum.setOnClickListener(this);
    binding.btnSelectOk.setOnClickListener(this);
    binding.reaBack.setOnClickListener(this);
    binding.tvPersonSearch.setOnClickListener(this);
    // The map is built before loadDutyList is requested, so ticks can be applied when the data
    // arrives.
    buildMemberMap();
    viewModel.loadDutyList();
  }

  private void setGroupClickListener() {
    binding.expandChoosePerson.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

      @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        // Keeps at most one group open. Tapping the open group collapses it, and tapping another
        // group collapses the open one and expands the new one.
        if (expandedGroup == -1) {
          binding.expandChoosePerson.expandGroup(groupPosition);
          expandedGroup = groupPosition;
        } else if (expandedGroup == groupPosition) {
          binding.expandChoosePerson.collapseGroup(expandedGroup);
          expandedGroup = -1;
        } else {
          binding.expandChoosePerson.collapseGroup(expandedGroup);
          binding.expandChoosePerson.expandGroup(groupPosition);
          expandedGroup = groupPosition;
        }
        // Returning true consumes the click, so the list's own expand toggle does not also run.
        return true;
      }
    });
  }

  private void observeData() {
    viewModel.dutyList.observe(this, (Resource<List<OtherOrWithoutMemberListRes>> listResource) -> {
      Preconditions.checkNotNull(listResource);
      CustomDialogFragCompat dialogFragment =
          (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialogFragment == null) {
        dialogFragment = CustomDialogFragCompat.newInstance(null);
      }
      switch (listResource.status) {
        case 0:
          if (!dialogFragment.isAdded()) {
            dialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialogFragment.isVisible()) {
            dialogFragment.dismiss();
          }

          // Groups are appended to members, then ticks are applied before the adapter redraws.
          members.addAll(listResource.data);
          markCheckedMembers(members);
          adapter.notifyDataSetChanged();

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

  /**
   * Resets each group's clickNum to 0 and raises it to 1 if any child is in memberMap; each
   * child's checked flag is set from memberMap. Example: memberMap holds id 7, and group G has
   * children 5 and 7; G ends with clickNum 1, child 5 unchecked and child 7 checked. A null list
   * is returned as is.
   */
  public List<OtherOrWithoutMemberListRes> markCheckedMembers(List<OtherOrWithoutMemberListRes> members) {
    if (members != null) {
      for (OtherOrWithoutMemberListRes membersGData : members) {
        membersGData.setClickNum(0);
        for (OtherOrWithoutMemberListRes membersCData : membersGData.getChildren()) {
          if (isMemberSelected(membersCData)) {
            membersGData.setClickNum(1);
            membersCData.setChecked(isMemberSelected(membersCData));
          } else {
            membersCData.setChecked(isMemberSelected(membersCData));
          }
        }
      }
    }
    return members;
  }

  private boolean isMemberSelected(OtherOrWithoutMemberListRes item) {
    // Returns true only when the map is non-empty and the item has a non-empty id that is a key.
    if (!ValidationUtils.isEmpty(memberMap) && !ValidationUtils.isEmpty(item.getId())) {
      if (memberMap.containsKey(item.getId())) {
        return true;
      }
    }
    return false;
  }

  @Override public void onClick(View v) {

    switch (v.getId()) {
      case R.id.btn_select_ok:
        ArrayList<OtherOrWithoutMemberListRes> memberList = new ArrayList<>();
        memberList = adapter.getCheckedItems();

        // When nothing is ticked, a toast appears and the screen stays open.
        if (memberList == null || memberList.size() == 0) {
          ToastUtils.showShort("请选择人员");
          return;
        }
        Intent intent = new Intent();
        intent.putExtra("OtherOrWithoutMemberList", memberList);
        setResult(3, intent);
        finish();
        break;
      case R.id.rea_back:
        finish();
        break;
      case R.id.tv_person_search:
        // Opens the search screen with request code 1; its pick is handled in onActivityResult.
        Router.build("SearchCheckGroupAct").requestCode(1).go(this);
        break;
    }
  }

  private void buildMemberMap() {
    // Only children are indexed, not the top-level entries. A null or empty otherMembers leaves
    // the map empty.
    memberMap.clear();
    if (ValidationUtils.isEmpty(otherMembers)) {
      return;
    }
    for (OtherOrWithoutMemberListRes item : otherMembers) {
      for (OtherOrWithoutMemberListRes item1 : item.getChildren()) {
        memberMap.put(item1.getId(), item1);
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1:
        // A result code of 9 carries one member under "result". It replaces the whole selection,
        // so after re-marking only that member is ticked.
        if (resultCode == 9) {
          OtherOrWithoutMemberListRes member = data.getParcelableExtra("result");
          memberMap.clear();
          memberMap.put(member.getId(), member);
          markCheckedMembers(members);//非常关键的一句话，要不然对勾不能正常显示
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }
}
