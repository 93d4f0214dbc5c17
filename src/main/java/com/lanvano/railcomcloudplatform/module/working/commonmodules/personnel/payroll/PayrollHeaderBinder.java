/*
 * Binds the monthly salary header row in a multitype RecyclerView list. It inflates
 * item_header_monthly_salary, wraps the view in a holder that keeps its data binding, and fills
 * the title and the net pay from a Payroll item.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemHeaderMonthlySalaryBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;

import me.drakeet.multitype.ItemViewBinder;

public class PayrollHeaderBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Because of these casts, this binder must be registered only for Payroll items and must
        // get holders it created itself.
        bindPayroll((HeaderViewHolder) viewHolder, (Payroll) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHeaderViewHolder(inflater, parent);
    }

    protected HeaderViewHolder createHeaderViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_header_monthly_salary, parent, false);
        return new HeaderViewHolder(view);
    }

    protected void bindPayroll(HeaderViewHolder holder, Payroll item) {
        holder.binding.tvTitle.setText(item.getTitleMsg());
        // Net pay is shown as String.valueOf of the raw value, with no number formatting.
        holder.binding.tvNetPayroll.setText(String.valueOf(item.getNetPayroll()));
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemHeaderMonthlySalaryBinding binding;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The binding is resolved once per holder, so later binds reuse the same view
            // references.
            binding = ItemHeaderMonthlySalaryBinding.bind(itemView);
        }
    }
}
