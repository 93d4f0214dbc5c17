package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.i;
import com.b.a.a.m;
import com.b.a.b.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.databinding.ItemRectificationBinding;

import java.util.List;

/**
 * Builds the same five term cards as InspectionTermsBinder, plus a line with the rectified time. A
 * change to the card order has to be made in both.
 */
public class RectificationBinder extends me.drakeet.multitype.e_2<InspectionTerms, RectificationBinder.RectificationViewHolder> {

	private Fragment fragment;

	public RectificationBinder(Fragment fragment) {
		this.fragment = i.a(fragment);
	}

	@Override protected RectificationViewHolder b(final LayoutInflater inflater, final ViewGroup group) {

		View view = inflater.inflate(R.layout.item_rectification, group, false);
		return new RectificationViewHolder(view);
	}

	@Override protected void a(final RectificationViewHolder holder, final InspectionTerms terms) {

		// Reset on every bind, since the holder's adapter is reused across records.
		holder.termAdapter.setPlanCode(terms.getPlanCode());

		String inspectTime = terms.getInspectTime();

		Context context = holder.itemView.getContext();

		// inspectTime is formatted into the rectified_time string, and a null value shows as
		// "null".
		holder.binding.rectifiedTimeText.setText(context.getString(R.string.rectified_time, inspectTime));

		List<InspectionTerm> termList = l.a();

		List<String> fireImageUrls = m.a(',').b(terms.getFireImgs());
		String fireRemark = terms.getFireRemark();
		termList.add(new InspectionTerm(R.string.fire_security, fireImageUrls, fireRemark));

		List<String> electricImageUrls = m.a(',').b(terms.getElectricImgs());
		String electricRemark = terms.getElectricRemark();
		termList.add(new InspectionTerm(R.string.electric_security, electricImageUrls, electricRemark));

		List<String> guardImageUrls = m.a(',').b(terms.getGuardImgs());
		String guardRemark = terms.getGuardRemark();
		termList.add(new InspectionTerm(R.string.guard_security,  guardImageUrls, guardRemark));

		List<String> otherImageUrls = m.a(',').b(terms.getOtherImgs());
		String otherRemark = terms.getOtherRemark();
		termList.add(new InspectionTerm(R.string.other_security,  otherImageUrls, otherRemark));

		List<String> checkImageUrls = m.a(',').b(terms.getCheckImgs());
		String checkRemark = terms.getCheckRemark();
		termList.add(new InspectionTerm(R.string.checklist,  checkImageUrls, checkRemark));

		holder.termAdapter.updateItems(termList);
	}

	class RectificationViewHolder extends RecyclerView.v {

		ItemRectificationBinding binding;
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

			// Created once per holder and refilled on each bind.
			termAdapter = new TermImageAdapter(fragment);
			binding.horizontalList.setAdapter(termAdapter);
		}

	}

}
