/*
 * Shows one allocation order and lets the user sign for it. onCreateContentView reads allotCode
 * and isEdit from the arguments, fetches the view model, and sets up the submit button and a
 * horizontal goods list. loadData then asks the view model for the order. Two observers share one
 * tagged loading dialog. allocateInfo fills the text fields, the flow timeline and the goods list.
 * allocateResult, fed by the submit button, posts a list refresh event and closes the activity on
 * success.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AllotOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.response.AllotInfoRes;
import com.lanvano.railcomcloudplatform.databinding.DispatchDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemSignAllocateBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignAllocateActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignAllocateVm;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class SignAllocateFrag extends BaseTitleFragment implements View.OnClickListener {
	String allotCode;
	boolean isEdit;
	private SignAllocateVm mViewModel;
	private DispatchDetailBinding mBinding;
	private OrderItemAdapter adapter;
	
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_sign_allocate, container, false);
		// This sets allotCode and isEdit, and updateButtonVisibility reads isEdit a few lines
		// below, so this call has to come first.
		Router.injectParams(this);
		mViewModel = SignAllocateActivity.obtainVm(this);
		
		initTitleBar();
		setTitleText("个人调拨详情");
		updateButtonVisibility();
		
		mBinding.btSubmit.setOnClickListener(this);
		
		return mBinding.getRoot();
	}
	
	/**
	 * Shows the submit button only in edit mode, so a read-only view cannot trigger
	 * allocateByRefCode. It then creates the adapter that bindAllotInfo later fills.
	 */
	private void updateButtonVisibility() {
		if (isEdit) {
			mBinding.btSubmit.setVisibility(View.VISIBLE);
		} else {
			mBinding.btSubmit.setVisibility(View.GONE);
		}
		setupRecyclerView();
	}
	
	private void setupRecyclerView() {
		mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
				false));
		adapter = new OrderItemAdapter();
		mBinding.rvRefreshable.setAdapter(adapter);
	}
	
	@Override
	protected void loadData() {
		mViewModel.allocateByCode(allotCode);
	}
	
	@Override
	protected void observeData() {
		// Status 0 shows the loading dialog, 1 hands over loading.data, and 2 hands over
		// loading.message. Any other value is ignored.
		mViewModel.allocateInfo.observe(this, loading -> {
			Preconditions.checkNotNull(loading);
			// The dialog is looked up by tag, so a dialog shown by either observer, or one
			// restored after recreation, is reused instead of a second one being added.
			CustomDialogFragCompat dialogFragment =
					(CustomDialogFragCompat) requireFragmentManager()
							.findFragmentByTag("TAG_LOADING_DIALOG");
			
			if (dialogFragment == null) {
				// A fresh instance is only shown in the status 0 branch. The other branches check
				// isVisible, which is false for it, so they leave it alone.
				dialogFragment = CustomDialogFragCompat.newInstance(null);
			}
			
			switch (loading.status) {
				case 0:
					if (!dialogFragment.isAdded()) {
						dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;
				case 1:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					AllotInfoRes allotInfoRes = loading.data;
					bindAllotInfo(allotInfoRes);
					break;
				case 2:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					ToastUtils.showShort(loading.message);
					break;
			}
		});
		
		// Receives the result of the sign request started in onClick, with the same dialog
		// handling as above.
		mViewModel.allocateResult.observe(this, loading -> {
			Preconditions.checkNotNull(loading);
			CustomDialogFragCompat dialogFragment =
					(CustomDialogFragCompat) requireFragmentManager()
							.findFragmentByTag("TAG_LOADING_DIALOG");
			
			if (dialogFragment == null) {
				dialogFragment = CustomDialogFragCompat.newInstance(null);
			}
			
			switch (loading.status) {
				case 0:
					if (!dialogFragment.isAdded()) {
						dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;
				case 1:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					//刷新待签收页面
					postEvent(new EventMessage("signListRefresh"));
					requireActivity().finish();
					break;
				case 2:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					ToastUtils.showShort(loading.message);
					break;
			}
		});
	}
	
	/**
	 * Each text view is set only when its value is non-empty, so a null or empty field keeps the
	 * layout's default text. The timeline and the goods list are filled after the text.
	 */
	private void bindAllotInfo(AllotInfoRes allotInfoRes) {
		String supportName = allotInfoRes.getSupportName();
		String callInName = allotInfoRes.getCallInName();
		String callOutName = allotInfoRes.getCallOutName();
		String sku = allotInfoRes.getSku();
		String remark = allotInfoRes.getRemark();
		
		if (ValidationUtils.isNotEmpty(supportName)) mBinding.tvSupport.setText(supportName);
		if (ValidationUtils.isNotEmpty(callOutName)) mBinding.tvSender.setText(callOutName);
		if (ValidationUtils.isNotEmpty(callInName)) mBinding.tvReceive.setText(callInName);
		if (ValidationUtils.isNotEmpty(sku)) mBinding.tvSku.setText(sku);
		if (ValidationUtils.isNotEmpty(remark)) mBinding.tvRemark.setText(remark);
		
		List<FlowItemsVoList> flowItemsVoList = allotInfoRes.getFlowItemsVoList();
		// Each flow item is inserted at its own index, ahead of any views already in
		// timelineLayout. With three items, the views land at 0, 1 and 2 in list order.
		if (flowItemsVoList != null) {
			for (int i = 0; i < flowItemsVoList.size(); i++) {
				addFlowItemView(flowItemsVoList.get(i), i);
			}
		}
		
		List<AllotOrdersItemAppList> allotOrdersItemAppList = allotInfoRes.getAllotOrdersItemAppList();
		// A null or empty list leaves the adapter's current items untouched.
		if (ValidationUtils.isNotEmpty(allotOrdersItemAppList)) {
			adapter.updateItems(allotOrdersItemAppList);
		}
	}
	
	/**
	 * Inflates with attachToRoot false, so the view gets its layout params from timelineLayout but
	 * is only attached once, by addView below.
	 */
	private void addFlowItemView(FlowItemsVoList flowItem, int index) {
		View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
		ItemTimelineBinding itemTimelineBinding = ItemTimelineBinding.bind(view);
		itemTimelineBinding.address.setText(flowItem.getUserName() + " " + flowItem.getEventName());
		itemTimelineBinding.time.setText(flowItem.getCreateTime());
		mBinding.timelineLayout.addView(view, index);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_submit:
				// Nothing is sent when allotCode is null or empty. The button itself is only
				// visible in edit mode.
				if (ValidationUtils.isNotEmpty(allotCode)) {
					mViewModel.allocateByRefCode(allotCode);
				}
				break;
		}
	}
	
	/**
	 * Adapter for the goods list. Creation and binding are split into typed helpers so that
	 * onBindViewHolder casts only once, to OrderItemViewHolder. Its items are the
	 * AllotOrdersItemAppList entries that bindAllotInfo passes to updateItems.
	 */
	private class OrderItemAdapter extends BaseRecyclerAdapter {
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindItemViewHolder((OrderItemViewHolder) holder, position);
		}
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createItemViewHolder(parent, viewType);
		}
		
		public OrderItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
			View view = getInflater().inflate(R.layout.item_sign_allocate, parent, false);
			return new OrderItemViewHolder(view);
		}
		
		public void bindItemViewHolder(OrderItemViewHolder holder, int position) {
			AllotOrdersItemAppList itemAppList = (AllotOrdersItemAppList) getItem(position);
			String genreName = itemAppList.getGoodsGenreName();
			// The icon resource comes from the goods genre name through GenreIconMapper, and Glide
			// loads that resource id into the image view.
			int respId = GenreIconMapper.getIconRes(genreName);
			Glide.with(SignAllocateFrag.this.requireContext())
					.load(respId)
					.into(holder.binding.ivGoods);
			holder.binding.tvGoodsName.setText(itemAppList.getGoodsName());
			// The quantity is prefixed with X, so an allot number of 5 shows as X5.
			holder.binding.tvAllotNumber.setText("X" + itemAppList.getAllotNumber());
		}
		
		class OrderItemViewHolder extends RecyclerView.ViewHolder {
			ItemSignAllocateBinding binding;
			
			public OrderItemViewHolder(View itemView) {
				super(itemView);
				binding = ItemSignAllocateBinding.bind(itemView);
			}
		}
	}
}
