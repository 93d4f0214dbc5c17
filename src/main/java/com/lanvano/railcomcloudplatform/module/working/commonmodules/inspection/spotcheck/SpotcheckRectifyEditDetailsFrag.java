/*
 * Shows one spot-check record with its rectification history and, when flag is set, adds an
 * editable rectification entry whose remark and photos can be saved or submitted. initData sets up
 * the five photo rows, asks the view model for the record by spotCheckId, and observes two
 * results. The detail result fills the screen through showDetail, and a successful rectify result
 * closes the activity. Both observers share one loading dialog, found by its tag. The save buttons
 * call submit, which takes the last history entry from detailRes and gathers the input from the
 * views in llEdit.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckRectifyItem;
import com.lanvano.railcomcloudplatform.data.model.item.SpotSafeCheck;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.databinding.SpotCheckDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.SpotCheckDetailsItemBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PhotoListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class SpotcheckRectifyEditDetailsFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * The router injector fills this from the fragment arguments "id"; flag comes from "flag" and
     * decides whether the button bar and an editable entry appear.
     */
    String spotCheckId;
    boolean flag;
    SpotCheckDetailsBinding binding;

    private SpotCheckVm viewModel;


    /**
     * There is one read-only photo adapter per picture group of the record; the matching list
     * fields below hold the lists from the last loaded detail.
     */
    private PhotoListAdapter spotCheckAdapter;
    private PhotoListAdapter toolStatusAdapter;
    private PhotoListAdapter laborAdapter;
    private PhotoListAdapter violationAdapter;
    private PhotoListAdapter hiddenDangerAdapter;

    private List<String> spotCheckList, toolStatusList, laborList, violationList, hiddenDangerList;

    /**
     * Holds the last successful detail response. submit returns early while this is null, so the
     * buttons do nothing before the first load succeeds.
     */
    SpotSafeCheckDetailRes detailRes;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_spotcheck_details, container, false);

        viewModel = SpotcheckDetailsAct.createViewModel(requireActivity());
        // Injection has to happen before initData runs, because initRecyclerViews reads flag and
        // the load request uses spotCheckId.
        Router.injectParams(this);

        initTitleBar();
        setTitleText(getString(R.string.spot_check_details));
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The adapters are created before the load request so that showDetail has them ready when
        // a result arrives.
        initRecyclerViews();
        viewModel.loadCheckDetail(spotCheckId);

        // status: 0 loading, 1 success, 2 error
        viewModel.detailResult.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            // Looking the dialog up by tag lets the loading, success and error emissions act on
            // the same instance; a new one is made only when no fragment with that tag exists.
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) {
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (listResource.status) {
                case 1:
                    // Dismissing only a visible dialog means a result that arrives without an
                    // earlier loading state leaves the new, unshown instance alone.
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    detailRes = listResource.data;
                    // A success that carries no data leaves the screen unchanged.
                    if (detailRes != null) {
                        showDetail(detailRes);
                    }
                    break;
                case 2:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    ToastUtils.showShort(listResource.message);
                    break;
                case 0:
                    // The isAdded check keeps a repeated loading emission from showing the dialog
                    // a second time while it is already attached.
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });

        viewModel.rectifyResult.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) {
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (listResource.status) {
                case 1:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    ToastUtils.showShort(listResource.data);
                    // The result code is set before finish so that it is delivered to whatever
                    // started this activity for a result.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    ToastUtils.showShort(listResource.message);
                    break;
                case 0:
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
    }

    /**
     * Each group shows its photos in a horizontal row. The adapters start empty until showDetail
     * hands them lists.
     */
    private void initRecyclerViews() {
        spotCheckAdapter = new PhotoListAdapter();
        toolStatusAdapter = new PhotoListAdapter();
        laborAdapter = new PhotoListAdapter();
        violationAdapter = new PhotoListAdapter();
        hiddenDangerAdapter = new PhotoListAdapter();
        binding.rvPictureSpot.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvPictureTooling.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvPictureInstruments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvPictureTraffic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvPictureHiddenDanger.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        binding.rvPictureSpot.setAdapter(spotCheckAdapter);
        binding.rvPictureTooling.setAdapter(toolStatusAdapter);
        binding.rvPictureInstruments.setAdapter(laborAdapter);
        binding.rvPictureTraffic.setAdapter(violationAdapter);
        binding.rvPictureHiddenDanger.setAdapter(hiddenDangerAdapter);
        // The save buttons are shown only when an editable record is added.
        binding.llBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header fields, gives the five photo lists to their adapters, and adds one
     * read-only view per history entry to llItem. In edit mode it also adds one editable entry to
     * llEdit.
     */
    public void showDetail(SpotSafeCheckDetailRes res) {

        if (res.getSpotSafeCheck() != null) {
            SpotSafeCheck check = res.getSpotSafeCheck();
            // Each name is shown as text while its code is kept as the view's tag, so the raw
            // value stays attached to the view.
            binding.tvSupportService.setText(check.getSupportName());
            binding.tvSupportService.setTag(check.getSupportCode());
            // An unknown status code shows as empty text, but the raw code is still stored as the
            // tag.
            binding.tvStatus.setText(convertStatus(check.getStatus()));
            binding.tvStatus.setTag(check.getStatus());
            binding.tvExaminee.setText(check.getByCheckUserName());
            binding.tvExaminee.setTag(check.getByCheckUserCode());
            binding.tvSpotCheckSite.setText(check.getPlace());
            binding.etSpotCheckExplain.setText(check.getDescription());
            binding.tvSpotCheckPass.setText(yesNoText(check.getCheckStatus()));
            binding.tvRectificationPeriod.setText(check.getRectifyTime());
            binding.tvRemark.setText(check.getRemark());
            binding.tvUploadPersonnel.setText(check.getCreateName());
            binding.tvUploadTime.setText(check.getCreateTime());
        }
        spotCheckList = res.getSpotCheckList();
        toolStatusList = res.getToolStatusList();
        laborList = res.getLaborList();
        violationList = res.getViolationList();
        hiddenDangerList = res.getHiddenDangerList();

        spotCheckAdapter.updateItems(spotCheckList);
        toolStatusAdapter.updateItems(toolStatusList);
        laborAdapter.updateItems(laborList);
        violationAdapter.updateItems(violationList);
        hiddenDangerAdapter.updateItems(hiddenDangerList);

        // Inserting entry i at index i keeps the history in list order at the top of llItem; for a
        // list of three, the views go to indexes 0, 1 and 2.
        if (res.getRectifyList() != null && res.getRectifyList().size() > 0) {
            for (int i = 0; i < res.getRectifyList().size(); i++) {
                addRectifyItem(res.getRectifyList().get(i),i);
            }
        }

        // Every call adds one more editable entry at the top of llEdit, and collectRemark and
        // collectPhotos both read every child there.
        if (flag) {
            addNewRectifyItem(0);
        }

    }

    /**
     * Maps the four known status codes to display labels; any other code yields an empty string.
     */
    private String convertStatus(String str) {
        String str1 = "";
        switch (str) {
            case "DFC":
                str1 = "待复查";
                break;
            case "DZG":
                str1 = "待整改";
                break;
            case "YTG":
                str1 = "已通过";
                break;
            case "DTJ":
                str1 = "待提交";
                break;
        }
        return str1;
    }

    /**
     * Uses the same pattern for the pass field: YES and NO get labels and anything else gives an
     * empty string.
     */
    private String yesNoText(String str) {
        String str1 = "";
        switch (str) {
            case "YES":
                str1 = "是";
                break;
            case "NO":
                str1 = "否";
                break;
        }
        return str1;
    }

    /**
     * Builds one read-only history view showing the entry's remark, photo row and status label.
     * Tapping rlRectification toggles llAdd between visible and gone.
     */
    private void addRectifyItem(SpotCheckRectifyItem item,int position) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_spotcheck_details_item, null);
        binding.llItem.addView(view,position);
        SpotCheckDetailsItemBinding itemBinding = SpotCheckDetailsItemBinding.bind(view);
        itemBinding.etRemark.setText(item.getDescription());
        PhotoListAdapter adapter = new PhotoListAdapter();
        itemBinding.rvRectifyPhoto.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        itemBinding.rvRectifyPhoto.setAdapter(adapter);
        adapter.updateItems(item.getRectifyPictureList());
        itemBinding.tvRectifyStatus.setText(convertStatus(item.getStatus()));
        itemBinding.rlRectification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBinding.llAdd.getVisibility() == View.GONE) {
                    itemBinding.llAdd.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.llAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the editable entry by enabling the remark field and showing llAdd from the start. Its
     * photo row uses PictureAdapter rather than PhotoListAdapter, and collectPhotos relies on that
     * adapter type to find the row.
     */
    private void addNewRectifyItem(int position) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_spotcheck_details_item, null);
        binding.llEdit.addView(view,position);
        SpotCheckDetailsItemBinding itemBinding = SpotCheckDetailsItemBinding.bind(view);
        itemBinding.etRemark.setEnabled(true);
        PictureAdapter adapter = new PictureAdapter();
        itemBinding.rvRectifyPhoto.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        List<String> path = new ArrayList<>();
        // starts with a single empty entry
        adapter.updateItems(Lists.newArrayList(new String[]{null}));
        itemBinding.rvRectifyPhoto.setAdapter(adapter);
        itemBinding.llAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the edit to the view model. The id, rectify code and status come from the last history
     * entry, or are empty strings when there is no history; for example, with two entries, index 1
     * supplies all three. spotCheckCode comes from the record header. remarkCode is "0" from the
     * save button and "1" from save-and-submit.
     */
    private void submit(String remarkCode) {
        if (detailRes == null) {
            return;
        }
        String id = "";
        String rectifyCode = "";
        String status = "";
        if (detailRes.getRectifyList() != null && detailRes.getRectifyList().size() > 0) {
            List<SpotCheckRectifyItem> list = detailRes.getRectifyList();
            id = list.get(list.size() - 1).getId();
            rectifyCode = list.get(list.size() - 1).getRectifyCode();
            status = list.get(list.size() - 1).getStatus();
        }
        String spotCheckCode = detailRes.getSpotSafeCheck().getSpotCheckCode();
        String remark = collectRemark();
        List<String> paths = collectPhotos();
        viewModel.rectifyCheck(id, spotCheckCode, rectifyCode, remark, status, remarkCode, paths);
    }

    /**
     * Each pass overwrites remark, so the result is the text of the last child in llEdit, or an
     * empty string when llEdit has no children.
     */
    private String collectRemark() {
        String remark = "";
        for (int j = 0; j < binding.llEdit.getChildCount(); j++) {
            View itemView = binding.llEdit.getChildAt(j);
            EditText remarkEdt = itemView.findViewById(R.id.et_remark);
            remark = remarkEdt.getText().toString();
        }
        return remark;
    }

    /**
     * Joins the paths from every PictureAdapter row in llEdit, in child order. Rows with any other
     * adapter are skipped, and the list stays empty when no row qualifies.
     */
    private List<String> collectPhotos() {
        List<String> list = new ArrayList<>();
        for (int j = 0; j < binding.llEdit.getChildCount(); j++) {
            View itemView = binding.llEdit.getChildAt(j);
            RecyclerView photosRv = itemView.findViewById(R.id.rv_rectify_photo);
            if (photosRv.getAdapter() instanceof PictureAdapter) {
                List<String> photos = ((PictureAdapter) photosRv.getAdapter()).getPaths();
                list.addAll(photos);
            }

        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // The clicked button's id selects the remark code that is passed to submit.
        switch (v.getId()) {
            case R.id.btn_save:
                submit("0");
                break;
            case R.id.btn_save_submit:
                submit("1");
                break;
        }
    }
}
