/*
 * Drives the inspection submission screen: the user picks a county, searches for and picks a
 * community whose details fill a panel, adds inspection item views from a project chosen in
 * CheckprojectAct, scores each item, then saves or saves and submits. User actions call
 * SubmitInspectionVm, and this fragment observes five of its LiveData streams. All five share one
 * loading dialog, found by the tag TAG_LOADING_DIALOG. Results come back as cached lists (area
 * codes, patrol projects), as a refilled community list shown in a popup, or as save outcomes that
 * close the activity. On save, the item views inside llItem are read back by view id into
 * PatrolWorkItem objects, so those views are the only store of entered item data.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PlotFormBinding;
import com.lanvano.railcomcloudplatform.databinding.SubmitInspectionItemBinding;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.AreaCodeItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommunityListItem;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolProjectBean;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolWorkItem;
import com.lanvano.railcomcloudplatform.data.model.item.ProjectInfoListItem;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡检-巡检提交Fragment
 */
public class SubmitInspectionFrag extends BaseTitleFragment implements View.OnClickListener, Action {

    /**
     * Root binding for frag_submit_inspection; every method reads screen state through it,
     * including each added item view under llItem.
     */
    private PlotFormBinding binding;
    /**
     * Obtained from the host activity via SubmitInspectionAct in onCreateContentView; all loads
     * and saves go through it, and their results arrive on its LiveData fields.
     */
    private SubmitInspectionVm viewModel;
    /**
     * Stays null until the first successful area-code load; the county view opens its picker only
     * once this is set.
     */
    private List<AreaCodeItem> areaCodes;
    /**
     * The same list instance is handed to communityAdapter, so the search observer refills it in
     * place with clear and addAll rather than replacing it.
     */
    private List<CommunityListItem> communities = new ArrayList<>();
    /**
     * Cache of the patrol project list; while it is null the add-project button triggers a load,
     * and afterwards the button goes straight to CheckprojectAct with this list.
     */
    private List<PatrolProjectBean> selectedProjects;

    /**
     * Rebuilt on each tap of an item's project view, because its callback writes into that item's
     * own text views.
     */
    private OptionsPickerView projectPicker;
    /**
     * Built only on the first call of showAreaPicker, so its callback keeps the list and county
     * view passed on that call.
     */
    private OptionsPickerView areaPicker;
    private CommunityListAdapter communityAdapter;
    /**
     * Created in observeData and anchored to the community search box each time results arrive.
     */
    private ListPopupWindow popupWindow;

    /**
     * Position in llItem for the next item view returned from CheckprojectAct; it starts at 0 and
     * grows by one per added item, so items appear in the order they arrive.
     */
    private int projectIndex = 0;

    public SubmitInspectionFrag() {
    }

