/*
 * Shows a pending work plan as a refreshable list of TaskDetail rows and an editable WorkReply
 * row, with two bottom buttons. While the fragment is waiting for receiving, only the end button
 * shows, labelled receive, and it calls reloadDetail. A successful actionResult then adds a blank
 * reply row and switches the buttons to commit and finish. In the other state, the start button
 * commits the reply and the end button submits it, and success on either closes the activity with
 * RESULT_OK. All three action streams share one loading dialog, and cancelling that dialog cancels
 * the view model's request. A menu item opens the reply history for the plan code.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshBottomBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * Acts as its own dialog cancel listener, click listener for both bottom buttons, and
 * pull-to-refresh listener.
 */
public class ToDoWorkPlanDetailFrag extends BaseTitleFragment implements DialogInterface.OnCancelListener, View.OnClickListener, OnRefreshListener {
    /**
     * Starts from the argument and becomes false after a successful actionResult. It decides what
     * the end button does and is passed to loadReplies on each refresh.
     */
    boolean waitForReceiving;
    String workPlanId;
    String planCode;
    /**
     * Compared with "3" when workPlanDetailId emits, to decide whether the bottom buttons are
     * enabled.
     */
    String status;

    private RefreshBottomBinding binding;
    private DiffListAdapter adapter;
    private WorkPlanDetailVm viewModel;
    /**
     * One dialog shared by actionResult, submitResult and commitResult. It is shown on status 0
     * and dismissed on 1 or 2.
     */
    private CustomDialogFragCompat loadingDialog;

