/*
 * Shows a four-column grid with a full-width banner and two module tiles, then fetches a
 * question-bank address record and syncs it into the local database. onCreateContentView inflates
 * the layout, gets the activity-scoped LearningFieldVm and configures the list. loadData fills the
 * grid, asks the view model for the duty status and observes the result. The observer drives a
 * tagged loading dialog. It keeps at most one EXAddress row, replacing it when data arrives, and
 * writes "0" or "1" under the "update_topic" preference depending on the branch taken.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.dao.EXAddress;
import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import me.drakeet.multitype.Items;

public class LearningFieldFrag extends BaseTitleFragment {

    /**
     * Binding for the refreshable_rv layout; its refreshLayout and recyclerView are configured
     * below.
     */
    private RefreshableRvBinding rv;

    private DiffListAdapter adapter;

    private LearningFieldVm viewModel;

    public static LearningFieldFrag newInstance() {

        Bundle args = new Bundle();

        LearningFieldFrag fragment = new LearningFieldFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rv = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Obtained from the host activity, so this fragment shares state with the activity's other
        // users of LearningFieldVm.
        viewModel = LearningFieldActivity.obtainViewModel(requireActivity());
        initTitleBar();
        setupRefresh();
        setupRecyclerView();
        return rv.getRoot();
    }

    /**
     * The grid is built locally, so pull-to-refresh, load-more and auto load-more are all switched
     * off.
     */
    private void setupRefresh() {
        rv.refreshLayout.setEnableLoadMore(false);
        rv.refreshLayout.setEnableRefresh(false);
        rv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        // padding_s is read in pixels and passed as the spacing between grid cells.
        rv.recyclerView.addItemDecoration(new GridSpacingDecoration(padding));
        adapter = new DiffListAdapter();
        // Each item class is mapped to its binder; an item whose class is not registered here
        // cannot be shown by this adapter.
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleViewBinder());
        rv.recyclerView.setAdapter(adapter);

        GridLayoutManager lm = new GridLayoutManager(getContext(), 4);
        // With 4 columns, a Banner takes all 4 spans and a module takes 1. For items [Banner,
        // Module, Module] the banner fills row one and the two tiles share row two, leaving two
        // empty cells.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { // 处理 item 占位
            @Override
            public int getSpanSize(int position) {
                // The position indexes the adapter's current items, so this lookup depends on the
                // same list that loadData sets.
                return adapter.getItems().get(position) instanceof Banner ? 4 : 1;
            }
        });
        rv.recyclerView.setLayoutManager(lm);
    }

    @Override
    protected void loadData() {
        // The items are set before the request goes out, so the tiles appear without waiting for
        // the network.
        adapter.setItems(createModules());
        viewModel.loadDutyStatus();
        // The observer is added after loadDutyStatus has already set the loading value. LiveData
        // still delivers that latest value once this fragment is active.
        observeTopicUpdate();

    }

    /**
     * Item order fixes the positions: index 0 is the banner and indexes 1 and 2 are the tiles that
     * the span lookup sizes.
     */
    private Items createModules() {
        Items modules = new Items();
        modules.add(new Banner(R.drawable.bg_def_banner));
        modules.add(new CommonModule(R.drawable.ic_study_square, R.string.management_practices));
        modules.add(new CommonModule(R.drawable.ic_wg, R.string.exam));
        return modules;
    }
    private void observeTopicUpdate() {
        viewModel.dutyStatus.observe(this, resource-> {

            Preconditions.checkNotNull(resource);
            // Looking the dialog up by tag reuses one that is already shown, so repeated emissions
            // don't stack dialogs. If none is found, a fresh, unadded instance is used.
            CustomDialogFragCompat loadingDlg = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDlg == null) {
                loadingDlg = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    // The isAdded check keeps the same dialog from being shown twice while it is
                    // still attached.
                    if (!loadingDlg.isAdded()) {
                        loadingDlg.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 2:
                    if (loadingDlg.isVisible()) loadingDlg.dismiss();
                    // On this status the flag becomes "0" and the resource's message is shown as a
                    // toast.
                    SharedPreferencesUtils.put(requireActivity(),"update_topic","0");
                    ToastUtils.showShort(resource.message);
                    break;

                case 1:
                    if (loadingDlg.isVisible()) loadingDlg.dismiss();
                    // The data's string form is compared with a fixed text. On a match a fixed
                    // toast is shown, the flag is set to "0" and the database is not touched.
                    if (TextUtils.equals("操作成功", String.valueOf(resource.data))){
                        ToastUtils.showShort("暂无题库信息");
                        SharedPreferencesUtils.put(requireActivity(),"update_topic","0");
                        return;
                    }
                    // Writing the data to JSON and parsing it back turns whatever object arrived
                    // into an EXAddress. Null data becomes "null" and parses to a null EXAddress,
                    // which the branches below check.
                    EXAddress dutyStatus_new =   new Gson().fromJson(new Gson().toJson(resource.data) ,EXAddress.class);
                    // With an empty table, a non-null record is inserted and the flag becomes "1";
                    // a null record shows the toast and sets "0".
                    if (CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().size()==0){
                        if (dutyStatus_new==null){
                            ToastUtils.showShort("暂无题库信息");
                            SharedPreferencesUtils.put(requireActivity(),"update_topic","0");
                            return;
                        }
                        CloudPlatformApp.getDaoSession().getEXAddressDao().insert(dutyStatus_new);
                        SharedPreferencesUtils.put(requireActivity(),"update_topic","1");

                    }else {
                        if (dutyStatus_new==null){
                            ToastUtils.showShort("暂无题库信息");
                            SharedPreferencesUtils.put(requireActivity(),"update_topic","0");
                            return;
                        }
                        // an update is only skipped when the stored file name matches and topics are already cached
                        if (!TextUtils.isEmpty(CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().get(0).getFileName())){
                            if (TextUtils.equals(dutyStatus_new.getFileName(), CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().get(0).getFileName())&&CloudPlatformApp.getDaoSession().getEXTopicDao().loadAll().size()!=0){
                                SharedPreferencesUtils.put(requireActivity(),"update_topic","0");
                            }else {
                                SharedPreferencesUtils.put(requireActivity(),"update_topic","1");
                            }
                        }else {
                            // A stored row with an empty file name always sets the flag to "1".
                            SharedPreferencesUtils.put(requireActivity(),"update_topic","1");
                        }
                        // Whatever flag was written, the table is cleared and then given the new
                        // record, so it holds exactly one row: the latest one received.
                        CloudPlatformApp.getDaoSession().getEXAddressDao().deleteAll();
                        CloudPlatformApp.getDaoSession().getEXAddressDao().insert(dutyStatus_new);

                    }

                    break;

                // Other status values are ignored and leave the dialog as it is.
                default:
                    break;
            }
        });
    }
}
