/*
 * Fills one list row with an inspection summary of five label/value rows taken from the item, and
 * lets the status row open that plan's review history. onBindViewHolder stores the current item on
 * the holder and fills the rows. The holder's click handler later reads that item to route to the
 * review-progress screen inside the host fragment's activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.databinding.InspectionDetailBinding;
import com.mimetor.base.util.FragmentUtils;
import me.drakeet.multitype.ItemViewBinder;

public class InspectionDetailBinder extends ItemViewBinder<Inspection, InspectionDetailBinder.InspectionViewHolder> {

	/**
	 * Host fragment that status-row clicks use to reach its activity, and that is handed to the
	 * navigation helper; the constructor rejects null.
	 */
	private final Fragment fragment;


	public InspectionDetailBinder(Fragment fragment) {
		this.fragment = Preconditions.checkNotNull(fragment);
	}

	@Override protected InspectionViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup group) {

		View view = inflater.inflate(R.layout.item_inspection_detail, group, false);
		return new InspectionViewHolder(view);
	}

	@Override protected void onBindViewHolder(final InspectionViewHolder holder, final Inspection inspection) {

		// Holders are recycled, so the item is stored on every bind; the click handler reads this
		// field to get the plan code of the row actually shown.
		holder.inspection = inspection;

		// Rows 1, 2, 4 and 5 hide their indicator; row 3, the clickable status row, keeps whatever
		// the layout sets.
		holder.binding.horzNameValue1.indicator.setVisibility(View.GONE);
		holder.binding.horzNameValue1.nameText.setText(R.string.inspection_name);
		holder.binding.horzNameValue1.valueText.setText(inspection.getInspectionName());

		holder.binding.horzNameValue2.indicator.setVisibility(View.GONE);
		holder.binding.horzNameValue2.nameText.setText(R.string.plan_code);
		holder.binding.horzNameValue2.valueText.setText(inspection.getPlanCode());

		int statusText;
		holder.binding.horzNameValue3.nameText.setText(R.string.status);
		// Codes 2 to 7 each have their own label; any other value, such as 0, 1 or 8, falls to the
		// default and reads as pending feedback.
		switch (inspection.getStatus()) {

			case 2: statusText = R.string.to_be_reviewed; break; //待审核
			case 3: statusText = R.string.to_be_rectified; break; //待整改
			case 4: statusText = R.string.inspection_qualified; break; //检查合格
			case 5: statusText = R.string.inspection_unqualified; break; //检查不合格
			case 6: statusText = R.string.sampling_qualified; break; //复查合格
			case 7: statusText = R.string.sampling_unqualified; break; //复查不合格

			default: statusText = R.string.pending_feedback; break; //待反馈
		}
		holder.binding.horzNameValue3.valueText.setText(statusText);

		holder.binding.horzNameValue4.indicator.setVisibility(View.GONE);
		holder.binding.horzNameValue4.nameText.setText(R.string.inspection_broadband_service_station);
		holder.binding.horzNameValue4.valueText.setText(inspection.getWideserName());

		holder.binding.horzNameValue5.indicator.setVisibility(View.GONE);
		holder.binding.horzNameValue5.nameText.setText(R.string.end_date);
		holder.binding.horzNameValue5.valueText.setText(inspection.getEndTime());

	}

	class InspectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		Inspection inspection;
		InspectionDetailBinding binding;

		InspectionViewHolder(final View view) {
			super(view);

			binding = InspectionDetailBinding.bind(view);

			binding.horzNameValue3.getRoot().setOnClickListener(this);
		}


		@Override public void onClick(final View v) {

			// requireActivity throws if the fragment is detached, so a late click fails here.
			FragmentActivity activity = fragment.requireActivity();
			Fragment frag = (Fragment) Router.build("reviewProgressDetail")
				.with("KEY_STRING_EXTRA_PLAN_CODE", inspection.getPlanCode())
				.getFragment(activity);
			FragmentUtils.showFragment(activity, R.id.fl_container, frag, true, fragment, true, true);
		}
	}

}
