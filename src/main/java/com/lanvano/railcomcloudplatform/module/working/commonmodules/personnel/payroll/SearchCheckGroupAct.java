/*
 * Lets the user search people by keyword and pick one, returning the choice to the caller.
 * Pressing the keyboard's search action hands the text to AttendanceVm.searchPersonVague. The
 * vagueSeekPersonList LiveData then fills PersonAdapter, whose rows act as a single-choice list.
 * The confirm button converts the checked row into an OtherOrWithoutMemberListRes and finishes
 * with result code 9 and the extra "result"; the back button finishes without a result.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemCheckDepartmentBinding;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchRvBinding;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.data.model.response.CheckvagueSeekPersonRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class SearchCheckGroupAct extends BaseActivity implements View.OnClickListener {

    private MaterialSearchRvBinding binding;
    private AttendanceVm viewModel;
    private PersonAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_search_staff_attendance);
        // The view model is scoped to this activity through the app factory, so search results
        // last only as long as this screen.
        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(AttendanceVm.class);
        initRecycler();
        observeData();
    }

    private void initRecycler() {

        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(getApplicationContext()));
        adapter = new PersonAdapter();
        binding.rvRefreshable.setAdapter(adapter);
        binding.btnSearchPeople.setOnClickListener(this);
        binding.reaBack.setOnClickListener(this);

        // Only the IME search action starts a query: it hides the keyboard, searches the current
        // text and returns true to consume the action. Other actions return false and get default
        // handling.
        binding.edtMaterialSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.edtMaterialSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.searchPersonVague(binding.edtMaterialSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    private void observeData() {
        // Status 0 shows the loading dialog found or created under its tag; 1 hides it and shows
        // the results; 2 hides it and toasts the message.
        viewModel.vagueSeekPersonList.observe(this, r -> {
            Preconditions.checkNotNull(r);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (r.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // New results make the old row index meaningless, so the selection is reset
                    // before the list is replaced.
                    adapter.selectedPosition = -1;
                    adapter.updateItems((List) r.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(r.message);

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_people:
                // When nothing is checked this yields null and a toast. Otherwise the caller
                // receives the member under "result" with result code 9.
                OtherOrWithoutMemberListRes checkedMember = adapter.getCheckedMember();
                if (checkedMember == null) {
                    ToastUtils.showShort("请选择人员");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result", checkedMember);
                setResult(9, intent);
                finish();
                break;
            case R.id.rea_back:
                finish();
                break;
        }
    }

    private class PersonAdapter extends BaseRecyclerAdapter<CheckvagueSeekPersonRes, PersonAdapter.PersonViewHolder> {
        /**
         * Index of the last tapped row, or -1 when no row has been tapped since the results
         * arrived. It lets a tap uncheck the previous row without scanning the list.
         */
        private int selectedPosition = -1;
        @Override
        public void onBindViewHolder(PersonViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public PersonViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_check_department, parent, false);
            return new PersonViewHolder(view);
        }

        public void bindHolder(PersonViewHolder holder, int position) {
            CheckvagueSeekPersonRes personRes = getItem(position);
            holder.binding.nameText.setText(personRes.getUserName());
            if (personRes.isChecked()) {
                holder.binding.checkImage.setImageResource(R.drawable.ic_commodity_checked);
            } else {
                holder.binding.checkImage.setImageResource(R.drawable.ic_commodity_unchecked);
            }
        }

        /**
         * Builds a new object on each call from the first checked row, using its identity as id
         * and its user name as text. Returns null when no row is checked.
         */
        public OtherOrWithoutMemberListRes getCheckedMember() {
            OtherOrWithoutMemberListRes otherUserList = new OtherOrWithoutMemberListRes();
            for (CheckvagueSeekPersonRes checkvagueSeekPersonRes : getItems()) {
                if (checkvagueSeekPersonRes.isChecked()) {
                    otherUserList.setId(checkvagueSeekPersonRes.getIdentity());
                    otherUserList.setText(checkvagueSeekPersonRes.getUserName());
                    return otherUserList;
                }
            }
            return null;
        }


        class PersonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemCheckDepartmentBinding binding;

            public PersonViewHolder(View itemView) {
                super(itemView);
                binding = ItemCheckDepartmentBinding.bind(itemView);
                // Only the check icon reacts to taps, not the whole row.
                binding.checkImage.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                CheckvagueSeekPersonRes item = getItem(pos);
                // For example, tapping row 2 checks it and sets selectedPosition to 2. Tapping row
                // 5 then unchecks row 2 and checks row 5. Tapping row 5 again toggles it off while
                // selectedPosition stays 5.
                if (selectedPosition == pos) {
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                } else {
                    if (selectedPosition != -1) {
                        CheckvagueSeekPersonRes address = PersonAdapter.this.getItems().get(selectedPosition);
                        address.setChecked(false);
                        item.setChecked(true);
                    } else {
                        item.setChecked(true);
                    }
                }
                selectedPosition = pos;
                // The whole list is redrawn because up to two rows may have changed state.
                notifyDataSetChanged();
            }
        }
    }
}
