/*
 * Shows a read-only horizontal strip of photos. Each item loads the image at its FileResource's
 * show path, and a tap opens that single image in the album gallery as a preview, with checking
 * turned off. The strip offers no way to add or remove items, so its contents come only from the
 * items its owner sets.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemPhotoBinding;
import com.lanvano.railcomcloudplatform.data.model.FileResource;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.yanzhenjie.album.Album;

public class PhotoStripAdapter extends BaseRecyclerAdapter {

    /**
     * @see #bindPhoto(PhotoStripHolder, int)
     */
    @SuppressWarnings("WeakerAccess")
    public class PhotoStripHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemPhotoBinding binding;

        public PhotoStripHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = (ItemPhotoBinding) binding;

            // The whole item view is the tap target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            /*1.get position*/
            int position = getAdapterPosition();
            // -1 is NO_POSITION; a tap on a holder that is being removed or is not bound is
            // ignored.
            if(-1 == position) {
                return;
            }

            /*2.get photo path*/
            FileResource item = (FileResource) getItem(position);
            // Passed as the gallery's only checked entry, so the preview opens on this one image.
            String previewPath = item.getShowFilePath();

            /*3.open photo in Gallery*/
            Album.gallery(view.getContext())
                    .widget(CloudPlatformApp.createAlbumWidget(view.getContext(), R.string.preview))
                    .checkedList(Lists.newArrayList(new String[] {previewPath}))
                    .checkable(false)
                    .start();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoStripHolder) holder, position);
    }

    /**
     * Inflates item_photo, the same item layout that the editable strip in the reply editor uses.
     */
    public PhotoStripHolder createPhotoHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_photo, parent, false);
        return new PhotoStripHolder(binding);
    }

    public void bindPhoto(PhotoStripHolder holder, int position) {
        FileResource item = (FileResource) getItem(position);
        String url = item.getShowFilePath();

        // Unlike the editable strip, no placeholder drawable is passed here, only the image shown
        // when loading fails.
        ImageLoaderProxy.getInstance().load(holder.binding.ivPhoto, url,/*default image on error*/R.drawable.ic_placeholder_image_error);
    }
}
