/*
 * Shows one image for each string item: the item is loaded as an image path when it is non-empty,
 * and an add-photo icon is shown otherwise. Tapping any image opens the Album single-choice picker
 * with the camera enabled and four columns. The binder itself is the picker's result Action.
 * onAction passes the files to handleSelectedFiles, which stores them, maps each one to its path
 * and hands both lists to the PictureSelectListener.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterialPictureBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PictureBinder extends ItemViewBinder<String, PictureBinder.PictureViewHolder> implements Action<ArrayList<AlbumFile>> {
    /**
     * Replaced by each picker result and then passed to the listener along with the paths.
     */
    private ArrayList<AlbumFile> selectedFiles;


    @NonNull
    @Override
    protected PictureViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material_picture, parent, false);
        return new PictureViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull PictureViewHolder holder, @NonNull String item) {
        Context context = holder.itemView.getContext();
        if (ValidationUtils.isNotEmpty(item)) {
            Glide.with(context).load(item).into(holder.binding.ivPicture);

        } else {
            Glide.with(context).load(R.drawable.ic_add_photo).into(holder.binding.ivPicture);
        }
        // The tapped item's position is not passed on, so a tap on a picture and a tap on the add
        // icon lead to the same result handling.
        holder.binding.ivPicture.setOnClickListener(v -> Album.image(context)
                .singleChoice()
                .widget(CloudPlatformApp.createAlbumWidget(context, R.string.sel_img))
                .camera(true)
                .columnCount(4)
                .afterFilterVisibility(true)
                .onResult(this)
                .start());
    }


    @Override
    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
        handleSelectedFiles(requestCode, result);
    }

    public void handleSelectedFiles(int requestCode, ArrayList<AlbumFile> selectedFiles) {
        this.selectedFiles = selectedFiles;
        // Lists.transform returns a lazy view, and copying it into a new list runs the mapping
        // once. A null file gives a null path, so both lists keep the same size and order, e.g.
        // three files give three paths.
        final List<String> pictures = Lists.newArrayList(Lists.transform(selectedFiles, new Function<AlbumFile, String>() {
            @Override
            public String apply(AlbumFile albumFile) {
                if (albumFile == null) {
                    return null;
                }
                return albumFile.getPath();
            }
        }));
        notifyListener(pictures);
    }

    private void notifyListener(List<String> paths) {
        // With no listener the selection is still stored, but no callback is made.
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onPicturesChanged(selectedFiles, paths);
        }
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        ItemMaterialPictureBinding binding;

        PictureViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMaterialPictureBinding) binding;
        }
    }

    /**
     * The starting selection is kept until the first picker result replaces it.
     */
    public PictureBinder(ArrayList<AlbumFile> selectedFiles, PictureSelectListener listener) {
        this.selectedFiles = selectedFiles;
        this.listener = listener;
    }

    public interface PictureSelectListener {
        void onPicturesChanged(ArrayList<AlbumFile> f, List<String> p);
    }

    private PictureSelectListener listener;

}
