/*
 * Shows inspection terms as horizontal cards, each with its label, first image and image count.
 * Tapping any card opens the routed inspection-view screen with the whole term list and the plan
 * code. Before navigating, it notifies the base adapter's item click listener if one is set.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.databinding.ItemHorzInspectionTermBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.image.ImageLoaderProxy;
import com.mimetor.base.util.FragmentUtils;

public class TermImageAdapter extends BaseRecyclerAdapter<InspectionTerm, RecyclerView.ViewHolder> {

	// region 输入
	private String planCode;
	// endregion

	public class TermImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		ItemHorzInspectionTermBinding binding;

		public TermImageViewHolder(final View view) {
			super(view);

			binding = ItemHorzInspectionTermBinding.bind(view);
			view.setOnClickListener(this);
		}

		@Override public void onClick(final View v) {

			// Navigation runs on every tap, except when a listener is set and the holder has no
			// adapter position.
			if (itemClickListener != null) {

				final int position = getAdapterPosition();
				if (RecyclerView.NO_POSITION == position) {
					return;
				}

				InspectionTerm term = getItem(position);
				itemClickListener.onItemClick(itemView, position, term);
			}

			// The whole list is sent, not only the tapped term, together with the plan code, which
			// is null until setPlanCode is called.
			Fragment viewInspectionFrag = (Fragment) Router.build("viewInspection")
				.with("KEY_PARCELABLE_LIST_EXTRA_INSPECTION_TERM", getItems())
				.with("KEY_STRING_EXTRA_PLAN_CODE", planCode)
				.getFragment(fragment);

			FragmentUtils.showFragment(fragment.requireActivity(), R.id.fl_container, viewInspectionFrag, true, fragment, true, true);
		}

	}

	private Fragment fragment;

	public TermImageAdapter(Fragment fragment) {
		this.fragment = Preconditions.checkNotNull(fragment);
	}

	/**
	 * Returns this so calls can be chained; both binders call it on every bind.
	 */
	public TermImageAdapter setPlanCode(String planCode) {

		this.planCode = planCode;
		return this;
	}

	@Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		bindItemViewHolder((TermImageViewHolder) holder, position);
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup group, final int position) {
		return createItemViewHolder(group, position);
	}

	public TermImageViewHolder createItemViewHolder(final ViewGroup group, final int position) {

		View view = getInflater().inflate(R.layout.item_horz_inspection_term, group, false);
		return new TermImageViewHolder(view);
	}

	public void bindItemViewHolder(final TermImageViewHolder holder, final int position) {

		InspectionTerm term = getItem(position);
		holder.binding.nameText.setText(term.getName());

		// Only the first URL is shown, so the list must have at least one entry; splitting a
		// non-null string always gives one.
		String imageUrl = term.getImgList().get(0);
		ImageLoaderProxy.getInstance().load(holder.binding.termImage, imageUrl, R.drawable.ic_add_photo,
			R.drawable.ic_placeholder_image_error);

		// The count is the number of URLs, so "a.jpg,b.jpg" shows 2.
		String imageCountText = getContext().getString(R.string.img_count, term.getImgList().size());
		holder.binding.imageCountText.setText(imageCountText);

	}

}
