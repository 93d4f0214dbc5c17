/*
 * Lets the user search people by name through BiztripRequestVm, tick some of the results, and send
 * them back to the caller as TreeNode items. The keyboard search action hides the keyboard and
 * calls searchPerson. The view model's personSearchResult then drives a shared loading dialog and,
 * on success, refills the people list that PeopleSearchAdapter was built on. The confirm button
 * reads the adapter's selection, turns each person into a TreeNode, and finishes with result code
 * 2 under the extra "peoplelist".
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TreeNode;
import com.lanvano.railcomcloudplatform.data.model.item.vagueSeekPersonBean;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchBinding;
import com.lanvano.railcomcloudplatform.module.BiztripViewModelFactories;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class SearchPeopleAct extends BaseActivity implements View.OnClickListener {
    private MaterialSearchBinding binding;
    private BiztripRequestVm viewModel;
    private PeopleSearchAdapter adapter;
    /**
     * This is the same list instance handed to PeopleSearchAdapter. It is cleared and refilled in
     * place rather than replaced, so the adapter always reads the current results.
     */
    private List<vagueSeekPersonBean> people = new ArrayList<>();
    private List<vagueSeekPersonBean> selectedPeople = new ArrayList<>();
    /**
     * Filled from the selected people when the user confirms, and returned to the caller under
     * "peoplelist".
     */
    ArrayList<TreeNode> nodes = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_search_people);
        viewModel = ViewModelProviders
                .of(this, BiztripViewModelFactories.getInstance(getApplication()))
                .get(BiztripRequestVm.class);
        adapter = new PeopleSearchAdapter(people, this);
        binding.listPeople.setAdapter(adapter);
        binding.btnSearchPeople.setOnClickListener(this);
        binding.reaBack.setOnClickListener(this);
        // Looking the dialog up by the tag "TAG_LOADING_DIALOG" lets repeated status updates reuse
        // one dialog. Loading shows it only if it is not already added, and success or error
        // dismiss it only while it is visible. A fresh instance is created when none is found, so
        // its visibility check simply fails.
        viewModel.personSearchResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            FragmentManager fragmentManager1 = getSupportFragmentManager();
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
                        progressDialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (progressDialogFragment.isVisible()) {
                        progressDialogFragment.dismiss();
                    }
                    if (people != null) {
                        people.clear();
                    }
                    // The new resource.data replaces the previous results, and
                    // notifyDataSetChanged then redraws the whole list.
                    people.addAll(resource.data);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
        binding.edtMaterialSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query. Returning false for any other action
                // leaves it to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了搜索键
                    InputMethodManager imm = (InputMethodManager) binding.edtMaterialSearch
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            SearchPeopleAct.this.getWindow().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // The raw text, even an empty string, goes to searchPerson. Results come back
                    // through the personSearchResult observer above, not from this call.
                    viewModel.searchPerson(binding.edtMaterialSearch.getText().toString());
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
                // Example: with two people selected, the loop adds two TreeNodes, each with id
                // from getIdentity() and text from getUserName(), in the order the adapter returns
                // them.
                selectedPeople = adapter.getSelectedPersons();
                for (int i = 0; i < selectedPeople.size(); i++) {
                    TreeNode node = new TreeNode();
                    node.setId(selectedPeople.get(i).getIdentity());
                    node.setText(selectedPeople.get(i).getUserName());
                    nodes.add(node);
                }
                Intent intent = new Intent();
                intent.putExtra("peoplelist", nodes);
                // The caller must check for result code 2. No request code is involved on this
                // side.
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
