/*
 * Renders a row per CheckClassRes with two numeric settings, serious lateness and absenteeism,
 * each chosen from a single-wheel picker. The constructor builds the shared option list once.
 * onBindViewHolder shows any non-empty current values and wires both containers to
 * showOptionPicker, whose callback writes the chosen text to the label and to the response object.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemChangeClass2Binding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.response.CheckClassRes;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class LateAbsentAdapter extends ItemViewBinder<CheckClassRes, LateAbsentAdapter.LateAbsentHolder> {

    /**
     * Holds the strings "1" through "59", which is 59 entries; wheel index i maps to the value i +
     * 1, so index 0 is "1" and index 58 is "59".
     */
    private List<String> options;

    public LateAbsentAdapter() {
        options = new ArrayList<>();
        for (int i = 1; i < 60; i++) {
            options.add("" + i);
        }
    }

    @NonNull
    @Override
    protected LateAbsentHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_change_class2, parent, false);
        return new LateAbsentHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final LateAbsentHolder holder, @NonNull final CheckClassRes item) {
        Context context = holder.itemView.getContext();
        String seriousLate = item.getSeriousLate();
        String absenteeism = item.getAbsenteeism();

        // For an empty value, the label is not written, so it keeps the text it already has.
        if (ValidationUtils.isNotEmpty(seriousLate)) {
            holder.binding.tvSeriousLate.setText(seriousLate);
        }

        if (ValidationUtils.isNotEmpty(absenteeism)) {
            holder.binding.tvAbsenteeism.setText(absenteeism);
        }

        // 点击设置严重迟到
        holder.binding.llSeriousLate.setOnClickListener(v -> showOptionPicker(context, holder, 0, item));
        // 点击设置旷工
        holder.binding.llAbsenteeism.setOnClickListener(v -> showOptionPicker(context, holder, 1, item));
    }

    /**
     * type 0 edits serious lateness and every other value edits absenteeism. A picker is built on
     * each call, but all of them read the same options list.
     */
    private void showOptionPicker(Context context, LateAbsentHolder holder, int type, CheckClassRes item) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first index matters because setPicker below sets up a single wheel.
                String option = options.get(options1);
                if (type == 0) {
                    holder.binding.tvSeriousLate.setText(option);
                    item.setSeriousLate(option);
                } else {
                    holder.binding.tvAbsenteeism.setText(option);
                    item.setAbsenteeism(option);
                }
            }
        })
                .build();

        optionsPickerView.setTitleText(type == 0 ? "设置严重迟到" : "设置旷工");
        optionsPickerView.setPicker(options);
        optionsPickerView.show();
    }

    /**
     * Wraps the inflated item_change_class2 view in its generated binding by calling bind().
     */
    static class LateAbsentHolder extends RecyclerView.ViewHolder {

        ItemChangeClass2Binding binding;

        LateAbsentHolder(View itemView) {
            super(itemView);
            binding = ItemChangeClass2Binding.bind(itemView);
        }
    }
}
