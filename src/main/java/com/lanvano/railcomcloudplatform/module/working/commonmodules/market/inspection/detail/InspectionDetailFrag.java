/*
 * Detail screen for one inspection: a header row for the inspection, then its term groups loaded
 * by plan code, plus bottom buttons chosen by the inspection's status. initData shows the header
 * alone and starts an auto refresh. onRefresh then asks the shared view model for terms, and the
 * termsResult observer rebuilds the list and ends the refresh. On statuses 1 and 3 the end button
 * opens the commit screen with only the plan code, so that screen runs in editable mode with its
 * default terms.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.databinding.RefreshBottomBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.InspectionFrag;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.List;
import me.drakeet.multitype.Linker;

public class InspectionDetailFrag extends BaseTitleFragment implements
        View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener<InspectionTerm>, OnRefreshListener {

    /**
     * Injected from the arguments; it is both the list header and the source of the plan code and
     * status.
     */
    Inspection inspection;

    private RefreshBottomBinding binding;
    private DiffListAdapter adapter;
    private InspectionDetailVm viewModel;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_two_bottom_btns_rv, container, false);
        binding.setLifecycleOwner(this);
        // Shared with CommitInspectionFrag through InspectionFrag, so both screens see the same
        // LiveData.
        viewModel = InspectionFrag.obtainDetailViewModel(this);

        Router.injectParams(this);
        initTitleBar();

        setTitleText(getString(R.string.inspection_detail));

        setupRecyclerView();
        setupRefreshLayout();

        bindButtons();

        return binding.getRoot();
    }

    /**
     * Listeners are attached before the null check, so they exist even without an inspection.
     * Otherwise both buttons start hidden, and statuses 1 and 3 reveal only the end button,
     * labelled commit-inspection and commit-rectification respectively.
     */
    private void bindButtons() {
        binding.btnStartBottom.setOnClickListener(this);
        binding.btnEndBottom.setOnClickListener(this);
        if (null == inspection) {
            return;
        }

        binding.btnStartBottom.setVisibility(View.GONE);
        binding.btnEndBottom.setVisibility(View.GONE);

        switch (inspection.getStatus()) {
            case 1:
                binding.btnEndBottom.setVisibility(View.VISIBLE);
                binding.btnEndBottom.setText(R.string.commit_inspection);
                break;
            case 2:
                binding.btnStartBottom.setText(R.string.review_failed);
                binding.btnEndBottom.setText(R.string.review_passed);
                break;
            case 3:
                binding.btnEndBottom.setVisibility(View.VISIBLE);
                binding.btnEndBottom.setText(R.string.commit_rectification);
                break;
            default:
                break;
        }
    }

    private void setupRefreshLayout() {
        // Only pull-to-refresh is used; the whole term list arrives in one request.
        binding.refreshableRv.refreshLayout.setEnableLoadMore(false);
        binding.refreshableRv.refreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.refreshableRv.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshableRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new DiffListAdapter();
        // Inspection rows use the header binder; InspectionTerms rows pick a binder through the
        // linker below.
        adapter.register(Inspection.class, new InspectionDetailBinder(this));
        adapter.register(InspectionTerms.class)
                .to(new InspectionTermsBinder(this), new RectificationBinder(this))
                .withLinker((Linker<InspectionTerms>) (position, item) -> {
                    // The linker gets list positions, and position 0 is the Inspection header, so
                    // only a group at position 1 gets InspectionTermsBinder. For items
                    // [inspection, a, b], a at position 1 maps to index 0, and b at position 2
                    // maps to 1, RectificationBinder.
                    if (position <= 1) {
                        return 0;
                    }
                    return 1;
                });
        binding.refreshableRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        viewModel.termsResult.observe(this, r -> {
            assert null != r;

            // Status 0 is ignored; status 1 rebuilds the list and falls through to finish the
            // refresh; any other status only finishes it.
            switch (r.status) {
                case 0:
                    break;
                case 1:
                    // The array wrapper makes the inspection the single first element of a mutable
                    // list, so the loaded groups are appended after it.
                    List<Object> items = Lists.newArrayList(new Object[]{inspection});
                    assert null != r.data;
                    items.addAll(r.data);
                    adapter.setItems(items);
                    // falls through to finish the refresh state
                default:
                    // True only when status is 1; the same flag goes to whichever of finishRefresh
                    // or finishLoadMore matches the layout's current state.
                    boolean noMoreData = r.status == 1;
                    if (binding.refreshableRv.refreshLayout.isRefreshing()) {
                        binding.refreshableRv.refreshLayout.finishRefresh(noMoreData);
                    } else {
                        binding.refreshableRv.refreshLayout.finishLoadMore(noMoreData);
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the header at once, before the terms arrive; autoRefresh then triggers onRefresh
        // to load them.
        adapter.setItems(Collections.singletonList(inspection));
        binding.refreshableRv.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without an inspection there is no plan code to load by.
        if (null == inspection) {
            return;
        }
        viewModel.loadTerms(inspection.getPlanCode());
    }

    @Override
    public void onItemClick(View view, int position, InspectionTerm data) {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnStartBottom) {
            switch (inspection.getStatus()) {
                case 2:
                    break;
            }
        } else if (v == binding.btnEndBottom) {
            // Statuses 1 and 3 both open the commit screen; it receives the plan code only, and
            // with no term list it starts editable with its five default terms.
            switch (inspection.getStatus()) {
                case 1:
                case 3:
                    // 跳转到提交巡检界面
                    Fragment frag = (Fragment) Router.build("commitInspection")
                            .with("KEY_STRING_EXTRA_PLAN_CODE", inspection.getPlanCode())
                            .getFragment(this);

                    FragmentUtils.showFragment(requireActivity(), R.id.fl_container, frag, true, this, true, true);
                    break;
            }
        }
    }
}
