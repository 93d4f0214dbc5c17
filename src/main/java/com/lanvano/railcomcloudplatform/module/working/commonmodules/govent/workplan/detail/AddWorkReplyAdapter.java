/*
 * Edits one work reply in a multi-type list. A binder inflates a holder whose two text fields
 * write into the bound WorkReply's content, and whose horizontal photo strip begins with an
 * add-photo tile. Binding must set the holder's reply before filling the fields, because setting
 * text fires the watchers that write back into that reply. Tapping the add tile opens a
 * multiple-choice album picker with the last selection already checked; its result comes back to
 * the holder, which rebuilds both reply.photos and the strip. Tapping a photo previews it, and a
 * confirmed long press removes it from the reply and from the strip.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemPhotoBinding;
import com.lanvano.railcomcloudplatform.databinding.ReplyPlanBinding;
import com.lanvano.railcomcloudplatform.data.model.FileResource;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 工作回复适配器
 *
 */
public class AddWorkReplyAdapter extends ItemViewBinder {

    /**
     * {@link WorkReply}
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindReply((ReplyEditHolder) holder, (WorkReply) item);
    }

    /**
     * {@link WorkReply}
     */
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    /**
     * Inflates item_add_work_reply with the parent for layout params but unattached, as
     * RecyclerView requires; the holder casts the binding to ReplyPlanBinding.
     */
    protected ReplyEditHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_add_work_reply, parent, false);
        return new ReplyEditHolder(binding);
    }

    /**
     * Resets a recycled holder to the given reply: the strip contents, the album selection and
     * both text fields are rebuilt from the reply, so nothing from the previously bound reply
     * remains.
     */
    protected void bindReply(ReplyEditHolder holder, WorkReply reply) {
        // Must be set first: the setText calls below fire both text watchers, and they have to
        // write into this reply, not the one the holder showed before.
        holder.reply = reply;

        // photos:
        holder.photoAdapter.clearItems();
        // Index 0 always holds a FileResource built with a null path; the click handlers treat an
        // item whose show path is null as the add-photo tile, so real photos start at index 1.
        holder.photoAdapter.addItem(new FileResource(null), 0);
        // Rebuilt as album files so the picker opens with the reply's existing photos already
        // checked; null photos are skipped here, though they still go into the strip.
        holder.selectedFiles = new ArrayList<>();
        if((reply.photos != null) && (!reply.photos.isEmpty())){
            holder.photoAdapter.addItems(reply.photos);
            for (FileResource photo : reply.photos) {
                if (photo == null) {
                    continue;
                }
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(photo.getShowFilePath());
                holder.selectedFiles.add(albumFile);
            }
        }

        // Both fields show and edit the same content string, so whichever field changes last
        // decides reply.content.
        holder.binding.etReplyTopic.setText(reply.content);

        holder.binding.etWorkPlan.setText(reply.content);
    }

    /**
     * One holder per reply row. It is also the watcher for etWorkPlan and the album result
     * callback, so picked images return to the holder that opened the picker.
     */
    class ReplyEditHolder extends RecyclerView.ViewHolder implements TextWatcher, Action<ArrayList<AlbumFile>> {

        /**
         * databiding
         **/
        ReplyPlanBinding binding;

        /**
         * files last chosen in the album, passed back to it as the checked list
         */
        ArrayList<AlbumFile> selectedFiles;

        /**
         * Created once per holder in the constructor and reused across binds; it keeps a back
         * reference to this holder to reach reply and selectedFiles.
         */
        PhotoAdapter photoAdapter;

        /**
         * {@link #bindReply(ReplyEditHolder, WorkReply)}
         */
        WorkReply reply;

        ReplyEditHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ReplyPlanBinding) binding;

            // Must run before any bind, because bindReply clears and refills photoAdapter.
            setupPhotoList();

            // #watch text changes:
            this.binding.etWorkPlan.addTextChangedListener(this);

            this.binding.etReplyTopic.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    reply.content = s.toString();
                }
            });
        }

        /**
         * Lays the photos out in one horizontal row, in list order, with the add tile first.
         */
        private void setupPhotoList(){
            Context context = itemView.getContext();
            binding.rvPhoto.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            photoAdapter = new PhotoAdapter(this);
            binding.rvPhoto.setAdapter(photoAdapter);
        }

        @Override
        public void afterTextChanged(Editable s) {
            reply.content = s.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        /**
         * Replaces the whole selection rather than appending to it: the picker was started with
         * the old selection checked, so its result is the full new set. Example: picking three
         * images gives a reply.photos of size three and a strip of four items, counting the add
         * tile. A null album file maps to a null entry.
         */
        public void applyAlbumFiles(int requestCode, ArrayList<AlbumFile> result) {
            selectedFiles = result;

            // Guava's Lists.transform returns a lazy view, so each read of reply.photos maps the
            // album files again.
            List<FileResource> photos = Lists.transform(result, new Function<AlbumFile, FileResource>() {
                @Override
                public FileResource apply(AlbumFile albumFile) {
                    if(null == albumFile) {
                        return null;
                    }

                    String absPath = albumFile.getPath();
                    return new FileResource(absPath);
                }
            });

            reply.photos = photos;
            // Copied into a new list so that the add tile can be inserted at index 0 without
            // touching reply.photos.
            List<FileResource> photoListItems = Lists.newArrayList(photos);
            photoListItems.add(0, new FileResource(null));
            photoAdapter.updateItems(photoListItems);
        }

        @Override
        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
            applyAlbumFiles(requestCode, result);
        }
    }

    /**
     * Editable photo strip tied to one ReplyEditHolder. A tap opens the picker or a preview, and a
     * long press offers deletion.
     */
    class PhotoAdapter extends BaseRecyclerAdapter {

        /**
         * @see #bindPhoto(PhotoViewHolder, int)
         */
        @SuppressWarnings("WeakerAccess")
        class PhotoViewHolder extends RecyclerView.ViewHolder implements DialogInterface.OnClickListener, View.OnClickListener, View.OnLongClickListener {
            ItemPhotoBinding binding;

            public PhotoViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());

                this.binding = (ItemPhotoBinding) binding;

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public boolean onLongClick(View v) {
                // NO_POSITION (-1) means the holder is not tied to an adapter item right now, for
                // example during a pending removal, so there is nothing to act on.
                int position = getAdapterPosition();
                if(-1 == position) {
                    return false;
                }

                FileResource photo = (FileResource) getItem(position);
                // The add tile cannot be deleted; returning false leaves the long press
                // unconsumed.
                if(null == photo.getShowFilePath()) {
                    return false;
                }

                // ask before removing the photo
                new AlertDialog.Builder(itemView.getContext())
                        .setMessage(R.string.prompt_del_img)
                        .setPositiveButton(R.string.confirm, this)
                        .show();

                return true;
            }

            @Override
            public void onClick(View view) {
                /*1.get position*/
                int position = getAdapterPosition();
                if(-1 == position) {
                    return;
                }

                /*2.get photo path*/
                FileResource item = (FileResource) getItem(position);
                // A null path marks the add tile placed by bindReply and applyAlbumFiles.
                String previewPath = item.getShowFilePath();

                /*3.pick photos, or preview the chosen one*/
                if(previewPath == null){
                    /*add-photo item: pick from album*/
                    Album.image(itemView.getContext())
                            .multipleChoice()
                            .widget(CloudPlatformApp.createAlbumWidget(itemView.getContext(), R.string.sel_img))
                            .columnCount(4)
                            .camera(true)
                            .afterFilterVisibility(true)
                            .checkedList(replyHolder.selectedFiles)
                            .onResult(replyHolder)
                            .start();
                } else {
                    /*photo preview path:*/
                    Album.gallery(view.getContext())
                            .widget(CloudPlatformApp.createAlbumWidget(view.getContext(), R.string.preview))
                            .checkedList(Lists.newArrayList(new String[] {previewPath}))
                            .checkable(false)
                            .start();
                }

            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button acts; the dialog sets no other button.
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    // The position is read again at confirm time because the list may have changed
                    // while the dialog was open.
                    int position = getAdapterPosition();
                    if(-1 == position){
                        return;
                    }

                    FileResource item = (FileResource) getItem(position);
                    // The photo leaves reply.photos by equality and the strip by position; the
                    // strip position counts the add tile at index 0, so it is one more than the
                    // photo's index in reply.photos.
                    replyHolder.reply.photos.remove(item);
                    removeItem(position);
                }
            }
        }

        ReplyEditHolder replyHolder;

        PhotoAdapter(ReplyEditHolder replyHolder) {
            this.replyHolder = replyHolder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPhotoHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPhoto((PhotoViewHolder) holder, position);
        }

        public PhotoViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_photo, parent, false);
            return new PhotoViewHolder(binding);
        }

        public void bindPhoto(PhotoViewHolder holder, int position) {
            FileResource item = (FileResource) getItem(position);
            String url = item.getShowFilePath();

            // The add tile has a null url; ic_add_photo is passed as the placeholder and
            // ic_placeholder_image_error for failed loads.
            ImageLoaderProxy.getInstance().load(holder.binding.ivPhoto, url, /*default placeholder*/R.drawable.ic_add_photo,/*default image on error*/R.drawable.ic_placeholder_image_error);
        }
    }
}
