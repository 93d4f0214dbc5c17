/*
 * Binds one salary line item as a name and value row in a multitype RecyclerView list, reusing the
 * horizontal name-value row layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.HorzSpreadNameValueBinding;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;

import me.drakeet.multitype.ItemViewBinder;

public class SalaryDetailBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Because of these casts, the binder must be registered only for SalaryDetail items and
        // must get holders it created itself.
        bindDetail((SalaryDetailBinder.DetailViewHolder) viewHolder, (SalaryDetail) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createDetailViewHolder(inflater, parent);
    }

    protected DetailViewHolder createDetailViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.include_horz_spread_name_value, parent, false);
        return new DetailViewHolder(view);
    }

    protected void bindDetail(
            DetailViewHolder holder, SalaryDetail item) {
        // The row layout includes a right arrow. It is hidden on every bind so that recycled rows
        // stay consistent.
        holder.binding.ivRightArrow.setVisibility(View.GONE);
        holder.binding.tvName.setText(item.getName());
        // The value column shows the item's wage as returned by getWage.
        holder.binding.tvValue.setText(item.getWage());
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        HorzSpreadNameValueBinding binding;

        DetailViewHolder(View itemView) {
            super(itemView);
            // The binding is resolved once in the constructor and reused on every later bind.
            binding = HorzSpreadNameValueBinding.bind(itemView);
        }
    }
}
