/*
 * Renders one TaskDetail item as three label and value rows, a content text and a nested list of
 * attachment rows. Each attachment row subscribes to the download status of its file while it is
 * attached to the window, and drops that subscription on detach. A click asks for write-storage
 * permission through the host fragment, then acts on the last status seen: it starts or restarts
 * the download, reports one in progress, or opens the saved file. An image opens in a gallery
 * preview and any other file in a routed file browser. A click only works after the row has been
 * attached and its status has arrived, because attaching is what creates the mission and the
 * status.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TaskDetailBinding;
import com.lanvano.railcomcloudplatform.data.model.FileResource;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.util.StorageUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;

import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.helper.UtilsKt;

public class TaskDetailAdapter extends ItemViewBinder {
    /**
     * The host fragment is kept for RxPermissions in the attachment click handler, and
     * checkNotNull in the constructor rejects a null fragment at construction time.
     */
    private Fragment fragment;

    public TaskDetailAdapter(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    /**
     * Inflates item_task_detail through data binding; TaskDetailViewHolder casts the result to
     * TaskDetailBinding, so the layout must generate that binding class.
     */
    protected TaskDetailViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_detail, parent, false);
        return new TaskDetailViewHolder(binding);
    }

    /**
     * Each of the three spread rows gets a label resource, the matching TaskDetail value, and a
     * hidden indicator.
     */
    protected void bindTaskDetail(TaskDetailViewHolder holder, TaskDetail data) {
        holder.binding.spreadSecond.label.setText(R.string.task_title);
        holder.binding.spreadSecond.value.setText(data.taskTitle);
        holder.binding.spreadSecond.indicator.setVisibility(View.GONE);
        holder.binding.spreadThird.label.setText(R.string.task_type);
        holder.binding.spreadThird.value.setText(data.taskType);
        holder.binding.spreadThird.indicator.setVisibility(View.GONE);
        holder.binding.spreadFirst.label.setText(R.string.required_finished_time);
        holder.binding.spreadFirst.value.setText(data.requiredCompletedTime);
        holder.binding.spreadFirst.indicator.setVisibility(View.GONE);
        holder.binding.taskContent.setText(data.taskContent);
        List<FileResource> files = data.getFiles();
        // A null or empty file list clears the nested adapter, so a recycled holder never keeps
        // the attachments of the task it showed before.
        if (files != null && !files.isEmpty()) {
            holder.attachmentAdapter.updateItems(files);
        } else {
            holder.attachmentAdapter.clearItems();
        }
    }

    /**
     * Each holder creates its nested attachment list once and reuses it on every bind;
     * bindTaskDetail only swaps the items.
     */
    class TaskDetailViewHolder extends RecyclerView.ViewHolder {
        TaskDetailBinding binding;
        FileResourceAdapter attachmentAdapter;

        TaskDetailViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            // The cast holds because createHolder is the only place these holders are built and it
            // always passes the item_task_detail binding.
            this.binding = (TaskDetailBinding) binding;
            initRecyclerView();
        }

        private void initRecyclerView() {
            Context context = itemView.getContext();
            binding.attachmentList.setLayoutManager(new LinearLayoutManager(context));
            attachmentAdapter = new FileResourceAdapter();
            binding.attachmentList.setAdapter(attachmentAdapter);
        }
    }

    /**
     * Each RecyclerView override delegates to a public method; the attach and detach pair drives
     * the download subscription of each row.
     */
    class FileResourceAdapter extends BaseRecyclerAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFileHolder((FileViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFileHolder(parent, viewType);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            attachFileHolder((FileViewHolder) holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            detachFileHolder((FileViewHolder) holder);
        }

        public FileViewHolder createFileHolder(ViewGroup parent, int viewType) {
            // Uses the platform's one-line list item, whose text1 view FileViewHolder looks up for
            // the file name.
            View itemView = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            return new FileViewHolder(itemView);
        }

        public void bindFileHolder(FileViewHolder holder, int position) {
            FileResource data = (FileResource) getItem(position);
            holder.nameText.setText(data.getFileName());
        }

        public void attachFileHolder(FileViewHolder holder) {
            // Calls the base behaviour first, then subscribes the row to its file's download
            // status.
            super.onViewAttachedToWindow(holder);
            holder.observeDownload();
        }

        public void detachFileHolder(FileViewHolder holder) {
            // Disposing on detach means rows scrolled off screen stop receiving status;
            // reattaching builds a new mission and subscription.
            super.onViewDetachedFromWindow(holder);
            holder.disposeDownload();
        }

        /**
         * The subscription writes status on the main thread and onClick reads it there, so both
         * touch the field on the UI thread.
         */
        class FileViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            TextView nameText;
            /**
             * Holds the status observer subscription.
             */
            Disposable disposable;
            /**
             * Holds the latest permission request subscription.
             */
            Disposable permissionDisposable;
            /**
             * Stays null until the first status arrives; openOrDownload matches no branch for
             * null, so an early click does nothing.
             */
            Status status;
            /**
             * Set only by observeDownload; if that returned early, mission stays null.
             */
            Mission mission;

            public FileViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                nameText = (TextView) itemView.findViewById(android.R.id.text1);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder is no longer tied to an adapter item, for example
                // while it is being removed, so the click is ignored.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                FileResource data = (FileResource) getItem(position);
                requestStoragePermission(data);
            }

            //检查读写权限
            private void requestStoragePermission(FileResource data) {
                // Every click starts a new permission request and replaces the stored
                // subscription; a grant goes on to openOrDownload and a refusal shows a toast.
                permissionDisposable = new RxPermissions(fragment)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                openOrDownload(data);
                            } else {
                                ToastUtils.showLong("读写SD卡权限被拒绝");
                            }
                        });
            }

            // Starts the download, reports a running one, or opens the finished file
            private void openOrDownload(FileResource fileResource) {
                // Normal, Suspend and Failed all lead to startDownload, Downloading only shows a
                // toast, and Succeed opens the saved file.
                if (status instanceof Normal) {
                    startDownload();
                } else if (status instanceof Suspend) {
                    startDownload();
                } else if (status instanceof Failed) {
                    startDownload();
                } else if (status instanceof Downloading) {
                    ToastUtils.showLong(R.string.downloading);
                } else if (status instanceof Succeed) {
                    // The path joins the save directory and save name; for example, directory
                    // /data/App and name a.jpg give /data/App/a.jpg.
                    String path = mission.getSavePath() + File.separator + mission.getSaveName();
                    // ImageUtils.isImage picks a read-only gallery preview for images and the file
                    // browser route for every other file.
                    if (ImageUtils.isImage(path)) {
                        Context context = itemView.getContext();
                        Album.gallery(context)
                                .widget(CloudPlatformApp.createAlbumWidget(context, R.string.preview))
                                .checkedList(Lists.newArrayList(new String[]{path}))
                                .checkable(false)
                                .start();
                    } else {
                        openFileBrowser(mission.getSavePath(), mission.getSaveName());
                    }
                }
            }

            private void openFileBrowser(String fileDir, String fileName) {
                // The "fileBrowsing" route gets the directory and the file name as two separate
                // string extras, not as one joined path.
                Router.build("fileBrowsing")
                        .with("KEY_STRING_EXTRA_FILE_DIR", fileDir)
                        .with("KEY_STRING_EXTRA_FILE_NAME", fileName)
                        .go(FileResourceAdapter.this.getContext());
            }

            private void startDownload() {
                // The start call is subscribed with no handler; progress reaches the row through
                // the status subscription set up in observeDownload.
                ToastUtils.showLong(R.string.start_download, mission.getSaveName());
                RxDownload.INSTANCE.start(mission).subscribe();
            }

            void observeDownload() {
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                FileResource data = (FileResource) getItem(position);
                // The download directory is named after the app; if StorageUtils returns null, no
                // mission is created and the row never gets a status.
                File cacheFileDir = StorageUtils.getDir(itemView.getContext(),
                        AppUtils.getAppName());
                if (cacheFileDir == null) {
                    return;
                }
                // The mission takes the remote path, the file name as the save name, and the
                // storage directory as the save path.
                mission = new Mission(data.getDownloadFilePath(),
                        data.getFileName(), cacheFileDir.getPath());
                // The false argument is passed to create as it stands; observeOn moves each status
                // onto the main thread before it is stored.
                disposable = RxDownload.INSTANCE
                        .create(mission,
                                false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newStatus -> status = newStatus);
            }

            void disposeDownload() {
                UtilsKt.dispose(disposable);
            }
        }
    }

    /**
     * Casts the item to TaskDetail, so this binder must be registered only for TaskDetail items.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindTaskDetail((TaskDetailViewHolder) holder, (TaskDetail) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }
}
