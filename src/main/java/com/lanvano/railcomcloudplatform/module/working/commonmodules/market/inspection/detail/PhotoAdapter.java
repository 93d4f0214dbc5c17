/*
 * Backs a photo grid whose items are image paths, with a null item acting as the add-photo slot.
 * Tapping the slot opens a multi-select album picker, tapping a photo previews it, and
 * long-pressing a photo asks whether to delete it. Picks and deletions change the adapter's items
 * and are reported to the optional action set through setResultAction.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemPhotoBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.image.ImageLoaderProxy;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
	public class PhotoViewHolder extends RecyclerView.ViewHolder
									 implements View.OnClickListener, View.OnLongClickListener,
										 Action<ArrayList<AlbumFile>>, DialogInterface.OnClickListener {
		// region 视图绑定
		ItemPhotoBinding binding;
		// endregion

		// region 业务
		ArrayList<AlbumFile> selectedFiles;
		// endregion

		public PhotoViewHolder(final View view) {
			super(view);

			binding = ItemPhotoBinding.bind(view);

			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
		}

		@Override public void onClick(final View view) {

			final int position = getAdapterPosition();
			// NO_POSITION means the holder is no longer tied to an adapter row, so the tap is
			// dropped.
			if (RecyclerView.NO_POSITION == position) {
				return;
			}

			String item = getItem(position);
			if (item == null) {

				Album.image(PhotoAdapter.this.getContext())
					.multipleChoice()
					.widget(CloudPlatformApp.createAlbumWidget(getContext(), R.string.sel_img))
					.camera(true)
					.columnCount(4)
					.checkedList(selectedFiles)
					.afterFilterVisibility(true)
					.onResult(this)
					.start();

			} else {

				Album.gallery(view.getContext())
					.widget(CloudPlatformApp.createAlbumWidget(view.getContext(), R.string.preview))
					.checkedList(Lists.newArrayList(item))
					.checkable(false)
					.start();
			}
		}

		// region 回调
		@Override public void onAction(int requestCode, final ArrayList<AlbumFile> result) {
			onSelectionResult(requestCode, result);
		}

		public void onSelectionResult(int requestCode, final ArrayList<AlbumFile> result) {

			selectedFiles = result;

			// Each file maps to its path and a null file to a null path; the copy is needed
			// because Lists.transform returns a view that cannot be added to.
			List<String> imgList = Lists.newArrayList(Lists.transform(result, new Function<AlbumFile, String>() {
				@Override public String apply(AlbumFile file) {
					return file == null ? null : file.getPath();
				}
			}));

			// The listener gets only the picked paths, since the add-photo slot is inserted after
			// this call.
			if (PhotoAdapter.this.resultAction != null) {
				PhotoAdapter.this.resultAction.onAction(requestCode, imgList);
			}

			// the leading null item is the "add photo" slot
			imgList.add(0, null);

			// The new list replaces all items. For example, picking three files gives four items:
			// the null slot first, then the three paths.
			updateItems(imgList);
		}


		@Override public boolean onLongClick(final View v) {

			final int position = getAdapterPosition();
			if (RecyclerView.NO_POSITION == position) {
				return false;
			}

			// The add-photo slot cannot be deleted, and returning false leaves the long press
			// unconsumed.
			if (getItem(position) == null) {
				return false;
			}

			new AlertDialog.Builder(getContext())
				.setMessage(R.string.prompt_del_img)
				.setPositiveButton(R.string.confirm, this)
				.show();

			return true;
		}

		@Override public void onClick(final DialogInterface dialog, final int which) {

			if (which != DialogInterface.BUTTON_POSITIVE){
				return;
			}

			final int position = getAdapterPosition();
			if (RecyclerView.NO_POSITION == position) {
				return;
			}

			// The position is read again at confirm time, since rows may have moved after the long
			// press.
			PhotoAdapter.this.removeItem(position);

			List<String> items = PhotoAdapter.this.getItems();

			if (resultAction != null) {
				// The reported list is the adapter's items after removal, still led by the null
				// slot, with request code 0.
				resultAction.onAction(0, items);
			}
		}
		// endregion
	}

	/**
	 * Optional listener for path changes; when it is null, picks and deletions are not reported.
	 */
	private Action<List<String>> resultAction;

	@Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		bindItemViewHolder((PhotoViewHolder) holder, position);
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup group, final int position) {
		return createItemViewHolder(group, position);
	}

	public PhotoViewHolder createItemViewHolder(final ViewGroup group, final int position) {

		View view = getInflater().inflate(R.layout.item_photo, group, false);
		return new PhotoViewHolder(view);
	}

	public void bindItemViewHolder(final PhotoViewHolder holder, final int position) {

		String photoUrl = getItem(position);
		ImageLoaderProxy.getInstance().load(holder.binding.photoImage, photoUrl, R.drawable.ic_add_photo,
			R.drawable.ic_placeholder_image_error);
	}

	public PhotoAdapter setResultAction(Action<List<String>> action) {
		this.resultAction  = action;
		return this;
	}
}