    /**
     * 实例化Fragment
     *
     * @return
     */
    public static SubmitInspectionFrag newInstance() {
        // The arguments bundle stays empty; nothing in this fragment reads from it.
        Bundle args = new Bundle();
        SubmitInspectionFrag fragment = new SubmitInspectionFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the form, obtains the view model, sets the title and a history menu item, and
     * routes taps on the six controls to onClick, which tells them apart by view id.
     */
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_submit_inspection, container, false);
        viewModel = SubmitInspectionAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.submit_inspection));
        // R.integer.menu_item_filter_markers doubles as the menu item id that onMenuItemClick
        // compares against.
        addMenuItem(R.integer.menu_item_filter_markers, getString(R.string.history));

        binding.btnAddProject.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        binding.tvCounty.setOnClickListener(this);
        binding.tvPackUp.setOnClickListener(this);
        binding.tvUnfold.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        // The popup and its adapter are created before the observers below, because the community
        // observer and the item listener at the end both use them.
        popupWindow = new ListPopupWindow(getContext());
        communityAdapter = new CommunityListAdapter(communities);
        popupWindow.setAdapter(communityAdapter);

        // Area codes are requested right away so the county picker usually has data by the first
        // tap.
        viewModel.loadAreaCodes();
        // Every observer below follows one pattern: status 0 shows the shared loading dialog if it
        // is not already added, status 1 dismisses it and handles the data, and status 2 dismisses
        // it and toasts the message. A newly created dialog is not visible, so dismiss is skipped
        // when none was showing.
        viewModel.patrolProjectsLiveData.observe(SubmitInspectionFrag.this, (resource) -> {
            Preconditions.checkNotNull(resource);
            // The dialog is looked up by tag each time, so the dialog shown for one request is the
            // one another stream's result dismisses.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Caching the list lets later add-project taps skip the load; the list is then
                    // sent to CheckprojectAct, whose answer arrives in onActivityResult.
                    selectedProjects = resource.data;

                    //调去选择项目页面
                    Intent intent = new Intent(requireActivity(), CheckprojectAct.class);
                    intent.putExtra("PatrolProject", (Serializable) selectedProjects);
                    // Request code 0 matches the add-project button path; onActivityResult tests
                    // only the result code.
                    startActivityForResult(intent, 0);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                default:
            }
        });

        viewModel.areaCodesLiveData.observe(SubmitInspectionFrag.this, (resource) -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // The codes are only stored here and the picker is not opened, so after a load
                    // triggered by a tap the user taps the county view again to pick.
                    areaCodes = resource.data;
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                default:
            }
        });

        viewModel.communitiesLiveData.observe(SubmitInspectionFrag.this, (resource) -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Refilling the adapter's own list and notifying it updates the popup without
                    // a new adapter; anchoring to etPlot each time places the popup under the
                    // search box.
                    if (communities != null) {
                        communities.clear();
                    }
                    communities.addAll(resource.data);
                    communityAdapter.notifyDataSetChanged();
                    popupWindow.setAnchorView(binding.etPlot);
                    popupWindow.show();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                default:
            }
        });

        viewModel.pollingSaveLiveData.observe(SubmitInspectionFrag.this, (resource) -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // A plain save shows a fixed message and closes the activity, so the form is
                    // not kept after success.
                    ToastUtils.showShort("保存成功！");
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                default:
            }
        });

        viewModel.pollingSaveSecondLiveData.observe(SubmitInspectionFrag.this, (resource) -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Unlike the plain save, the toast shows the text returned as the result data,
                    // and then the activity closes.
                    ToastUtils.showShort(resource.data);
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                default:
            }
        });

        binding.etPlot.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘并查询小区数据
                    InputMethodManager imm = (InputMethodManager) binding.etPlot.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // The county tag is set only by the area picker callback, and it holds the
                    // area code that the community search is keyed on.
                    if (binding.tvCounty.getTag() == null) {
                        ToastUtils.showShort("区县未选择");
                        return true;
                    }
                    // The typed text is sent together with the county code, and matching
                    // communities arrive on communitiesLiveData.
                    viewModel.searchCommunities(binding.tvCounty.getTag().toString(),
                            binding.etPlot.getText().toString());
                    return true;
                }
                return false;
            }
        });

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a community fills the search box and the whole details panel, including
                // tvVillageCode, which saveOrSubmit later reads as the village code.
                CommunityListItem communityItem = communityAdapter.getItem(position);
                binding.etPlot.setText(communityItem.getCommunity());
                fillCommunityInfo(communityItem);

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected boolean onMenuItemClick(int itemId, String itemTitle) {
        // The history entry opens the fragment registered with Router under InspectionWorkOrderAct
        // inside fl_container; the base handler still runs afterwards for every item.
        if (itemId == R.integer.menu_item_filter_markers) {
            Fragment fragment = (Fragment) Router.build("InspectionWorkOrderAct").getFragment(this);
            FragmentUtils.addFragment(Preconditions.checkNotNull(getActivity()), R.id.fl_container, fragment,
                    true, SubmitInspectionFrag.this, true, true);
        }
        return super.onMenuItemClick(itemId, itemTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_project:
                //调去选择项目页面
                if (selectedProjects != null) {
                    Intent intent = new Intent(requireActivity(), CheckprojectAct.class);
                    intent.putExtra("PatrolProject", (Serializable) selectedProjects);
                    startActivityForResult(intent, 0);
                } else {
                    viewModel.loadPatrolProjects();
                }
                break;
            case R.id.btn_save:
                // The values 0 and 1 select save or save-and-submit inside saveOrSubmit.
                saveOrSubmit(0);
                break;
            case R.id.btn_save_submit:
                saveOrSubmit(1);
                break;
            case R.id.tv_county: // 显示区县选择器
                // Without loaded codes this tap only starts a new load; the picker opens on a
                // later tap.
                if (areaCodes != null) {
                    showAreaPicker(areaCodes, binding.tvCounty);
                } else {
                    viewModel.loadAreaCodes();
                }
                break;
            case R.id.tv_pack_up:
                // Packing up hides the top section and shows the item list with its bottom bar;
                // the tv_unfold case below sets exactly the opposite visibilities.
                binding.llTop.setVisibility(View.GONE);
                binding.tvPackUp.setVisibility(View.GONE);
                binding.llItem.setVisibility(View.VISIBLE);
                binding.llDown.setVisibility(View.VISIBLE);
                binding.tvUnfold.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_unfold:
                binding.llTop.setVisibility(View.VISIBLE);
                binding.tvPackUp.setVisibility(View.VISIBLE);
                binding.llItem.setVisibility(View.GONE);
                binding.llDown.setVisibility(View.GONE);
                binding.tvUnfold.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 adds an item, whatever the request code; the ProjectInfoListItem
        // extra becomes one new item view at projectIndex, and then the index moves on.
        if (resultCode == 3) {
            ProjectInfoListItem projectInfoItem = (ProjectInfoListItem) data.getSerializableExtra("ProjectInfoListItem");
            addProjectItemView(projectInfoItem, projectIndex);
            projectIndex++;
        }
    }

    @Override
    public void onAction(int requestCode, Object result) {
        // The album callback result is cast to a list of path strings and forwarded with its
        // request code.
        onPicturesSelected(requestCode, (List<String>) result);
    }

    public void onPicturesSelected(int requestCode, List<String> result) {
    }

    /**
     * Inflates one item view, inserts it into llItem at index, fills its labels from
     * projectInfoItem and keeps codes as view tags for collectWorkItems to read. Its picture strip
     * gets a PictureAdapter with this fragment as callback, its project label reopens a picker
     * over the item's own sub-list, and edits to its points box recompute the form total.
     */
    private void addProjectItemView(ProjectInfoListItem projectInfoItem, int index) {
        List<String> fileArr = new ArrayList<>();
        List<ProjectInfoListItem> listItems;

        // 先建立一个样式，然后在下面增加就可以达到动态增加效果
        View itemView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.frag_submit_inspection_item, null);
        binding.llItem.addView(itemView, index);

        SubmitInspectionItemBinding itemBinding = SubmitInspectionItemBinding.bind(itemView);
        itemBinding.rvPictureHorz.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        PictureAdapter pictureAdaper = new PictureAdapter();
        pictureAdaper.setCallback(this);

        // fileArr is freshly created and so is always empty here, which means the adapter always
        // starts with a list holding one null entry.
        if (fileArr.isEmpty()) {
            fileArr = Lists.newArrayList((String) null);
        }
        // The click listener below captures this sub-list, so each item's picker offers only that
        // project's entries.
        listItems = projectInfoItem.getListItems();
        pictureAdaper.updateItems(fileArr);
        itemBinding.rvPictureHorz.setAdapter(pictureAdaper);

        itemBinding.tvInspectionItem.setText(projectInfoItem.getProjectName());
        // Tags carry the codes while the text carries the names; the subitem tag is what becomes
        // the work item's project info code on save.
        itemBinding.tvInspectionItem.setTag(projectInfoItem.getProjectCode());
        itemBinding.tvInspectClassify.setText(projectInfoItem.getClassifyName());
        itemBinding.tvInspectClassify.setTag(projectInfoItem.getClassifyCode());
        itemBinding.tvInspectionItemOne.setText(projectInfoItem.getProjectName());
        itemBinding.tvInspectionSubitem.setText(projectInfoItem.getProjectInfoName());
        itemBinding.tvInspectionSubitem.setTag(projectInfoItem.getProjectInfoCode());
        itemBinding.tvInspectionExplain.setText(projectInfoItem.getRequirement());
        itemBinding.tvCriterionExplain.setText(projectInfoItem.getDeductionDescription());
        itemBinding.tvCriterion.setText(projectInfoItem.getDeductionStand());
        itemBinding.tvMaximumPoints.setText(projectInfoItem.getDeductionMax());

        itemBinding.tvInspectionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectPicker(listItems, itemBinding.tvInspectionItem, itemBinding.tvInspectClassify,
                        itemBinding.tvInspectionItemOne, itemBinding.tvInspectionSubitem,
                        itemBinding.tvInspectionExplain, itemBinding.tvCriterionExplain,
                        itemBinding.tvCriterion, itemBinding.tvMaximumPoints);
            }
        });

        itemBinding.etPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is recomputed from every item on each change rather than adjusted by a
                // difference, so clearing a value lowers the total correctly.
                binding.tvTotalScore.setText(sumPoints());
            }
        });
    }

    /**
     * 收集巡检工单子项数据
     *
     * @return
     */
    private List<PatrolWorkItem> collectWorkItems() {

        // Walks every child of llItem and rebuilds a PatrolWorkItem from its views. If any item
        // has an empty value in one of its three edit boxes, the whole result is null rather than
        // a partial list, and saveOrSubmit passes that result on as it is.
        List<PatrolWorkItem> workItems = new ArrayList<>();
        for (int i = 0; i < binding.llItem.getChildCount(); i++) {
            View itemView = binding.llItem.getChildAt(i);
            RecyclerView rvPictureHorz = itemView.findViewById(R.id.rv_picture_horz);
            TextView inspectionItem = itemView.findViewById(R.id.tv_inspection_subitem);
            EditText etPoints = itemView.findViewById(R.id.et_number_points);
            EditText etDeduction = itemView.findViewById(R.id.et_points);
            EditText etDescription = itemView.findViewById(R.id.et_problem_description);

            PatrolWorkItem workItem = new PatrolWorkItem();
            if (TextUtils.isEmpty(etPoints.getText().toString())
                    || TextUtils.isEmpty(etDeduction.getText().toString())
                    || TextUtils.isEmpty(etDescription.getText().toString())) {
                return null;
            }
            // A subitem with no tag yields an empty code string instead of failing on toString.
            workItem.setProjectInfoCode(inspectionItem.getTag() == null ?
                    "" : inspectionItem.getTag().toString());
            workItem.setDeductionPoint(etPoints.getText().toString());
            workItem.setDeduction(etDeduction.getText().toString());
            workItem.setProblem(etDescription.getText().toString());
            // The instanceof check also covers an unset adapter, because instanceof is false for
            // null.
            if (rvPictureHorz.getAdapter() instanceof PictureAdapter) {
                workItem.setWorkItemUrl(((PictureAdapter) rvPictureHorz.getAdapter()).getPaths());
            }
            workItems.add(workItem);
        }
        return workItems;
    }

    /**
     * 收集巡检工单子项图片
     *
     * @return
     */
    private List<String> collectPictureUrls() {

        // Flattens the picture paths of all items in llItem order; duplicates across items remain
        // here and are removed in saveOrSubmit.
        List<String> workItemUrl = new ArrayList<>();
        for (int i = 0; i < binding.llItem.getChildCount(); i++) {
            View itemView = binding.llItem.getChildAt(i);
            RecyclerView rvPictureHorz = itemView.findViewById(R.id.rv_picture_horz);
            if (rvPictureHorz.getAdapter() instanceof PictureAdapter) {
                workItemUrl.addAll(((PictureAdapter) rvPictureHorz.getAdapter()).getPaths());
            }
        }
        return workItemUrl;
    }

    /**
     * 拿到输入的分数
     *
     * @return
     */

    private String sumPoints() {

        // Sums the et_points boxes of all items, and empty boxes count as zero. For boxes holding
        // 5, an empty value and 12, the result is 17. Text that is not a whole number after
        // trimming, such as a lone space or 2.5, makes Integer.valueOf throw
        // NumberFormatException.
        int score = 0;
        for (int i = 0; i < binding.llItem.getChildCount(); i++) {
            View itemView = binding.llItem.getChildAt(i);
            EditText etPoints = itemView.findViewById(R.id.et_points);
            if (!TextUtils.isEmpty(etPoints.getText())) {
                int singleScore = Integer.valueOf(etPoints.getText().toString().trim());
                score += singleScore;
            }
        }
        return String.valueOf(score);
    }

    /**
     * 项目的选择器
     *
     * @param projectInfoItems
     * @param tvInspectionItem
     * @param tvInspectClassification
     * @param tvInspectionItemOne
     * @param tvInspectionSubitem
     * @param tvInspectionExplain
     * @param tvCriterionDescribe
     * @param tvInspectionCriterion
     * @param tvMaximumPoints
     */
    private void showProjectPicker(List<ProjectInfoListItem> projectInfoItems, TextView tvInspectionItem,
                                   TextView tvInspectClassification, TextView tvInspectionItemOne,
                                   TextView tvInspectionSubitem, TextView tvInspectionExplain,
                                   TextView tvCriterionDescribe, TextView tvInspectionCriterion,
                                   TextView tvMaximumPoints) {
        // 每个检查项的视图不同，选择器需按本次点击的视图重建
        projectPicker = new OptionsPickerBuilder(requireActivity(), (options1, options2, options3, v) -> {
            // options1 is the index of the chosen row in projectInfoItems; the same fields that
            // addProjectItemView fills are refreshed so the item reflects the new choice.
            tvInspectionItem.setText(projectInfoItems.get(options1).getProjectName());
            tvInspectionItem.setTag(projectInfoItems.get(options1).getProjectCode());
            tvInspectClassification.setText(projectInfoItems.get(options1).getClassifyName());
            tvInspectClassification.setTag(projectInfoItems.get(options1).getClassifyCode());
            tvInspectionItemOne.setText(projectInfoItems.get(options1).getProjectName());
            tvInspectionSubitem.setText(projectInfoItems.get(options1).getProjectInfoName());
            tvInspectionSubitem.setTag(projectInfoItems.get(options1).getProjectInfoCode());
            tvInspectionExplain.setText(projectInfoItems.get(options1).getRequirement());
            tvCriterionDescribe.setText(projectInfoItems.get(options1).getDeductionDescription());
            tvInspectionCriterion.setText(projectInfoItems.get(options1).getDeductionStand());
            tvMaximumPoints.setText(projectInfoItems.get(options1).getDeductionMax());
        })
                .setTitleText("检查项目")
                .build();

        projectPicker.setPicker(projectInfoItems);
        projectPicker.show();
    }

    /**
     * 区县选择器
     *
     * @param areaCodes
     * @param tvCounty
     */
    private void showAreaPicker(List<AreaCodeItem> areaCodes, TextView tvCounty) {
        // Because the picker is built once, it keeps the area list and view captured on the first
        // call, while setPicker below still replaces the rows shown on each call.
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(requireActivity(), (options1, options2, options3, v) -> {
                // The name is shown and the code is stored as the tag, which the community search
                // and saveOrSubmit read back.
                tvCounty.setText(areaCodes.get(options1).getName());
                tvCounty.setTag(areaCodes.get(options1).getCode());
            })
                    .setTitleText("区县")
                    .build();
        }

        areaPicker.setPicker(areaCodes);
        areaPicker.show();
    }

    // 小区列表适配器
    private class CommunityListAdapter extends BaseListAdapter<CommunityListItem> {
        /**
         * Shares the fragment's communities list through the base adapter, and getView reads that
         * list as mAdapterDatas.
         */
        public CommunityListAdapter(List<CommunityListItem> datas) {
            super(datas);
        }

        /**
         * Reuses recycled rows through the ViewHolder kept in the row tag, so findViewById runs
         * only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_popup_window, null);
                viewHolder.nameView = convertView.findViewById(R.id.tv_name);
                viewHolder.addressView = convertView.findViewById(R.id.tv_add);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            CommunityListItem item = mAdapterDatas.get(position);
            viewHolder.nameView.setText(item.getCommunity());
            // The address joins city, area, village and detailed address with no separator between
            // them.
            String address = item.getCity() + item.getAreaName()
                    + item.getVillage() + item.getDetailedAddress();
            viewHolder.addressView.setText(address);
            return convertView;
        }

        /**
         * Holds the two row views so that recycled rows skip the lookups.
         */
        class ViewHolder {
            TextView nameView;
            TextView addressView;
        }
    }

    // 填充当前小区的基本信息
    private void fillCommunityInfo(CommunityListItem communityItem) {
        // Copies each community field into its matching text view in the plotDetails panel; only
        // tvVillageCode is read back later, by saveOrSubmit.
        binding.plotDetails.tvCommunityId.setText(communityItem.getCommunityId());
        binding.plotDetails.tvCommunity.setText(communityItem.getCommunity());
        binding.plotDetails.tvVillageCode.setText(communityItem.getVillageCode());
        binding.plotDetails.tvBroadbandType.setText(communityItem.getBroadbandType());
        binding.plotDetails.tvResidentNetworkType.setText(communityItem.getResidentNetworkType());
        binding.plotDetails.tvDetailedAddress.setText(communityItem.getDetailedAddress());
        binding.plotDetails.tvGridName.setText(communityItem.getGridName());
        binding.plotDetails.tvNormal.setText(communityItem.getNormal());
        binding.plotDetails.tvManagementAreaCode.setText(communityItem.getManagementAreaCode());
        binding.plotDetails.tvRegionalName.setText(communityItem.getRegionalName());
        binding.plotDetails.tvDoorNumber.setText(communityItem.getDoorNumber());
        binding.plotDetails.tvPopulationSize.setText(communityItem.getPopulationSize());
        binding.plotDetails.tvRemark.setText(communityItem.getRemark());
        binding.plotDetails.tvLatitude.setText(communityItem.getLatitude());
        binding.plotDetails.tvLongitude.setText(communityItem.getLongitude());
        binding.plotDetails.tvCommunityAlias.setText(communityItem.getCommunityAlias());
        binding.plotDetails.tvNumberHouseholds.setText(communityItem.getNumberouseholds());
        binding.plotDetails.tvCustomerType.setText(communityItem.getCustomerType());
        binding.plotDetails.tvGenerationDimensionAuditStatus.setText(communityItem.getGenerationDimensionAuditStatus());
        binding.plotDetails.tvHasItBeenCensuses.setText(communityItem.getHasItBeenCensuses());
        binding.plotDetails.tvCoverageInResidentialArea.setText(communityItem.getCoverageInResidentialArea());
        binding.plotDetails.tvCommunityQuality.setText(communityItem.getCommunityQuality());
        binding.plotDetails.tvCellCoverageType.setText(communityItem.getCellCoverageType());
        binding.plotDetails.tvCellBlindSpotInformation.setText(communityItem.getCellBlindSpotInformation());
        binding.plotDetails.tvResidentialProjectInformation.setText(communityItem.getResidentialProjectInformation());
        binding.plotDetails.tvResidentialDistrictCommitteeName.setText(communityItem.getResidentialDistrictCommitteeName());
        binding.plotDetails.tvWhetherThePlotIsFormed.setText(communityItem.getWhetherThePlotIsFormed());
        binding.plotDetails.tvCooperativeUnit.setText(communityItem.getCooperativeUnit());
        binding.plotDetails.tvCity.setText(communityItem.getCity());
        binding.plotDetails.tvConstructionMode.setText(communityItem.getConstructionMode());
        binding.plotDetails.tvWhetherTheNationalStandardArea.setText(communityItem.getWhetherTheNationalStandardArea());
    }

    // 提交数据 isPick : 0表示保存 1表示保存提交
    public void saveOrSubmit(int isPick) {
        // Gathers the form values: an empty region code if no county was chosen, the village code
        // from the details panel, the total score text kept by sumPoints, and the two summary
        // fields.
        String regionCode = binding.tvCounty.getTag() == null ? "" : binding.tvCounty.getTag().toString();
        String villageCode = binding.plotDetails.tvVillageCode.getText().toString();
        String fraction = binding.tvTotalScore.getText().toString();
        String problemSummary = binding.etProblemSummary.getText().toString();
        String rectifyComments = binding.etRectifyOpinions.getText().toString();

        // Picture paths are deduplicated across all items before sending; the work items may be
        // null when any item is incomplete, as collectWorkItems describes.
        List<String> picUrl = removeDuplicates(collectPictureUrls());
        List<PatrolWorkItem> workItems = collectWorkItems();
        // Any value other than 0 or 1 sends nothing; success on either save stream observed in
        // observeData closes the activity.
        switch (isPick) {
            case 0:
                viewModel.save(regionCode, villageCode, fraction, problemSummary, rectifyComments, picUrl, workItems);
                break;
            case 1:
                viewModel.saveAndSubmit(regionCode, villageCode, fraction, problemSummary, rectifyComments, picUrl, workItems);
                break;
            default:
                break;
        }
    }

    // 去除List<String>中重复项的方法
    public static List<String> removeDuplicates(List<String> list) {
        // Keeps the first occurrence of each value in its original order, checking with contains,
        // so the cost grows with the square of the size. For a, b, a, null, null the result is a,
        // b, null; equal strings count as duplicates because contains uses equals.
        List<String> listNew = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //如果listNew中没有该项则加入到listNew中
            if (!listNew.contains(list.get(i))) {
                listNew.add(list.get(i));
            }
        }
        return listNew;
    }
}
