/*
 * Shows a list of photo paths as thumbnails and opens a tapped photo in the album library's
 * gallery preview. A path that contains one of the logged-in user's upload paths (inspection,
 * security patrol or matter) becomes a full URL: the user's resource address, then "show/", then
 * the path. Other paths are used as given. The user is read from a two-level memory-and-disk cache
 * that bindItem sets up, so an item must be bound before a click can resolve its URL.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.databinding.ItemPhotoBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.StorageUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * 图片预览列表
 */
public class PhotoListAdapter extends BaseRecyclerAdapter {
    /**
     * Memory cache backed by a disk cache in the "obj" cache directory. It is assigned in bindItem
     * and read by getCurrentUser, so it stays null until the first item is bound.
     */
    private CacheDoubleUtils spUtils;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    public PhotoViewHolder inflateItem(ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    public void bindItem(PhotoViewHolder holder, int position) {
        // The cache is rebuilt on every bind, because getCurrentUser depends on it both here and
        // in the click handler.
        CacheDiskUtils mCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(getContext(), "obj"));
        spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), mCache);
        holder.binding.photo.setPadding(0, 0, 5, 0);
        String url;
        // A null item is passed on to the loader as a null url, since the cast and contains checks
        // below need a non-null string.
        if (getItem(position) == null) {
            url = (String) getItem(position);
        } else {
            // 服务器上传的图片路径需要拼接资源地址
            if (((String) getItem(position)).contains(getCurrentUser().getInspectUploadPath()) ||
                    ((String) getItem(position)).contains(getCurrentUser().getSecurityPatrolPath()) ||
                    ((String) getItem(position)).contains(getCurrentUser().getMatterUploadPath())) {
                // Example: with resource address A and an item that contains the user's inspection
                // upload path, the url becomes A + "show/" + item. All three path checks share
                // this one prefix rule.
                url = (getCurrentUser().getResourceAddr() + "show/" + (String) getItem(position));
            } else {
                url = (String) getItem(position);
            }
        }
        ImageLoaderProxy.getInstance().load(holder.binding.photo, url, R.drawable.ic_placeholder_image_error);
    }

    public UserBean getCurrentUser() {
        // Reads the logged-in user stored under a fixed key. This needs spUtils to have been
        // assigned by bindItem.
        return spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, Action {
        ItemPhotoBinding binding;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            binding = ItemPhotoBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to an adapter item, so the click is
            // ignored.
            int position = getAdapterPosition();
            if (RecyclerView.NO_POSITION == position) {
                return;
            }

            if (getItem(position) != null) {
                String url;
                // Builds the same url as bindItem, so the preview opens the image the thumbnail
                // shows.
                if (((String) getItem(position)).contains(getCurrentUser().getInspectUploadPath()) ||
                        ((String) getItem(position)).contains(getCurrentUser().getSecurityPatrolPath()) ||
                        ((String) getItem(position)).contains(getCurrentUser().getMatterUploadPath())) {
                    url = getCurrentUser().getResourceAddr() + "show/" + (String) getItem(position);
                } else {
                    url = (String) getItem(position);
                }
                // 点击查看大图.
                Album.gallery(v.getContext())
                        .widget(CloudPlatformApp.createAlbumWidget(v.getContext(), R.string.preview))
                        .checkedList(Lists.newArrayList(url))
                        .checkable(false)
                        .start();
            }
        }


        @Override
        public void onAction(int requestCode, Object result) {
            // 浏览回来的图片集合.
            ArrayList<AlbumFile> parcelableItems = (ArrayList<AlbumFile>) result;
            handleResult(requestCode, parcelableItems);
        }


        public void handleResult(int requestCode, ArrayList<AlbumFile> selectResult) {
        }
    }


}
