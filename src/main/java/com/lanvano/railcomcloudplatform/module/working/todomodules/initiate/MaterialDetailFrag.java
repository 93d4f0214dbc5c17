/*
 * Shows the material-usage detail of one order. refCode and taskId arrive as fragment arguments,
 * and refCode is used to request the record from an InitiatedListVm. Observing that view model's
 * guestCheckInfo LiveData drives a loading dialog, a toast on failure, or rendering on success. A
 * successful non-null result fills the header text views, feeds the order's item list to a
 * horizontal RecyclerView, and is posted on EventBus as a GuestCheckInfoEvent. Below the header, a
 * TabLayout is linked to a ViewPager whose two child pages are AcceptBusinessFrag and
 * DetailedMaterialFrag.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.GuestCheckInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.GuestCheckOrdersItemList;
import com.lanvano.railcomcloudplatform.data.model.response.GuestCheckInfoRes;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.OrderDetailBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailFrag extends BaseTitleFragment {

    /**
     * Package-private so the router's param injector in this package can set it; filled from the
     * arguments Bundle and used in observeData as the key of the check-info request.
     */
    String refCode;
    String taskId;

    /**
     * Last successful result; stays null until a status-1 update carrying data arrives.
     */
    private GuestCheckInfoRes checkInfo;
    private OrderDetailBinding binding;
    private InitiatedListVm viewModel;
    private MaterialDetailAdapter goodsAdapter;
    private MaterialDetailPagerAdapter pagerAdapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_material_detail, container, false);
        // Fills refCode and taskId from getArguments() for the request made in observeData.
        Router.injectParams(this);
        viewModel = MaterialDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("用料详情");
        setupRecyclerView();
        setupTabs();
        setupViewPager();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // Horizontal layout, so the order's items scroll sideways in a single line.
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        goodsAdapter = new MaterialDetailAdapter();
        binding.rvRefreshable.setAdapter(goodsAdapter);
    }

    private void setupTabs() {
        //初始化tab
        binding.tlTop.addTab(binding.tlTop.newTab().setText("受理业务"), true);
        binding.tlTop.addTab(binding.tlTop.newTab().setText("用料明细"));
        binding.tlTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void setupViewPager() {
        // Uses the child fragment manager, so the two pages are nested in this fragment rather
        // than in the activity.
        pagerAdapter = new MaterialDetailPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(pagerAdapter);
    }

    @Override
    protected void observeData() {
        // The request is issued before observing; LiveData hands its latest value to an observer
        // once it becomes active, so a result that arrives early is still delivered.
        viewModel.requestGuestCheckInfo(refCode);
        viewModel.guestCheckInfo.observe(this, checkInfo -> {
            Preconditions.checkNotNull(checkInfo);
            // Looks up a loading dialog already added under this tag, so repeated loading updates
            // reuse it instead of opening a second one; a new instance is created only when none
            // is found.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (checkInfo.status) {
                case 0:
                    //加载中
                    if (!dialogFragment.isAdded())
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    //成功
                    if (dialogFragment.isVisible()) dialogFragment.dismiss();
                    // The lambda parameter shadows the field of the same name, so the field is
                    // written through MaterialDetailFrag.this; inside a lambda, this.checkInfo on
                    // the following lines refers to that same field.
                    MaterialDetailFrag.this.checkInfo = checkInfo.data;
                    if (this.checkInfo != null) {
                        showCheckInfo(this.checkInfo);
                        // Posted only for non-null data; listeners receive the same
                        // GuestCheckInfoRes object that was just rendered.
                        EventBus.getDefault().post(new GuestCheckInfoEvent(true, this.checkInfo));//发送事件
                    }
                    break;
                case 2:
                    //失败
                    if (dialogFragment.isVisible()) dialogFragment.dismiss();
                    // Failure shows the message carried by the update itself.
                    ToastUtils.showShort(checkInfo.message);
                    break;
                // Any other status is ignored and leaves the dialog as it is.
                default:
                    break;
            }
        });
    }

    /**
     * 渲染数据
     */
    private void showCheckInfo(GuestCheckInfoRes checkInfo) {
        binding.tvStatus.setText(checkInfo.getStatus());
        binding.tvNumber.setText(checkInfo.getNumber());
        binding.tvReceiveOrder.setText(checkInfo.getCheckCode());
        binding.tvSupportName.setText(checkInfo.getSupportName());
        binding.tvApplyPeople.setText(checkInfo.getCreateName());
        // Start and end times are joined with a hyphen, e.g. "09:00" and "18:00" give
        // "09:00-18:00".
        binding.tvTimeQuantum.setText(checkInfo.getStartTime() + "-" + checkInfo.getEndedTime());
        binding.tvTime.setText(checkInfo.getCreateTime());
        binding.tvSku.setText(checkInfo.getSku());

        // A null item list leaves the adapter's previous items in place.
        if (checkInfo.getGuestCheckOrdersItemList() != null) {
            goodsAdapter.updateItems(checkInfo.getGuestCheckOrdersItemList());
        }
    }

    /**
     * 切换界面
     */
    private class MaterialDetailPagerAdapter extends FragmentPagerAdapter {

        public MaterialDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment
            // for that position, so each page is normally created once; getCount is 2, so only
            // positions 0 and 1 are requested here.
            switch (position) {
                case 0:
                    return AcceptBusinessFrag.newInstance();
                case 1:
                    return DetailedMaterialFrag.newInstance();
                default:
                    return DetailedMaterialFrag.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the same labels that setupTabs adds.
            switch (position) {
                case 0:
                    return "受理业务";
                case 1:
                    return "用料明细";
                default:
                    return "用料明细";
            }
        }
    }

    /**
     * Horizontal strip of order items; its rows are GuestCheckOrdersItemList objects passed in
     * through updateItems in showCheckInfo.
     */
    private class MaterialDetailAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always returns a MaterialDetailViewHolder
            // from createHolder.
            bindHolder((MaterialDetailViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public MaterialDetailViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            return new MaterialDetailViewHolder(itemView);
        }

        public void bindHolder(MaterialDetailViewHolder holder, int position) {
            GuestCheckOrdersItemList info = (GuestCheckOrdersItemList) getItem(position);
            holder.binding.goodsNameText.setText(info.getGoodsName());
            // The quantity is prefixed with X, e.g. a check number of 3 shows "X3".
            holder.binding.numberText.setText("X" + info.getCheckNumber());

        }

        class MaterialDetailViewHolder extends RecyclerView.ViewHolder {

            ItemFragReturnsDetailBinding binding;

            public MaterialDetailViewHolder(View itemView) {
                super(itemView);
                // The binding is made once per inflated row, so each rebind reuses the views
                // already looked up.
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }

    }
}
