/*
 * Loads a spot check and lets the user edit its photo sets and resubmit it. The arguments give
 * checkId and procId. observeData builds five horizontal PictureAdapter lists, shows the button
 * row, loads the detail through SpotCheckVm, and observes detailResult and submitResult.
 * showDetail fills the fields from the response, storing codes in view tags, and gives each
 * adapter its pictures behind a leading null entry. The buttons call submit with "0" or "1", which
 * gathers the adapters' paths, the tags and texts, and the stored detail for updateCheck; a
 * successful submit sets RESULT_OK and finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SpotCheckDetailsBinding;
import com.lanvano.railcomcloudplatform.data.model.item.SpotSafeCheck;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class SpotcheckEditDetailsFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Filled from the "id" argument by the generated router injector, hence package-private; it
     * picks which check to load.
     */
    String checkId;
    /**
     * Filled from the "procId" argument and passed unchanged to updateCheck.
     */
    String procId;
    SpotCheckDetailsBinding binding;
    /**
     * Last detail delivered by a successful load; submit reads the check's id, code and
     * coordinates from it, so a load must succeed before a button is pressed.
     */
    SpotSafeCheckDetailRes detail;
    private SpotCheckVm viewModel;
    private PictureAdapter spotCheckAdapter;
    private PictureAdapter toolStatusAdapter;
    private PictureAdapter laborAdapter;
    private PictureAdapter violationAdapter;
    private PictureAdapter hiddenDangerAdapter;
    /**
     * Built by showDetail, each with a leading null entry before the loaded pictures.
     */
    private List<String> spotCheckList, toolStatusList, laborList, violationList, hiddenDangerList;
    /**
     * Overwritten from the adapters' paths on every submit and passed to updateCheck per section.
     */
    private List<String> spotCheckSelected;
    private List<String> toolStatusSelected;
    private List<String> laborSelected;
    private List<String> violationSelected;
    private List<String> hiddenDangerSelected;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_spotcheck_details, container, false);
        // Uses the same view model factory as the details screen; detailResult and submitResult
        // both come from it.
        viewModel = SpotcheckDetailsAct.createViewModel(requireActivity());
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.spot_check_details));
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        // Adapters come first, because a successful load calls showDetail, which fills them.
        initRecyclerViews();
        viewModel.loadCheckDetail(checkId);
        // Status 0 shows the tagged loading dialog, 1 dismisses it and draws the detail, 2
        // dismisses it and toasts the error.
        viewModel.detailResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) dialog = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialog.isAdded())
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");

                    break;
                case 1: // success
                    if (dialog.isVisible()) dialog.dismiss();
                    detail = resource.data;
                    if (detail != null) {
                        showDetail(detail);
                    }
                    break;
                case 2: // error
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
        // Result of updateCheck: success toasts the returned text, returns RESULT_OK and finishes
        // the activity; an error toasts its message and leaves the form open.
        viewModel.submitResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) dialog = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialog.isAdded())
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");

                    break;
                case 1: // success
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.data);
                    FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 2: // error
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
    }

    private void initRecyclerViews() {
        spotCheckAdapter = new PictureAdapter();
        toolStatusAdapter = new PictureAdapter();
        laborAdapter = new PictureAdapter();
        violationAdapter = new PictureAdapter();
        hiddenDangerAdapter = new PictureAdapter();
        binding.rvPictureSpot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureTooling.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureInstruments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureTraffic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureHiddenDanger.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureSpot.setAdapter(spotCheckAdapter);
        binding.rvPictureTooling.setAdapter(toolStatusAdapter);
        binding.rvPictureInstruments.setAdapter(laborAdapter);
        binding.rvPictureTraffic.setAdapter(violationAdapter);
        binding.rvPictureHiddenDanger.setAdapter(hiddenDangerAdapter);
        // The save and submit buttons are shown here unconditionally, without any review check.
        binding.llBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the header from the check when one is present and keeps the raw codes in view tags for
     * submit to read back, then rebuilds the five photo lists.
     */
    public void showDetail(SpotSafeCheckDetailRes detailRes) {
        if (detailRes.getSpotSafeCheck() != null) {
            SpotSafeCheck spotSafeCheck = detailRes.getSpotSafeCheck();
            binding.tvSupportService.setText(spotSafeCheck.getSupportName());
            binding.tvSupportService.setTag(spotSafeCheck.getSupportCode());
            binding.tvStatus.setText(statusText(spotSafeCheck.getStatus()));
            binding.tvExaminee.setText(spotSafeCheck.getByCheckUserName());
            binding.tvExaminee.setTag(spotSafeCheck.getByCheckUserCode());
            binding.tvSpotCheckSite.setText(spotSafeCheck.getPlace());
            binding.etSpotCheckExplain.setText(spotSafeCheck.getDescription());
            binding.tvSpotCheckPass.setText(checkStatusText(spotSafeCheck.getCheckStatus()));
            // Keeps the raw check status code, since the text is only a display label; submit
            // sends this tag as radioBox.
            binding.tvSpotCheckPass.setTag(spotSafeCheck.getCheckStatus());
            binding.tvRectificationPeriod.setText(spotSafeCheck.getRectifyTime());
            binding.tvRemark.setText(spotSafeCheck.getRemark());
            binding.tvUploadPersonnel.setText(spotSafeCheck.getCreateName());
            binding.tvUploadTime.setText(spotSafeCheck.getCreateTime());
        }
        // each list starts with a single null entry ahead of the loaded pictures
        this.spotCheckList = Lists.newArrayList((String) null);
        // The response's lists must be non-null, because isEmpty is called on them. With two spot
        // pictures the list becomes [null, a, b] and the adapter gets three items; with none it
        // holds just [null].
        if (!detailRes.getSpotCheckList().isEmpty())
            this.spotCheckList.addAll(detailRes.getSpotCheckList());
        this.toolStatusList = Lists.newArrayList((String) null);
        if (!detailRes.getToolStatusList().isEmpty())
            this.toolStatusList.addAll(detailRes.getToolStatusList());
        this.laborList = Lists.newArrayList((String) null);
        if (!detailRes.getLaborList().isEmpty())
            this.laborList.addAll(detailRes.getLaborList());
        this.violationList = Lists.newArrayList((String) null);
        if (!detailRes.getViolationList().isEmpty())
            this.violationList.addAll(detailRes.getViolationList());
        this.hiddenDangerList = Lists.newArrayList((String) null);
        if (!detailRes.getHiddenDangerList().isEmpty())
            this.hiddenDangerList.addAll(detailRes.getHiddenDangerList());
        spotCheckAdapter.updateItems(spotCheckList);
        toolStatusAdapter.updateItems(toolStatusList);
        laborAdapter.updateItems(laborList);
        violationAdapter.updateItems(violationList);
        hiddenDangerAdapter.updateItems(hiddenDangerList);
    }

    /**
     * Same mapping as on the details screen: the four known status codes get labels, other codes
     * get an empty string, and null throws NullPointerException.
     */
    private String statusText(final String will) {
        String str = "";
        switch (will) {
            case "DFC":
                str = "待复查";
                break;
            case "DZG":
                str = "待整改";
                break;
            case "DTJ":
                str = "待提交";
                break;
            case "YTG":
                str = "已通过";
                break;
        }
        return str;
    }

    /**
     * Gives the yes or no label for "YES" or "NO" and an empty string otherwise; null throws
     * NullPointerException.
     */
    private String checkStatusText(final String will) {
        String str = "";
        switch (will) {
            case "YES":
                str = "是";
                break;
            case "NO":
                str = "否";
                break;
        }
        return str;
    }

    /**
     * Save sends status "0" and save-and-submit sends "1"; clicks on other views do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                submit("0");
                break;
            case R.id.btn_save_submit:
                submit("1");
                break;
            default:
                break;
        }
    }

    /**
     * Collects the current picture paths from all five adapters, the codes from the view tags, the
     * description, remark and deadline text, and the stored check's id, code and coordinates, then
     * hands them all to updateCheck.
     */
    public void submit(String status) {
        spotCheckSelected = spotCheckAdapter.getPaths();
        toolStatusSelected = toolStatusAdapter.getPaths();
        laborSelected = laborAdapter.getPaths();
        violationSelected = violationAdapter.getPaths();
        hiddenDangerSelected = hiddenDangerAdapter.getPaths();
        // Concatenated in section order (spot, tool, labor, violation, hidden danger), then
        // deduplicated so each path appears once in allKnows while the per-section lists keep
        // their own entries.
        List<String> list = new ArrayList<>();
        list.addAll(spotCheckSelected);
        list.addAll(toolStatusSelected);
        list.addAll(laborSelected);
        list.addAll(violationSelected);
        list.addAll(hiddenDangerSelected);
        List<String> allKnows = removeDuplicates(list);
        // A missing tag becomes an empty string rather than null.
        String supportCode = binding.tvSupportService.getTag() == null ? "" : binding.tvSupportService.getTag().toString();
        String personnelCode = binding.tvExaminee.getTag() == null ? "" : binding.tvExaminee.getTag().toString();
        String desc = binding.etSpotCheckExplain.getText().toString();
        // Coordinates come from the loaded check rather than the device, so the update keeps the
        // stored location.
        String longitude = detail.getSpotSafeCheck().getLongitude();
        String latitude = detail.getSpotSafeCheck().getLatitude();
        // The deadline is the loaded text of tvRectificationPeriod; this screen offers no picker
        // for it.
        String date = binding.tvRectificationPeriod.getText().toString();
        String radioBox = binding.tvSpotCheckPass.getTag() == null ? "" : binding.tvSpotCheckPass.getTag().toString();
        String remark = binding.tvRemark.getText().toString();
        String id = detail.getSpotSafeCheck().getId();
        String spotCheckCode = detail.getSpotSafeCheck().getSpotCheckCode();
        String supportName = detail.getSpotSafeCheck().getPlace();
        viewModel.updateCheck(id, spotCheckCode, procId, supportCode, personnelCode, desc, longitude, latitude, supportName, date, radioBox, status, remark, allKnows, spotCheckSelected,
                toolStatusSelected, laborSelected, violationSelected, hiddenDangerSelected);
    }

    /**
     * Returns a new list holding each value's first occurrence in input order and leaves the input
     * unchanged; for example, [a, b, a, null, null] gives [a, b, null]. Because of contains, the
     * cost grows quadratically with the list size.
     */
    public static List<String> removeDuplicates(List<String> list) {
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list2.contains(list.get(i))) {
                list2.add(list.get(i));
            }

        }

        return list2;
    }

}
