/*
 * Lists the check classes from AttendanceVm, lets the user search them and pick one, opens the add
 * or edit screen, and returns the pick to the hosting activity. initData loads with an empty
 * query, and the checkClassList observer drives a shared loading dialog. On success, that observer
 * resets the selection and refills ClassListAdapter. Both adding and editing open the
 * "CHANGE_CLASS_ACT" route with request code 1, and an OK result from it reloads the list.
 * Confirming sends the selected CheckClassListItem plus the routed position back through result
 * code 5 and finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.lanvano.railcomcloudplatform.databinding.IncreaseCheckingBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemSetClassesBinding;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.CheckClassListItem;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class SetClassesFrag extends BaseTitleFragment implements View.OnClickListener {
    private IncreaseCheckingBinding binding;
    private AttendanceVm viewModel;
    private ClassListAdapter adapter;
    /**
     * Filled from the fragment arguments and put back unchanged into the result, so the caller
     * receives the same value it passed in.
     */
    int position;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_set_classes, container, false);
        // Lets the binding observe LiveData on the fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Takes the view model from the host activity's scope, so the fragment and activity share
        // one instance.
        viewModel = SetClassesAct.obtainViewModel(requireActivity());
        // Reads "position" from the arguments before any click can put it into the result.
        Router.injectParams(this);
        initTitleBar();
        setTitleText("班次设置");
        initList();
        return binding.getRoot();
    }

    private void initList() {
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(requireContext()));

        adapter = new ClassListAdapter();
        binding.rvRefreshable.setAdapter(adapter);

        binding.btnAudit.setOnClickListener(this);
        binding.llIncreaseChecking.setOnClickListener(this);

        binding.edtMaterialSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a load. Other actions return false and keep
                // the editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了搜索键
                    InputMethodManager imm = (InputMethodManager) binding.edtMaterialSearch
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            SetClassesFrag.this.getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Uses the same loader as initData with the typed text. Results arrive through
                    // the checkClassList observer.
                    viewModel.loadCheckClasses(binding.edtMaterialSearch.getText().toString());
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The request starts before the observer is attached. LiveData still hands the latest
        // value to the observer once it becomes active.
        viewModel.loadCheckClasses("");
        viewModel.checkClassList
                .observe(this, resource -> {
                    Preconditions.checkNotNull(resource);
                    FragmentManager fragmentManager1 = requireFragmentManager();
                    // The dialog lives in the fragment's own fragment manager and is found again
                    // by tag, so repeated updates show or dismiss one instance.
                    CustomDialogFragCompat progressDialogFragment = (CustomDialogFragCompat) fragmentManager1.findFragmentByTag("TAG_LOADING_DIALOG");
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
                                progressDialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                            }
                            break;
                        case 1: // success
                            if (progressDialogFragment.isVisible()) {
                                progressDialogFragment.dismiss();
                            }
                            // Clears the remembered index before the new items replace the old
                            // ones, so a stale position is never used to uncheck a row.
                            adapter.selectedPosition = -1;
                            adapter.updateItems(resource.data);
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the add row and the edit icon, so an OK from either reloads
        // with an empty query, whatever text is left in the search box.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.loadCheckClasses("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_increase_checking:
                // Opens the screen with no extras, while the edit path passes classCode.
                Router.build("CHANGE_CLASS_ACT").requestCode(1).go(this);
                break;
            case R.id.btn_audit:
                CheckClassListItem item = adapter.getSelectedItem();
                // getSelectedItem returns null when no row is selected.
                if (ValidationUtils.isEmpty(item)) {
                    ToastUtils.showShort("请选择班次");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("CheckClassListItem", item);
                intent.putExtra("position", position);
                FragmentActivity activity = requireActivity();
                // The caller reads result code 5 with the extras "CheckClassListItem" and
                // "position". The fragment sets the result on its host activity and finishes it
                // directly.
                activity.setResult(5, intent);
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Single-choice adapter over CheckClassListItem rows. The select flag lives on each item, and
     * selectedPosition holds the last tapped row so its flag can be cleared when another row is
     * picked.
     */
    private class ClassListAdapter extends BaseRecyclerAdapter {
        private int selectedPosition = -1;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ClassViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ClassViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_set_classes, parent, false);
            return new ClassViewHolder(view);
        }

        /**
         * The tick icon follows item.isSelect() only, so a rebind is needed after any change to
         * the flags.
         */
        public void bindItem(ClassViewHolder holder, int position) {
            CheckClassListItem item = (CheckClassListItem) getItem(position);
            if (item.isSelect()) {
                holder.binding.imgSelect.setImageResource(R.drawable.icon_gouxuan_pre);
            } else {
                holder.binding.imgSelect.setImageResource(R.drawable.icon_gouxuan_nor);
            }
            holder.binding.tvClassName.setText(item.getDisplayName());
        }

        /**
         * Returns the last selected item in list order, or null. It is the list's own object, not
         * a copy.
         */
        public CheckClassListItem getSelectedItem() {
            CheckClassListItem result = null;
            for (CheckClassListItem item : (List<CheckClassListItem>) getItems()) {
                if (item.isSelect()) {
                    result = item;
                }
            }
            return result;
        }

        class ClassViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemSetClassesBinding binding;

            public ClassViewHolder(View itemView) {
                super(itemView);
                binding = ItemSetClassesBinding.bind(itemView);

                // Each row has two tap targets: the select icon toggles the single choice, and the
                // amend icon opens the editor for that row.
                binding.imgSelect.setOnClickListener(this);
                binding.imgAmend.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                int position = getAdapterPosition();

                // -1 means the holder has no current adapter position, so the tap is dropped.
                if (-1 == position) {
                    return;
                }

                CheckClassListItem item = (CheckClassListItem) getItem(position);

                switch (v.getId()) {
                    case R.id.img_select:
                        //点击的是已选中的行
                        if (ClassListAdapter.this.selectedPosition == position) {

                            // Tapping the remembered row flips it, which allows clearing the only
                            // selection.
                            if (item.isSelect()) {
                                item.setSelect(false);
                            } else {
                                item.setSelect(true);
                            }
                        } else {

                            //已选择过
                            if (ClassListAdapter.this.selectedPosition != -1) {
                                ((CheckClassListItem) ClassListAdapter.this.getItems()
                                        .get(ClassListAdapter.this.selectedPosition)).setSelect(false);

                                // The previously remembered row was just cleared. Example: with
                                // row 1 selected, tapping row 3 leaves only row 3 selected and
                                // sets selectedPosition to 3.
                                item.setSelect(true);
                            } else {
                                item.setSelect(true);
                            }

                        }

                        // Set on every select tap, including one that deselects, so the next tap
                        // on another row clears this index.
                        ClassListAdapter.this.selectedPosition = position;

                        notifyDataSetChanged();
                        break;
                    case R.id.img_amend:
                        // Editing uses the same route and request code as adding, plus this row's
                        // classCode, so onActivityResult reloads the list in both cases.
                        Router.build("CHANGE_CLASS_ACT")
                                .requestCode(1)
                                .with("classCode",item.getClassCode())
                                .go(SetClassesFrag.this);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
