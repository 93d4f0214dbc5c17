/*
 * Shows one level of a paged case library: folder rows open the caseLibFrag route with their case
 * base id, and file rows are downloaded and then previewed. Pull-to-refresh and load-more pass
 * caseBaseId and page to the view model, and the observer in observeData appends results and ends
 * the indicator. Each row holder builds a download mission when attached to the window and keeps
 * the latest status it emits. A click then starts a download, reports that one is running, or
 * opens the saved file, depending on that status.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemCaseLibBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Case;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.util.StorageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;

import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.helper.UtilsKt;

public class CaseLibFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;

    private CaseLibVm viewModel;

    private CaseLibAdapter adapter;

    /**
     * Case base id of the level shown; stays "0" when the arguments carry no id, as with
     * newInstance's empty bundle, and is otherwise set by Router.injectParams.
     */
    String caseBaseId = "0";

    /**
     * Page last requested; onRefresh resets it to 1, onLoadMore increments it, and a failed
     * load-more steps it back.
     */
    int page = 1;

    public CaseLibFrag() {

    }

    /**
     * The bundle is empty but non-null, which the param injector needs because it reads from
     * getArguments().
     */
    public static CaseLibFrag newInstance() {
        Bundle args = new Bundle();
        CaseLibFrag fragment = new CaseLibFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        viewModel = CaseLibAct.obtainViewModel(this);
        // Must run before any refresh, since onRefresh and onLoadMore pass caseBaseId to the view
        // model.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.case_lib));
        initRecyclerView();
        initRefresh();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new CaseLibAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void observeData() {
        viewModel.caseLiveData.observe(this, resource -> {
            // Status 1 appends the data, clearing old rows first if this is a refresh, then falls
            // through to case 2 so both outcomes end the indicator; other statuses are ignored.
            switch (resource.status) {
                case 1:
                    if (binding.refreshLayout.isRefreshing())
                        adapter.clearItems();
                    adapter.addItems(resource.data);
                case 2:
                    // True for status 1 and false for status 2; passed to whichever finish call
                    // matches the active indicator.
                    boolean noMoreData = resource.status == 1;
                    // A failed load-more steps the page back so the retry asks for the same page:
                    // with page 2 loaded, load-more sets 3, failure returns it to 2, and the next
                    // load-more requests 3 again.
                    if (resource.status == 2 && !binding.refreshLayout.isRefreshing()) page--;
                    if (binding.refreshLayout.isRefreshing())
                        binding.refreshLayout.finishRefresh(noMoreData);
                    else
                        binding.refreshLayout.finishLoadMore(noMoreData);
                    break;
            }
        });
    }

    @Override
    protected void loadIfEmpty() {
        // Unlike CompletedListFrag this refreshes even when rows exist; autoRefresh shows the
        // header and triggers onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadCases(caseBaseId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadCases(caseBaseId, page);
    }

    /**
     * Opens a nested library for a folder row; the extra key matches the one CaseLibFrag's param
     * injector reads into caseBaseId.
     */
    private void openCaseLibFrag(String caseBaseId) {
        Fragment libFrag = (Fragment) Router.build("caseLibFrag")
                .with("KEY_STRING_EXTRA_CASE_BASE_ID", caseBaseId)
                .getFragment(this);
        FragmentUtils.addFragment(Preconditions.checkNotNull(getActivity()), R.id.fl_container, libFrag, true, this, true, true);
    }

    /**
     * Shows a downloaded non-image file, given the directory and name taken from the finished
     * mission.
     */
    private void openFileBrowsing(String fileDir, String fileName) {
        Fragment browsingFrag = (Fragment) Router.build("fileBrowsingFrag")
                .with("KEY_STRING_EXTRA_FILE_DIR", fileDir)
                .with("KEY_STRING_EXTRA_FILE_NAME", fileName)
                .getFragment(this);
        FragmentUtils.addFragment(Preconditions.checkNotNull(getActivity()), R.id.fl_container, browsingFrag, true, this, true, true);
    }

    private class CaseLibAdapter extends BaseRecyclerAdapter<Case, CaseLibAdapter.CaseViewHolder> {

        @Override
        public CaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_case_lib, parent, false);
            return new CaseViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CaseViewHolder holder, int position) {
            Case caseItem = getItem(position);
            holder.binding.caseName.setText(caseItem.getCaseName());
            holder.binding.createTime.setText(caseItem.getCreateTime());
            // Type 1 rows get the folder icon and type 2 rows another icon; other types load none.
            int caseType = caseItem.getCaseType();
            switch (caseType) {
                case 1:
                    ImageLoaderProxy.getInstance().load(holder.binding.icon, R.drawable.ic_folder);
                    break;
                case 2:
                    ImageLoaderProxy.getInstance().load(holder.binding.icon, R.drawable.ic_case_2);
                    break;
                default:
                    break;
            }

        }

        /**
         * Progress tracking follows attachment rather than binding, so only rows on screen hold a
         * download subscription.
         */
        @Override
        public void onViewAttachedToWindow(CaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            holder.observeProgress();
        }

        @Override
        public void onViewDetachedFromWindow(CaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.disposeProgress();
        }

        class CaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemCaseLibBinding binding;

            private Disposable disposable;

            /**
             * Latest status emitted for mission; null until the first emission or when the row has
             * no mission, in which case handleCase does nothing.
             */
            Status status;

            /**
             * Download mission for this row's file, rebuilt on each attach; null for folder rows
             * or when no storage directory exists.
             */
            Mission mission;

            public CaseViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemCaseLibBinding) binding;
                itemView.setOnClickListener(this);
                this.binding.download.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // After a data change the holder may have no adapter position, and then there is
                // no item to act on.
                int pos = getAdapterPosition();
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                Case caseItem = getItem(pos);

                // A row tap opens folders or handles files, while the download button always goes
                // to the permission check, which for a folder ends in handleCase doing nothing
                // because status stays null.
                if (v == itemView) {
                    int type = caseItem.getCaseType();
                    switch (type) {
                        case 1:
                            openCaseLibFrag(caseItem.getCaseBaseId());
                            break;
                        case 2:
                            requestStoragePermission(caseItem);
                            break;
                    }
                } else if (v == binding.download) {
                    requestStoragePermission(caseItem);
                }
            }

            private void requestStoragePermission(Case caseItem) {
                // Asks for external storage write permission on each click; only a grant leads on
                // to handleCase, and a denial shows a long toast.
                new RxPermissions(CaseLibFrag.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((Consumer<Boolean>) granted -> {
                            if (granted) {
                                handleCase(caseItem);
                            } else {
                                ToastUtils.showLong("读写SD卡权限被拒绝");
                            }
                        });
            }

            private void handleCase(Case caseItem) {
                // Chooses by the status last seen in observeProgress: idle, suspended and failed
                // missions start again, a running one only shows a toast, and a finished one opens
                // the saved file; a null status matches no branch.
                if (status instanceof Normal) {
                    startDownload();
                } else if (status instanceof Suspend) {
                    startDownload();
                } else if (status instanceof Failed) {
                    startDownload();
                } else if (status instanceof Downloading) {
                    ToastUtils.showLong(R.string.downloading);
                } else if (status instanceof Succeed) {
                    // Full path of the saved file, directory plus name, as stored in the mission.
                    String savePath = mission.getSavePath() + File.separator + mission.getSaveName();
                    if (ImageUtils.isImage(savePath)) {
                        // 文件已存在, 打开文件
                        Context context = itemView.getContext();
                        Album.gallery(context)
                                .widget(
                                        CloudPlatformApp.createAlbumWidget(context, R.string.preview)
                                )
                                .checkedList(Lists.newArrayList(savePath))
                                .checkable(false)
                                .start();
                    } else {
                        // 文件不存在则打开文件浏览页
                        openFileBrowsing(mission.getSavePath(), mission.getSaveName());
                    }
                }
            }

            private void startDownload() {
                ToastUtils.showLong(R.string.start_download, mission.getSaveName());
                // Subscribing with no handlers just starts the mission; status changes reach this
                // holder through the subscription made in observeProgress.
                RxDownload.INSTANCE.start(mission).subscribe();
            }

            void observeProgress() {
                int pos = getAdapterPosition();
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                Case caseItem = getItem(pos);
                // Cleared first so a recycled holder never keeps the previous row's mission or
                // status.
                mission = null;
                status = null;
                if (caseItem.getCaseType() == 1) return;
                File file = StorageUtils.getDir(itemView.getContext(), AppUtils.getAppName());
                // Without a storage directory no mission is built.
                if (file == null) return;
                // The mission downloads the case's file path into the app's storage directory,
                // saving it under the case name.
                mission = new Mission(caseItem.getFilePath(),
                        caseItem.getCaseName(),
                        file.getPath()
                );

                // Each emitted status is stored on the main thread, so handleCase sees the latest
                // one at click time; starting the download is left to startDownload.
                disposable = RxDownload.INSTANCE.create(mission, false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> this.status = status);
            }

            /**
             * Called on detach so a row off screen stops receiving status updates.
             */
            void disposeProgress() {
                UtilsKt.dispose(disposable);
            }
        }
    }
}
