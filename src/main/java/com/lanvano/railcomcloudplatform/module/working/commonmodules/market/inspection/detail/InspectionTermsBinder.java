/*
 * Fills one row with an inspection's five checked areas, each shown as a card in a nested
 * horizontal list. On bind, each area's comma-separated image string is split into URLs and paired
 * with its label and remark. The five resulting terms then replace the contents of the holder's
 * nested adapter. Each holder creates its nested adapter once, when the holder itself is created.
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
import com.lanvano.railcomcloudplatform.databinding.InspectionTermsBinding;

import java.util.List;
import me.drakeet.multitype.ItemViewBinder;
import timber.log.Timber;

public class InspectionTermsBinder extends ItemViewBinder<InspectionTerms, InspectionTermsBinder.TermsViewHolder> {

	/**
	 * Host fragment handed to every nested TermImageAdapter so its card clicks can navigate; the
	 * constructor rejects null.
	 */
	private Fragment fragment;

	public InspectionTermsBinder(Fragment fragment) {
		this.fragment = Preconditions.checkNotNull(fragment);
	}

	@Override protected TermsViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup group) {

		View view = inflater.inflate(R.layout.item_inspection_terms, group, false);
		return new TermsViewHolder(view);
	}

	@Override protected void onBindViewHolder(final TermsViewHolder holder, final InspectionTerms terms) {
		Timber.tag("dev").d("inspectUserCode: %s", terms.getUserCode());

		// Set again on every bind because holders are recycled; a stale value would send taps on
		// the nested cards to another plan.
		holder.termAdapter.setPlanCode(terms.getPlanCode());

		List<InspectionTerm> termList = Lists.newArrayList();

		// Splitter keeps each comma-separated piece, so "a.jpg,b.jpg" gives two URLs. The getter
		// must not return null, since splitToList rejects it.
		List<String> fireImageUrls = Splitter.on(',').splitToList(terms.getFireImgs());
		String fireRemark = terms.getFireRemark();
		// Terms are added in a fixed order (fire, electric, guard, other, then checklist), and the
		// nested list shows them in that order.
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

	class TermsViewHolder extends RecyclerView.ViewHolder {

		InspectionTermsBinding binding;
		/**
		 * Created once in the constructor and reused for every item this holder shows.
		 */
		TermImageAdapter termAdapter;

		TermsViewHolder(final View view) {
			super(view);

			binding = InspectionTermsBinding.bind(view);

			initRecyclerView();
		}

		private void initRecyclerView() {
			Context context = itemView.getContext();
			binding.horizontalList.setLayoutManager(
				new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
					false));

			// The nested adapter can use the outer binder's fragment because this holder is an
			// inner class.
			termAdapter = new TermImageAdapter(fragment);
			binding.horizontalList.setAdapter(termAdapter);
		}

	}

}