    @Override protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_two_bottom_btns_rv, container, false);
        binding.setOnRefreshListener(this);

        Router.injectParams(this);

        viewModel = WorkPlanDetailAct.obtainViewModel(getActivity());

        initTitleBar();
        setTitleText(getString(R.string.work_plan_detail));
        // The integer resource id given here is the id that onMenuItemClick matches.
        addMenuItem(R.integer.menu_item_reply_history, getString(R.string.reply_history));

        setupBottomButtons();
        setupRecyclerView();
        setupRefreshLayout();

        final FragmentManager fm = requireFragmentManager();
        // The same tag is used when showing the dialog. If the fragment manager still holds a
        // dialog with this tag, that dialog is reused instead of creating a second one.
        CustomDialogFragCompat dialog = (CustomDialogFragCompat) fm.findFragmentByTag("TAG_LOADING_DIALOG");
        if (null == dialog) {
            dialog = CustomDialogFragCompat.newInstance(null);
            dialog.setTargetFragment(this, 0);
        } else {
            // The target is set on both paths so that a reused dialog points at this fragment
            // instance.
            dialog.setTargetFragment(this, 0);
        }
        loadingDialog = dialog;
        return binding.getRoot();
    }

    private void setupBottomButtons() {
        // In receiving mode, only the end button shows, labelled receive. Otherwise both buttons
        // start disabled and wait for the workPlanDetailId observer to enable them.
        if (waitForReceiving) {
            binding.btnStartBottom.setVisibility(View.GONE);
            binding.btnEndBottom.setText(R.string.receive);
        } else {
            binding.btnStartBottom.setEnabled(false);
            binding.btnEndBottom.setEnabled(false);
        }
        binding.btnStartBottom.setOnClickListener(this);
        binding.btnEndBottom.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        binding.refreshableRv.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DiffListAdapter();
        adapter.register(TaskDetail.class, new TaskDetailAdapter(this));
        adapter.register(WorkReply.class, new AddWorkReplyAdapter());
        binding.refreshableRv.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        binding.refreshableRv.refreshLayout.setOnRefreshListener(this);
        // Load-more is switched off, so only pull-to-refresh ends up calling onRefresh.
        binding.refreshableRv.refreshLayout.setEnableLoadMore(false);
    }

    // Resource status: 0 loading, 1 success, 2 error
    @Override protected void observeData() {
        // A successful reply list replaces the adapter's whole list. The loading status does
        // nothing.
        viewModel.replyItems.observe(this, items -> {
            assert null != items;
            switch (items.status) {
                case 0:
                    break;
                case 1:
                    assert null != items.data;
                    adapter.setItems(items.data);
                    // falls through to finish the refresh
                default:
                    final boolean success = items.status == 1;
                    if (binding.refreshableRv.refreshLayout.isRefreshing()) {
                        binding.refreshableRv.refreshLayout.finishRefresh(success);
                    } else {
                        binding.refreshableRv.refreshLayout.finishLoadMore(success);
                    }
                    break;
            }
        });
        viewModel.workPlanDetailId.observe(this, workPlanDetailId -> {
            // Any emission enables both buttons unless status equals "3". The emitted id itself is
            // not used. For example, with status "3" both buttons stay disabled.
            boolean enable = !"3".equals(status);
            binding.btnStartBottom.setEnabled(enable);
            binding.btnEndBottom.setEnabled(enable);
        });
        viewModel.planCode.observe(this, code -> {
        });
        viewModel.actionResult.observe(this, (Resource<Integer> result) -> {
            assert null != result;
            switch (result.status) {
                case 0:
                    // Showing is skipped when the dialog is already added, so a second loading
                    // emission does not add the same dialog fragment again.
                    if (!loadingDialog.isAdded()) {
                        final FragmentManager fm = requireFragmentManager();
                        loadingDialog.show(fm, "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    // Dismissed only when visible, so an error that arrives without a shown dialog
                    // just shows the toast.
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ((Items) adapter.getItems()).add(new WorkReply(viewModel.planCode.getValue()));
                    adapter.notifyDataSetChanged();
                    // Switches from receiving to replying. The start button appears, the end
                    // button now submits instead of reloading, and its label changes to finish.
                    binding.btnStartBottom.setVisibility(View.VISIBLE);
                    waitForReceiving = false;
                    binding.btnEndBottom.setText(R.string.album_menu_finish);
                    // The Integer data is unboxed and passed to ToastUtils as a string resource
                    // id.
                    ToastUtils.showLong(result.data);
                    break;
                default:
                    break;
            }
        });
        // On success, reports RESULT_OK to the activity's caller and closes the activity. Loading
        // and error are handled as in actionResult.
        viewModel.submitResult.observe(this, (Resource<Integer> result) -> {
            assert null != result;
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        final FragmentManager fm = requireFragmentManager();
                        loadingDialog.show(fm, "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(result.data);
                    final FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                default:
                    break;
            }
        });
        // Handled the same way as submitResult. Success on a commit also ends the activity with
        // RESULT_OK.
        viewModel.commitResult.observe(this, (Resource<Integer> result) -> {
            assert null != result;
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        final FragmentManager fm = requireFragmentManager();
                        loadingDialog.show(fm, "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(result.data);
                    final FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                default:
                    break;
            }
        });
    }

    @Override protected void loadIfEmpty() {
        // Refreshes every time, with no check for rows already shown.
        binding.refreshableRv.refreshLayout.autoRefresh();
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // The current flag is passed, so once a successful actionResult has cleared
        // waitForReceiving, later refreshes ask with false.
        viewModel.loadReplies(workPlanId, waitForReceiving);
    }

    @Override protected boolean onMenuItemClick(int id, String title) {
        switch (id) {
            case R.integer.menu_item_reply_history:
                // The plan code is taken from the view model rather than from the injected
                // planCode field.
                final String planCode = viewModel.planCode.getValue();
                final Fragment fragment = (Fragment) Router.build("replyHistory")
                        .with("KEY_STRING_EXTRA_PLAN_CODE", planCode)
                        .getFragment(ToDoWorkPlanDetailFrag.this);
                // The reply history fragment is shown in fl_container, the same container the
                // activity uses for this fragment.
                FragmentUtils.showFragment(Preconditions.checkNotNull(getActivity()),
                        R.id.fl_container,
                        fragment,
                        true,
                        ToDoWorkPlanDetailFrag.this,
                        true,
                        true);
                return true;
            default:
                return super.onMenuItemClick(id, title);
        }
    }

    @Override public void onClick(View v) {
        // Looked up before the button is checked, so both buttons act on the first WorkReply in
        // the list, or on null if there is none.
        final WorkReply reply = findWorkReply();
        if (v == binding.btnStartBottom) {
            // The reply is rejected only when it exists and has empty content. A null reply is
            // passed on to commitReply.
            if ((null != reply) && TextUtils.isEmpty(reply.content)) {
                ToastUtils.showLong(R.string.pls_type_work_reply);
                return;
            }
            viewModel.commitReply(reply);
        } else if (v == binding.btnEndBottom) {
            // While waiting for receiving, the end button only calls reloadDetail. Otherwise it
            // submits with the injected planCode, and the content is not checked.
            if (waitForReceiving) {
                viewModel.reloadDetail();
            } else {
                viewModel.submitReply(planCode, reply);
            }
        }
    }

    /**
     * Scans the items in list order and returns the first WorkReply, or null when the list holds
     * none.
     */
    private WorkReply findWorkReply() {
        final List<?> items = adapter.getItems();
        for (Object item : items) {
            if (item instanceof WorkReply) {
                return (WorkReply) item;
            }
        }
        return null;
    }

    @Override public void onCancel(DialogInterface dialog) {
        // Cancelling the shared loading dialog asks the view model to cancel its pending request.
        viewModel.cancelRequest();
    }
}
