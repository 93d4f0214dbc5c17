/*
 * Shows members grouped under departments in an expandable list, lets the user tick them, and
 * returns the ticked groups as the activity result. On create, the routed extras fill deptList,
 * type, sendOtherList and groupCode. The codes of children already chosen in sendOtherList then
 * seed selectedMap, and the view model is asked to load members. The observed load state drives a
 * shared loading dialog; on success it appends the groups, which markChecked ticks against
 * selectedMap. A separate search screen can add one more code to selectedMap through
 * onActivityResult, and only one group is open at a time, tracked by expandedGroup.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ExpandChoosePersonBinding;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffAttendanceAct extends BaseActivity implements View.OnClickListener {
    private ExpandChoosePersonBinding binding;
    private AttendanceVm viewModel;
    private List<OtherOrWithoutMemberListRes> otherOrWithoutMemberList = new ArrayList<>();
    private DepartmentExpandableAdapter adapter;
    /**
     * Starts at -2, not -1, so the first click takes the else path: it calls collapseGroup(-2) and
     * then expands the clicked group. From then on it holds either -1 (nothing open) or the open
     * group's position.
     */
    private int expandedGroup = -2;
    /**
     * Flipped only by taps on tv_sum. It does not follow ticks made on single rows.
     */
    private boolean allChecked = false;
    /**
     * Keyed by member code. Entries are added by buildSelectedMap and by search results, and
     * nothing here removes one; the same code put twice keeps the later object.
     */
    private Map<String, OtherOrWithoutMemberListRes> selectedMap = new HashMap<>();
    /**
     * These four fields are assigned by the generated param injector, so they must not be private.
     */
    ArrayList<DeptListItem> deptList;
    String type;
    ArrayList<OtherOrWithoutMemberListRes> sendOtherList;
    String groupCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBinding方式
        binding = DataBindingUtil.setContentView(this, R.layout.act_staff_attendance);
        // Must run before setupViews, which reads sendOtherList for the map and deptList, type and
        // groupCode for the load request.
        Router.injectParams(this);

        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(AttendanceVm.class);

        setupViews();
        setupGroupClick();
        observeViewModel();
    }

    private void setupViews() {
        binding.expandChoosePerson.setGroupIndicator(null);//去掉默认向下的箭头
        // The adapter is given this same list instance, so addAll on it followed by
        // notifyDataSetChanged is enough to show new rows.
        adapter = new DepartmentExpandableAdapter(this, otherOrWithoutMemberList, binding.tvSum);
        binding.expandChoosePerson.setAdapter(adapter);
        binding.expandChoosePerson.setDivider(null);
        binding.tvSum.setOnClickListener(this);
        binding.btnSelectOk.setOnClickListener(this);
        binding.reaBack.setOnClickListener(this);
        binding.tvPersonSearch.setOnClickListener(this);

        // Built before the load starts, so the success branch's markChecked already sees the
        // pre-chosen codes.
        buildSelectedMap();

        viewModel.loadOtherMembers(deptList, type,groupCode);
    }


    private void setupGroupClick() {
        //设置每次只展开一个组
        binding.expandChoosePerson.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //-1表示没有展开的
                if (expandedGroup == -1) {
                    binding.expandChoosePerson.expandGroup(groupPosition);//展开
                    expandedGroup = groupPosition;
                } else {
                    //点击的是之前展开的
                    if (expandedGroup == groupPosition) {
                        binding.expandChoosePerson.collapseGroup(expandedGroup);
                        expandedGroup = -1;
                    } else {
                        binding.expandChoosePerson.collapseGroup(expandedGroup);
                        binding.expandChoosePerson.expandGroup(groupPosition);
                        expandedGroup = groupPosition;
                    }
                }
                // Returning true consumes the click, so the list's own expand/collapse does not
                // also run and this handler alone decides which group is open.
                return true;//点击无效,不对防止用户打开隐藏区域
            }
        });
    }

    private void observeViewModel() {
        viewModel.otherMemberList.observe(this, v -> {
            Preconditions.checkNotNull(v);

            // Looked up by tag so that repeated loading states reuse one dialog instead of
            // stacking new ones.
            CustomDialogFragCompat fragment = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (fragment == null) {
                fragment = CustomDialogFragCompat.newInstance(null);
            }
            // 0: loading, 1: success, 2: error
            switch (v.status) {
                case 0:
                    if (!fragment.isAdded()) fragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (fragment.isVisible()) fragment.dismiss();
                    // Appends to the adapter's list without clearing it first.
                    otherOrWithoutMemberList.addAll(v.data);
                    markChecked(otherOrWithoutMemberList);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (fragment.isVisible()) fragment.dismiss();
                    ToastUtils.showShort(v.message);
                    break;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rea_back:
                finish();
                break;

            case R.id.tv_sum:
                Drawable drawable;
                if (!allChecked) {
                    allChecked = true;
                    drawable = getResources().getDrawable(R.drawable.ic_commodity_checked);
                } else {
                    allChecked = false;
                    drawable = getResources().getDrawable(R.drawable.ic_commodity_unchecked);
                }
                // Passes the new flag to the adapter for every group. For example, the first tap
                // sends true and shows the checked icon, and the second tap sends false.
                adapter.setGroupChecked(allChecked, otherOrWithoutMemberList);
                binding.tvSum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;

            case R.id.btn_select_ok:
                ArrayList<OtherOrWithoutMemberListRes> listRes = new ArrayList<>();
                listRes = adapter.getSelectedGroups();
                Intent intent = new Intent();
                intent.putExtra("OtherOrWithoutMemberList", listRes);
                // Returns the adapter's selected groups under "OtherOrWithoutMemberList" with
                // result code 2.
                setResult(2, intent);
                finish();
                break;

            case R.id.tv_person_search:
                // Opens the search screen with request code 1 and the same department, type and
                // group filters used for the load.
                Router.build("SearchStaffAttendanceAct")
                        .requestCode(1)
                        .with("DeptList", deptList)
                        .with("type", type)
                        .with("groupCode", groupCode)
                        .go(StaffAttendanceAct.this);
                break;

            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the search screen opened with request code 1
        if (requestCode == 1 && resultCode == 9) {
            OtherOrWithoutMemberListRes otherOrWithoutMemberListRes = data.getParcelableExtra("result");
            if (otherOrWithoutMemberListRes != null) {
                // Adds the found member to the map by code. markChecked then recounts every group
                // so the new tick and the group totals are shown.
                selectedMap.put(otherOrWithoutMemberListRes.getCode(), otherOrWithoutMemberListRes);
                markChecked(otherOrWithoutMemberList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void buildSelectedMap() {
        // Rebuilt from scratch. An empty or null sendOtherList leaves the map empty, so nothing
        // starts ticked.
        selectedMap.clear();
        if (ValidationUtils.isEmpty(sendOtherList)) {
            return;
        }
        for (OtherOrWithoutMemberListRes orWithoutMemberListRes : sendOtherList) {
            // Only child codes are stored; the group entries themselves are never looked up.
            for (OtherOrWithoutMemberListRes orWithoutMember : orWithoutMemberListRes.getChildren()) {
                selectedMap.put(orWithoutMember.getCode(), orWithoutMember);
            }
        }
    }

    private boolean isSelected(OtherOrWithoutMemberListRes orWithoutMember) {
        // False when the map is empty or the member has no code, so members without a code are
        // never ticked.
        return !ValidationUtils.isEmpty(selectedMap)
                && !ValidationUtils.isEmpty(orWithoutMember.getCode())
                && selectedMap.containsKey(orWithoutMember.getCode());
    }

    /**
     * For each group, counts its children whose code is in selectedMap into clickNum and ticks
     * those children. It marks the group checked once every child is ticked. For example, a group
     * of 3 children with 2 known codes gets clickNum 2 and stays as it was, while 3 known codes
     * make it checked. Flags are only ever set to true here, and a null list is returned as is.
     */
    public List<OtherOrWithoutMemberListRes> markChecked(List<OtherOrWithoutMemberListRes> groups) {
        //刷选已选中item
        if (groups == null) {
            return groups;
        }
        for (OtherOrWithoutMemberListRes group : groups) {
            // Reset first, because this runs after each load and each search result; without the
            // reset, counts would add up across calls.
            group.setClickNum(0);
            for (OtherOrWithoutMemberListRes child : group.getChildren()) {
                if (isSelected(child)) {
                    child.setChecked(isSelected(child));
                    group.setClickNum(group.getClickNum() + 1);
                }
            }
            // The size check keeps a group with no children (0 == 0) from being marked checked.
            if (group.getChildren().size() == group.getClickNum() && group.getChildren().size() != 0) {
                group.setChecked(true);
            }
        }
        return groups;
    }
}
