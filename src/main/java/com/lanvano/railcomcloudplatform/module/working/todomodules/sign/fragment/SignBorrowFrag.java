/*
 * Shows a borrow order and lets the user sign for it. After the arguments fill borrowCode,
 * actionUrl and isEdit, the view model is fetched. A vertical multi-type list is then set up, with
 * a header row for the order and one row per item, and loadData requests the order.
 * borrowCodeResult fills the list. borrowResult, triggered by the bottom button, posts a list
 * refresh event and finishes the activity on success. Both observers drive one loading dialog
 * found by tag.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ItemsBean;
import com.lanvano.railcomcloudplatform.data.model.response.BorrowCodeRes;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter.SignBorrowHeadAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter.SignItemAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignBorrowVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SignBorrowFrag extends BaseTitleFragment implements View.OnClickListener {
	String borrowCode;
	String actionUrl;
	boolean isEdit;
	
	private SignBorrowVm mViewModel;
	private FragBottomBtnRvBinding mBinding;
	private MultiTypeAdapter adapter;
	
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
		// This must come before updateButtonVisibility, which reads isEdit.
		Router.injectParams(this);
		mViewModel = SignBorrowActivity.obtainVm(this);
		
		initTitleBar();
		setTitleText("工器具借用详情");
		updateButtonVisibility();
		
		mBinding.btnEndBottom.setOnClickListener(this);
		return mBinding.getRoot();
	}
	
	/**
	 * Hides the bottom button outside edit mode, then builds the list. The adapter has to exist
	 * before bindBorrowInfo runs.
	 */
	private void updateButtonVisibility() {
		if (isEdit) {
			mBinding.btnEndBottom.setVisibility(View.VISIBLE);
		} else {
			mBinding.btnEndBottom.setVisibility(View.GONE);
		}
		setupRecyclerView();
	}
	
	private void setupRecyclerView() {
		Context context = requireContext();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		mBinding.layoutRv.recyclerView.setLayoutManager(linearLayoutManager);
		mBinding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		adapter = new MultiTypeAdapter();
		// Rows are dispatched by class: the BorrowCodeRes object becomes the header row, and each
		// ItemsBean becomes an item row.
		adapter.register(BorrowCodeRes.class, new SignBorrowHeadAdapter());
		adapter.register(ItemsBean.class, new SignItemAdapter());
		mBinding.layoutRv.recyclerView.setAdapter(adapter);
	}
	
	@Override
	protected void loadData() {
		mViewModel.borrowByCode(borrowCode);
	}
	
	@Override
	protected void observeData() {
		// Status 0 shows the tagged loading dialog. Status 1 dismisses it and binds loading.data,
		// and status 2 dismisses it and shows loading.message.
		mViewModel.borrowCodeResult.observe(this, loading -> {
			Preconditions.checkNotNull(loading);
			CustomDialogFragCompat dialogFragment =
					(CustomDialogFragCompat) requireFragmentManager()
							.findFragmentByTag("TAG_LOADING_DIALOG");
			
			// A new instance only matters in the status 0 branch. For statuses 1 and 2 it is not
			// visible, so it is not dismissed.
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
					BorrowCodeRes borrowCodeRes = loading.data;
					bindBorrowInfo(borrowCodeRes);
					break;
				case 2:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					ToastUtils.showShort(loading.message);
					break;
			}
		});
		
		// Unlike the info observer, both outcomes here toast the message only when it is
		// non-empty. On success it is toasted before the activity closes.
		mViewModel.borrowResult.observe(this, loading -> {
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
					if (ValidationUtils.isNotEmpty(loading.message))
						ToastUtils.showShort(loading.message);
					//刷新待签收页面
					postEvent(new EventMessage("signListRefresh"));
					requireActivity().finish();
					break;
				case 2:
					if (dialogFragment.isVisible()) {
						dialogFragment.dismiss();
					}
					if (ValidationUtils.isNotEmpty(loading.message))
						ToastUtils.showShort(loading.message);
					break;
			}
		});
	}
	
	/**
	 * Builds the rows as the order object followed by its items. For example, an order with two
	 * items gives three rows: header, item, item. When the item list is null or empty, the method
	 * returns before setItems, so the adapter keeps whatever it showed before.
	 */
	private void bindBorrowInfo(BorrowCodeRes borrowCodeRes) {
		List<Object> items = new ArrayList<>();
		items.add(borrowCodeRes);
		List<ItemsBean> itemsBeans = borrowCodeRes.getItems();
		if (ValidationUtils.isEmpty(itemsBeans)) {
			return;
		}
		items.addAll(itemsBeans);
		adapter.setItems(items);
		// A full refresh is needed because setItems only swaps the backing list.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_end_bottom:
				//借用的签收操作
				if (ValidationUtils.isNotEmpty(borrowCode) && ValidationUtils.isNotEmpty(actionUrl)) {
					// This is only reached when both borrowCode and actionUrl are non-empty.
					// Otherwise the tap does nothing.
					mViewModel.borrowByRefCode(borrowCode, actionUrl);
				}
				break;
		}
	}
	
}
