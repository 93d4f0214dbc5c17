/*
 * Renders one editable shift row per TimeListBean in a MultiType list and lets the user change the
 * row's four times with a wheel picker. onBindViewHolder either collapses the row for hidden
 * items, or fills the four time labels and wires each label's container to showTimePicker with a
 * type code from 0 to 3. The picker's three wheels come from the period, hour and minute lists
 * passed to the constructor. On selection, the callback turns the choice into a zero-padded
 * 24-hour HH:mm string and writes it both to the label and to the bean, so a later rebind shows
 * the same value.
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
import com.lanvano.railcomcloudplatform.databinding.ItemChangeClass1Binding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.TimeListBean;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class ChangeClassAdapter extends ItemViewBinder<TimeListBean, ChangeClassAdapter.ChangeClassHolder> {

    /**
     * These are the three picker columns in wheel order; the selection callback turns each wheel
     * index back into a string through the matching list, so the order here must match setNPicker.
     */
    private ArrayList<String> periodOptions;
    private ArrayList<String> hourOptions;
    private ArrayList<String> minuteOptions;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up in
     * every picker opened afterwards.
     */
    public ChangeClassAdapter(ArrayList<String> periodOptions,
                              ArrayList<String> hourOptions,
                              ArrayList<String> minuteOptions) {
        this.periodOptions = periodOptions;
        this.hourOptions = hourOptions;
        this.minuteOptions = minuteOptions;
    }

    @NonNull
    @Override
    protected ChangeClassHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_change_class1, parent, false);
        return new ChangeClassHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ChangeClassHolder holder, @NonNull final TimeListBean item) {
        final Context context = holder.itemView.getContext();
        // Hidden rows get both a zero height and GONE. Because views are recycled, the else branch
        // must restore WRAP_CONTENT and VISIBLE, or a row reused after hiding would stay
        // collapsed.
        if (item.isHide()) {
            holder.binding.llContent.getLayoutParams().height = 0;
            holder.binding.llContent.setVisibility(View.GONE);
        } else {
            // 设置排班高度
            holder.binding.llContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.binding.llContent.setVisibility(View.VISIBLE);

            String startTime = item.getStartTime();
            String endedTime = item.getEndedTime();
            String earlyTime = item.getEarlyTime();
            String lateTime = item.getLateTime();

            // Null or empty values clear the text the view shows.
            if (ValidationUtils.isNotEmpty(startTime)) {
                holder.binding.tvStartTime.setText(startTime);
            } else {
                holder.binding.tvStartTime.setText("");
            }

            if (ValidationUtils.isNotEmpty(endedTime)) {
                holder.binding.tvEndedTime.setText(endedTime);
            } else {
                holder.binding.tvEndedTime.setText("");
            }

            if (ValidationUtils.isNotEmpty(earlyTime)) {
                holder.binding.tvEarlyTime.setText(earlyTime);
            } else {
                holder.binding.tvEarlyTime.setText("");
            }

            if (ValidationUtils.isNotEmpty(lateTime)) {
                holder.binding.tvLateTime.setText(lateTime);
            } else {
                holder.binding.tvLateTime.setText("");
            }

            // 点击设置上班时间
            holder.binding.llStartTime.setOnClickListener(v -> showTimePicker(context, holder, 0, item));
            // 点击设置下班时间
            holder.binding.llEndedTime.setOnClickListener(v -> showTimePicker(context, holder, 1, item));
            // 点击设置上班最早打卡时间
            holder.binding.llEarlyTime.setOnClickListener(v -> showTimePicker(context, holder, 2, item));
            // 点击设置下班最晚打卡时间
            holder.binding.llLateTime.setOnClickListener(v -> showTimePicker(context, holder, 3, item));
        }
    }

    /**
     * type selects the field: 0 is the start time, 1 the end time, 2 the earliest clock-in and 3
     * the latest clock-out; any other value falls to the last case. A new picker is built on each
     * call, so only the option lists are shared between openings.
     */
    private void showTimePicker(Context context, ChangeClassHolder holder, int type, TimeListBean item) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 to options3 are wheel indexes into the three lists, in the order passed
                // to setNPicker below.
                String period = periodOptions.get(options1);
                String hour = hourOptions.get(option2);
                String minute = minuteOptions.get(options3);

                // 下午的小时加12，转为24小时制
                int hourAdd = 0;
                // Only the exact afternoon label adds 12; every other period value leaves the hour
                // unchanged.
                if (period.equals("下午")) {
                    hourAdd = 12;
                }
                // For example, the afternoon label with hour "3" gives 3 + 12 = 15.
                int hourInt = NumberParser.toInt(hour) + hourAdd;
                String hourStr = hourInt < 10 ? "0" + hourInt : "" + hourInt;
                int minuteInt = NumberParser.toInt(minute);
                // Minutes below 10 are rebuilt from the parsed int, so "5" becomes "05"; otherwise
                // the option string is kept as it is, such as "30". Afternoon, "3" and "5"
                // therefore give "15:05".
                String minuteStr = minuteInt < 10 ? "0" + minuteInt : minute;

                String time = hourStr + ":" + minuteStr;

                // The label and the bean are written together, so later rebinds read the picked
                // value back from the bean.
                if (type == 0) {
                    holder.binding.tvStartTime.setText(time);
                    item.setStartTime(time);
                } else if (type == 1) {
                    holder.binding.tvEndedTime.setText(time);
                    item.setEndedTime(time);
                } else if (type == 2) {
                    holder.binding.tvEarlyTime.setText(time);
                    item.setEarlyTime(time);
                } else {
                    holder.binding.tvLateTime.setText(time);
                    item.setLateTime(time);
                }
            }
        })
                .build();
        optionsPickerView.setTitleText(type == 0 ? "上班时间" :
                (type == 1 ? "下班时间" : (type == 2 ? "上班最早打卡时间" : "下班最晚打卡时间")));
        // setNPicker treats the three lists as independent wheels, so every hour is offered with
        // every period.
        optionsPickerView.setNPicker(periodOptions, hourOptions, minuteOptions);
        optionsPickerView.show();
    }

    static class ChangeClassHolder extends RecyclerView.ViewHolder {

        ItemChangeClass1Binding binding;

        ChangeClassHolder(View itemView) {
            super(itemView);
            binding = ItemChangeClass1Binding.bind(itemView);
        }
    }
}
