/*
 * Shows one spot check read-only and, for a reviewer, lets them pass or fail it with a new
 * rectification deadline. onCreateContentView inflates the layout, gets a SpotCheckVm from
 * SpotcheckDetailsAct.createViewModel, injects the arguments and wires the clicks. observeData
 * then builds five horizontal photo lists, asks the view model to load the check by checkId, and
 * observes detailResult and startResult. A loaded detail is kept in detail and drawn by
 * showDetail, including one collapsible row per rectify entry. The two buttons call submit, which
 * sends the last rectify entry and the picked deadline through startCheck; success finishes the
 * activity with RESULT_OK.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SpotCheckDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.SpotCheckDetailsItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckRectifyItem;
import com.lanvano.railcomcloudplatform.data.model.item.SpotSafeCheck;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PhotoListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.DateUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpotcheckDetailsFrag extends BaseTitleFragment implements View.OnClickListener, OnTimeSelectListener {

    /**
     * Filled from the "id" argument by the generated router injector, which is why this field and
     * the next two are package-private; it selects which check loadCheckDetail fetches.
     */
    String checkId;
    /**
     * Filled from the "flag" argument; the pass and fail buttons and the deadline field are
     * revealed only when this is true and the check status is "DFC".
     */
    boolean canReview;
    /**
     * Filled from the "taskId" argument and passed unchanged as the first argument of startCheck.
     */
    String taskId;
    SpotCheckDetailsBinding binding;
    /**
     * Last detail delivered by a successful load; submit reads its check and rectify list, so it
     * must be non-null before either button is pressed.
     */
    SpotSafeCheckDetailRes detail;
    private SpotCheckVm viewModel;
    /**
     * One adapter per photo section, created in initRecyclerViews; showDetail assumes they already
     * exist.
     */
    private PhotoListAdapter spotCheckAdapter;
    private PhotoListAdapter toolStatusAdapter;
    private PhotoListAdapter laborAdapter;
    private PhotoListAdapter violationAdapter;
    private PhotoListAdapter hiddenDangerAdapter;
    /**
     * Built on the first tap of the deadline field and reused after that.
     */
    private TimePickerView timePicker;
    /**
     * Start empty and are replaced by the response's lists in showDetail.
     */
    private List<String> spotCheckList = new ArrayList<>();
    private List<String> toolStatusList = new ArrayList<>();
    private List<String> laborList = new ArrayList<>();
    private List<String> violationList = new ArrayList<>();
    private List<String> hiddenDangerList = new ArrayList<>();


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_spotcheck_details, container, false);
        viewModel = SpotcheckDetailsAct.createViewModel(requireActivity());
        // Sets checkId, canReview and taskId from the fragment arguments; loadCheckDetail,
        // showDetail and submit read them afterwards.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.spot_check_details));
        binding.tvRectificationPeriod1.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        // The adapters must exist before the load, because a successful result goes straight into
        // showDetail, which updates them.
        initRecyclerViews();
        viewModel.loadCheckDetail(checkId);
        // Status 0 shows the loading dialog, 1 dismisses it and draws the detail, 2 dismisses it
        // and toasts the error message.
        viewModel.detailResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looking the dialog up by its tag reuses the instance shown for an earlier emission,
            // so dismiss reaches the dialog actually on screen; a new one is made only when none
            // is registered.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) dialog = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialog.isAdded())
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");

                    break;
                case 1: // success
                    if (dialog.isAdded()) dialog.dismiss();
                    detail = resource.data;
                    // A success without data still sets detail to null but leaves the views as
                    // they were.
                    if (detail != null) {
                        showDetail(detail);
                    }
                    break;
                case 2: // error
                    if (dialog.isAdded()) dialog.dismiss();
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
        // Result of startCheck: on success the returned text is toasted, the host activity gets
        // RESULT_OK and finishes; an error only toasts its message and keeps the screen open for
        // another try.
        viewModel.startResult.observe(this, resource -> {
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

    /**
     * Each section gets a horizontal, non-reversed LinearLayoutManager. The pairing is by
     * position, so rvPictureInstruments shows the labor photos and rvPictureTraffic shows the
     * violation photos.
     */
    private void initRecyclerViews() {
        spotCheckAdapter = new PhotoListAdapter();
        toolStatusAdapter = new PhotoListAdapter();
        laborAdapter = new PhotoListAdapter();
        violationAdapter = new PhotoListAdapter();
        hiddenDangerAdapter = new PhotoListAdapter();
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


    }

    /**
     * Fills the header fields only when the response has a check, but always refreshes the five
     * photo lists and appends the rectify rows. Support and examinee codes are stored in the view
     * tags beside their displayed names.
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
            binding.tvRectificationPeriod.setText(spotSafeCheck.getRectifyTime());
            binding.tvRemark.setText(spotSafeCheck.getRemark());
            binding.tvUploadPersonnel.setText(spotSafeCheck.getCreateName());
            binding.tvUploadTime.setText(spotSafeCheck.getCreateTime());
            // Review mode relabels the buttons as pass (btnSaveSubmit, which sends "1") and fail
            // (btnSave, which sends "0"), then shows the button row and the deadline field. The
            // status must be non-null here, because statusText has already switched on it.
            if (canReview && spotSafeCheck.getStatus().equals("DFC")) {
                binding.btnSaveSubmit.setText("通过");
                binding.btnSave.setText("不通过");
                binding.llBtn.setVisibility(View.VISIBLE);
                binding.llRectificationPeriod1.setVisibility(View.VISIBLE);
            }
        }
        // The getters' lists become the fields and are handed to the adapters as they are.
        this.spotCheckList = detailRes.getSpotCheckList();
        this.toolStatusList = detailRes.getToolStatusList();
        this.laborList = detailRes.getLaborList();
        this.violationList = detailRes.getViolationList();
        this.hiddenDangerList = detailRes.getHiddenDangerList();
        spotCheckAdapter.updateItems(spotCheckList);
        toolStatusAdapter.updateItems(toolStatusList);
        laborAdapter.updateItems(laborList);
        violationAdapter.updateItems(violationList);
        hiddenDangerAdapter.updateItems(hiddenDangerList);
        // Row i is inserted at child index i of llItem, so the rows keep response order and sit
        // ahead of any children the layout already holds.
        if (detailRes.getRectifyList() != null) {
            for (int i = 0; i < detailRes.getRectifyList().size(); i++) {
                SpotCheckRectifyItem item = detailRes.getRectifyList().get(i);
                addRectifyItem(item, i);

            }
        }
    }

    /**
     * Maps a status code to its label: "DFC" to awaiting re-check, "DZG" to awaiting
     * rectification, "DTJ" to awaiting submission and "YTG" to passed. Any other code gives an
     * empty string, and a null code throws NullPointerException, as a switch on a null String
     * does.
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
     * Maps "YES" to the label for yes and "NO" to the label for no; anything else gives an empty
     * string, and null throws NullPointerException.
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
     * Builds one rectify row with its description, its own horizontal photo adapter and its status
     * label, and inserts it into llItem at position i.
     */
    private void addRectifyItem(SpotCheckRectifyItem item, final int i) {
        View root = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_spotcheck_details_item, null);
        this.binding.llItem.addView(root, i);
        SpotCheckDetailsItemBinding itemBinding = SpotCheckDetailsItemBinding.bind(root);
        itemBinding.etRemark.setText(item.getDescription());
        PhotoListAdapter itemStatusAdapter = new PhotoListAdapter();
        itemBinding.rvRectifyPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemBinding.rvRectifyPhoto.setAdapter(itemStatusAdapter);
        itemStatusAdapter.updateItems(item.getRectifyPictureList());
        itemBinding.tvRectifyStatus.setText(statusText(item.getStatus()));
        // Rows start expanded, with their content visible.
        itemBinding.llAdd.setVisibility(View.VISIBLE);
        // toggles the item's content between shown and hidden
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
     * Both buttons go through submit with a flag. The deadline field opens a time picker, and the
     * chosen time arrives in onTimeSelect.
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
            case R.id.tv_rectification_period_1:
                if (timePicker == null) {
                    TimePickerBuilder timePickerBuilder =
                            new TimePickerBuilder(requireActivity(), this);
                    timePicker = timePickerBuilder.build();
                }
                timePicker.show(true);
                break;
        }
    }

    /**
     * Writes the picked time into tvRectificationPeriod1 using the pattern yyyy-MM-dd HH:mm:ss;
     * submit later sends that text as the deadline.
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        String timeStr = DateUtils.format(date,
                "yyyy-MM-dd HH:mm:ss");
        binding.tvRectificationPeriod1.setText(timeStr);
    }

    /**
     * Sends the review result. status is "1" or "0" depending on the tapped button, and the check
     * code and current status come from detail, which must be non-null along with its check.
     */
    private void submit(String status) {
        String spotCheckCode = detail.getSpotSafeCheck().getSpotCheckCode();
        String status_ = detail.getSpotSafeCheck().getStatus();
        String itemStatus = "";
        String itemId = "";
        // The last rectify entry is the one sent. With no list or an empty one, both values stay
        // empty.
        if (detail.getRectifyList() != null && !detail.getRectifyList().isEmpty()) {
            List<SpotCheckRectifyItem> list = detail.getRectifyList();
            itemStatus = list.get(list.size() - 1).getStatus();
            itemId = list.get(list.size() - 1).getId();
        }
        // This screen collects no reason text, so an empty reason is always sent.
        String reason = "";
        // If no time was picked, whatever text the field already shows is sent.
        String date = binding.tvRectificationPeriod1.getText().toString();
        // Arguments in order: task, button flag, check code, reason, current check status, last
        // rectify entry's status and id, and deadline.
        viewModel.startCheck(taskId, status, spotCheckCode, reason, status_, itemStatus, itemId, date);
    }
}
