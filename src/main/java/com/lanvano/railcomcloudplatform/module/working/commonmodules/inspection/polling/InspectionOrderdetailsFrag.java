/*
 * Shows one inspection work order with its inspection items, and sends the user's rectification
 * data back through SubmitInspectionVm. observeData asks for the order by workCode. On success,
 * bindDetails fills the header and addItemView inflates one row per item into llAdd, keeping item
 * codes as view tags. A RectifyInfoEvent can replace the item list and rebuild every row. The save
 * and submit buttons call submit, which reads the rows now in llAdd back into a picture list and a
 * RectifyListItem list; when either request succeeds the activity finishes with RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.RectifyInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;
import com.lanvano.railcomcloudplatform.data.model.item.RectifyInfo;
import com.lanvano.railcomcloudplatform.data.model.item.RectifyListItem;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionOrderdetailsRes;
import com.lanvano.railcomcloudplatform.databinding.InspectionOrderDetailsItemBinding;
import com.lanvano.railcomcloudplatform.databinding.InspectionRecordBinding;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PhotoListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 巡查工单详情
 */
public class InspectionOrderdetailsFrag extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Order status passed in by the router and filled by Router.injectParams in
     * onCreateContentView.
     */
    String status;
    /**
     * Code of the order to show, injected from the arguments and passed to loadOrderDetails in
     * observeData.
     */
    String workCode;
    /**
     * Injected from the arguments. When true, bindDetails shows the save/submit row unless the
     * order is YTG, and DZG orders give each item row a submit-corrective button.
     */
    boolean flag;
    private InspectionRecordBinding binding;
    private SubmitInspectionVm viewModel;
    /**
     * Last order loaded with success. bindDetails, addItemView and collectRectifyItems read it, so
     * they rely on a successful details load having happened.
     */
    private InspectionOrderdetailsRes orderDetails;
    /**
     * Items shown as rows. Either bindDetails or a RectifyInfoEvent replaces the list, and it is
     * handed whole to SubmitCorrectiveFrag together with a row position.
     */
    private List<InspectionOrderdetailsItem> itemList;

    /**
     * Returns the view model scoped to the given activity, so every fragment of that activity that
     * calls this gets the same SubmitInspectionVm instance.
     */
    public static SubmitInspectionVm obtainViewModel(FragmentActivity fragment) {
        Preconditions.checkNotNull(fragment);
        return ViewModelProviders.of(fragment, SubmitInspectionViewModelFactory.getInstance(fragment.getApplication())).get(SubmitInspectionVm.class);
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inspection_orderdetails, container, false);
        viewModel = obtainViewModel(requireActivity());
        // Fills status, workCode and flag from the arguments; workCode is what observeData asks to
        // load and flag steers which buttons appear.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.inspection_orde_details));
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }


    /**
     * 监听数据发生更改，调用viewmodel.observe
     */
    @Override
    protected void observeData() {
        // Starts the load first. The three observers below share one loading dialog, looked up by
        // the tag TAG_LOADING_DIALOG, so repeated loading states never show a second copy.
        viewModel.loadOrderDetails(workCode);
        viewModel.orderDetailsLiveData.observe(InspectionOrderdetailsFrag.this, resource -> {
            Preconditions.checkNotNull(resource);
            // A new dialog is created only when none is attached. Status 0 shows it if not added
            // yet, and statuses 1 and 2 dismiss it if it is visible.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1://成功
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    orderDetails = resource.data;
                    // A success with no data leaves the screen unbound.
                    if (orderDetails != null) {
                        bindDetails(orderDetails);
                    }
                    break;
                case 2://失败
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        viewModel.rectifySaveLiveData.observe(InspectionOrderdetailsFrag.this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                // A successful save toasts, sets RESULT_OK and finishes the hosting activity, so
                // the result goes to whatever started it for a result.
                case 1://成功
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort("保存成功");
                    Activity activity= requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 2://失败
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        viewModel.rectifySaveAltLiveData.observe(InspectionOrderdetailsFrag.this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                // Same ending as the save observer, but after a submit: toast, RESULT_OK, then
                // finish.
                case 1://成功
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort("提交成功");
                    Activity activity= requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 2://失败
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Type 0 goes to saveRectify and type 1 to saveRectifyAlt; both send the same
            // collected data.
            case R.id.btn_save://保存
                submit(0);
                break;
            case R.id.btn_save_submit://提交
                submit(1);
                break;
        }
    }

    @Subscribe
    public void getEvent(RectifyInfoEvent event) {
        // Events whose isShow is false are ignored.
        if (event.isShow()) {
            itemList = event.getList();
            // Old rows are removed first so the new list is not added after them and each index
            // matches its position in llAdd.
            binding.llAdd.removeAllViews();
            for (int index = 0; index < itemList.size(); index++) {
                this.addItemView(this.itemList.get(index),index);
            }
        }
    }
    private void bindDetails(InspectionOrderdetailsRes orderDetails) {
        // flag shows the button row, but a YTG order hides it again below, whatever flag is.
        if (flag) {
            binding.llBtn.setVisibility(View.VISIBLE);
        }
        binding.tvCheckNumber.setText(orderDetails.getWorkCode());
        binding.tvStatus.setText(getStatusText(orderDetails.getStatus()));
        binding.tvLabel.setText(orderDetails.getLabelName());
        binding.tvCounty.setText(orderDetails.getAreaName());
        // Codes are kept as view tags next to the displayed names.
        binding.tvCounty.setTag(orderDetails.getAreaCode());
        binding.tvTowns.setText(orderDetails.getRegionalName());
        binding.tvVillageLevel.setText(orderDetails.getResidentialDistrictCommitteeName());
        binding.tvVillageLevel.setTag(orderDetails.getVillageCode());
        binding.tvGrade.setText(orderDetails.getTotalScore());
        binding.tvProblemSummary.setText(orderDetails.getProblemDescription());
        binding.tvRectifyOpinions.setText(orderDetails.getRectificationOpinion());
        binding.tvRummager.setText(orderDetails.getCreateName());
        binding.tvRummager.setTag(orderDetails.getCreateCode());
        binding.tvInspectTime.setText(orderDetails.getCreateTime());
        itemList = orderDetails.getPatrolWorkItemList();
        if(orderDetails.getStatus().equals("YTG")){
            binding.llBtn.setVisibility(View.GONE);
        }
        // A null item list leaves llAdd empty, so a later submit collects no pictures and no
        // rectify items.
        if (itemList!=null){
            for (int index = 0; index < this.itemList.size(); index++) {
                this.addItemView(this.itemList.get(index),index);
            }
        }
    }

    /**
     * 工单状态
     * <p>
     * 待提交：DTJ
     * 待整改：DZG
     * 待复查：DFC
     * 已通过： YTG
     */
    private String getStatusText(String status) {
        // Used for both the order status and each item's status. Any code other than the four
        // listed comes back as an empty string.
        String txt = "";
        switch (status) {
            case "DTJ":
                txt = "待提交";
                break;
            case "DZG":
                txt = "待整改";
                break;
            case "DFC":
                txt = "待复查";
                break;
            case "YTG":
                txt = "已通过";
                break;
        }
        return txt;
    }
    /**
     * Builds one row for item and inserts it into llAdd at index, so the child order in llAdd
     * follows itemList. Several tags set here are what collectRectifyItems later reads back.
     */
    private void addItemView(InspectionOrderdetailsItem item,int index){
        List<String> rectifyUrlList = new ArrayList<>();
        List<String> workItemUrlList = new ArrayList<>();
        View   view1 = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_inspection_orderdetails_item,null);
        binding.llAdd.addView(view1,index);
        // This local binding is the row's binding. It hides the fragment's binding field for the
        // rest of the method, including inside the click listener below.
        InspectionOrderDetailsItemBinding   binding = InspectionOrderDetailsItemBinding.bind(view1);
        // Each row gets two adapters of its own, one for item photos and one for rectification
        // photos. collectPictures and collectRectifyItems find them again through the row's
        // RecyclerViews.
        PhotoListAdapter workItemAdapter            = new PhotoListAdapter();
        PhotoListAdapter rectifyAdapter             = new PhotoListAdapter();
        binding.rvPictureHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvRectifyHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureHorz.setAdapter(workItemAdapter);
        binding.rvRectifyHorz.setAdapter(rectifyAdapter);
        // Rows are numbered from 1, so index 0 shows "1".
        binding.tvNumber.setText(String.valueOf(index+1));
        // The tv_county_name tag holds the work item code and the tv_number tag holds the update
        // code. collectRectifyItems turns a missing tag into an empty string.
        binding.tvCountyName.setTag(item.getWorkItemCode());
        binding.tvNumber.setTag(item.getUpdateCode());
        binding.tvInspectionItem.setText(item.getProjectInfoName());
        binding.tvInspectionItem.setTag(item.getProjectInfoCode());
        binding.tvInspectionName.setText(getStatusText(item.getStatus()));
        binding.numberPoints.setText(item.getDeductionPoint());//一级指标扣分
        binding.points.setText(item.getDeduction());//指标扣分
        binding.problemDescription.setText(item.getProblem());//问题描述
        workItemAdapter.updateItems(item.getWorkItemUrl());
        workItemAdapter.notifyDataSetChanged();
        RectifyInfo   rectifyInfo   = item.getRectifyInfo();
        // Rectification details show only when the item has them. Otherwise updateItems is never
        // called on the rectify adapter, and if its items are null the collectors fall back to the
        // item photos.
        if(rectifyInfo != null){
            binding.rectifyItem.setVisibility(View.VISIBLE);
            rectifyAdapter.updateItems(rectifyInfo.getRectifyUrl());
            rectifyAdapter.notifyDataSetChanged();
            binding.tvRectificationInstructions.setText(rectifyInfo.getDescription());//整改说明
            binding.tvRectificationInstructions.setTag(rectifyInfo.getRectifyCode());//整改说明
            binding.reviewNotes.setText(rectifyInfo.getRectifyRemark());//复查说明
            binding.reviewNotes.setTag(rectifyInfo.getId());//复查说明
            // The time line stays hidden when the create time is null or empty.
            if(!TextUtils.isEmpty(rectifyInfo.getCreateTime())){
                binding.tvRectifyTime.setVisibility(View.VISIBLE);
                binding.tvRectifyTime.setText(rectifyInfo.getCreateTime());//整改时间
            }
        }
        // The submit-corrective button appears only when flag is set and the loaded order is DZG.
        // This reads orderDetails, so it needs an order to be loaded.
        if(this.flag &&orderDetails.getStatus().equals("DZG")){//待整改
            binding.btnOk.setVisibility(View.VISIBLE);//提交整改
            binding.btnOk.setText(R.string.submit_corrective);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Tapping the header toggles the sub-item panel and swaps the arrow image to
                    // match.
                    case R.id.ll_county://一级指标
                        if (binding.subitem.getVisibility() == View.GONE) {
                            binding.subitem.setVisibility(View.VISIBLE);
                            binding.imgUp.setBackgroundResource(R.drawable.dropbox);
                        } else {
                            binding.subitem.setVisibility(View.GONE);
                            binding.imgUp.setBackgroundResource(R.drawable.upbox);
                        }
                        break;
                    case R.id.btn_ok:
                        // Opens SubmitCorrectiveFrag with the full item list, this row's index and
                        // status DZJ, then adds it into fl_container from this fragment.
                        Fragment f = (Fragment) Router.build("SubmitCorrectiveFrag")
                                .with("RectifyInfo",InspectionOrderdetailsFrag.this.itemList)
                                .with("position",index)
                                .with("status", "DZJ")
                                .getFragment(InspectionOrderdetailsFrag.this);
                        FragmentUtils.addFragment(Preconditions.checkNotNull(getActivity()), R.id.fl_container, f, true,InspectionOrderdetailsFrag.this, true, true);
                        break;
                    default:
                        break;
                }
            }
        };
        binding.btnOk.setOnClickListener(listener);
        binding.btnNo.setOnClickListener(listener);
        binding.llCounty.setOnClickListener(listener);
    }
    private void submit(int type){
       // The work number is read back from the header text that bindDetails set.
       String workNumber   = binding.tvCheckNumber.getText().toString();
       List<String> picList = collectPictures();
       List<RectifyListItem> rectifyList = collectRectifyItems();
       // Any type other than 0 or 1 sends nothing.
       switch (type){
           case 0:
               this.viewModel.saveRectify(workNumber,picList,rectifyList);
               break;
           case 1:
               this.viewModel.saveRectifyAlt(workNumber,picList,rectifyList);
               break;
       }
    }
    /**
     * Flattens the photo URLs of all rows into one list. For each row it takes the rectification
     * photos, and only when that list is null does it take the item photos. For example, row 1
     * with rectify photos [a] and row 2 with null rectify photos and item photos [b, c] give [a,
     * b, c]. An empty but non-null rectify list adds nothing for that row.
     */
    private List<String> collectPictures(){
        List<String> picList = new ArrayList<>();
        for(int i = 0;i<binding.llAdd.getChildCount();i++){
            View v = binding.llAdd.getChildAt(i);
            RecyclerView rv_Mnsuckling = v.findViewById(R.id.rv_rectify_horz);
            RecyclerView rectifyList = v.findViewById(R.id.rv_picture_horz);
            if(rv_Mnsuckling.getAdapter() instanceof PhotoListAdapter){
                List<String> urllist = ((PhotoListAdapter) rv_Mnsuckling.getAdapter()).getItems();
                if (urllist == null) {
                    if(rectifyList.getAdapter() instanceof  PhotoListAdapter){
                        picList.addAll(((PhotoListAdapter) rectifyList.getAdapter()).getItems());
                    }
                } else {
                    picList.addAll(urllist);
                }
            }
        }
        return picList;
    }
    /**
     * Builds one RectifyListItem per row in llAdd from the row's tags, texts and photo adapters,
     * and turns every missing tag into an empty string.
     */
    private List<RectifyListItem> collectRectifyItems(){
        List<RectifyListItem> rectifyItemList = new ArrayList<>();
        for(int i = 0;i<binding.llAdd.getChildCount();i++){
            View v = binding.llAdd.getChildAt(i);
            TextView rectifyNumber   = v.findViewById(R.id.tv_number);
            TextView rectifyWorkCode = v.findViewById(R.id.tv_county_name);
            TextView instructions = v.findViewById(R.id.tv_rectification_instructions);
            // The remark text and the rectify id both come from the row's et_review_notes view.
            EditText remark      = v.findViewById(R.id.et_review_notes);
            RecyclerView rv_Mnsuckling = v.findViewById(R.id.rv_rectify_horz);
            RecyclerView rectifyList = v.findViewById(R.id.rv_picture_horz);
            RectifyListItem item  = new RectifyListItem();
            String workItemCode = (rectifyWorkCode.getTag()==null)?"":rectifyWorkCode.getTag().toString();
            String rectifyCode  = (instructions.getTag()==null)?"":instructions.getTag().toString();
            String description  = instructions.getText().toString();
            String rectifyRemark = remark.getText().toString();
            String updateCode = (rectifyNumber.getTag()==null)?"":rectifyNumber.getTag().toString();
            String rectifyId = (remark.getTag()==null)?"":remark.getTag().toString();
            item.setWorkItemCode(workItemCode);
            item.setRectifyCode(rectifyCode);
            item.setDescription(description);
            item.setRectifyRemark(rectifyRemark);
            // Creator code and name come from the loaded order, so this needs orderDetails to be
            // set.
            item.setCreateCode(orderDetails.getCreateCode());
            item.setCreateName(orderDetails.getCreateName());
            //需要把复查说明的主键记录
            item.setUpdateCode(updateCode);
            item.setId(rectifyId);
            // Same photo choice as collectPictures: rectify photos, or item photos when those are
            // null. The URL list stays unset when the rectify adapter is not a PhotoListAdapter.
            if(rv_Mnsuckling.getAdapter() instanceof PhotoListAdapter){
                List<String> urllist = ((PhotoListAdapter) rv_Mnsuckling.getAdapter()).getItems();
                if (urllist == null) {
                    if( rectifyList.getAdapter() instanceof  PhotoListAdapter){
                        item.setRectifyUrl(((PhotoListAdapter) rectifyList.getAdapter()).getItems());
                    }
                } else {
                    item.setRectifyUrl(urllist);
                }
            }
            rectifyItemList.add(item);
        }
        return rectifyItemList;
    }
}
