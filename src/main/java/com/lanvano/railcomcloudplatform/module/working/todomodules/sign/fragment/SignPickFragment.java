/*
 * Shows one order identified by inCode and lets the user submit it. loadData calls pickByInCode,
 * and the pickInfo observer renders the response as a header row, a title row and one row per
 * item. When isEdit is true the bottom button is visible, and tapping it calls pickByRefCode with
 * the same inCode. The pickResult observer then, on success, posts a "signListRefresh" event and
 * finishes the activity. Both observers share one loading dialog, found through the fragment
 * manager by the tag "TAG_LOADING_DIALOG", which is shown while loading and dismissed on success
 * or error.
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
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInOrdersInfoRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter.SignPickHeadAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.adapter.SignPickItemAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignPickActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignPickVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SignPickFragment extends BaseTitleFragment implements View.OnClickListener{
    private FragBottomBtnRvBinding binding;
    private SignPickVm viewModel;
    private MultiTypeAdapter adapter;

    /**
     * These fields are package-private so the parameter injector in this package can assign them;
     * isEdit stays false when no "isEdit" argument is given, which hides the submit button.
     */
    String inCode;
    boolean isEdit;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setLifecycleOwner(this);
        viewModel = SignPickActivity.obtainVm(this);
        // Parameters are injected before onCreateContentView returns, so isEdit is already set
        // when onViewCreated calls initViews, and inCode is set before it is read by a load or a
        // click.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.stock_order_detail));
        initViews();
        // The click listener is attached whatever isEdit is, but when isEdit is false initViews
        // has already set the button to GONE, so it cannot be tapped.
        binding.btnEndBottom.setText("提交签收");
        binding.btnEndBottom.setOnClickListener(this);
    }

    private void initViews() {
        if (isEdit) {
            binding.btnEndBottom.setVisibility(View.VISIBLE);
        } else {
            binding.btnEndBottom.setVisibility(View.GONE);
        }
        configureOptions();
        setupRecyclerView();
    }

    /**
     * The page shows a single order rather than a paged list, so pull-to-refresh and every form of
     * load-more are turned off on the shared refresh layout.
     */
    private void configureOptions() {
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new MultiTypeAdapter();
        // updateItems mixes three row classes in one list, so each of them is registered with its
        // own binder; a row whose class had no binder could not be displayed.
        adapter.register(TitleBean.class,
                new TitleAdapter(this.requireContext().getString(R.string.goods)));
        adapter.register(GuestInOrdersItemAppListBean.class, new SignPickItemAdapter());
        adapter.register(GuestInOrdersInfoRes.class, new SignPickHeadAdapter());
        binding.layoutRv.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void observeData() {
        // The status values follow the comments below: loading shows the shared dialog, success
        // fills the list, and error shows the server message if it has one.
        viewModel.pickInfo.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Reusing a dialog already attached under this tag keeps repeated loading states from
            // stacking several dialogs; a new, unattached instance is made only when none is
            // found.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) this.requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (result.status) {
                // loading
                case 0:
                    // isAdded guards against showing the same dialog instance a second time while
                    // it is still attached.
                    if (!dialog.isAdded()) {
                        dialog.show(this.requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    // A freshly created dialog was never shown, so isVisible is false and no
                    // dismiss is attempted.
                    if(dialog.isVisible()) dialog.dismiss();
                    updateItems(result.data);
                    break;
                // error
                case 2:
                    if(dialog.isVisible()) dialog.dismiss();
                    if(ValidationUtils.isNotEmpty(result.message)) ToastUtils.showShort(result.message);
                    break;
            }
        });

        viewModel.pickResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) this.requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (result.status) {
                // loading
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(this.requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    if (dialog.isVisible()) dialog.dismiss();
                    if(ValidationUtils.isNotEmpty(result.message)) ToastUtils.showShort(result.message);
                    // The event reaches subscribers such as the signing status lists, which reload
                    // from their first page before this activity closes.
                    postEvent(new EventMessage("signListRefresh"));
                    requireActivity().finish();
                    break;
                // error
                case 2:
                    if (dialog.isVisible()) dialog.dismiss();
                    if(ValidationUtils.isNotEmpty(result.message)) ToastUtils.showShort(result.message);
                    break;
            }
        });
    }

    /**
     * Builds the list in display order: the order response itself as the header, then a TitleBean
     * holding the item count, then the items. For example, an order with 3 items gives 5 rows:
     * header, title(3), item, item, item.
     */
    private void updateItems(GuestInOrdersInfoRes data) {
        List<Object> items = new ArrayList<>();

        items.add(data);

        List<GuestInOrdersItemAppListBean> list = data.getGuestInOrdersItemAppList();
        // With a null or empty item list the method returns before setItems, so the adapter keeps
        // whatever rows it had, including no header.
        if(ValidationUtils.isEmpty(list)) return;
        items.add(new TitleBean(list.size()));
        items.addAll(list);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void loadData() {
        // Requests the order for the injected inCode; the answer arrives through the pickInfo
        // observer.
        viewModel.pickByInCode(inCode);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.btn_end_bottom){
            // Submission happens only with a non-empty inCode; otherwise the click does nothing,
            // and the outcome is reported through the pickResult observer.
            if(ValidationUtils.isNotEmpty(inCode)){
                viewModel.pickByRefCode(inCode);
            }
        }
    }
}
