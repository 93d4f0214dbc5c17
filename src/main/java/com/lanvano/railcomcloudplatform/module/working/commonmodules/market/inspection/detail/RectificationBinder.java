/*
 * Fills one row of a rectification record: a line with its inspect time, then a nested horizontal
 * list of five checked areas built from comma-separated image strings and remarks. Each holder
 * makes its nested adapter once. Every bind then sets the plan code and replaces that adapter's
 * five terms.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.databinding.ItemRectificationBinding;

import java.util.List;
import me.drakeet.multitype.ItemViewBinder;

public class RectificationBinder extends ItemViewBinder<InspectionTerms, RectificationBinder.RectificationViewHolder> {

	/**
	 * Host fragment passed to each nested adapter so its card clicks can navigate; the constructor
	 * rejects null.
	 */
	private Fragment fragment;

	public RectificationBinder(Fragment fragment) {
		this.fragment = Preconditions.checkNotNull(fragment);
	}

	@Override protected RectificationViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup group) {

		View view = inflater.inflate(R.layout.item_rectification, group, false);
		return new RectificationViewHolder(view);
	}

	@Override protected void onBindViewHolder(final RectificationViewHolder holder, final InspectionTerms terms) {

		// Reset on every bind because holders are recycled between records.
		holder.termAdapter.setPlanCode(terms.getPlanCode());

		String inspectTime = terms.getInspectTime();

		Context context = holder.itemView.getContext();

		// The inspect time is passed as the format argument of the rectified_time string resource.
		holder.binding.rectifiedTimeText.setText(context.getString(R.string.rectified_time, inspectTime));

		List<InspectionTerm> termList = Lists.newArrayList();

		// Each image string is split on commas, so "a.jpg,b.jpg" yields two URLs; the getter must
		// not return null, since splitToList rejects it.
		List<String> fireImageUrls = Splitter.on(',').splitToList(terms.getFireImgs());
		String fireRemark = terms.getFireRemark();
		// The five terms always go in the same order: fire, electric, guard, other, checklist.
		termList.add(new InspectionTerm(R.string.fire_security, fireImageUrls, fireRemark));

		List<String> electricImageUrls = Splitter.on(',').splitToList(terms.getElectricImgs());
		String electricRemark = terms.getElectricRemark();
		termList.add(new InspectionTerm(R.string.electric_security, electricImageUrls, electricRemark));

		List<String> guardImageUrls = Splitter.on(',').splitToList(terms.getGuardImgs());
		String guardRemark = terms.getGuardRemark();
		termList.add(new InspectionTerm(R.string.guard_security,  guardImageUrls, guardRemark));

		List<String> otherImageUrls = Splitter.on(',').splitToList(terms.getOtherImgs());
		String otherRemark = terms.getOtherRemark();
		termList.add(new InspectionTerm(R.string.other_security,  otherImageUrls, otherRemark));

		List<String> checkImageUrls = Splitter.on(',').splitToList(terms.getCheckImgs());
		String checkRemark = terms.getCheckRemark();
		termList.add(new InspectionTerm(R.string.checklist,  checkImageUrls, checkRemark));

		holder.termAdapter.updateItems(termList);
	}

	class RectificationViewHolder extends RecyclerView.ViewHolder {

		ItemRectificationBinding binding;
		/**
		 * Made once per holder and reused across binds; it needs the outer binder's fragment,
		 * which this inner class can reach.
		 */
		TermImageAdapter termAdapter;

		RectificationViewHolder(final View view) {
			super(view);

			binding = ItemRectificationBinding.bind(view);

			initRecyclerView();
		}

		private void initRecyclerView() {
			Context context = itemView.getContext();
			binding.horizontalList.setLayoutManager(
				new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
					false));

			termAdapter = new TermImageAdapter(fragment);
			binding.horizontalList.setAdapter(termAdapter);
		}

	}

}
