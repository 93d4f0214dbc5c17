/*
 * Searches staff by keyword within the departments, type and group code passed in through the
 * router, lists the matches as a single-choice list, and returns the chosen person. The keyboard
 * search action calls AttendanceVm.loadOtherMembersLike. The otherMemberLikeList observer then
 * drives a shared loading dialog and, on success, clears the selection and loads the new items
 * into StaffAttendanceAdapter. Confirming copies the checked row's code and text into an
 * OtherOrWithoutMemberListRes and finishes with result code 9 under "result". With nothing
 * checked, it shows a toast and stays open.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemCheckDepartmentBinding;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchRvBinding;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListLikeRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class SearchStaffAttendanceAct extends BaseActivity implements View.OnClickListener {
    private MaterialSearchRvBinding binding;
    private AttendanceVm viewModel;
    private StaffAttendanceAdapter adapter;
    /**
     * These three fields are package-private so the router's param injector can write them from
     * the intent extras. Every search sends them unchanged.
     */
    ArrayList<DeptListItem> deptList;
    String type;
    String groupCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_search_staff_attendance);
        // Fills deptList, type and groupCode before the search listener that reads them is
        // attached in initViews.
        Router.injectParams(this);

        viewModel = ViewModelProviders
                .of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(AttendanceVm.class);
        // initViews creates the adapter before observeData registers the observer, so a success
        // update always has an adapter to fill.
        initViews();
        observeData();
    }

    private void initViews() {
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(getApplicationContext()));
        adapter = new StaffAttendanceAdapter();
        binding.rvRefreshable.setAdapter(adapter);
        binding.btnSearchPeople.setOnClickListener(this);
        binding.reaBack.setOnClickListener(this);
        binding.edtMaterialSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query. Any other action returns false so the
                // editor handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了搜索键
                    InputMethodManager imm = (InputMethodManager) binding.edtMaterialSearch
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            SearchStaffAttendanceAct.this.getWindow().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The current text, possibly empty, is sent together with the injected
                    // filters. Matches arrive through the otherMemberLikeList observer.
                    viewModel.loadOtherMembersLike(deptList, type, binding.edtMaterialSearch.getText().toString(), groupCode);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rea_back:
                finish();
                break;
            case R.id.btn_search_people:
                // This is null when no row is checked, for example right after the user taps the
                // only checked row again to uncheck it.
                OtherOrWithoutMemberListRes item = adapter.getCheckedItem();
                if (item == null) {
                    ToastUtils.showShort("请选择人员");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result", item);
                // The caller reads result code 9 and the extra "result".
                setResult(9, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void observeData() {
        viewModel.otherMemberLikeList
                .observe(this, resource -> {
                    // A null resource throws here instead of silently skipping the update.
                    Preconditions.checkNotNull(resource);
                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                    // The dialog is shared by tag, so loading shows it only when it is not yet
                    // added, and success or error dismiss it only while it is visible.
                    CustomDialogFragCompat progressDialogFragment = (CustomDialogFragCompat) fragmentManager.findFragmentByTag("TAG_LOADING_DIALOG");
                    if (progressDialogFragment == null) {
                        progressDialogFragment = CustomDialogFragCompat.newInstance(null);
                    }
                    switch (resource.status) {
                        case 2: // error
                            if (progressDialogFragment.isVisible()) {
                                progressDialogFragment.dismiss();
                            }
                            ToastUtils.showShort(resource.message);
                            break;
                        case 0: // loading
                            if (!progressDialogFragment.isAdded()) {
                                progressDialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                            }
                            break;
                        case 1: // success
                            if (progressDialogFragment.isVisible()) {
                                progressDialogFragment.dismiss();
                            }
                            // Positions from the previous list do not match the new items, so the
                            // remembered index is cleared before they are replaced. Without this,
                            // the next click could uncheck whatever item now sits at the old
                            // index.
                            adapter.selectedPosition = -1;
                            adapter.updateItems(resource.data);
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Single-choice adapter over OtherOrWithoutMemberListLikeRes items. The checked flag is stored
     * on each item, and selectedPosition remembers the last clicked row so that its check can be
     * cleared when another row is picked.
     */
    private class StaffAttendanceAdapter extends BaseRecyclerAdapter {
        /**
         * -1 means no row has been clicked since the last data load.
         */
        private int selectedPosition = -1;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((DepartmentViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public DepartmentViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_check_department, parent, false);
            return new DepartmentViewHolder(view);
        }

        /**
         * The icon follows item.isChecked() alone, so any change to the flags needs a rebind
         * before the icons update.
         */
        public void bindItem(DepartmentViewHolder holder, int position) {
            OtherOrWithoutMemberListLikeRes item = (OtherOrWithoutMemberListLikeRes) getItem(position);
            holder.binding.tvDepartmentName.setText(item.getText());

            if (item.isChecked()) {
                holder.binding.ivCheck.setImageResource(R.drawable.ic_commodity_checked);
            } else {
                holder.binding.ivCheck.setImageResource(R.drawable.ic_commodity_unchecked);
            }
        }

        // 未选中任何一项时返回 null
        public OtherOrWithoutMemberListRes getCheckedItem() {
            // Scans every item and keeps the last checked one in list order. The returned object
            // is a new one carrying only code and text.
            OtherOrWithoutMemberListRes result = null;
            for (OtherOrWithoutMemberListLikeRes item : (List<OtherOrWithoutMemberListLikeRes>) getItems()) {
                if (item.isChecked()) {
                    result = new OtherOrWithoutMemberListRes();
                    result.setCode(item.getCode());
                    result.setText(item.getText());
                }
            }

            return result;
        }

        /**
         * Only the check icon has a click listener, so taps elsewhere on the row change nothing.
         */
        class DepartmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemCheckDepartmentBinding binding;

            public DepartmentViewHolder(View itemView) {
                super(itemView);
                binding = ItemCheckDepartmentBinding.bind(itemView);

                binding.ivCheck.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                int position = getAdapterPosition();

                // getAdapterPosition gives -1 when the holder has no current adapter position,
                // such as during removal or a pending layout, so the tap is ignored.
                if (-1 == position) {
                    return;
                }

                OtherOrWithoutMemberListLikeRes item = (OtherOrWithoutMemberListLikeRes) getItem(position);

                //点击的是已选中的行
                if (StaffAttendanceAdapter.this.selectedPosition == position) {

                    // Tapping the remembered row flips its flag, so the user can clear the only
                    // selection and leave nothing checked.
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                } else {
                    //已选择过
                    if (StaffAttendanceAdapter.this.selectedPosition != -1) {
                        ((OtherOrWithoutMemberListLikeRes) StaffAttendanceAdapter.this.getItems()
                                .get(StaffAttendanceAdapter.this.selectedPosition)).setChecked(false);
                        // The row at the old selectedPosition has just been unchecked. Example:
                        // with row 2 checked, tapping row 5 unchecks row 2 and checks row 5.
                        item.setChecked(true);
                    } else {
                        // First pick since the last load: there is no earlier row to clear.
                        item.setChecked(true);
                    }

                }

                // Updated on every tap, including one that unchecks. A later tap on another row
                // then clears this index, which has no effect if it is already unchecked.
                StaffAttendanceAdapter.this.selectedPosition = position;

                // A full rebind is used because up to two rows may have changed their icons.
                notifyDataSetChanged();
            }
        }
    }
}
