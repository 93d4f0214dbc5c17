/*
 * Shows a grid of photo paths in which a null item stands for the add-photo slot. Tapping the null
 * slot opens the Album picker in multiple-choice mode. The picked files replace all items, the
 * null slot is put back at index 0, and the callback gets the new path list. Tapping a photo opens
 * a preview, and a long press asks for confirmation before removing the photo and reporting the
 * remaining paths. Server paths are turned into display URLs using the logged-in user read from
 * the cache.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemPhotoBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.util.StorageUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseRecyclerAdapter {
    /**
     * Told the current paths after each pick or removal; the request code is the picker's after a
     * pick and 0 after a removal.
     */
    private Action<List<String>> callback;
    /**
     * Assigned in bindPhoto. getLoggedInUser reads from it, so it stays unset until the first row
     * has been bound.
     */
    private CacheDoubleUtils cacheUtils;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PictureAdapter.PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    public PictureAdapter.PhotoViewHolder createPhotoViewHolder(
            ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_photo, parent, false);
        return new PictureAdapter.PhotoViewHolder(view);
    }

    public void bindPhoto(final PictureAdapter.PhotoViewHolder holder, int position) {
        // 把缓存的 cacheKey 指向 用户信息
        CacheDiskUtils cacheKey = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(getContext(), "obj"));
        cacheUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheKey);

        holder.binding.ivPhoto.setPadding(0,0,5,0);
        String path = null;
        if (getItem(position) != null) {
            // An item that contains any of the user's inspection, security patrol or matter upload
            // paths is treated as a server path and becomes resourceAddr + "show/" + item.
            // Anything else, such as a local file from the picker, is used as it is, and a null
            // item skips the check and stays null.
            if (((String) getItem(position)).contains(getLoggedInUser().getInspectUploadPath()) || ((String) getItem(position)).contains(getLoggedInUser().getSecurityPatrolPath()) || ((String) getItem(position)).contains(getLoggedInUser().getMatterUploadPath()) ) {
                path = getLoggedInUser().getResourceAddr() + "show/" + (String) getItem(position);
            }else {
                path = (String) getItem(position);
            }

        }else {
            path = (String) getItem(position);
        }
        // The add-photo drawable is passed as the placeholder, and the error drawable is passed
        // for failed loads.
        ImageLoaderProxy.getInstance().load(holder.binding.ivPhoto, path,  R.drawable.ic_add_photo, R.drawable.ic_placeholder_image_error);

    }

    public PictureAdapter setCallback(Action<List<String>> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Copies the items without the nulls, which drops the add slot: items [null, a, b] give [a,
     * b].
     */
    public List<String> getPaths() {
        List<String> rawDatas = getItems();
        List<String> paths = new ArrayList<>();
        for (int i = 0, length = rawDatas.size(); i < length; i++) {
            if (rawDatas.get(i) != null) {
                paths.add(rawDatas.get(i));
            }
        }
        return paths;
    }

    public UserBean getLoggedInUser() {
        // Reads the UserBean stored under this key, through the cacheUtils that bindPhoto assigns.
        return cacheUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);

    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder
            implements DialogInterface.OnClickListener, View.OnClickListener, View.OnLongClickListener, Action<ArrayList<AlbumFile>> {
        /**
         * The last picker result for this holder; it is passed back as checkedList, so reopening
         * the picker from the same holder shows the earlier choice ticked.
         */
        ArrayList<AlbumFile> albumFiles;
        ItemPhotoBinding binding;

        @Override
        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
            handleResult(requestCode, result);
        }

        public PhotoViewHolder(View itemView) {
            super(itemView);
            binding = ItemPhotoBinding.bind(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (-1 == position) { // No selection, not refreshed. May be being animated.
                return;
            }
            // 添加图片
            if (getItem(position) == null) {
                // The picker is multiple choice with camera and 4 columns, and its result comes
                // back through onAction on this holder.
                Album.image(getContext())
                        .multipleChoice()
                        .widget(CloudPlatformApp.createAlbumWidget(getContext(), R.string.sel_img))
                        .camera(true)
                        .columnCount(4)
                        .checkedList(albumFiles)
                        .afterFilterVisibility( true)
                        .onResult(this)
                        .start();
            } else {
                String path = null;
                // Applies the same server-path rule as bindPhoto, so the preview opens the display
                // URL.
                if (((String) getItem(position)).contains(getLoggedInUser().getInspectUploadPath()) || ((String) getItem(position)).contains(getLoggedInUser().getSecurityPatrolPath()) || ((String) getItem(position)).contains(getLoggedInUser().getMatterUploadPath()) ) {
                    path = getLoggedInUser().getResourceAddr() + "show/" + (String) getItem(position);
                }else {
                    path = (String) getItem(position);
                }
                Album.gallery(view.getContext())
                        .widget(CloudPlatformApp.createAlbumWidget(view.getContext(), R.string.preview))
                        .checkedList(Lists.newArrayList(path))
                        .checkable(false)
                        .start();
            }

        }

        /**
         * The new pick replaces the whole item list; nothing is appended to the old items.
         */
        public void handleResult(int requestCode, ArrayList<AlbumFile> result) {
            albumFiles = result;
            // Lists.transform returns a view that cannot grow, so it is copied into an ArrayList
            // to allow the insert below; null files map to null paths.
            List<String> paths = Lists.newArrayList(Lists.transform(result, new Function<AlbumFile, String>() {
                @Override
                public String apply(AlbumFile albumFile) {
                    return albumFile == null ? null : albumFile.getPath();
                }
            }));
            // The callback runs before the null slot is added, so at that moment it sees only the
            // picked paths. It gets the same list object, which is then changed and passed to
            // updateItems.
            if (callback != null) {
                callback.onAction(requestCode, paths);
            }
            paths.add(0, null);
            updateItems(paths);
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (-1 == position) { // No selection, not refreshed. May be being animated.
                return false;
            }
            // //移除图片
            if (getItem(position) == null) {
                // The add slot cannot be removed; returning false leaves the long press
                // unconsumed.
                return false;
            } else {
                // This holder is the dialog's button listener, so the removal happens in
                // onClick(DialogInterface, int).
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.prompt_del_img)
                        .setPositiveButton(R.string.confirm, this)
                        .show();

            }

            return true;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // The position is read again on confirm because the list may have changed while the
            // dialog was open.
            if (i == DialogInterface.BUTTON_POSITIVE) {
                int position = getAdapterPosition();
                if (-1 == position) { // No selection, not refreshed. May be being animated.
                    return;
                }
                removeItem(position);
                // getPaths drops the null add slot. The request
                // code is 0 here.
                List<String> paths = getPaths();
                if (callback != null) {
                    callback.onAction(0, paths);
                }
            }
        }
    }
}
